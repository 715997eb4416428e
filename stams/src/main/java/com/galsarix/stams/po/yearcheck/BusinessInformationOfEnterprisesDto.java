/*
 * Holds one company's registration record (identifiers, names, coordinates, capital, dates, scope,
 * status, investment and contact details) as String fields with plain getters and setters, plus a
 * toString that prints them. It is Serializable and travels inside CompanyInfoDto as the
 * businessInformationOfEnterprises part of a company lookup result. No method converts or
 * validates anything, so amounts, dates and coordinates stay raw text, and overlapping fields are
 * filled independently by whoever builds the object. No serialVersionUID is declared, so the
 * serialized version is computed from the class structure, and adding, removing or retyping a
 * field stops bytes written earlier from being read back.
 */
package com.galsarix.stams.po.yearcheck;

import java.io.Serializable;

/**
 * 企业工商信息dto
 */
public class BusinessInformationOfEnterprisesDto implements Serializable {
    /**
     * 工商企业注册号/社会信用号
     */
    private String regnoOrCreditno;
    /**
     * 统一社会信用代码
     */
    private String creditCode;
    /**
     * 注册号
     */
    private String regNo;
    /**
     * 企业名称
     */
    private String companyName;
    /**
     * 曾用名
     */
    private String companyNameHis;
    /**
     * 经度
     */
    private String companyGisLon;
    /**
     * 纬度
     */
    private String companyGisLat;
    /**
     * 企业类型
     */
    private String companyType;
    /**
     * 法定代表人
     */
    private String frName;
    /**
     * 注册资本额度
     */
    private String regCap;
    /**
     * 实收资本额度
     */
    private String realCap;
    /**
     * 所属行业
     */
    private String companyIndustry;
    /**
     * 成立日期
     */
    private String esDate;
    /**
     * 核准日期
     */
    private String approvalDate;
    /**
     * 营业期限自
     */
    private String openFrom;
    /**
     * 营业期限至
     */
    private String openTo;
    /**
     * 联系地址
     */
    private String address;
    /**
     * 经营范围
     */
    private String operateScope;
    /**
     * 登记机关
     */
    private String regOrg;
    /**
     * 企业状态
     */
    private String enterpriseStatus;
    /**
     * 吊销日期
     */
    private String revokeDate;
    /**
     * 投资方出资
     */
    private String investCap;
    /**
     * 投资方认缴出资额
     */
    private String investAmount;
    /**
     * 认缴出资额单位
     */
    private String investCur;
    /**
     * 注销日期
     */
    private String cancelDate;
    /**
     * 经营期限
     */
    private String operatingPeriod;
    /**
     * 经济性质
     */
    private String form;
    /**
     * 注册资本金额
     */
    private String regcapAmount;
    /**
     * 注册资本金额单位
     */
    private String regcapCur;
    /**
     * 实收资本单位
     */
    private String realcapCur;
    /**
     * 所属省份
     */
    private String companyProvince;
    /**
     * 所属县市
     */
    private String companyCounty;
    /**
     * 类别
     */
    private String companyEnterpriseStatus;
    /**
     * 上市公司
     */
    private String ipoCompany;
    /**
     * 联系电话
     */
    private String phone;
    /**
     * 电子邮箱
     */
    private String email;

    /**
     * accountStatus has no doc comment and, unlike every other field, is left out of toString, so
     * it never appears in that method's output.
     */
    private String accountStatus;

    /**
     * regnoOrCreditno sits beside the separate creditCode and regNo fields. Nothing derives it
     * from them or splits it into them, so a consumer that needs one identifier must check which
     * of the three was filled.
     */
    public String getRegnoOrCreditno() {
        return regnoOrCreditno;
    }

