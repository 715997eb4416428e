/*
 * Holds one central-bank account record as flat String fields: the account, the depositor, its
 * certificates, tax registration, registered capital, address, and a second group of u-prefixed
 * contact and registration fields. Many codes come paired with a ...Text field that holds a
 * display name. The class never looks one up from the other, so whoever fills the object must set
 * both. Every accessor is a bare get or set with no checks, and the class has no other logic.
 * CompanyInfoDto embeds one of these as its pbocAccount part.
 */
package com.galsarix.stams.po.task;

/**
 * 人行账户表dto
 */
public class PbocAccountDto {
    /**
     * 账户类型名称
     */
    private String accountTypeText;
    /**
     * 账户类型
     */
    private String accountType;
    /**
     * 开户时间
     */
    private String openDate;
    /**
     * 账户名称
     */
    private String accontName;
    /**
     * 客户类型:0-对公1-个人2-4A公司3-4A个人
     */
    private String peopleType;
    /**
     * 客户类型名称
     */
    private String peopleTypeText;
    /**
     * 地区码
     */
    private String areaCode;
    /**
     * 组织机构代码
     */
    private String orgInstitCd;
    /**
     * 其他证件类型
     */
    private String fileType;
    /**
     * 其他证件类型名称
     */
    private String fileTypeText;
    /**
     * 其他证件号码
     */
    private String fileNumber;
    /**
     * 企业证件2类型
     */
    private String fileType2;
    /**
     * 企业证件2类型名称
     */
    private String fileType2Text;
    /**
     * 企业证件2号码
     */
    private String fileNumber2;
    /**
     * 法人姓名
     */
    private String linkman;
    /**
     * 法人证件类型
     */
    private String idType;
    /**
     * 法人证件类型名称
     */
    private String idTypeText;
    /**
     * 法人证件号码
     */
    private String idNumber;
    /**
     * 行业属性
     */
    private String industrial;
    /**
     * 基本存款账户证件类型
     */
    private String accountCategory;
    /**
     * 基本存款账户证件类型名称
     */
    private String accountCategoryText;
    /**
     * 国税登记证号码
     */
    private String countryTax;
    /**
     * 地税登记证号码
     */
    private String areaTax;
    /**
     * 编码打捆标识
     */
    private String otherCode;
    /**
     * 注册资金币种
     */
    private String registMoneyType;
    /**
     * 注册资金币种类型
     */
    private String registMoneyTypeText;
    /**
     * 注册资金人民币金额
     */
    private String registMoney;
    /**
     * 经营范围
     */
    private String busiScope;
    /**
     * 经营地址
     */
    private String registAddress;
    /**
     * 邮政编码
     */
    private String postCode;
    /**
     * 电话区号
     */
    private String mobileCode;
    /**
     * First of the u-prefixed group, which has no doc comment of its own. These fields sit beside
     * unprefixed ones with similar stems (accontName, orgInstitCd, linkman, idType, idNumber) but
     * are stored separately, and nothing copies values between the two groups.
     */
    private String uaccontName;
    /**
     * 核准号
     */
    private String ucheckNumber;
    /**
     * 人行登记证号
     */
    private String uorgInstitCd;
    /**
     * 联系人
     */
    private String ulinkman;
    /**
     * 联系人证件类型
     */
    private String uidType;
    /**
     * 联系人证件类型名称
     */
    private String uidTypeText;
    /**
     * 联系人证件号码
     */
    private String uidNumber;


    public String getAccountTypeText() {
        return accountTypeText;
    }

