/*
 * Holds, as strings, the attached attributes of one customer linked to a product: role flags,
 * identity details, contact numbers, granted powers and free-text extras. Every field is written
 * and read through plain accessor pairs that do no checks or conversion, so whatever a caller
 * stores, including null or an empty string, comes back unchanged. The only derived output is
 * toString, which joins the fields into one readable line. The class has no constructor of its own
 * and does not implement Serializable, unlike ControlDto and ModuleDto in the same package.
 */
package com.galsarix.stams.po.dynamic;

/**
 * A mutable bean made with the implicit no-argument constructor; callers fill it field by field,
 * so any field they never set stays null.
 */
public class AttrAttachDto {
	
	//附属属性ID
    private String attrAttachId;
    
    //对公开户关联客户id
    private String productId;
    
	//是否法人
    private String isLegalMan;
    
    //是否款项来源负责人
    private String isMoneyMan;
    
    //是否联系人
    private String isContactMan;
    
    //是否实际控制人
    private String isHoldingMan;
    
    //是否其他授权人
    private String isOtherAuther;
    
    //是否账户负责人
    private String isAcctHeadMan;
    
    //是否受益人
    private String isBeneficiary;
    
    //开户客户姓名
    private String manName;
    
    //开户客户拼音名称
    private String manPyName;
    
  //出生日期
    private String birthDate;

    //其他证件类型
    private String otherIdType;
    
    //证件类型
    private String idType;
    
    //证件号码
    private String idNumber;
    
    //证件有效期
    private String idEndDate;
    
    //国籍
    private String national;
    
    //操作员电话
    private String manTel;
    
    //操作员手机
    private String manPhone;

    //持有股权比例
    private String holdingProp;

	//是否网点大额 1为是 0为否
    private String isLargePower;
    
    //是否撤销大额权限 1为是 0为否
    private String isCancelLargePower;
    
	//是否网上银行经办人
    private String isNetMan;
    
    //是否经办人身份证邮寄
    private String isPostMan;
    
    //是否主账户身份证邮寄
    private String isMainChildCardMan;
    
    //网上银行业务需求
    private String netBankBusiness;
    
    //是否短信收信人
    private String isSmsRecman;
    
    //是否使用电子服务箱	1为是 0为否
    private String isElectBox;
    
    //是否网上银行授权管理员	1为是 0为否
    private String isNetBankAuthManager;
    
    //开销户、变更授权
    private String openCloseChange;
    
    //签署协议
    private String signeAggrement;
    
    //预留印鉴
    private String reservedSignature;
    
    //变更印鉴
    private String changeSignature;
    
    //是否受理空白凭证领购单
    private String isHandleBlankCert;
    
    //是否有权领购空白凭证
    private String isCancelBlankCert;
    
    //其他信息
    private String otherInfo;
    
    //其他信息内容
    private String otherInfoContent;
    
    //是否授权开户────开户主体信息使用
    private String isAuthorize;

    //是否开户 ---------开户主体信息使用
    private String isOpenProduct;
    
   //创建日期
    private String createDate;
    
    
    
    



	/**
	 * createDate is plain text; no date layout is parsed or enforced here, so the caller decides
	 * its format.
	 */
	public String getCreateDate() {
		return createDate;
	}

	/**
	 * createDate is the one field that toString leaves out, so setting it never changes the logged
	 * line.
	 */
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	/**
	 * The id is a string here, and toString prints it without the quotes it puts around every
	 * other field, e.g. attrAttachId=7 beside productId='9'.
	 */
	public String getAttrAttachId() {
		return attrAttachId;
	}

	public void setAttrAttachId(String attrAttachId) {
		this.attrAttachId = attrAttachId;
	}

	/**
	 * Holds the linked customer id as text; nothing in this class checks its form or that it is
	 * present.
	 */
	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * The is* role flags are strings, not booleans; the only encoding stated in this class is 1
	 * for yes and 0 for no, and nothing stops other values or null.
	 */
	public String getIsLegalMan() {
		return isLegalMan;
	}

	/**
	 * Like every setter here, this stores the argument as given; passing null puts the flag back
	 * into its unset state.
	 */
	public void setIsLegalMan(String isLegalMan) {
		this.isLegalMan = isLegalMan;
	}

	public String getIsMoneyMan() {
		return isMoneyMan;
	}

	public void setIsMoneyMan(String isMoneyMan) {
		this.isMoneyMan = isMoneyMan;
	}

	public String getIsContactMan() {
		return isContactMan;
	}

	public void setIsContactMan(String isContactMan) {
		this.isContactMan = isContactMan;
	}

	public String getIsHoldingMan() {
		return isHoldingMan;
	}

	public void setIsHoldingMan(String isHoldingMan) {
		this.isHoldingMan = isHoldingMan;
	}

