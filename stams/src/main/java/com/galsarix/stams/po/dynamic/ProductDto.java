/*
 * Plain bean for one product record: item id, business name and type, object name, creator,
 * organisation and area codes, and creation time. It has accessors only and no logic.
 */
package com.galsarix.stams.po.dynamic;

import java.io.Serializable;

//产品信息实体
public class ProductDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances serialized earlier readable after compatible
     * changes to the fields.
     */
    private static final long serialVersionUID = -4638158525643354347L;

    /**
     * A Long rather than a long, so a record without an id keeps null.
     */
    private Long productItemId; //产品编号
    private String productName; //业务名称
    private String productType; //业务类型
    private String objName;     //对象名称
    private String creater;     //创建人
    private String orgCode;     //机构编码
    private String areaCode;    //地区编码
    /**
     * The creation time is held as text, and nothing in this class parses or checks its format.
     */
    private String createDate;  //创建时间

    public Long getProductItemId() {
        return productItemId;
    }

    public void setProductItemId(Long productItemId) {
        this.productItemId = productItemId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
