/*
 * Serializable bean describing one module: its ids, title and name, a proportion, sortBy order,
 * icon path, remarks and state, the strings xs, sm, md, ld and min, display settings such as
 * showType, isCachHtml, moduleDivId and moduleDivTitle, and a butGroup list of FunctionDto
 * entries. Every value goes through plain accessors that neither validate nor convert. toString
 * prints all of them, including the nested list.
 */
package com.galsarix.stams.po.dynamic;

import java.io.Serializable;
import java.util.List;

public class ModuleDto implements Serializable {
	
	/**
	 * Fixed serialization id; changing it breaks deserializing instances written earlier.
	 */
	private static final long serialVersionUID = 1260842807944078607L;

	/**
	 * Boxed Long, so null means unset; unboxing a null into a long throws NullPointerException.
	 */
	private Long moduleId;
	
	private String title;
	
    private String name;
    
    private Long businessId;
    
    /**
     * Held as text; no numeric form or range is enforced.
     */
    private String proportion;
    
    /**
     * Boxed Long; sorting modules by it needs a rule for null, since unboxing or calling compareTo
     * on a null value throws NullPointerException.
     */
    private Long sortBy;
    
    private String iconUrl;
    
    private String remarks;
    
    private String state;
    
    private String xs;
    
    private String sm;
    
    private String md;
    
    private String ld;
    
    private String min;
    
    /**
     * A flag kept as a string; no encoding is defined here.
     */
    private String isCachHtml;
    
    private String showType;
    
    private String moduleDivId;
    
    private String moduleDivTitle;
    
    /**
     * Serializing an instance succeeds only if this list and each FunctionDto in it are
     * serializable too; otherwise writeObject throws NotSerializableException.
     */
    private List<FunctionDto> butGroup;

	public Long getModuleId() {
		return moduleId;
	}

	public void setModuleId(Long moduleId) {
		this.moduleId = moduleId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getBusinessId() {
		return businessId;
	}

	public void setBusinessId(Long businessId) {
		this.businessId = businessId;
	}

	public String getProportion() {
		return proportion;
	}

	public void setProportion(String proportion) {
		this.proportion = proportion;
	}

	public Long getSortBy() {
		return sortBy;
	}

	public void setSortBy(Long sortBy) {
		this.sortBy = sortBy;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getXs() {
		return xs;
	}

	public void setXs(String xs) {
		this.xs = xs;
	}

	public String getSm() {
		return sm;
	}

	public void setSm(String sm) {
		this.sm = sm;
	}

	public String getMd() {
		return md;
	}

	public void setMd(String md) {
		this.md = md;
	}

	public String getLd() {
		return ld;
	}

	public void setLd(String ld) {
		this.ld = ld;
	}

	public String getMin() {
		return min;
	}

	public void setMin(String min) {
		this.min = min;
	}

	public String getIsCachHtml() {
		return isCachHtml;
	}

	public void setIsCachHtml(String isCachHtml) {
		this.isCachHtml = isCachHtml;
	}

	public String getShowType() {
		return showType;
	}

	public void setShowType(String showType) {
		this.showType = showType;
	}

	public String getModuleDivId() {
		return moduleDivId;
	}

	public void setModuleDivId(String moduleDivId) {
		this.moduleDivId = moduleDivId;
	}

	public String getModuleDivTitle() {
		return moduleDivTitle;
	}

	public void setModuleDivTitle(String moduleDivTitle) {
		this.moduleDivTitle = moduleDivTitle;
	}

	public List<FunctionDto> getButGroup() {
		return butGroup;
	}

	/**
	 * Keeps the given list itself, not a copy; passing null clears it.
	 */
	public void setButGroup(List<FunctionDto> butGroup) {
		this.butGroup = butGroup;
	}

	/**
	 * Includes butGroup through the list's own toString, so the line grows with every FunctionDto
	 * it holds.
	 */
	@Override
	public String toString() {
		return "ModuleDto [moduleId=" + moduleId + ", title=" + title + ", name=" + name + ", businessId=" + businessId
				+ ", proportion=" + proportion + ", sortBy=" + sortBy + ", iconUrl=" + iconUrl + ", remarks=" + remarks
				+ ", state=" + state + ", xs=" + xs + ", sm=" + sm + ", md=" + md + ", ld=" + ld + ", min=" + min
				+ ", isCachHtml=" + isCachHtml + ", showType=" + showType + ", moduleDivId=" + moduleDivId
				+ ", moduleDivTitle=" + moduleDivTitle + ", butGroup=" + butGroup + "]";
	}
}
