/*
 * Holds a fixed table that pairs short field codes with Chinese display labels and resolves a code
 * to its label. The constructor sets each constant's fieldCode and message. getFieldText scans the
 * constants in declaration order and returns the message of the first one whose fieldCode equals
 * the given string, or "" when none does. The main method runs that lookup on a sample argument
 * after stripping quotes and any "_" suffix, which shows how an argument has to be normalised
 * before it matches a code.
 */
package com.galsarix.stams.enums;

import com.galsarix.stams.util.StringUtil;

import java.util.HashMap;

public enum CoreFieldEnum {
    field_klDATAA1("klDATAA1","账户性质"),
    field_klDATAA2("klDATAA2","专用户资金性质"),
    field_klDATAA3("klDATAA3","临时户到期日"),
    field_klDATAA4("klDATAA4","申请现金库存限额"),
    field_klDATAA5("klDATAA5","申请行机构号"),
    field_zmDATAB1("zmDATAB1","开户证件种类"),
    field_zmDATAB2("zmDATAB2","开户证件编号"),
    field_zmDATAB3("zmDATAB3","单位名称"),
    field_zmDATAB4("zmDATAB4","单位外文名称"),
    field_zmDATAB4a("zmDATAB4a","单位简称"),
    field_zmDATAB4b("zmDATAB4b","单位外文简称"),
    field_zmDATAB5("zmDATAB5","通讯地址详细地址"),
    field_zmDATAB6("zmDATAB6","通讯地址-市"),
    field_zmDATAB7("zmDATAB7","通讯地址-省"),
    field_zmDATAB9("zmDATAB9","单位地址邮编"),
    field_zmDATAB10b("zmDATAB10b","单位地址-电话区号"),
    field_zmDATAB10("zmDATAB10","单位地址-电话号码"),
    field_zmDATAB11("zmDATAB11","注册地址-详细地址"),
    field_zmDATAB12("zmDATAB12","注册地址-市"),
    field_zmDATAB13("zmDATAB13","注册地址-省"),
    field_zmDATAB15("zmDATAB15","注册地址-邮编"),
    field_isOnSale("isOnSale","是否上市公司"),
    field_zmDATAB16("zmDATAB16","存款人类型"),
    field_zmDATAB17("zmDATAB17","行业分类"),
    field_zmDATAB18("zmDATAB18","企业类型"),
    field_zmDATAB19("zmDATAB19","注册币种"),
    field_zmDATAB20("zmDATAB20","注册资金"),
    field_zmDATAB21("zmDATAB21","经营范围"),
    field_zmDATAB31("zmDATAB31","其他业务"),
    field_zmDATAB22("zmDATAB22","地区代码"),
    field_zmDATAB23("zmDATAB23","成立日期"),
    field_zmDATAB24("zmDATAB24","证件到期日"),
    field_zmDATAB26("zmDATAB26","电子邮箱"),
    field_zmDATAB27("zmDATAB27","行业代码"),
    field_zzDATAD1("zzDATAD1","组织机构代码证"),
    field_zzDATAD2("zzDATAD2","组织机构代码证到期日"),
    field_cwDATAE1("cwDATAE1","国税"),
    field_cwDATAE2("cwDATAE2","国税到期日"),
    field_cwDATAE3("cwDATAE3","地税"),
    field_cwDATAE4("cwDATAE4","地税到期日"),
    field_sjDATAK1("sjDATAK1","上级 -法人或单位名称"),
    field_sjDATAK2("sjDATAK2","上级 -组织机构代码"),
    field_sjDATAK3("sjDATAK3","上级 -基本账户开户许可证核准号"),
    field_sjDATAK4("sjDATAK4","上级 -姓名"),
    field_sjDATAK5("sjDATAK5","上级 -证件到期日"),
    field_sjDATAK6("sjDATAK6","上级 -证件类型"),
    field_sjDATAK7("sjDATAK7","上级 -证件号码"),
    field_sjDATAK8("sjDATAK8","上级 -法人代表/单位负责人"),
    field_frDATAF1("frDATAF1","法人代表/单位负责人"),
    field_frDATAF2("frDATAF2","法人姓"),
    field_frDATAF2a("frDATAF2a","法人名"),
    field_frDATAF2b("frDATAF2b","法人姓-拼音"),
    field_frDATAF2c("frDATAF2c","法人名-拼音"),
    field_frDATAF3("frDATAF3","法人-证件类型"),
    field_frDATAF4("frDATAF4","法人-证件号码"),
    field_frDATAF5("frDATAF5","证件到期日"),
    field_frDATAF2d("frDATAF2d","法定代表人出生日期"),
    field_cwDATAG1("cwDATAG1","财务姓"),
    field_cwDATAG1a("cwDATAG1a","财务名"),
    field_cwDATAG1b("cwDATAG1b","财务姓-拼音"),
    field_cwDATAG1c("cwDATAG1c","财务名-拼音"),
    field_cwDATAG2("cwDATAG2","财务-证件类型"),
    field_cwDATAG3("cwDATAG3","财务-证件号码"),
    field_cwDATAG4("cwDATAG4","证件到期日"),
    field_cwDATAG1d("cwDATAG1d","财务负责人出生日期"),
    field_cwDATAG5("cwDATAG5","财务-固定电话(无)"),
    field_cwDATAG6("cwDATAG6","财务-移动电话"),
    field_lxDATAN1("lxDATAN1","联系人-姓"),
    field_lxDATAN1a("lxDATAN1a","联系人-名"),
    field_lxDATAN1b("lxDATAN1b","联系人姓-拼音"),
    field_lxDATAN1c("lxDATAN1c","联系人名-拼音"),
    field_lxDATAN1d("lxDATAN1d","联系人-出生日期"),
    field_lxDATAN2("lxDATAN2","联系人-电话"),
    field_kgDATAH1("kgDATAH1","控股股东-姓名"),
    field_kgDATAH2("kgDATAH2","控股股东-证件类型"),
    field_kgDATAH3("kgDATAH3","控股股东-证件号码"),
    field_kgDATAH4("kgDATAH4","控股股东-证件到期日"),
    field_sjDATAI1("sjDATAI1","实际控股人-姓名"),
    field_sjDATAI2("sjDATAI2","实际控股人-证件类型"),
    field_sjDATAI3("sjDATAI3","实际控股人-证件号码"),
    field_sjDATAI4("sjDATAI4","实际控股人-证件到期日"),
    field_deDATAM1("deDATAM1","大额权1-姓名"),
    /**
     * deDATAM2 and deDATAM5 carry an empty message, so getFieldText returns "" for them just as it
     * does for a code that matches nothing.
     */
    field_deDATAM2("deDATAM2",""),
    field_deDATAM3("deDATAM3","大额权1-电话"),
    field_deDATAM7("deDATAM7","大额权1-证件类型"),
    field_deDATAM8("deDATAM8","大额权1-证件号码"),
    field_deDATAM4("deDATAM4","大额权2-姓名"),
    field_deDATAM5("deDATAM5",""),
    field_deDATAM6("deDATAM6","大额权2-电话"),
    field_deDATAM9("deDATAM9","大额权2-证件类型"),
    field_deDATAM10("deDATAM10","大额权2-证件号码"),

