/*
 * Translates a local economic-type value, one of the strings "1" through "21", into a paired
 * category code and a Chinese label. Both static lookups scan the constants in declaration order
 * using an exact equals match. When nothing matches, they return the input unchanged instead of a
 * default.
 */
package com.galsarix.stams.enums;

public enum EconomicValueEnum {

    ECONOMIC_1("1","10","内资"),
    ECONOMIC_2("2","11","国有全资"),
    ECONOMIC_3("3","12","集体全资"),
    ECONOMIC_4("4","13","股份合作"),
    ECONOMIC_5("5","14","联营"),
    ECONOMIC_6("6","15","有限责任公司"),
    ECONOMIC_7("7","16","股份有限公司"),
    ECONOMIC_8("8","17","私有"),
    ECONOMIC_9("9","19","其它内资"),
    ECONOMIC_10("10","20","港澳台投资"),
    ECONOMIC_11("11","21","内地和港澳台投资"),
    ECONOMIC_12("12","22","内地和港澳台合作"),
    ECONOMIC_13("13","23","港澳台独资"),
    ECONOMIC_14("14","24","港澳台投资股份有限公司"),
    ECONOMIC_15("15","29","其他港澳台投资"),
    ECONOMIC_16("16","30","国外投资"),
    ECONOMIC_17("17","31","中外合资"),
    ECONOMIC_18("18","32","中外合作"),
    ECONOMIC_19("19","33","外资"),
    ECONOMIC_20("20","34","国外投资股份有限公司"),
    ECONOMIC_21("21","39","其他国外投资");

    public String value = "";


    public String eccsValue ="";

    public String eccsValueText = "";

    EconomicValueEnum(String value,String eccsValue, String eccsValueText) {
        this.value = value;
        this.eccsValue = eccsValue;
        this.eccsValueText = eccsValueText;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getEccsValue() {
        return eccsValue;
    }

    public void setEccsValue(String eccsValue) {
        this.eccsValue = eccsValue;
    }

    public String getEccsValueText() {
        return eccsValueText;
    }

    public void setEccsValueText(String eccsValueText) {
        this.eccsValueText = eccsValueText;
    }

    /**
     * For example, "6" yields "15", "99" yields "99", and null yields null because equals(null) is
     * false for every constant.
     */
    public static String getEccsCategoryValue(String value) {
        for (EconomicValueEnum ce : EconomicValueEnum.values()) {
            if (ce.getValue().equals(value)) {
                return ce.eccsValue;
            }
        }
        return value;
    }
    /**
     * Uses the same scan as getEccsCategoryValue, so "6" yields "有限责任公司". An unmatched input is
     * echoed back, which means the result is not always a label.
     */
    public static String getEccsCategoryValueText(String value) {
        for (EconomicValueEnum ce : EconomicValueEnum.values()) {
            if (ce.getValue().equals(value)) {
                return ce.eccsValueText;
            }
        }
        return value;
    }
}
