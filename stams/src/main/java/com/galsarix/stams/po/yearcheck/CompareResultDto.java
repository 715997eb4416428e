/*
 * Carries the outcome of one item-by-item check for one account. It records which task type was
 * checked, the data sources and item names compared, the per-source values, the key for the
 * matching positions, a Y/N verdict and the owning organization. All fields are plain holders, and
 * getters and setters pass values and list references straight through without copying or
 * validating.
 */
package com.galsarix.stams.po.yearcheck;

import java.io.Serializable;
import java.util.List;

public class CompareResultDto implements Serializable {
	
	private static final long serialVersionUID = -1587972340460957958L;

	/**
	 * 账户账号
	 */
	private String accountCode;
	
	/**
	 * 需要逐项核对的科目的id
	 */
	private Long compareTaskTypeId;
	
	/**
	 * 核对任务类型列表
	 */
	private List<CompareTaskTypeDto> taskTypes;
	
	/**
	 * 数据来源名称
	 */
	private String dataSourceNames;
	
	
	/**
	 * 核对项目名称
	 */
	private String compareItemNames;
	
	
	/***
	 * 数据基本信息指数以英文字符 “_” 来分割 如：基本信息 业务管理系统  人行   企业工商信息   该值下标为0   1   2   3  
	 */
	private List<String> compareResult;
	/**
	 * 基本信息核对结果下标集合
	 */
	private String compareKey;
	
	/**
	 * 该项逐项核对是否为正确(Y正确 N不正确)
	 */
	private String resultSame;
	
	/**
	 * 机构(客户归属)代码
	 */
	private String orgCode;
	
	/**
	 * 机构(客户归属)名称
	 */
	private String orgName;
	
	/**
	 * 客户基本信息
	 */
	private List<String> orgInfoDtoList;

    /**
     * compareKey is a single String, though its doc speaks of a set of indexes. Any packing of
     * several indexes into it is done by the caller, not here.
     */
    public String getCompareKey() {
        return compareKey;
    }

    public void setCompareKey(String compareKey) {
        this.compareKey = compareKey;
    }

    public String getDataSourceNames() {
        return dataSourceNames;
    }

    public void setDataSourceNames(String dataSourceNames) {
        this.dataSourceNames = dataSourceNames;
    }

    public String getCompareItemNames() {
        return compareItemNames;
    }

    public void setCompareItemNames(String compareItemNames) {
        this.compareItemNames = compareItemNames;
    }

    public Long getCompareTaskTypeId() {
		return compareTaskTypeId;
	}

	public void setCompareTaskTypeId(Long compareTaskTypeId) {
		this.compareTaskTypeId = compareTaskTypeId;
	}

	public String getAccountCode() {
		return accountCode;
	}

	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}

	/**
	 * resultSame is free text, and only Y and N are documented. A null or any other value is
	 * stored without complaint, so a reader testing equals("Y") treats null and every other value
	 * as not correct.
	 */
	public String getResultSame() {
		return resultSame;
	}

	public void setResultSame(String resultSame) {
		this.resultSame = resultSame;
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

	public List<String> getOrgInfoDtoList() {
		return orgInfoDtoList;
	}

	public void setOrgInfoDtoList(List<String> orgInfoDtoList) {
		this.orgInfoDtoList = orgInfoDtoList;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to or removing from it changes this
	 * DTO. The same holds for compareResult and orgInfoDtoList.
	 */
	public List<CompareTaskTypeDto> getTaskTypes() {
		return taskTypes;
	}
	
	public List<String> getCompareResult() {
		return compareResult;
	}

	public void setTaskTypes(List<CompareTaskTypeDto> taskTypes) {
		this.taskTypes = taskTypes;
	}

	/**
	 * Keeps the caller's list reference. Positions 0 to 3 follow the order given on the field's
	 * doc, so on a list shorter than four, get(3) throws IndexOutOfBoundsException.
	 */
	public void setCompareResult(List<String> compareResult) {
		this.compareResult = compareResult;
	}
	
}