    field_bigtrans1idenddate ("bigtrans1idenddate","大额权1-证件到期日期"),
    field_bigtrans2idenddate ("bigtrans2idenddate","大额权2-证件到期日期"),

    field_businessTypeA1("businessTypeA1","授权-A项-开户"),
    field_businessTypeA2("businessTypeA2","授权-A项-变更"),
    field_businessTypeA3("businessTypeA3","授权-A项-销户"),
    field_businessTypeB1("businessTypeB1","授权-B项"),
    field_businessTypeB2("businessTypeB2","授权-B项"),
    field_businessTypeB3("businessTypeB3","授权-B项"),
    field_businessTypeB4("businessTypeB4","授权-B项"),
    field_businessTypeC1("businessTypeC1","授权-C1项"),
    field_businessTypeC2("businessTypeC2","授权-C2项"),
    field_businessTypeD1("businessTypeD1","授权-D1项"),
    field_businessTypeD2("businessTypeD2","授权-D2项"),
    field_businessTypeD3("businessTypeD3","授权-D3项"),
    field_bsqDATAL1("bsqDATAL1","授权人数"),
    field_bsqDATAL2("bsqDATAL2","其他授权项内容"),


    /**
     * From here on the constant names end in "_1" but their fieldCode does not, so
     * field_bsqDATAL8_1 answers to "bsqDATAL8". A lookup string that still carries "_1" matches
     * nothing until the suffix is cut off, as main does.
     */
    field_bsqDATAL8_1("bsqDATAL8","A-办理单位银行结算账户"),
    field_bsqDATAL9_1("bsqDATAL9","B-签署综合服务协议"),
    field_bsqDATAL10_1("bsqDATAL10","C-预留签章式样"),
    field_bsqDATAL11_1("bsqDATAL11","D-变更预留签章式样"),
    field_bsqDATAL12_1("bsqDATAL12","E-办理日常结算及购买空白支付凭证业务"),
    field_bsqDATAL13_1("bsqDATAL13","F-取消日常结算及购买空白支付凭证业务"),
    field_bsqDATAL14_1("bsqDATAL14","G-作为我单位大额交易有权确认人员"),
    field_bsqDATAL15_1("bsqDATAL15","H-取消我单位大额交易有权确认人员"),
    field_bsqDATAL16_1("bsqDATAL16","J-其他"),




