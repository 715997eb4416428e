/*
 * Holds one row of bank client data as text: client number and name, phone, registered address and
 * capital, business scope, legal representative details, social credit code and enterprise status.
 * It has accessors only.
 */
package com.galsarix.stams.po.task;

//行内客户数据文件映射，字段顺序即文件列顺序
public class BankClientDataDto {

    /**
     * The properties are Strings with String setters in a fixed declaration order.
     * ExcelUtil.getExcel relies on this, filling field i from cell i through its setter, so
     * reordering, adding or removing fields shifts the columns.
     */
    private String clientNo;         //客户号
    private String clientName;       //客户名称
    private String telNumber;        //电话号码
    private String registerAddress;  //注册地址
    /**
     * Registered capital is kept as text. When the row is read by ExcelUtil.getExcel, that text is
     * the cell's displayed value, so any separators or units shown in the sheet stay in the
     * string.
     */
    private String registerMoney;    //注册资金
    private String busiScope;        //经营范围
    private String legalName;        //法人姓名
    private String legalIdType;      //法人证件类型
    /**
     * Kept as text so that ID numbers keep leading zeros and trailing letters, which a numeric
     * type would lose.
     */
    private String legalIdNo;        //法人证件号码
    private String socialCreditNo;   //社会信用代码
    /**
     * Read through ExcelUtil.getExcel, a row may have at most eleven cells. Cells past the last
     * one present leave the remaining fields null.
     */
    private String enterpriseStatus; //企业信息状态

    public String getClientNo() {
        return clientNo;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getRegisterMoney() {
        return registerMoney;
    }

    public void setRegisterMoney(String registerMoney) {
        this.registerMoney = registerMoney;
    }

    public String getBusiScope() {
        return busiScope;
    }

    public void setBusiScope(String busiScope) {
        this.busiScope = busiScope;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLegalIdType() {
        return legalIdType;
    }

    public void setLegalIdType(String legalIdType) {
        this.legalIdType = legalIdType;
    }

    public String getLegalIdNo() {
        return legalIdNo;
    }

    public void setLegalIdNo(String legalIdNo) {
        this.legalIdNo = legalIdNo;
    }

    public String getSocialCreditNo() {
        return socialCreditNo;
    }

    public void setSocialCreditNo(String socialCreditNo) {
        this.socialCreditNo = socialCreditNo;
    }

    public String getEnterpriseStatus() {
        return enterpriseStatus;
    }

    public void setEnterpriseStatus(String enterpriseStatus) {
        this.enterpriseStatus = enterpriseStatus;
    }
}
