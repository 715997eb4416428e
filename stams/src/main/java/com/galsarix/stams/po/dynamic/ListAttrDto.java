/*
 * Holds the description of one attribute entry: name, title, type, codeType, a column value, a
 * default value, divContent, the string flags isNullable, isNumber, isPhoneNum, isEmail and
 * isIdNum, and a detail list of StaticDataDto items. Values pass in and out through plain
 * accessors with no checks. Unlike ControlDto and ModuleDto it does not implement Serializable.
 */
package com.galsarix.stams.po.dynamic;

import java.util.List;

public class ListAttrDto {
	
	private String name;
   
	private String title;
   
	/**
	 * The flags are strings, not booleans; this class sets no encoding for them, so whatever code
	 * reads them decides what counts as true.
	 */
	private String isNullable;
    
	private String type;    
   
	private String codeType;
    
	private String divContent;
    
	private String isNumber;
    
	private String isPhoneNum;
    
	private String isEmail;
    
	private String isIdNum;
    
	/**
	 * col and defaultValue are free text; neither is parsed or range-checked here.
	 */
	private String col;
    
	private String defaultValue;
    
	/**
	 * Stays null until setDetail is called; an entry with no detail list returns null, not an
	 * empty list.
	 */
	private List<StaticDataDto> detail;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getIsNullable() {
		return isNullable;
	}

	public void setIsNullable(String isNullable) {
		this.isNullable = isNullable;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCodeType() {
		return codeType;
	}

	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}

	public String getDivContent() {
		return divContent;
	}

	public void setDivContent(String divContent) {
		this.divContent = divContent;
	}

	public String getIsNumber() {
		return isNumber;
	}

	public void setIsNumber(String isNumber) {
		this.isNumber = isNumber;
	}

	public String getIsPhoneNum() {
		return isPhoneNum;
	}

	public void setIsPhoneNum(String isPhoneNum) {
		this.isPhoneNum = isPhoneNum;
	}

	public String getIsEmail() {
		return isEmail;
	}

	public void setIsEmail(String isEmail) {
		this.isEmail = isEmail;
	}

	public String getIsIdNum() {
		return isIdNum;
	}

	public void setIsIdNum(String isIdNum) {
		this.isIdNum = isIdNum;
	}

	public String getCol() {
		return col;
	}

	public void setCol(String col) {
		this.col = col;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public List<StaticDataDto> getDetail() {
		return detail;
	}

	/**
	 * Stores the caller's list itself rather than a copy, so later changes made through that list
	 * show up here too.
	 */
	public void setDetail(List<StaticDataDto> detail) {
		this.detail = detail;
	}

	/**
	 * detail is printed through the list's own toString, so each StaticDataDto appears in whatever
	 * form that class gives, and a null list prints as null.
	 */
	@Override
	public String toString() {
		return "ListAttrDto [name=" + name + ", title=" + title + ", isNullable=" + isNullable + ", type=" + type
				+ ", codeType=" + codeType + ", divContent=" + divContent + ", isNumber=" + isNumber + ", isPhoneNum="
				+ isPhoneNum + ", isEmail=" + isEmail + ", isIdNum=" + isIdNum + ", col=" + col + ", defaultValue="
				+ defaultValue + ", detail=" + detail + "]";
	}
}