	public String getIsOtherAuther() {
		return isOtherAuther;
	}

	public void setIsOtherAuther(String isOtherAuther) {
		this.isOtherAuther = isOtherAuther;
	}

	public String getIsAcctHeadMan() {
		return isAcctHeadMan;
	}

	public void setIsAcctHeadMan(String isAcctHeadMan) {
		this.isAcctHeadMan = isAcctHeadMan;
	}

	public String getIsBeneficiary() {
		return isBeneficiary;
	}

	public void setIsBeneficiary(String isBeneficiary) {
		this.isBeneficiary = isBeneficiary;
	}

	/**
	 * manName and manPyName are stored independently; setting one never updates the other.
	 */
	public String getManName() {
		return manName;
	}

	public void setManName(String manName) {
		this.manName = manName;
	}

	public String getManPyName() {
		return manPyName;
	}

	public void setManPyName(String manPyName) {
		this.manPyName = manPyName;
	}

	/**
	 * Birth date is text with no format check, the same as createDate and idEndDate.
	 */
	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	/**
	 * otherIdType and idType are separate fields; nothing here links them or requires otherIdType
	 * to be filled for any particular idType.
	 */
	public String getOtherIdType() {
		return otherIdType;
	}

	public void setOtherIdType(String otherIdType) {
		this.otherIdType = otherIdType;
	}

