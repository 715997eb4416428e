/*
 * Serializable holder for one company's registration record, with every value (names, codes,
 * dates, addresses, capital amounts, status and coordinates) kept as a string. The first sixteen
 * fields are public and the rest package-private, but each field also has a get/set pair, so
 * callers can use either route. No value is parsed or checked, so dates, amounts and coordinates
 * keep whatever text was set. toString reports only part of the fields.
 */
package com.galsarix.stams.po.yearcheck;

import java.io.Serializable;

/**
 * 工商数据实体类
 */
public class GSdata implements Serializable {

	/**
	 * Keeping this value fixed lets serialized instances be read back after compatible changes to
	 * the field list. Adding or removing fields changes what older streams contain.
	 */
	private static final long serialVersionUID = 7923486696870704166L;

	/**
	 * Public fields can be written directly, bypassing the setters, so any logic later placed in a
	 * setter won't run for such writes.
	 */
	public String companyName;

	public String pingYingName;

	public String country;

	public String creditCode;

	/**
	 * openFrom and openTo are independent strings. Nothing checks that either is set or that one
	 * comes before the other.
	 */
	public String openFrom;

	public String openTo;

	/**
	 * cshName1 to cshName3 are three parallel string slots with separate accessors. Nothing here
	 * fills them in order or requires any of them.
	 */
	public String cshName1;

	public String cshName2;

	public String cshName3;


	/**
	 * Held as text with no format enforced; the value is stored exactly as given.
	 */
	public String esDate;


	public String address;

	public String operateCity;

	public String operatePrivince;

	public String operateScope;

	public String frName;

	/**
	 * This is the last public field. From the next field on, members are package-private and
	 * reachable outside this package only through the accessors.
	 */
	public String regCap;
	/**
	 * Package-private, so only classes in the same package can read it without the getter. Like
	 * every field below it, it starts null.
	 */
	String updateTime;
	String taxName;
	String regnoOrCreditno;
	String companyIndustry;
	String regcapCur;
	String regOrg;
	String operatingPeriod;
	String realcapAmount;
	/**
	 * The amount is kept as text, with its currency in the separate regcapCur field. No parsing or
	 * arithmetic happens here.
	 */
	String regcapAmount;
	String ipoCompany;
	String companyProvince;
	String companyEnterpriseStatus;
	/**
	 * Null until set. A null here and an empty string are both possible, and this class does not
	 * tell them apart.
	 */
	String cancelDate;
	String enterpriseStatus;
	/**
	 * Latitude is kept as a string and nothing here converts it to a number, so any reader has to
	 * parse it and deal with blank or malformed text.
	 */
	String companyGisLat;
	String form;
	String realCap;
	String revokeDate;
	String companyCounty;
	String investCap;
	String realcapCur;
	String companyGisLon;
	String approvalDate;
	String companyType;
	/**
	 * Kept separately from creditCode and regnoOrCreditno. Setting one of the three never updates
	 * the others.
	 */
	String regNo;

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getPingYingName() {
		return pingYingName;
	}

