/*
 * Holds one enterprise client's registration record as a serializable bean, used by AccountDto as
 * its clientInfo. It covers contact and address details, registered capital, licence and tax
 * numbers, and the legal representative's identity document. Every value is a String, with plain
 * getters and setters that do no checking or conversion. toString lists fields unquoted in
 * declaration order and stops at updateDate, so enterpriseStatus and accountStatus never appear in
 * it.
 */
package com.galsarix.stams.po.acct;

import java.io.Serializable;

//客户信息实体
public class ClientInfoDto implements Serializable{

    /**
     * Fixed serial version; a different value makes previously serialized clients, including those
     * nested in serialized AccountDto objects, fail to load.
     */
    private static final long serialVersionUID = -4751550734291473177L;

    /**
     * Same name and type as AccountDto.clientNo; nothing in either class checks that an account's
     * clientNo matches its nested clientInfo's.
     */
    private String clientNo;                //客户号
    private String clientName;              //客户名称
    /**
     * Phone number, postcode and the document numbers below are text, not numbers, so leading
     * zeros, letters and separators are kept as given.
     */
    private String telNumber;               //电话号码
    private String postCode;                //邮编
    private String registerAddress;         //注册地址
    private String officeAddress;          //办公地址
    private String registerMoneyType;      //注册货币种类
    /**
     * The amount is text, paired with registerMoneyType for its currency; sums or comparisons need
     * parsing by the caller first.
     */
    private String registerMoney;           //注册资金
    private String busiScope;               //经营范围
    /**
     * Registration and expiry dates are plain strings with no format enforced, so comparing them
     * as dates requires parsing by the caller.
     */
    private String registerDate;            //注册日期
    private String identifyFileType;        //企业证件类型
    private String identifyFileNo;          //企业证件号码
    private String identifyFileEndDate;     //企业证件到期日
    private String legalType;               //法定型号
    private String legalName;              //法人姓名

    /**
     * The three legal-representative document fields are set independently; nothing ties the type
     * to the number or checks the end date.
     */
    private String legalIdType;                //法人证件类型
    private String legalIdNo;                //法人证件号码
    private String legalIdEndDate;          //法人证件到期日
    private String industryCategory;         // 行业大类
    private String economyType;               // 经济型号
    private String clientCategray;            //企业规模  客户大类

    /**
     * Each registration number is held separately and none is derived from another here, so any of
     * them may be null while the others are set.
     */
    private String socialCreditNo;           //社会信用代码
    private String basicalLicenseNo;         //统一基本登记号码
    private String nationalTaxNo;            //国税登记证号码
    private String localTaxNo;    //地税登记证号码
    private String areaCode;
    private String orgInstitCd;
    /**
     * A separate value from AccountDto.updateDate; setting one never changes the other.
     */
    private String updateDate;
    /**
     * Left out of toString, so it does not show when the object is printed or logged.
     */
    private String enterpriseStatus;        //企业信息状态
    /**
     * Independent of AccountDto.accountStatus; neither class copies one into the other, so the two
     * can differ. It is also left out of toString.
     */
    private String accountStatus;           //账户状态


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

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public String getRegisterMoneyType() {
        return registerMoneyType;
    }

    public void setRegisterMoneyType(String registerMoneyType) {
        this.registerMoneyType = registerMoneyType;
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

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getIdentifyFileType() {
        return identifyFileType;
    }

    public void setIdentifyFileType(String identifyFileType) {
        this.identifyFileType = identifyFileType;
    }

    public String getIdentifyFileNo() {
        return identifyFileNo;
    }

    public void setIdentifyFileNo(String identifyFileNo) {
        this.identifyFileNo = identifyFileNo;
    }

    public String getIdentifyFileEndDate() {
        return identifyFileEndDate;
    }

    public void setIdentifyFileEndDate(String identifyFileEndDate) {
        this.identifyFileEndDate = identifyFileEndDate;
    }

    public String getLegalType() {
        return legalType;
    }

    public void setLegalType(String legalType) {
        this.legalType = legalType;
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

    public String getLegalIdEndDate() {
        return legalIdEndDate;
    }

    public void setLegalIdEndDate(String legalIdEndDate) {
        this.legalIdEndDate = legalIdEndDate;
    }

    public String getIndustryCategory() {
        return industryCategory;
    }

    public void setIndustryCategory(String industryCategory) {
        this.industryCategory = industryCategory;
    }

    public String getEconomyType() {
        return economyType;
    }

    public void setEconomyType(String economyType) {
        this.economyType = economyType;
    }

    public String getClientCategray() {
        return clientCategray;
    }

    public void setClientCategray(String clientCategray) {
        this.clientCategray = clientCategray;
    }

    public String getSocialCreditNo() {
        return socialCreditNo;
    }

    public void setSocialCreditNo(String socialCreditNo) {
        this.socialCreditNo = socialCreditNo;
    }

    public String getBasicalLicenseNo() {
        return basicalLicenseNo;
    }

    public void setBasicalLicenseNo(String basicalLicenseNo) {
        this.basicalLicenseNo = basicalLicenseNo;
    }

    public String getNationalTaxNo() {
        return nationalTaxNo;
    }

    public void setNationalTaxNo(String nationalTaxNo) {
        this.nationalTaxNo = nationalTaxNo;
    }

    public String getLocalTaxNo() {
        return localTaxNo;
    }

    public void setLocalTaxNo(String localTaxNo) {
        this.localTaxNo = localTaxNo;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getOrgInstitCd() {
        return orgInstitCd;
    }

    public void setOrgInstitCd(String orgInstitCd) {
        this.orgInstitCd = orgInstitCd;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getEnterpriseStatus() {
        return enterpriseStatus;
    }

    public void setEnterpriseStatus(String enterpriseStatus) {
        this.enterpriseStatus = enterpriseStatus;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    /**
     * Values are joined without quotes, so a null field and the text "null" print the same, as
     * clientName=null, and an empty string prints as clientName= with nothing after it.
     */
    @Override
    public String toString() {
        return "ClientInfoDto [clientNo=" + clientNo + ", clientName=" + clientName + ", telNumber=" + telNumber
                + ", postCode=" + postCode + ", registerAddress=" + registerAddress + ", officeAddress="
                + officeAddress + ", registerMoneyType=" + registerMoneyType + ", registerMoney=" + registerMoney
                + ", busiScope=" + busiScope + ", registerDate=" + registerDate + ", identifyFileType="
                + identifyFileType + ", identifyFileNo=" + identifyFileNo + ", identifyFileEndDate="
                + identifyFileEndDate + ", legalType=" + legalType + ", legalName=" + legalName + ", legalIdType="
                + legalIdType + ", legalIdNo=" + legalIdNo + ", legalIdEndDate=" + legalIdEndDate + ", industryCategory="
                + industryCategory + ", economyType=" + economyType + ", clientCategray=" + clientCategray
                + ", socialCreditNo=" + socialCreditNo + ", basicalLicenseNo=" + basicalLicenseNo + ", nationalTaxNo="
                + nationalTaxNo + ", localTaxNo=" + localTaxNo + ", areaCode=" + areaCode + ", orgInstitCd="
                + orgInstitCd + ", updateDate=" + updateDate + "]";
    }

}
