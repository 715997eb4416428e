/*
 * Maps the single-letter industry categories A to U onto three other forms: a lowercase code with
 * its text, a "$$"-delimited pbc string, and a ccss letter. Four static lookups scan values() in
 * declaration order and stop at the first exact match on value. Three of them return the input
 * unchanged when nothing matches, while getPbcCategoryValue returns an empty string. Setters
 * mutate the shared constants, which changes every later lookup.
 */
package com.galsarix.stams.enums;

/***************************************************************************
 * Description:营业执照经营范围转义
 ***************************************************************************/
public enum CategoryValueEnum {
    CATEGORY_A("A",		"a",	                    "农、林、牧、渔业",
            "A$$农、林、牧、渔业$$第一产业            $$1",		"A"),
    CATEGORY_B("B",		"b",	                    "采矿业",
            "B$$采矿业$$第二产业            $$2",			"B"),
    CATEGORY_C("C",		"c",	                    "制造业",
            "C$$制造业$$第二产业            $$2",			"C"),
    CATEGORY_D("D",		"d",	                    "电力、热力、燃气及水生产和供应业",
            "D$$电力、煤气及水的生产和供应业$$第二产业            $$2",	"D"),
    CATEGORY_E("E",		"e",	                    "建筑业",
            "E$$建筑业$$第二产业            $$2",			"E"),
    CATEGORY_F("F",		"f",	                    "批发和零售业",
            "H$$批发和零售业$$第二层次            $$4",			"G"),
    CATEGORY_G("G",		"g",	                    "交通运输、仓储和邮政业",
            "F$$交通运输、仓储及邮政业$$第一层次            $$3",		"I"),
    CATEGORY_H("H",		"h",	                    "住宿和餐饮业",
            "I$$住宿和餐饮业$$第二层次            $$4",		        "F"),
    CATEGORY_I("I",		"i",	                    "信息传输、软件和信息技术服务业",
            "G$$信息传输、计算机服务和软件业$$第二层次            $$4",	"H"),
    CATEGORY_J("J",		"j",	                    "金融业",
            "J$$金融业$$第二层次            $$4",			"J"),
    CATEGORY_K("K",		"k",	                    "房地产业",
            "K$$房地产业$$第二层次            $$4",			"K"),
    CATEGORY_L("L",		"l",	                    "租赁和商务服务业",
            "L$$租赁和商务服务业$$第二层次            $$4",		"L"),
    CATEGORY_M("M",		"m",	                    "科学研究和技术服务业",
            "M$$科学研究、技术服务和地质勘查业$$第三层次            $$5",	"M"),
    CATEGORY_N("N",		"n",	                    "水利、环境和公共设施管理业",
            "N$$水利、环境和公共设施管理业$$第三层次            $$5",	"N"),
    CATEGORY_O("O",		"o",	                    "居民服务、修理和其他服务业",
            "O$$居民服务和其他服务业$$第三层次            $$5",		"O"),
    CATEGORY_P("P",		"p",	                    "教育",
            "P$$教育$$第三层次            $$5",			"P"),
    CATEGORY_Q("Q",		"q",	                    "卫生和社会工作",
            "Q$$卫生、社会保障和社会福利业$$第三层次            $$5",	"Q"),
    CATEGORY_R("R",		"r",	                    "文化、体育和娱乐业",
            "R$$文化、体育和娱乐业$$第三层次            $$5",		"R"),
    CATEGORY_S("S",		"s",	                    "公共管理、社会保障和社会组织",
            "S$$公共管理和社会组织$$第四层次            $$6",		"S"),
    CATEGORY_T("T",		"t",	                    "国际组织",
            "T$$国际组织（其他行业）$$第四层次            $$6",		"T"),
    /**
     * U has an empty eccs code and text, so getEccsCategoryValue("U") returns "" even though it
     * matched. The comma before the semicolon is legal enum syntax.
     */
    CATEGORY_U("U",		"",	                        "",
            "U$$其他$$第一层次            $$3",	"U"),;

    public String value = "";
    public String eccsValue = "";
    public String eccsValueText = "";
    /**
     * pbcValue packs four parts split by "$$": a letter, a label, a space-padded level label and a
     * digit from 1 to 6. It is returned whole, without splitting.
     */
    public String pbcValue = "";
    public String ccssValue = "";

    /**
     * Argument order is value, eccsValue, eccsValueText, pbcValue, ccssValue, matching the table
     * columns from left to right.
     */
    CategoryValueEnum(String value, String eccsValue, String eccsValueText, String pbcValue, String ccssValue) {
        this.value = value;
        this.eccsValue = eccsValue;
        this.eccsValueText = eccsValueText;
        this.pbcValue = pbcValue;
        this.ccssValue = ccssValue;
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

    public String getCcssValue() {
        return ccssValue;
    }

    public void setCcssValue(String ccssValue) {
        this.ccssValue = ccssValue;
    }

    /**
     * 根据营业执照行业值获取对应的人行行业大类，未匹配时返回空串
     */
    public static String getPbcCategoryValue(String oldCategoryValue){
        // Starting from "" rather than from the input means an unknown or null key yields "". For
        // example, "Z" returns "", while "A" returns the whole "A$$…$$1" string.
        String newCategoryValue="";
        for(CategoryValueEnum CatEnum:CategoryValueEnum.values()){
            if(CatEnum.getValue().equals(oldCategoryValue)){
                newCategoryValue=CatEnum.pbcValue;
                break;
            }
        }
        return newCategoryValue;
    }

    /**
     * 根据营业执照行业值获取对应的中征码行业描述，未匹配时返回原值
     */
    public static String getCcssCategoryValue(String oldCategoryValue){
        // Starting from the input means an unknown key passes through unchanged and null returns
        // null, while "G" returns "I".
        String newCategoryValue = oldCategoryValue;
        for(CategoryValueEnum CatEnum:CategoryValueEnum.values()){
            if(CatEnum.getValue().equals(oldCategoryValue)){
                newCategoryValue=CatEnum.ccssValue;
                break;
            }
        }
        return newCategoryValue;
    }

    /**
     * 根据营业执照行业值获取对应的二代核心的行业大类，未匹配时返回原值
     */
    public static String getEccsCategoryValue(String oldCategoryValue){
        // Follows the same pass-through rule: "G" returns "g", and "U" returns "" because its
        // eccsValue is empty.
        String newCategoryValue = oldCategoryValue;
        for(CategoryValueEnum CatEnum:CategoryValueEnum.values()){
            if(CatEnum.getValue().equals(oldCategoryValue)){
                newCategoryValue=CatEnum.eccsValue;
                break;
            }
        }
        return newCategoryValue;
    }

    /**
     * 根据营业执照行业值获取对应的二代核心的行业文本，未匹配时返回原值
     */
    public static String getEccsCategoryValueText(String oldCategoryValue){
        // Follows the same pass-through rule: "C" returns "制造业", and "U" returns "".
        String newCategoryValueText = oldCategoryValue;
        for(CategoryValueEnum CatEnum:CategoryValueEnum.values()){
            if(CatEnum.getValue().equals(oldCategoryValue)){
                newCategoryValueText=CatEnum.eccsValueText;
                break;
            }
        }
        return newCategoryValueText;
    }

}
