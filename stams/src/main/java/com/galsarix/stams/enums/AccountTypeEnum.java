/*
 * Maps account-type codes to a second code and two Chinese labels, and getPbcAccountTypeText scans
 * the constants in declaration order for an exact code match. Several codes share one eccsValue;
 * for example "3", "5" and "0" all carry "3".
 */
package com.galsarix.stams.enums;

/***************************************************************************
 * Description:账号类型转义
 ***************************************************************************/
public enum AccountTypeEnum {
    ACCOUNT_TYPE_ENUM_1	("1",		"1",		"基本存款账户",
            "基本存款账户"),
    ACCOUNT_TYPE_ENUM_2	("2",		"2",		"一般存款账户",
            "一般存款账户"),
    ACCOUNT_TYPE_ENUM_3	("3",		"3",		"临时存款账户",
            "临时机构临时存款账户"),
    ACCOUNT_TYPE_ENUM_4	("4",		"4",		"专用存款账户",
            "预算单位存款账户"),
    ACCOUNT_TYPE_ENUM_5	("5",		"3",		"临时存款账户",
            "非临时机构临时存款账户"),
    ACCOUNT_TYPE_ENUM_6	("6",		"4",		"专用存款账户",
            "非预算单位存款账户"),
    ACCOUNT_TYPE_ENUM_7	("7",		"4",		"专用存款账户",
            "特殊单位存款账户"),
    ACCOUNT_TYPE_ENUM_8	("0",		"3",		"临时存款账户",
            "临时验资账户");

    public String value = "";
    public String eccsValue = "";
    public String pbcValueText = "";
    public String eccsValueText = "";

    /**
     * Arguments arrive as value, eccsValue, eccsValueText, pbcValueText, so the table's third
     * column is the eccs label and the fourth is the pbc label.
     */
    AccountTypeEnum(String value, String eccsValue, String eccsValueText, String pbcValueText) {
        this.value = value;
        this.pbcValueText = pbcValueText;
        this.eccsValue = eccsValue;
        this.eccsValueText = eccsValueText;
    }

    public String getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so any setter changes what every later lookup
     * returns.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getEccsValue() {
        return eccsValue;
    }

    public void setEccsValue(String eccsValue) {
        this.eccsValue = eccsValue;
    }

    public String getPbcValueText() {
        return pbcValueText;
    }

    public void setPbcValueText(String pbcValueText) {
        this.pbcValueText = pbcValueText;
    }

    public String getEccsValueText() {
        return eccsValueText;
    }

    public void setEccsValueText(String eccsValueText) {
        this.eccsValueText = eccsValueText;
    }

    /**
     * 根据封装的值获取对应账号类型转义后的中文描述值，未匹配时返回原值
     */
    public static String getPbcAccountTypeText(String value){
        String accountTypeText = "";
        for(AccountTypeEnum accountType:AccountTypeEnum.values()){
            if(accountType.getValue().equals(value)){
                accountTypeText=accountType.pbcValueText;
                break;
            }
            // Set on each non-matching pass and overwritten only by a match, which then breaks, so
            // "9" returns "9", "5" returns "非临时机构临时存款账户", and null returns null.
            accountTypeText=value;
        }

        return accountTypeText;
    }
}
