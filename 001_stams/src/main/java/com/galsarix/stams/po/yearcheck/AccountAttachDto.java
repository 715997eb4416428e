package com.galsarix.stams.po.yearcheck;

import java.io.Serializable;

//账户年检核对结果实体
public class AccountAttachDto implements Serializable {

    private static final long serialVersionUID = -2644848257523146529L;

    private String checkStatus; //核对状态 1通过 2不一致
    private String checkResult; //核对结果

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }
}
