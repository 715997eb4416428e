/*
 * Holds one account record as a serializable bean. It keeps identifiers, names, statuses and dates
 * as plain strings, along with reconciliation fields and the owning client as a nested
 * ClientInfoDto. Getters and setters only store and return values, with no checks or conversion.
 * toString lists every instance field, including the nested client through that client's own
 * toString.
 */
package com.galsarix.stams.po.acct;

import java.io.Serializable;

//账户信息实体
public class AccountDto implements Serializable {


    /**
     * Fixed serial version, so serialized accounts stay readable by a class with a compatible
     * field set; changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -3965092269419063661L;

    /**
     * Boxed Long, so it is null until a setter assigns it, and toString then prints
     * accountId=null.
     */
    private Long accountId;              //系统内部自增标识
    private String clientNo;             //客户号
    private String accountNo;            //账号
    private String accountName;          //账户名称
    private String accountType;          //账户类型
    /**
     * Dates are kept as raw strings; nothing in this class checks or parses their format, so every
     * caller has to use the same one.
     */
    private String openDate;             //开户日期
    private String orgCode;              //开户机构
    private String orgName;              //开户机构名称
    private String accountStatus;        //账户状态
    private String updateDate;           //更新日期
    private String exchangeDate;         // 兑付期
    private String closeDate;            //销户日期
    /**
     * The code is held as text, so comparisons must use the strings "0", "1" or "2", not numbers;
     * nothing here checks the value.
     */
    private String state;                //是否数据库中有数据 0（从业务系统查询时） 1（数据库存在） 2（数据库新增时）
    private String checkStatus;          //对账状态
    private String checkIterm;           //对账方式
    private String checkResult;          //上期对账结果
    /**
     * The reconciliation fields are independent strings; setting one does not update or clear the
     * others.
     */
    private String checkYear;            //对账年度
    private String checkDate;            //对账日期
    private String reported;             //是否生成报备
    /**
     * Nested client record. As a field of a Serializable class it must itself be serializable,
     * which ClientInfoDto is. It may be null, and toString then prints clientInfo=null.
     */
    private ClientInfoDto clientInfo;


    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getClientNo() {
        return clientNo;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }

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

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getExchangeDate() {
        return exchangeDate;
    }

    public void setExchangeDate(String exchangeDate) {
        this.exchangeDate = exchangeDate;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckIterm() {
        return checkIterm;
    }

    public void setCheckIterm(String checkIterm) {
        this.checkIterm = checkIterm;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public String getCheckYear() {
        return checkYear;
    }

    public void setCheckYear(String checkYear) {
        this.checkYear = checkYear;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getReported() {
        return reported;
    }

    public void setReported(String reported) {
        this.reported = reported;
    }

    public ClientInfoDto getClientInfo() {
        return clientInfo;
    }

    /**
     * Stores the given object itself, not a copy, so later changes to that ClientInfoDto show
     * through this account.
     */
    public void setClientInfo(ClientInfoDto clientInfo) {
        this.clientInfo = clientInfo;
    }

    /**
     * String fields are wrapped in single quotes and the two object fields are not. A null
     * accountNo prints as accountNo='null', while a null accountId prints as accountId=null.
     */
    @Override
    public String toString() {
        return "AccountDto{" +
                "accountId=" + accountId +
                ", clientNo='" + clientNo + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", accountName='" + accountName + '\'' +
                ", accountType='" + accountType + '\'' +
                ", openDate='" + openDate + '\'' +
                ", orgCode='" + orgCode + '\'' +
                ", orgName='" + orgName + '\'' +
                ", accountStatus='" + accountStatus + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", exchangeDate='" + exchangeDate + '\'' +
                ", closeDate='" + closeDate + '\'' +
                ", state='" + state + '\'' +
                ", checkStatus='" + checkStatus + '\'' +
                ", checkIterm='" + checkIterm + '\'' +
                ", checkResult='" + checkResult + '\'' +
                ", checkYear='" + checkYear + '\'' +
                ", checkDate='" + checkDate + '\'' +
                ", reported='" + reported + '\'' +
                ", clientInfo=" + clientInfo +
                '}';
    }

}
