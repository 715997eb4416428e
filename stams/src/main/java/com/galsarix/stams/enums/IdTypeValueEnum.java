/*
 * Maps identity-document type codes to display text, to a pbcValueText, and to codes in three
 * further sets: pbcValue, ccssValue and eccsValue. Every static lookup walks values() in
 * declaration order and returns a field of the first row whose key equals the argument. It falls
 * back to "" for no match or null, so when rows share a key, only the first of them can be reached
 * through it.
 */
package com.galsarix.stams.enums;

public  enum IdTypeValueEnum {

    /**
     * Constructor arguments come in the order value, valueText, pbcValue, ccssValue, pbcValueText,
     * eccsValue, which differs from the field order. In ID_TYPE_03, "6" is pbcValue, "03" is
     * ccssValue, "护照" is pbcValueText and "2" is eccsValue.
     */
    ID_TYPE_01("01","身份证","1","01","身份证","0"),
    ID_TYPE_02("02","身份证(临)","1","02","身份证(临)","7"),
    ID_TYPE_03("03","护照","6","03","护照","2"),
    ID_TYPE_04("04","户口薄","8","04","户口簿","1"),
    /**
     * ID_TYPE_051 and ID_TYPE_052 share value "05", so every lookup by "05" hits ID_TYPE_051. They
     * differ only in pbcValueText, and getIdTypeValue("军官证") still returns "05".
     */
    ID_TYPE_051("05","军人身份证","2","05","士兵证","4"),
    ID_TYPE_052("05","军人身份证","2","05","军官证","4"),
    ID_TYPE_06("06","武装警察身份证","4","06","警官证","9"),
    ID_TYPE_08("08","外交人员身份证","9","08","外交人员身份证","X"),
    ID_TYPE_09("09","外国人居留许可证","9","09","外国人居留许可证","8"),
    ID_TYPE_10("10","边民出入境通行证","9","10","边民出入境通行证","X"),
    ID_TYPE_11("11","其他","9","11","其它合法身份证件","X"),
    ID_TYPE_47("47","港、澳居民往来内地通行证-香港","7","47","港澳台通行证","5"),
    ID_TYPE_48("48","港、澳居民往来内地通行证-澳门","7","48","港澳台通行证","5"),
    ID_TYPE_49("49","台湾居民来往大陆通行证","7","49","港澳台通行证","6"),
    /**
     * This row shares value "11" with ID_TYPE_11, which is declared first. It is therefore
     * reachable only through getIdTypeValue("文职干部证"), which returns "11".
     */
    ID_TYPE_50("11","其他","9","11","文职干部证","X");

    /**
     * Public and settable on shared constants, so a change here is seen by every later lookup.
     */
    public String value = "";

    public String valueText = "";

    public String pbcValue = "";

    public String pbcValueText = "";

    public String ccssValue = "";

    public String eccsValue ="";

    IdTypeValueEnum(String value, String valueText, String pbcValue, String ccssValue, String pbcValueText,String eccsValue) {
        this.value = value;
        this.valueText = valueText;
        this.pbcValue = pbcValue;
        this.ccssValue = ccssValue;
        this.pbcValueText = pbcValueText;
        this.eccsValue = eccsValue;
    }

    public String getEccsValue() {
        return eccsValue;
    }

    public void setEccsValue(String eccsValue) {
        this.eccsValue = eccsValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueText() {
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public String getPbcValue() {
        return pbcValue;
    }

    public void setPbcValue(String pbcValue) {
        this.pbcValue = pbcValue;
    }

    public String getCcssValue() {
        return ccssValue;
    }

    public void setCcssValue(String ccssValue) {
        this.ccssValue = ccssValue;
    }

    public String getPbcValueText() {
        return pbcValueText;
    }

    public void setPbcValueText(String pbcValueText) {
        this.pbcValueText = pbcValueText;
    }

    public static String getPbcIdTypeValue(String value){
        for(IdTypeValueEnum idTypeValueEnum:IdTypeValueEnum.values()){
            if(idTypeValueEnum.getValue().equals(value)){
                return idTypeValueEnum.pbcValue;
            }
        }
        return "";
    }

    public static String getCcssIdTypeValue(String value){
        for(IdTypeValueEnum idTypeValueEnum:IdTypeValueEnum.values()){
            if(idTypeValueEnum.getValue().equals(value)){
                return idTypeValueEnum.ccssValue;
            }
        }
        return "";
    }

    public static String getEccsIdTypeValue(String value){
        for(IdTypeValueEnum idTypeValueEnum:IdTypeValueEnum.values()){
            if(idTypeValueEnum.getValue().equals(value)){
                return idTypeValueEnum.eccsValue;
            }
        }
        return "";
    }

    /**
     * Three rows share "港澳台通行证", so that text returns "47", the first of them.
     */
    public static String getIdTypeValue(String pbcValueText){
        for(IdTypeValueEnum idTypeValueEnum:IdTypeValueEnum.values()){
            if(idTypeValueEnum.getPbcValueText().equals(pbcValueText)){
                return idTypeValueEnum.value;
            }
        }
        return "";
    }

    public static String getIdTypeText(String value){
        for(IdTypeValueEnum idTypeValueEnum:IdTypeValueEnum.values()){
            if(idTypeValueEnum.getValue().equals(value)){
                return idTypeValueEnum.valueText;
            }
        }
        return "";
    }

    /**
     * Prints "身份证", the valueText found for code "01".
     */
    public static void main(String[] args) {
        System.out.println(IdTypeValueEnum.getIdTypeText("01"));
    }
}
