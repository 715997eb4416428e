/*
 * Serializable bean holding a controlId, the prople text, an id type, number and end date, a
 * percentage and a numeric productCode, all read and written through plain accessors with no
 * checks.
 */
package com.galsarix.stams.po.dynamic;

import java.io.Serializable;

public class ControlDto implements Serializable {

	/**
	 * Fixed serialization id; changing it makes instances serialized earlier fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 4373897054174247521L;
	
	private Long controlId;
	
	private String prople;
	
	private String idType;
	
	private String endDate;
	
	private String idNo;
	
	/**
	 * Kept as text, so 30 and 30.0 are different values here; callers parse it before comparing.
	 */
	private String percentage;
	
	private Long productCode;

	public Long getControlId() {
		return controlId;
	}

	public void setControlId(Long controlId) {
		this.controlId = controlId;
	}

	public String getProple() {
		return prople;
	}

	public void setProple(String prople) {
		this.prople = prople;
	}

	public String getIdType() {
		return idType;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public String getPercentage() {
		return percentage;
	}

	public void setPercentage(String percentage) {
		this.percentage = percentage;
	}

	public Long getProductCode() {
		return productCode;
	}

	public void setProductCode(Long productCode) {
		this.productCode = productCode;
	}

	/**
	 * Static accessor that returns the same constant for every instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Prints all seven instance fields unquoted; nulls show as null.
	 */
	@Override
	public String toString() {
		return "ControlDto [controlId=" + controlId + ", prople=" + prople + ", idType=" + idType + ", endDate="
				+ endDate + ", idNo=" + idNo + ", percentage=" + percentage + ", productCode=" + productCode + "]";
	}
}
