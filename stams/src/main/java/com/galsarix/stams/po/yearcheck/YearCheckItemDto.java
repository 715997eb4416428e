/*
 * Describes one annual check item: its id and display name, plus the field code to compare in the
 * client information, in the business registration data and in the PBC data.
 */
package com.galsarix.stams.po.yearcheck;

import java.io.Serializable;

//年检核对项实体
public class YearCheckItemDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while the fields are unchanged.
     */
    private static final long serialVersionUID = 3255206810887568925L;

    /**
     * The id is a string, so it is compared and stored as text, not as a number.
     */
    private String id;            //核对项编号
    private String checkItemCode; //客户信息字段
    private String busiItemCode;  //工商信息字段
    private String pbcItemCode;   //人行信息字段
    private String checkItemName; //核对项名称

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCheckItemCode() {
        return checkItemCode;
    }

    public void setCheckItemCode(String checkItemCode) {
        this.checkItemCode = checkItemCode;
    }

    public String getBusiItemCode() {
        return busiItemCode;
    }

    public void setBusiItemCode(String busiItemCode) {
        this.busiItemCode = busiItemCode;
    }

    public String getPbcItemCode() {
        return pbcItemCode;
    }

    public void setPbcItemCode(String pbcItemCode) {
        this.pbcItemCode = pbcItemCode;
    }

    public String getCheckItemName() {
        return checkItemName;
    }

    public void setCheckItemName(String checkItemName) {
        this.checkItemName = checkItemName;
    }
}
