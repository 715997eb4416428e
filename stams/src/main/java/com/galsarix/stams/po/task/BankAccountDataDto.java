/*
 * Holds one row of bank account data, all as text: account and client numbers, name, type, open
 * and close dates, opening organisation code and name, and status.
 */
package com.galsarix.stams.po.task;

//行内账户数据文件映射，字段顺序即文件列顺序
public class BankAccountDataDto {

    /**
     * Every property is a String with a one-argument String setter. ExcelUtil.getExcel needs
     * exactly this: it fills the i-th declared field from cell i through set plus the field name
     * with its first letter capitalised.
     */
    private String accountNo;     //账号
    private String clientNo;      //客户号
    private String accountName;   //账户名称
    private String accountType;   //账户类型
    private String openDate;      //开户日期
    private String orgCode;       //开户机构
    private String orgName;       //开户机构名称
    private String accountStatus; //账户状态
    /**
     * Read through ExcelUtil.getExcel, a row may have at most nine cells, because cell i needs a
     * declared field i. A shorter row leaves the later fields null. Adding any field, static ones
     * included, changes which column fills which property.
     */
    private String closeDate;     //销户日期

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getClientNo() {
        return clientNo;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }
}