	public void setPingYingName(String pingYingName) {
		this.pingYingName = pingYingName;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCreditCode() {
		return creditCode;
	}

	public void setCreditCode(String creditCode) {
		this.creditCode = creditCode;
	}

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

	public String getCshName1() {
		return cshName1;
	}

	public void setCshName1(String cshName1) {
		this.cshName1 = cshName1;
	}

	public String getCshName2() {
		return cshName2;
	}

	public void setCshName2(String cshName2) {
		this.cshName2 = cshName2;
	}

	public String getCshName3() {
		return cshName3;
	}

	public void setCshName3(String cshName3) {
		this.cshName3 = cshName3;
	}

	public String getEsDate() {
		return esDate;
	}

	public void setEsDate(String esDate) {
		this.esDate = esDate;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getOperateCity() {
		return operateCity;
	}

	public void setOperateCity(String operateCity) {
		this.operateCity = operateCity;
	}

	public String getOperatePrivince() {
		return operatePrivince;
	}

	public void setOperatePrivince(String operatePrivince) {
		this.operatePrivince = operatePrivince;
	}

	public String getOperateScope() {
		return operateScope;
	}

	public void setOperateScope(String operateScope) {
		this.operateScope = operateScope;
	}

	public String getFrName() {
		return frName;
	}

	public void setFrName(String frName) {
		this.frName = frName;
	}

	public String getRegCap() {
		return regCap;
	}

	public void setRegCap(String regCap) {
		this.regCap = regCap;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getTaxName() {
		return taxName;
	}

	public void setTaxName(String taxName) {
		this.taxName = taxName;
	}

	public String getRegnoOrCreditno() {
		return regnoOrCreditno;
	}

	public void setRegnoOrCreditno(String regnoOrCreditno) {
		this.regnoOrCreditno = regnoOrCreditno;
	}

	public String getCompanyIndustry() {
		return companyIndustry;
	}

	public void setCompanyIndustry(String companyIndustry) {
		this.companyIndustry = companyIndustry;
	}

	public String getRegcapCur() {
		return regcapCur;
	}

	public void setRegcapCur(String regcapCur) {
		this.regcapCur = regcapCur;
	}

	public String getRegOrg() {
		return regOrg;
	}

	public void setRegOrg(String regOrg) {
		this.regOrg = regOrg;
	}

	public String getOperatingPeriod() {
		return operatingPeriod;
	}

	public void setOperatingPeriod(String operatingPeriod) {
		this.operatingPeriod = operatingPeriod;
	}

	public String getRealcapAmount() {
		return realcapAmount;
	}

	public void setRealcapAmount(String realcapAmount) {
		this.realcapAmount = realcapAmount;
	}

	public String getRegcapAmount() {
		return regcapAmount;
	}

	public void setRegcapAmount(String regcapAmount) {
		this.regcapAmount = regcapAmount;
	}

	public String getIpoCompany() {
		return ipoCompany;
	}

	public void setIpoCompany(String ipoCompany) {
		this.ipoCompany = ipoCompany;
	}

	public String getCompanyProvince() {
		return companyProvince;
	}

	public void setCompanyProvince(String companyProvince) {
		this.companyProvince = companyProvince;
	}

	public String getCompanyEnterpriseStatus() {
		return companyEnterpriseStatus;
	}

	public void setCompanyEnterpriseStatus(String companyEnterpriseStatus) {
		this.companyEnterpriseStatus = companyEnterpriseStatus;
	}

	public String getCancelDate() {
		return cancelDate;
	}

	public void setCancelDate(String cancelDate) {
		this.cancelDate = cancelDate;
	}

	public String getEnterpriseStatus() {
		return enterpriseStatus;
	}

	public void setEnterpriseStatus(String enterpriseStatus) {
		this.enterpriseStatus = enterpriseStatus;
	}

	public String getCompanyGisLat() {
		return companyGisLat;
	}

	public void setCompanyGisLat(String companyGisLat) {
		this.companyGisLat = companyGisLat;
	}

	public String getForm() {
		return form;
	}

	public void setForm(String form) {
		this.form = form;
	}

	public String getRealCap() {
		return realCap;
	}

	public void setRealCap(String realCap) {
		this.realCap = realCap;
	}

	public String getRevokeDate() {
		return revokeDate;
	}

	public void setRevokeDate(String revokeDate) {
		this.revokeDate = revokeDate;
	}

	public String getCompanyCounty() {
		return companyCounty;
	}

	public void setCompanyCounty(String companyCounty) {
		this.companyCounty = companyCounty;
	}

	public String getInvestCap() {
		return investCap;
	}

	public void setInvestCap(String investCap) {
		this.investCap = investCap;
	}

	public String getRealcapCur() {
		return realcapCur;
	}

	public void setRealcapCur(String realcapCur) {
		this.realcapCur = realcapCur;
	}

	public String getCompanyGisLon() {
		return companyGisLon;
	}

	public void setCompanyGisLon(String companyGisLon) {
		this.companyGisLon = companyGisLon;
	}

	public String getApprovalDate() {
		return approvalDate;
	}

	public void setApprovalDate(String approvalDate) {
		this.approvalDate = approvalDate;
	}

	public String getCompanyType() {
		return companyType;
	}

	public void setCompanyType(String companyType) {
		this.companyType = companyType;
	}

	public String getRegNo() {
		return regNo;
	}

	public void setRegNo(String regNo) {
		this.regNo = regNo;
	}

	@Override
	public String toString() {
		// Prints companyName through regnoOrCreditno in declaration order. Fields from
		// companyIndustry onward, such as regNo and the coordinates, are left out, so logged
		// output won't show them. Null fields print as null.
		return "GSdata [companyName=" + companyName + ", pingYingName=" + pingYingName + ", country=" + country
				+ ", creditCode=" + creditCode + ", openFrom=" + openFrom + ", openTo=" + openTo + ", cshName1="
				+ cshName1 + ", cshName2=" + cshName2 + ", cshName3=" + cshName3 + ", esDate=" + esDate + ", address="
				+ address + ", operateCity=" + operateCity + ", operatePrivince=" + operatePrivince + ", operateScope="
				+ operateScope + ", frName=" + frName + ", regCap=" + regCap + ", updateTime=" + updateTime
				+ ", taxName=" + taxName + ", regnoOrCreditno=" + regnoOrCreditno + "]";
	}
	
	

}
