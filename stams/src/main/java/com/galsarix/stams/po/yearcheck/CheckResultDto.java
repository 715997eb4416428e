/*
 * Holds one compared item of an annual check: its name, plus the value from business registration
 * data, from the client information record and from PBOC data, kept side by side.
 */
package com.galsarix.stams.po.yearcheck;

import java.io.Serializable;

//年检对比项结果实体
public class CheckResultDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while the fields are unchanged.
     */
    private static final long serialVersionUID = -7810793715507031258L;

    /**
     * All four values are strings. This class only holds them and does no comparison.
     */
    private String checkName;   //对比项名称
    private String busiValue;   //工商数据
    private String clientValue; //客户信息数据
    private String pbocValue;   //人行数据

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getBusiValue() {
        return busiValue;
    }

    public void setBusiValue(String busiValue) {
        this.busiValue = busiValue;
    }

    public String getClientValue() {
        return clientValue;
    }

    public void setClientValue(String clientValue) {
        this.clientValue = clientValue;
    }

    public String getPbocValue() {
        return pbocValue;
    }

    public void setPbocValue(String pbocValue) {
        this.pbocValue = pbocValue;
    }
}
