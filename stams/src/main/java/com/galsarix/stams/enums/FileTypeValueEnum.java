/*
 * Maps file-type codes to their display text and to a second code and text pair (pbcValue,
 * pbcValueText), using the constant rows below. Each static lookup scans values() in declaration
 * order and returns a field of the first row whose key equals the argument. It returns "" when
 * nothing matches, so an unknown key and a row with an empty target field give the same result.
 */
package com.galsarix.stams.enums;

public enum FileTypeValueEnum {
    /**
     * Several rows share a pbcValue, such as "01" for 21, 22, 31 and 58, so a pbcValue cannot be
     * mapped back to a single row.
     */
    FILE_TYPE_21("21","企业法人营业执照","01",""),
    FILE_TYPE_22("22","企业营业执照","01",""),
    FILE_TYPE_23("23","政府人事部门或编制委员会的批文","02","批文"),
    FILE_TYPE_24("24","事业单位法人登记证书","03",""),
    FILE_TYPE_25("25","军队开户核准通知书","04",""),
    FILE_TYPE_26("26","社会团体登记证书","03",""),
    FILE_TYPE_27("27","上级主管部门批文或证明","02",""),
    FILE_TYPE_28("28","工会法人资格证书","03",""),
    FILE_TYPE_29("29","民办非企业登记证书","03",""),
    FILE_TYPE_30("30","驻华机构登记证","03",""),
    FILE_TYPE_31("31","个体工商户营业执照","01",""),
    FILE_TYPE_32("32","企业名称预先核准通知书","",""),
    FILE_TYPE_33("33","组织机构代码证","03",""),
    FILE_TYPE_34("34","国税登记证","03",""),
    FILE_TYPE_35("35","地税登记证","03",""),
    FILE_TYPE_36("36","批准证书","02",""),
    FILE_TYPE_37("37","进出口业务资格证书","",""),
    FILE_TYPE_38("38","外贸易经营者备案登记表","",""),
    FILE_TYPE_39("39","金融许可证","03",""),
    FILE_TYPE_40("40","外汇业务核准件","",""),
    FILE_TYPE_41("41","外汇登记证","03",""),
    FILE_TYPE_42("42","开户许可证","03",""),
    FILE_TYPE_43("43","办学许可证","",""),
    FILE_TYPE_44("44","其他","","其他"),
    FILE_TYPE_45("45","各驻华机构编号","",""),
    FILE_TYPE_46("46","宗教事务管理部门批文或证明","",""),
    FILE_TYPE_50("50","机构信用代码","",""),
    FILE_TYPE_51("51","武警部队开户核准通知书","04",""),
    FILE_TYPE_58("58","统一社会信用代码","01",""),
    FILE_TYPE_99("99","内部识别号","","");

    /**
     * These fields are public and settable, and each constant is one shared instance, so changing
     * a field alters every later lookup for that row.
     */
    public String value = "";

    public String valueText = "";

    public String pbcValue = "";

    public String pbcValueText = "";

    FileTypeValueEnum(String value, String valueText, String pbcValue, String pbcValueText) {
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

    /**
     * Returns "" for an unknown or null code, since equals(null) is false. It also returns "" for
     * a known code whose pbcValue is empty, such as "32".
     */
    public static String getPbcFileTypeValue(String value){
        for(FileTypeValueEnum fileTypeValueEnum:FileTypeValueEnum.values()){
            if(fileTypeValueEnum.getValue().equals(value)){
                return fileTypeValueEnum.pbcValue;
            }
        }
        return "";
    }

    /**
     * Matches pbcValueText exactly: "批文" returns "23" and "其他" returns "44". Most rows have an
     * empty pbcValueText, so an empty argument matches the first of them, FILE_TYPE_21, and
     * returns "21". A null argument matches nothing and returns "".
     */
    public static String getFileTypeValue(String pbcValueText){
        for(FileTypeValueEnum fileTypeValueEnum:FileTypeValueEnum.values()){
            if(fileTypeValueEnum.getPbcValueText().equals(pbcValueText)){
                return fileTypeValueEnum.value;
            }
        }
        return "";
    }

    public static String getFileTypeText(String value){
        for(FileTypeValueEnum fileTypeValueEnum:FileTypeValueEnum.values()){
            if(fileTypeValueEnum.getValue().equals(value)){
                return fileTypeValueEnum.valueText;
            }
        }
        return "";
    }
}
