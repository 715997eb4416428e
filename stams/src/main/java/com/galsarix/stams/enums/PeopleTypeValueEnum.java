/*
 * Maps three-digit type codes to display text and to a second code and text pair (pbcValue,
 * pbcValueText). Both static lookups scan values() in declaration order with equals and return a
 * field of the first matching row. They return "" when nothing matches or the argument is null.
 */
package com.galsarix.stams.enums;

public enum PeopleTypeValueEnum {
    /**
     * pbcValue is not unique: "08" is shared by 207 and 208, "20" by 219 and 220, and "17" by 216,
     * 217, 227 and 502. A pbcValue therefore cannot be mapped back to one row.
     */
    PROPOSER_TYPE_201("201","企业法人","01","企业法人"),
    PROPOSER_TYPE_202("202","非法人企业","02","非法人企业"),
    PROPOSER_TYPE_203("203","国家机关","03","机关"),
    PROPOSER_TYPE_204("204","实行预算管理的事业单位","04","实行预算管理的事业单位"),
    PROPOSER_TYPE_205("205","非预算管理的事业单位","05","非预算管理的事业单位"),
    PROPOSER_TYPE_206("206","团级（含）以上军队及分散执勤的支（分）队","06","团级（含）以上军队及分散执勤的支（分）队"),
    PROPOSER_TYPE_207("207","社会团体","08","社会团体"),
    PROPOSER_TYPE_208("208","具有社会团体法人资格的公会组织","08",""),
    PROPOSER_TYPE_209("209","民办非企业组织","10","民办非企业组织"),
    PROPOSER_TYPE_210("210","外地常设机构","11","外地常设机构"),
    PROPOSER_TYPE_211("211","外国驻华机构","12","外国驻华机构"),
    PROPOSER_TYPE_212("212","有字号的个体工商户","13","有字号的个体工商户"),
    PROPOSER_TYPE_213("213","无字号的个体工商户","14","无字号的个体工商户"),
    PROPOSER_TYPE_214("214","居民委员会、村民委员会、社区委员会","15","居民委员会、村民委员会、社区委员"),
    PROPOSER_TYPE_215("215","单位设立的独立核算的附属机构","16","单位设立的独立核算的附属机构"),
    PROPOSER_TYPE_216("216","其他组织","17","其他组织"),
    PROPOSER_TYPE_217("217","使、领馆","17",""),
    PROPOSER_TYPE_218("218","宗教组织","09","宗教组织"),
    PROPOSER_TYPE_219("219","外国企业","20","境外机构"),
    PROPOSER_TYPE_220("220","外国政府机构","20",""),
    /**
     * Both pbc fields are empty here, so getPbcPeopleTypeValue("221") returns "", just as for an
     * unknown code.
     */
    PROPOSER_TYPE_221("221","临时机构(临时存款账户)","",""),
    PROPOSER_TYPE_222("222","QFII存款人","50","QFII"),
    PROPOSER_TYPE_223("223","团级（含）以上武警部队及分散执勤的支（分）队","07","团级（含）以上武警部队及分散执勤的支（分）队"),
    PROPOSER_TYPE_227("227","农民专业合作组织","17",""),
    PROPOSER_TYPE_502("502","企业临时客户/潜在客户","17","");

    /**
     * Public and settable on shared constants, so a change here affects every later lookup.
     */
    public String value = "";

    public String valueText = "";

    public String pbcValue = "";

    public String pbcValueText = "";

    PeopleTypeValueEnum(String value, String valueText, String pbcValue, String pbcValueText) {
        this.value = value;
        this.valueText = valueText;
        this.pbcValue = pbcValue;
        this.pbcValueText = pbcValueText;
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

    public String getPbcValueText() {
        return pbcValueText;
    }

    public void setPbcValueText(String pbcValueText) {
        this.pbcValueText = pbcValueText;
    }

    public static String getPbcPeopleTypeValue(String value){
        for(PeopleTypeValueEnum peopleTypeValueEnum:PeopleTypeValueEnum.values()){
            if(peopleTypeValueEnum.getValue().equals(value)){
                return peopleTypeValueEnum.pbcValue;
            }
        }
        return "";
    }

    /**
     * Matches pbcValueText exactly, which for some rows differs from valueText: "机关" returns "203"
     * and "境外机构" returns "219". Six rows have an empty pbcValueText, and the first is 208, so an
     * empty argument returns "208".
     */
    public static String getPeopleTypeValue(String pbcValueText){
        for(PeopleTypeValueEnum peopleTypeValueEnum:PeopleTypeValueEnum.values()){
            if(peopleTypeValueEnum.getPbcValueText().equals(pbcValueText)){
                return peopleTypeValueEnum.value;
            }
        }
        return "";
    }
}
