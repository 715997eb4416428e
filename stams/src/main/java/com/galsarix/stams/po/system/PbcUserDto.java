/*
 * Bean for one login user record, holding its id, organisation code, system id, code type,
 * reporting unit, login name and password, all as strings. It only stores values and has no
 * behaviour.
 */
package com.galsarix.stams.po.system;

import java.io.Serializable;

//人行系统登录用户实体
public class PbcUserDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across recompiles of an
     * unchanged class.
     */
    private static final long serialVersionUID = 3833987689305072706L;

    /**
     * All ids and codes are strings, so values with leading zeros keep them.
     */
    private String id;        //用户编号
    private String orgCode;   //机构代码
    private String systemId;  //系统编码
    private String codeType;  //数据类型
    private String reporter;  //报送单位
    private String loginName; //登录名
    /**
     * The password is stored exactly as set. This class neither encodes it nor defines a toString
     * that would print it.
     */
    private String loginPwd;  //登录密码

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

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getReporter() {
        return reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }
}