    public void setAccountTypeText(String accountTypeText) {
        this.accountTypeText = accountTypeText;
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

    /**
     * The accessor keeps the field's spelling, accontName. JavaBeans-style mapping derives the
     * property name from the getter and setter, so changing the spelling here alone would change
     * the property name that any such mapping sees.
     */
    public String getAccontName() {
        return accontName;
    }

    public void setAccontName(String accontName) {
        this.accontName = accontName;
    }

    /**
     * peopleType holds the code text listed on its field (0 to 3), but no check restricts it to
     * those values. For example, setPeopleType("7") is stored as is, and peopleTypeText keeps
     * whatever was set separately.
     */
    public String getPeopleType() {
        return peopleType;
    }

    public void setPeopleType(String peopleType) {
        this.peopleType = peopleType;
    }

    public String getPeopleTypeText() {
        return peopleTypeText;
    }

    public void setPeopleTypeText(String peopleTypeText) {
        this.peopleTypeText = peopleTypeText;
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

    /**
     * fileType/fileNumber and fileType2/fileNumber2 are two independent certificate slots, each
     * with its own Text name. Leaving the second slot unset leaves its three fields null.
     */
    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileTypeText() {
        return fileTypeText;
    }

    public void setFileTypeText(String fileTypeText) {
        this.fileTypeText = fileTypeText;
    }

    public String getFileNumber() {
        return fileNumber;
    }

    public void setFileNumber(String fileNumber) {
        this.fileNumber = fileNumber;
    }

    public String getFileType2() {
        return fileType2;
    }

    public void setFileType2(String fileType2) {
        this.fileType2 = fileType2;
    }

    public String getFileType2Text() {
        return fileType2Text;
    }

    public void setFileType2Text(String fileType2Text) {
        this.fileType2Text = fileType2Text;
    }

    public String getFileNumber2() {
        return fileNumber2;
    }

    public void setFileNumber2(String fileNumber2) {
        this.fileNumber2 = fileNumber2;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    /**
     * idType, idTypeText and idNumber describe one certificate together. The class does not
     * require a number to be set when a type is, or the reverse.
     */
    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdTypeText() {
        return idTypeText;
    }

    public void setIdTypeText(String idTypeText) {
        this.idTypeText = idTypeText;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIndustrial() {
        return industrial;
    }

    public void setIndustrial(String industrial) {
        this.industrial = industrial;
    }

    public String getAccountCategory() {
        return accountCategory;
    }

    public void setAccountCategory(String accountCategory) {
        this.accountCategory = accountCategory;
    }

    public String getAccountCategoryText() {
        return accountCategoryText;
    }

    public void setAccountCategoryText(String accountCategoryText) {
        this.accountCategoryText = accountCategoryText;
    }

    public String getCountryTax() {
        return countryTax;
    }

    public void setCountryTax(String countryTax) {
        this.countryTax = countryTax;
    }

    public String getAreaTax() {
        return areaTax;
    }

    public void setAreaTax(String areaTax) {
        this.areaTax = areaTax;
    }

    public String getOtherCode() {
        return otherCode;
    }

    public void setOtherCode(String otherCode) {
        this.otherCode = otherCode;
    }

    public String getRegistMoneyType() {
        return registMoneyType;
    }

    public void setRegistMoneyType(String registMoneyType) {
        this.registMoneyType = registMoneyType;
    }

    public String getRegistMoneyTypeText() {
        return registMoneyTypeText;
    }

    public void setRegistMoneyTypeText(String registMoneyTypeText) {
        this.registMoneyTypeText = registMoneyTypeText;
    }

    /**
     * registMoney is text, not a number, so amounts arrive unparsed and "100.50" and "abc" are
     * accepted alike. Any arithmetic must parse the value first and handle a parse failure.
     */
    public String getRegistMoney() {
        return registMoney;
    }

    public void setRegistMoney(String registMoney) {
        this.registMoney = registMoney;
    }

    public String getBusiScope() {
        return busiScope;
    }

    public void setBusiScope(String busiScope) {
        this.busiScope = busiScope;
    }

    public String getRegistAddress() {
        return registAddress;
    }

    public void setRegistAddress(String registAddress) {
        this.registAddress = registAddress;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public String getUaccontName() {
        return uaccontName;
    }

    public void setUaccontName(String uaccontName) {
        this.uaccontName = uaccontName;
    }

    public String getUcheckNumber() {
        return ucheckNumber;
    }

    public void setUcheckNumber(String ucheckNumber) {
        this.ucheckNumber = ucheckNumber;
    }

    /**
     * uorgInstitCd is distinct from orgInstitCd, and setting one does not affect the other. Code
     * that reads an organization code must pick the field it actually expects.
     */
    public String getUorgInstitCd() {
        return uorgInstitCd;
    }

    public void setUorgInstitCd(String uorgInstitCd) {
        this.uorgInstitCd = uorgInstitCd;
    }

    public String getUlinkman() {
        return ulinkman;
    }

    public void setUlinkman(String ulinkman) {
        this.ulinkman = ulinkman;
    }

    public String getUidType() {
        return uidType;
    }

    public void setUidType(String uidType) {
        this.uidType = uidType;
    }

    public String getUidTypeText() {
        return uidTypeText;
    }

    public void setUidTypeText(String uidTypeText) {
        this.uidTypeText = uidTypeText;
    }

    /**
     * The class declares no equals, hashCode or toString and so inherits them from Object. Two
     * instances with equal field values therefore compare unequal and print in the default Object
     * form.
     */
    public String getUidNumber() {
        return uidNumber;
    }

    public void setUidNumber(String uidNumber) {
        this.uidNumber = uidNumber;
    }
}
