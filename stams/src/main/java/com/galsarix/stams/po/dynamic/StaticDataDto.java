/*
 * Holds one static code entry: its code type, the value within that type and the display name.
 * toString prints all three fields.
 */
package com.galsarix.stams.po.dynamic;

import java.io.Serializable;

//静态代码实体
public class StaticDataDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible when the class is recompiled
     * without changes to its fields.
     */
    private static final long serialVersionUID = -6927549425732450582L;

    private String codeType;  //代码类型
    private String codeValue; //代码值
    private String codeName;  //代码名称

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    @Override
    public String toString() {
        return "StaticDataDto [codeType=" + codeType + ", codeValue=" + codeValue + ", codeName=" + codeName + "]";
    }
}
