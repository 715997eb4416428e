/*
 * Bean for one annual check batch: id, organisation code, execution state, start and end times,
 * and running counts, all held as strings. It has accessors only, and no method here checks or
 * changes the state.
 */
package com.galsarix.stams.po.yearcheck;

import java.io.Serializable;

//年检核对批次实体
public class PbcYearBatchDto implements Serializable {

    private static final long serialVersionUID = -2349035008458512980L;

    private String id;            //批次编号
    private String orgCode;       //机构代码
    /**
     * Nothing in this class limits execState to the three listed codes, so any string is accepted.
     */
    private String execState;     //执行状态 1等待执行 2执行中 3执行完成
    private String startTime;     //开始时间
    private String endTime;       //结束时间
    /**
     * The counts are strings, so they must be parsed before any arithmetic or numeric comparison;
     * as text, "9" sorts after "10".
     */
    private String totalCount;    //本轮核对账户总数
    private String executedTimes; //核对总次数
    private String executedCount; //核对账户累计数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getExecState() {
        return execState;
    }

    public void setExecState(String execState) {
        this.execState = execState;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getExecutedTimes() {
        return executedTimes;
    }

    public void setExecutedTimes(String executedTimes) {
        this.executedTimes = executedTimes;
    }

    public String getExecutedCount() {
        return executedCount;
    }

    public void setExecutedCount(String executedCount) {
        this.executedCount = executedCount;
    }
}