	public String getIdType() {
		return idType;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	/**
	 * The expiry date is only stored; no comparison with the current date happens in this class.
	 */
	public String getIdEndDate() {
		return idEndDate;
	}

	public void setIdEndDate(String idEndDate) {
		this.idEndDate = idEndDate;
	}

	public String getNational() {
		return national;
	}

	public void setNational(String national) {
		this.national = national;
	}

	public String getManTel() {
		return manTel;
	}

	public void setManTel(String manTel) {
		this.manTel = manTel;
	}

	/**
	 * manTel and manPhone are kept apart and neither is checked for digits or length.
	 */
	public String getManPhone() {
		return manPhone;
	}

	public void setManPhone(String manPhone) {
		this.manPhone = manPhone;
	}

	/**
	 * The share proportion is text, so callers must parse it before any arithmetic; a value such
	 * as 25.5 stays the string 25.5.
	 */
	public String getHoldingProp() {
		return holdingProp;
	}

	public void setHoldingProp(String holdingProp) {
		this.holdingProp = holdingProp;
	}

	/**
	 * isLargePower and isCancelLargePower are independent fields; this class does not stop both
	 * from being 1 at once.
	 */
	public String getIsLargePower() {
		return isLargePower;
	}

	public void setIsLargePower(String isLargePower) {
		this.isLargePower = isLargePower;
	}

	public String getIsCancelLargePower() {
		return isCancelLargePower;
	}

	public void setIsCancelLargePower(String isCancelLargePower) {
		this.isCancelLargePower = isCancelLargePower;
	}

	public String getIsNetMan() {
		return isNetMan;
	}

	public void setIsNetMan(String isNetMan) {
		this.isNetMan = isNetMan;
	}

	public String getIsPostMan() {
		return isPostMan;
	}

	public void setIsPostMan(String isPostMan) {
		this.isPostMan = isPostMan;
	}

	public String getIsMainChildCardMan() {
		return isMainChildCardMan;
	}

	public void setIsMainChildCardMan(String isMainChildCardMan) {
		this.isMainChildCardMan = isMainChildCardMan;
	}

	/**
	 * Free text, not a flag; its content has no fixed form here.
	 */
	public String getNetBankBusiness() {
		return netBankBusiness;
	}

	public void setNetBankBusiness(String netBankBusiness) {
		this.netBankBusiness = netBankBusiness;
	}

	public String getIsSmsRecman() {
		return isSmsRecman;
	}

	public void setIsSmsRecman(String isSmsRecman) {
		this.isSmsRecman = isSmsRecman;
	}

	public String getIsElectBox() {
		return isElectBox;
	}

	public void setIsElectBox(String isElectBox) {
		this.isElectBox = isElectBox;
	}

	public String getIsNetBankAuthManager() {
		return isNetBankAuthManager;
	}

	public void setIsNetBankAuthManager(String isNetBankAuthManager) {
		this.isNetBankAuthManager = isNetBankAuthManager;
	}

	/**
	 * Holds text rather than a 1 or 0 flag, like signeAggrement, reservedSignature and
	 * changeSignature below.
	 */
	public String getOpenCloseChange() {
		return openCloseChange;
	}

	public void setOpenCloseChange(String openCloseChange) {
		this.openCloseChange = openCloseChange;
	}

	/**
	 * Under JavaBeans naming this accessor pair exposes a property called signeAggrement, so any
	 * name-based mapping must use that spelling.
	 */
	public String getSigneAggrement() {
		return signeAggrement;
	}

	public void setSigneAggrement(String signeAggrement) {
		this.signeAggrement = signeAggrement;
	}

	public String getReservedSignature() {
		return reservedSignature;
	}

	public void setReservedSignature(String reservedSignature) {
		this.reservedSignature = reservedSignature;
	}

	public String getChangeSignature() {
		return changeSignature;
	}

	public void setChangeSignature(String changeSignature) {
		this.changeSignature = changeSignature;
	}

	/**
	 * isHandleBlankCert and isCancelBlankCert are independent strings; setting one does not touch
	 * the other.
	 */
	public String getIsHandleBlankCert() {
		return isHandleBlankCert;
	}

	public void setIsHandleBlankCert(String isHandleBlankCert) {
		this.isHandleBlankCert = isHandleBlankCert;
	}

	public String getIsCancelBlankCert() {
		return isCancelBlankCert;
	}

	public void setIsCancelBlankCert(String isCancelBlankCert) {
		this.isCancelBlankCert = isCancelBlankCert;
	}

	/**
	 * otherInfo and otherInfoContent are set separately; nothing here requires the content to be
	 * present when otherInfo is.
	 */
	public String getOtherInfo() {
		return otherInfo;
	}

	public void setOtherInfo(String otherInfo) {
		this.otherInfo = otherInfo;
	}

	public String getOtherInfoContent() {
		return otherInfoContent;
	}

	public void setOtherInfoContent(String otherInfoContent) {
		this.otherInfoContent = otherInfoContent;
	}

	/**
	 * isAuthorize and isOpenProduct are plain strings like the other flags, with no default value.
	 */
	public String getIsAuthorize() {
		return isAuthorize;
	}

	public void setIsAuthorize(String isAuthorize) {
		this.isAuthorize = isAuthorize;
	}

	public String getIsOpenProduct() {
		return isOpenProduct;
	}

	public void setIsOpenProduct(String isOpenProduct) {
		this.isOpenProduct = isOpenProduct;
	}

	/**
	 * Builds one line that lists the fields in declaration order, stopping before createDate,
	 * which is never printed.
	 */
	@Override
	public String toString() {
		// Every value except attrAttachId is wrapped in single quotes, and a null prints as the
		// word null, e.g. isLegalMan='null'; the line also carries names, identity numbers and
		// phone numbers exactly as stored.
		return "AttrAttachDto{" +
				"attrAttachId=" + attrAttachId +
				", productId='" + productId + '\'' +
				", isLegalMan='" + isLegalMan + '\'' +
				", isMoneyMan='" + isMoneyMan + '\'' +
				", isContactMan='" + isContactMan + '\'' +
				", isHoldingMan='" + isHoldingMan + '\'' +
				", isOtherAuther='" + isOtherAuther + '\'' +
				", isAcctHeadMan='" + isAcctHeadMan + '\'' +
				", isBeneficiary='" + isBeneficiary + '\'' +
				", manName='" + manName + '\'' +
				", manPyName='" + manPyName + '\'' +
				", birthDate='" + birthDate + '\'' +
				", otherIdType='" + otherIdType + '\'' +
				", idType='" + idType + '\'' +
				", idNumber='" + idNumber + '\'' +
				", idEndDate='" + idEndDate + '\'' +
				", national='" + national + '\'' +
				", manTel='" + manTel + '\'' +
				", manPhone='" + manPhone + '\'' +
				", holdingProp='" + holdingProp + '\'' +
				", isLargePower='" + isLargePower + '\'' +
				", isCancelLargePower='" + isCancelLargePower + '\'' +
				", isNetMan='" + isNetMan + '\'' +
				", isPostMan='" + isPostMan + '\'' +
				", isMainChildCardMan='" + isMainChildCardMan + '\'' +
				", netBankBusiness='" + netBankBusiness + '\'' +
				", isSmsRecman='" + isSmsRecman + '\'' +
				", isElectBox='" + isElectBox + '\'' +
				", isNetBankAuthManager='" + isNetBankAuthManager + '\'' +
				", openCloseChange='" + openCloseChange + '\'' +
				", signeAggrement='" + signeAggrement + '\'' +
				", reservedSignature='" + reservedSignature + '\'' +
				", changeSignature='" + changeSignature + '\'' +
				", isHandleBlankCert='" + isHandleBlankCert + '\'' +
				", isCancelBlankCert='" + isCancelBlankCert + '\'' +
				", otherInfo='" + otherInfo + '\'' +
				", otherInfoContent='" + otherInfoContent + '\'' +
				", isAuthorize='" + isAuthorize + '\'' +
				", isOpenProduct='" + isOpenProduct + '\'' +
				'}';
	}
}