    field_bsqDATAL3_1("bsqDATAL3","授权人姓名"),
    field_bsqDATAL4_1("bsqDATAL4","授权人证件类型"),
    field_bsqDATAL5_1("bsqDATAL5","授权人证件号码"),
    field_bsqDATAL6_1("bsqDATAL6","授权人办公电话"),
    field_bsqDATAL7_1("bsqDATAL7","授权人移动电话"),
    field_bsqDATAL22_1("bsqDATAL22","授权人证件到期日"),



    field_qyDATAO3("qyDATAO3","对账联系人1-姓名"),
    field_qyDATAO4("qyDATAO4","对账联系人1-固定电话"),
    field_qyDATAO5("qyDATAO5","对账联系人1-移动电话"),
    field_qyDATAO6("qyDATAO6","电子邮箱"),
    field_qyDATAO32("qyDATAO32","对账联系人2-姓名"),
    field_qyDATAO42("qyDATAO42","对账联系人2-固定电话"),
    field_qyDATAO52("qyDATAO52","对账联系人2-移动电话"),
    field_qyDATAO62("qyDATAO62","电子邮箱");

    private String fieldCode="";

    private String message="";

    CoreFieldEnum(String fieldCode, String message) {
        this.fieldCode = fieldCode;
        this.message = message;
    }
    /**
     * Linear scan over values() using equals, so matching is exact and case-sensitive, e.g.
     * "zmDATAB3" yields "单位名称". A null argument matches no constant and yields "". Every fieldCode
     * in the table is distinct, so the first match is the only one unless a setter later
     * duplicates a code, in which case the earlier-declared constant wins.
     */
    public static String getFieldText(String value) {
        for (CoreFieldEnum ce : CoreFieldEnum.values()) {
            if (ce.getFieldCode().equals(value)) {
                return ce.message;
            }
        }
        return "";
    }

    public String getFieldCode() {
        return fieldCode;
    }

    /**
     * Enum constants are single shared instances, so changing a code here changes what
     * getFieldText matches for every caller in the same JVM.
     */
    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Demonstration entry point that wraps one field code in the form "[\"bsqDATAL3_1\"]" as if
     * read from an "arguments" map entry. It normalises the value and prints both the code and its
     * label.
     */
    public static void main(String[] args) {
        HashMap<String,String> map01 = new HashMap<>();
        map01.put("arguments","[\"bsqDATAL3_1\"]");
        String arguments = map01.get("arguments");
        // The result must not be null, because replaceAll is called on it next.
        String retArguments = StringUtil.replaceSpecStr(arguments);
        //去掉双引号
        String replaceStr = retArguments.replaceAll("\"", "");
        //对于授权人的字段特殊处理，只取"_"之前的部分
        if(replaceStr.contains("_")){
            String[] splitArr = replaceStr.split("_");
            replaceStr = splitArr[0];
        }
        System.out.println(replaceStr);
        // Prints "" whenever the normalised string still differs from every fieldCode, for example
        // if any characters other than quotes remain around the code.
        String fieldText = CoreFieldEnum.getFieldText(replaceStr);
        System.out.println(fieldText);
    }


}
