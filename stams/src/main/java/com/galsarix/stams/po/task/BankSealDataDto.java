/*
 * Holds one row of the seal check sheet, all as text: account number, account name, open date and
 * seal status.
 */
package com.galsarix.stams.po.task;

//印鉴核验账户数据文件映射，字段顺序即表格列顺序
public class BankSealDataDto {

    /**
     * Read through ExcelUtil.getExcel, cell i fills the i-th declared field, so rows may have at
     * most four cells, and the order of the fields decides the column mapping.
     */
    private String accountNo;   //账号
    private String accountName; //账户名称
    private String openDate;    //开户日期
    private String sealStatus;  //印鉴状态

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getSealStatus() {
        return sealStatus;
    }

    public void setSealStatus(String sealStatus) {
        this.sealStatus = sealStatus;
    }
}
