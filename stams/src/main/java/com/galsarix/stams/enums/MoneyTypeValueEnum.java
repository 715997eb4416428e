/*
 * Maps currency codes and currency names to codes in further sets: value, pbcValue (equal to value
 * in every row), the three-letter ccssValue and bocValue. Lookups by value or by exact text scan
 * values() with equals. The ...ByText lookups instead return the first row, in declaration order,
 * whose valueText is contained in the argument. The row order therefore decides which currency a
 * longer text resolves to.
 */
package com.galsarix.stams.enums;

import org.apache.commons.lang3.StringUtils;

public  enum MoneyTypeValueEnum {

    MONEY_TYPE_01("1","1","CNY","人民币","001"),
    /**
     * Also carries ccssValue "USD" like MONEY_TYPE_02, with an empty bocValue, so
     * getBocMoneyTypeByText returns "" for this text. Declared before MONEY_TYPE_02: its text
     * contains "美元", and the text lookups return the first row whose text is found.
     */
    MONEY_TYPE_11("F","F","USD","其它货币折美元",""),
    MONEY_TYPE_02("2","2","USD","美元","014"),
    MONEY_TYPE_03("3","3","HKD","港元","013"),
    /**
     * MONEY_TYPE_03_2 repeats value "3" under a second name, so both names resolve by text.
     * getPbcMoneyTypeValue("3") and getCcssMoneyTypeValue("3") stop at MONEY_TYPE_03, and the
     * results are the same either way.
     */
    MONEY_TYPE_03_2("3","3","HKD","港币","013"),
    MONEY_TYPE_04("4","4","JPY","日元","027"),
    MONEY_TYPE_05("5","5","EUR","欧元","038"),
    MONEY_TYPE_06("A","A","GBP","英镑","012"),
    MONEY_TYPE_07("B","B","CAD","加拿大元","028"),
    MONEY_TYPE_08("C","C","AUD","澳大利亚元","029"),
    MONEY_TYPE_09("D","D","KRW","韩元","088"),
    MONEY_TYPE_10("E","E","SGD","新加坡元","018");
    /**
     * Fields are public and settable on shared constants. Editing a valueText also changes which
     * inputs the substring lookups match.
     */
    public String value = "";

    public String pbcValue = "";

    public String ccssValue = "";

    public String valueText = "";

    public String bocValue = "";

    MoneyTypeValueEnum(String value, String pbcValue, String ccssValue,String valueText,String bocValue) {
        this.value = value;
        this.pbcValue = pbcValue;
        this.ccssValue = ccssValue;
        this.valueText = valueText;
        this.bocValue = bocValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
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

    public String getValueText() {
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public String getBocValue() {
        return bocValue;
    }

    public void setBocValue(String bocValue) {
        this.bocValue = bocValue;
    }

    public static String getPbcMoneyTypeValue(String value){
        for(MoneyTypeValueEnum moneyTypeValueEnum:MoneyTypeValueEnum.values()){
            if(moneyTypeValueEnum.getValue().equals(value)){
                return moneyTypeValueEnum.pbcValue;
            }
        }
        return "";
    }

    public static String getCcssMoneyTypeValue(String value){
        for(MoneyTypeValueEnum moneyTypeValueEnum:MoneyTypeValueEnum.values()){
            if(moneyTypeValueEnum.getValue().equals(value)){
                return moneyTypeValueEnum.ccssValue;
            }
        }
        return "";
    }

    /**
     * Exact match, unlike the ByText methods: "港币" returns "3" but "港币账户" returns "". A null
     * argument also returns "" because equals(null) is false.
     */
    public static String getMoneyValue(String valueText){
        for(MoneyTypeValueEnum moneyTypeValueEnum:MoneyTypeValueEnum.values()){
            if(moneyTypeValueEnum.getValueText().equals(valueText)){
                return moneyTypeValueEnum.value;
            }
        }
        return "";
    }

    public static String getCcssMoneyTypeByText(String valueText){
        // Returns "" for null, empty or whitespace-only text. Without this check, a null argument
        // would throw NullPointerException at contains.
        if(StringUtils.isBlank(valueText)){
            return "";
        }
        for(MoneyTypeValueEnum moneyTypeValueEnum:MoneyTypeValueEnum.values()){
            // "其它货币折美元" is declared before "美元", so that input matches MONEY_TYPE_11 and
            // not MONEY_TYPE_02.
            if(valueText.contains(moneyTypeValueEnum.getValueText())){
                return moneyTypeValueEnum.ccssValue;
            }
        }
        return "";
    }

    public static String getPbcMoneyTypeByText(String valueText){
        if(StringUtils.isBlank(valueText)){
            return "";
        }
        for(MoneyTypeValueEnum moneyTypeValueEnum:MoneyTypeValueEnum.values()){
            // Example: "港币账户" skips 人民币, the two 美元 rows and 港元, then contains "港币" and returns
            // "3".
            if(valueText.contains(moneyTypeValueEnum.getValueText())){
                return moneyTypeValueEnum.pbcValue;
            }
        }
        return "";
    }

    public static String getMoneyTypeByText(String valueText){
        if(StringUtils.isBlank(valueText)){
            return "";
        }
        for(MoneyTypeValueEnum moneyTypeValueEnum:MoneyTypeValueEnum.values()){
            // Because value equals pbcValue in every row, this returns the same result as
            // getPbcMoneyTypeByText for any input.
            if(valueText.contains(moneyTypeValueEnum.getValueText())){
                return moneyTypeValueEnum.value;
            }
        }
        return "";
    }

    public static String getBocMoneyTypeByText(String valueText){
        if(StringUtils.isBlank(valueText)){
            return "";
        }
        for(MoneyTypeValueEnum moneyTypeValueEnum:MoneyTypeValueEnum.values()){
            // An input naming two currencies returns the code of whichever is declared first. For
            // example, "日元兑美元" matches "美元" before "日元" and returns "014".
            if(valueText.contains(moneyTypeValueEnum.getValueText())){
                return moneyTypeValueEnum.bocValue;
            }
        }
        return "";
    }
}