    public void setRegnoOrCreditno(String regnoOrCreditno) {
        this.regnoOrCreditno = regnoOrCreditno;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyNameHis() {
        return companyNameHis;
    }

    public void setCompanyNameHis(String companyNameHis) {
        this.companyNameHis = companyNameHis;
    }

    /**
     * Longitude and latitude are Strings with no numeric or range check, so an empty or
     * non-numeric value is kept. Any map or distance code must parse and validate it first.
     */
    public String getCompanyGisLon() {
        return companyGisLon;
    }

    public void setCompanyGisLon(String companyGisLon) {
        this.companyGisLon = companyGisLon;
    }

    public String getCompanyGisLat() {
        return companyGisLat;
    }

    public void setCompanyGisLat(String companyGisLat) {
        this.companyGisLat = companyGisLat;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getFrName() {
        return frName;
    }

    public void setFrName(String frName) {
        this.frName = frName;
    }

    /**
     * regCap and realCap are standalone text amounts, while regcapAmount with regcapCur, and
     * realCap with realcapCur, split amount and unit. The class does not keep these consistent, so
     * setRegCap does not update regcapAmount, and setRegcapAmount does not update regCap.
     */
    public String getRegCap() {
        return regCap;
    }

    public void setRegCap(String regCap) {
        this.regCap = regCap;
    }

    public String getRealCap() {
        return realCap;
    }

    public void setRealCap(String realCap) {
        this.realCap = realCap;
    }

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    public String getEsDate() {
        return esDate;
    }

    public void setEsDate(String esDate) {
        this.esDate = esDate;
    }

    public String getApprovalDate() {
        return approvalDate;
    }

    public void setApprovalDate(String approvalDate) {
        this.approvalDate = approvalDate;
    }

    /**
     * openFrom/openTo and operatingPeriod describe the operating term in two forms that are never
     * reconciled here. For example, setting openTo alone leaves operatingPeriod null.
     */
    public String getOpenFrom() {
        return openFrom;
    }

    public void setOpenFrom(String openFrom) {
        this.openFrom = openFrom;
    }

    public String getOpenTo() {
        return openTo;
    }

    public void setOpenTo(String openTo) {
        this.openTo = openTo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOperateScope() {
        return operateScope;
    }

    public void setOperateScope(String operateScope) {
        this.operateScope = operateScope;
    }

    public String getRegOrg() {
        return regOrg;
    }

    public void setRegOrg(String regOrg) {
        this.regOrg = regOrg;
    }

    /**
     * enterpriseStatus and companyEnterpriseStatus are separate fields, and neither setter touches
     * the other.
     */
    public String getEnterpriseStatus() {
        return enterpriseStatus;
    }

    public void setEnterpriseStatus(String enterpriseStatus) {
        this.enterpriseStatus = enterpriseStatus;
    }

    /**
     * revokeDate and cancelDate are separate text dates. The class does not require either to fall
     * after esDate, or to be set when a status is set.
     */
    public String getRevokeDate() {
        return revokeDate;
    }

    public void setRevokeDate(String revokeDate) {
        this.revokeDate = revokeDate;
    }

    public String getInvestCap() {
        return investCap;
    }

    public void setInvestCap(String investCap) {
        this.investCap = investCap;
    }

    /**
     * investCap, investAmount and investCur are independent strings. investCur names the unit for
     * investAmount per its doc, but no code here applies it.
     */
    public String getInvestAmount() {
        return investAmount;
    }

    public void setInvestAmount(String investAmount) {
        this.investAmount = investAmount;
    }

    public String getInvestCur() {
        return investCur;
    }

    public void setInvestCur(String investCur) {
        this.investCur = investCur;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public String getOperatingPeriod() {
        return operatingPeriod;
    }

    public void setOperatingPeriod(String operatingPeriod) {
        this.operatingPeriod = operatingPeriod;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getRegcapAmount() {
        return regcapAmount;
    }

    public void setRegcapAmount(String regcapAmount) {
        this.regcapAmount = regcapAmount;
    }

    public String getRegcapCur() {
        return regcapCur;
    }

    public void setRegcapCur(String regcapCur) {
        this.regcapCur = regcapCur;
    }

    public String getRealcapCur() {
        return realcapCur;
    }

    public void setRealcapCur(String realcapCur) {
        this.realcapCur = realcapCur;
    }

    public String getCompanyProvince() {
        return companyProvince;
    }

    public void setCompanyProvince(String companyProvince) {
        this.companyProvince = companyProvince;
    }

    public String getCompanyCounty() {
        return companyCounty;
    }

    public void setCompanyCounty(String companyCounty) {
        this.companyCounty = companyCounty;
    }

    public String getCompanyEnterpriseStatus() {
        return companyEnterpriseStatus;
    }

    public void setCompanyEnterpriseStatus(String companyEnterpriseStatus) {
        this.companyEnterpriseStatus = companyEnterpriseStatus;
    }

    /**
     * ipoCompany is a String, not a boolean, and the class fixes no encoding for yes or no.
     */
    public String getIpoCompany() {
        return ipoCompany;
    }

    public void setIpoCompany(String ipoCompany) {
        this.ipoCompany = ipoCompany;
    }

    /**
     * phone and email are stored as given with no format check; an email without an @ is kept
     * unchanged.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    /**
     * Builds ClassName{field='value', ...} by string concatenation in declaration order, covering
     * every field except accountStatus. A null field prints as the word null inside quotes, so
     * companyName=null gives companyName='null', which reads the same as a company actually named
     * "null".
     */
    @Override
    public String toString() {
        return "BusinessInformationOfEnterprisesDto{" +
                "regnoOrCreditno='" + regnoOrCreditno + '\'' +
                ", creditCode='" + creditCode + '\'' +
                ", regNo='" + regNo + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyNameHis='" + companyNameHis + '\'' +
                ", companyGisLon='" + companyGisLon + '\'' +
                ", companyGisLat='" + companyGisLat + '\'' +
                ", companyType='" + companyType + '\'' +
                ", frName='" + frName + '\'' +
                ", regCap='" + regCap + '\'' +
                ", realCap='" + realCap + '\'' +
                ", companyIndustry='" + companyIndustry + '\'' +
                ", esDate='" + esDate + '\'' +
                ", approvalDate='" + approvalDate + '\'' +
                ", openFrom='" + openFrom + '\'' +
                ", openTo='" + openTo + '\'' +
                ", address='" + address + '\'' +
                ", operateScope='" + operateScope + '\'' +
                ", regOrg='" + regOrg + '\'' +
                ", enterpriseStatus='" + enterpriseStatus + '\'' +
                ", revokeDate='" + revokeDate + '\'' +
                ", investCap='" + investCap + '\'' +
                ", investAmount='" + investAmount + '\'' +
                ", investCur='" + investCur + '\'' +
                ", cancelDate='" + cancelDate + '\'' +
                ", operatingPeriod='" + operatingPeriod + '\'' +
                ", form='" + form + '\'' +
                ", regcapAmount='" + regcapAmount + '\'' +
                ", regcapCur='" + regcapCur + '\'' +
                ", realcapCur='" + realcapCur + '\'' +
                ", companyProvince='" + companyProvince + '\'' +
                ", companyCounty='" + companyCounty + '\'' +
                ", companyEnterpriseStatus='" + companyEnterpriseStatus + '\'' +
                ", ipoCompany='" + ipoCompany + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
