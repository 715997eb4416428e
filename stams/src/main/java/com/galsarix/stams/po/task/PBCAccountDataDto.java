/*
 * Carries one row of the daily account open/close change detail from the central bank records, as
 * twelve plain String fields with a getter and a setter each. No method derives, parses or checks
 * anything. Each setter stores its argument as given, null included, and each getter returns it
 * unchanged. Dates, codes and statuses therefore keep whatever text the caller supplied.
 */
package com.galsarix.stams.po.task;

/**
 * 人行开销户每日变动详细信息数据库表映射
 */
public class PBCAccountDataDto {
    /**
     * 银行结算账户核准类账号
     */
    private String accountNo;
    /**
     * 金融机构
     */
    private String branchCode;
    /**
     * 金融机构名称
     */
    private String branchName;
    /**
     * 存款人名称
     */
    private String depositName;
    /**
     * 地区码
     */
    private String areaCode;
    /**
     * 账户名称
     */
    private String accountName;
    /**
     * 账户核准类账户类型
     */
    private String accountTypeCn;
    /**
     * 账户核准类账户类型
     */
    private String accountType;
    /**
     * 核准号
     */
    private String checkNumber;
    /**
     * 开户日期
     */
    private String openDate;
    /**
     * 撤销日期
     */
    private String closeDate;
    /**
     * 账户状态
     */
    private String accountStatusCn;

    public String getAccountNo() {
        return accountNo;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getDepositName() {
        return depositName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAccountName() {
        return accountName;
    }

    /**
     * accountTypeCn and accountType are separate fields under the same doc text. Nothing here
     * fills one from the other, so a caller that sets only one leaves the other null.
     */
    public String getAccountTypeCn() {
        return accountTypeCn;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getCheckNumber() {
        return checkNumber;
    }

    /**
     * openDate and closeDate are Strings, so no date format is enforced. Comparing two of them
     * orders by text rather than by calendar, and matches date order only if every writer uses one
     * fixed-width pattern.
     */
    public String getOpenDate() {
        return openDate;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public String getAccountStatusCn() {
        return accountStatusCn;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setDepositName(String depositName) {
        this.depositName = depositName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountTypeCn(String accountTypeCn) {
        this.accountTypeCn = accountTypeCn;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setCheckNumber(String checkNumber) {
        this.checkNumber = checkNumber;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public void setAccountStatusCn(String accountStatusCn) {
        this.accountStatusCn = accountStatusCn;
    }
}
