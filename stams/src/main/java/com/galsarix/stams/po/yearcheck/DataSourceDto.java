/*
 * Serializable bean holding one data source record: a numeric id, descriptive strings, timestamps
 * kept as plain strings, a list of column names and a previous-state value. It has no logic beyond
 * get/set pairs and a toString that formats every field for logging.
 */
package com.galsarix.stams.po.yearcheck;

import java.io.Serializable;
import java.util.List;

public class DataSourceDto implements Serializable{
	/**
	 * A fixed serial version lets serialized instances stay readable after compatible field
	 * changes. Change it only when old streams must be rejected.
	 */
	private static final long serialVersionUID = -6429227673903426765L;
	
	/**
	 * Primitive long, so an unset id reads as 0 rather than null.
	 */
	private long dsId;
	private String dsName;
	private String dsTable;
	private String dsNote;
	private String dsType;
	private String dsState;
	private String lastUpdateTime;
	/**
	 * Starts as an empty string, while the other strings start null, so toString prints it as ''
	 * until it is set.
	 */
	private String lastUpdateDes = "";
	private String lastCompleteTime;
	private String remark;
	private String bak;
	
	/**
	 * The setter stores the caller's list itself and the getter returns that same list, so changes
	 * made through either reference show up here.
	 */
	private List<String> columnNames;
	
	private String beforeState;
	
	public long getDsId() {
		return dsId;
	}
	public void setDsId(long dsId) {
		this.dsId = dsId;
	}
	public String getDsName() {
		return dsName;
	}
	public void setDsName(String dsName) {
		this.dsName = dsName;
	}
	public String getDsTable() {
		return dsTable;
	}
	public void setDsTable(String dsTable) {
		this.dsTable = dsTable;
	}
	public String getDsNote() {
		return dsNote;
	}
	public void setDsNote(String dsNote) {
		this.dsNote = dsNote;
	}
	public String getDsType() {
		return dsType;
	}
	public void setDsType(String dsType) {
		this.dsType = dsType;
	}
	public String getDsState() {
		return dsState;
	}
	public void setDsState(String dsState) {
		this.dsState = dsState;
	}
	public String getLastUpdateTime() {
		return lastUpdateTime;
	}
	public void setLastUpdateTime(String lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
	public String getLastUpdateDes() {
		return lastUpdateDes;
	}
	public void setLastUpdateDes(String lastUpdateDes) {
		this.lastUpdateDes = lastUpdateDes;
	}
	public String getLastCompleteTime() {
		return lastCompleteTime;
	}
	public void setLastCompleteTime(String lastCompleteTime) {
		this.lastCompleteTime = lastCompleteTime;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getBak() {
		return bak;
	}
	public void setBak(String bak) {
		this.bak = bak;
	}
	public List<String> getColumnNames() {
		return columnNames;
	}
	public void setColumnNames(List<String> columnNames) {
		this.columnNames = columnNames;
	}
	public String getBeforeState() {
		return beforeState;
	}
	public void setBeforeState(String beforeState) {
		this.beforeState = beforeState;
	}
	@Override
	public String toString() {
		// String fields are wrapped in single quotes, but columnNames uses the list's own toString
		// and beforeState prints unquoted, for example beforeState=null.
		return "DataSourceDto{" +
				"dsId=" + dsId +
				", dsName='" + dsName + '\'' +
				", dsTable='" + dsTable + '\'' +
				", dsNote='" + dsNote + '\'' +
				", dsType='" + dsType + '\'' +
				", dsState='" + dsState + '\'' +
				", lastUpdateTime='" + lastUpdateTime + '\'' +
				", lastUpdateDes='" + lastUpdateDes + '\'' +
				", lastCompleteTime='" + lastCompleteTime + '\'' +
				", remark='" + remark + '\'' +
				", bak='" + bak + '\'' +
				", columnNames=" + columnNames +
				", beforeState=" + beforeState +
				'}';
	}
}
