/*
 * Converts one company account-opening request into the flat field map that a bank-side interface
 * expects. A String view of the request map supplies the company, licence, tax, e-banking and
 * batch-payment fields. The attached person records, split by role through ClientConversionUtil,
 * supply the people sections. The single static method fills a new HashMap one section at a time
 * in a fixed order and returns it; its values are Strings or Lists of per-person maps. Single-slot
 * person sections are filled in loops, so the last entry, the highest holding share or the first
 * free slot decides what lands there. Authorized persons, e-banking operators, child-card holders
 * and SMS receivers each become a list of maps whose keys carry a position suffix.
 */
package com.galsarix.stams.util;

import com.galsarix.stams.enums.CategoryValueEnum;
import com.galsarix.stams.enums.MoneyTypeValueEnum;
import com.galsarix.stams.po.dynamic.AttrAttachDto;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 中行开户参数转换接口
 *
 */
@Component
public class BocParamsConversionTool {

    /**
     * 中行开户参数转换接口调用
     *
     * @param param   api参数
     * @param clientList 附加信息
     * @return Map
     * @throws UnsupportedEncodingException 不支持编码格式
     */
    public static Map<String, Object> paramsConversion(Map<String, Object> param, List<AttrAttachDto> clientList) throws UnsupportedEncodingException {
        // Every role list below comes from this one helper built over clientList. Each section
        // further down reads only its own list and guards its loop against a null or empty list.
        // When a list is empty, the keys that section would write are either left out of the
        // result or put with fixed defaults, depending on the section.
        ClientConversionUtil conversionUtil = new ClientConversionUtil(clientList);
        List<AttrAttachDto> legalManList = conversionUtil.getLegalMan();
        List<AttrAttachDto> moneyManList = conversionUtil.getMoneyMan();
        List<AttrAttachDto> contactManList = conversionUtil.getContactMan();
        List<AttrAttachDto> holdingManList = conversionUtil.getHoldingMan();
        conversionUtil.getOtherAutherMan();
        conversionUtil.getAcctHeadMan();
        List<AttrAttachDto> beneficiaryList = conversionUtil.getBeneficiaryMan();
        List<AttrAttachDto> mainChildCardManList = conversionUtil.getMainChildCardMan();
        List<AttrAttachDto> smsRecManLegalList = conversionUtil.getSmsRecManLegal();
        List<AttrAttachDto> netBankAuthManagerList = conversionUtil.getNetBankAuthManager();
        List<AttrAttachDto> netManList = conversionUtil.getNetMan();
        List<AttrAttachDto> authorizeList = conversionUtil.getAuthorize();

        // All lookups below read this String view of param rather than param itself. A key that is
        // missing gives null, and the plain copies further down store that null as the value. The
        // child-card section later adds keys to this same map.
        Map<String, String> paramStrMap = StringUtil.toStrMap(param);
        // Result map. The 16 is only the starting capacity; the map grows to hold the well over a
        // hundred keys put below. Values are Strings, or null where a copied input key is missing.
        // The exceptions are the list-valued keys: listGlData, listBsqData, listWyAccInfo,
        // listWyOprInfo, listWyUnitCard, listWySmc and listDhData.
        Map<String, Object> newParamsMap = new HashMap<>(16);
        // 基本信息
        //账户性质
        newParamsMap.put("klDATAA1", paramStrMap.get("accountType"));
        //申请币种类型
        newParamsMap.put("klDATAA2", "");
        //申请钞汇标志
        newParamsMap.put("klDATAA3", "");
        //账户选择信息
        newParamsMap.put("klDATAA4", paramStrMap.get("applyMoneyQuota"));
        //开户行机构号
        newParamsMap.put("klDATAA5", paramStrMap.get("orgCode"));
        //营业执照
        newParamsMap.put("zmDATAB1", paramStrMap.get("fileType"));
        //营业执照号码
        newParamsMap.put("zmDATAB2", paramStrMap.get("fileNumber"));
        //单位名称
        newParamsMap.put("zmDATAB3", paramStrMap.get("companyName"));
        //单位组织机构代码证 Code
        newParamsMap.put("zmDATAB4", "");
        //单位组织机构代码证国标代码
        newParamsMap.put("zmDATAB4a", "");
        //单位组织机构代码证 地区代码
        newParamsMap.put("zmDATAB4b", "");
        // A blank or missing companyAddress leaves the address as "", so StringUtil.rightAdd
        // always gets a non-null string. Only a non-blank address goes through
        // StringUtil.replaceSpecStr first. zmDATAB5 holds the rightAdd result for length 120,
        // trimmed, which strips whitespace at both ends.
        String addressStr = "";
        if (StringUtils.isNotBlank(paramStrMap.get("companyAddress"))) {
            addressStr = StringUtil.replaceSpecStr(paramStrMap.get("companyAddress"));
        }
        //单位地址
        newParamsMap.put("zmDATAB5", StringUtil.rightAdd(addressStr, 120, "").trim());
        // String.split without a limit drops trailing empty strings. So "杭州," splits to one
        // element, giving an empty province and city "杭州", while ",浙江" gives province "浙江" and an
        // empty city. Elements after the second are ignored. Blank input skips the split and puts
        // "" into both fields.
        if (StringUtils.isNotBlank(paramStrMap.get("registAreaName"))) {
            String registAreaName = paramStrMap.get("registAreaName");
            // registAreaName is comma-separated: element 1 becomes the province field and element
            // 0 the city field. "杭州,浙江" gives zmDATAB6 "浙江" and zmDATAB7 "杭州"; a single name
            // is the city, with an empty province.
            String[] areaNameArr = registAreaName.split(",");
            //单位注册地址省/直辖市
            newParamsMap.put("zmDATAB6", areaNameArr.length > 1 ? areaNameArr[1] : "");
            //单位注册地址市
            newParamsMap.put("zmDATAB7", areaNameArr[0]);
        } else {
            //单位注册地址省/直辖市 为空
            newParamsMap.put("zmDATAB6", "");
            //单位注册地址市 为空
            newParamsMap.put("zmDATAB7", "");
        }
        //单位注册地址国家
        newParamsMap.put("zmDATAB8", "中国");
        //单位注册地址国家 Code
        newParamsMap.put("zmDATAB5CODE", "");
        //单位注册地址省 Code
        newParamsMap.put("zmDATAB6CODE", "");
        //单位注册地址市 Code
        newParamsMap.put("zmDATAB7CODE", "");
        //单位注册地址邮政编码
        newParamsMap.put("zmDATAB8CODE", "");
        //单位注册地址邮政编码
        newParamsMap.put("zmDATAB9", paramStrMap.get("companyPostCode"));
        //办公地址固定电话 国家编号
        newParamsMap.put("zmDATAB10a", "86");

        // companyTel is split into an area code and a number only when it contains a dash. A blank
        // or missing value puts "" into both zmDATAB10b and zmDATAB10, while the country code
        // zmDATAB10a is always "86".
        if (StringUtils.isNotBlank(paramStrMap.get("companyTel"))) {
            //办公地址固定电话 地区编号
            String strTel = paramStrMap.get("companyTel");
            // "010-12345678" gives area code "010" and number "12345678"; "010-" gives an empty
            // number. Anything after a second dash is dropped.
            if (strTel.contains("-")) {
                // The limit -1 keeps trailing empty strings, so "010-" splits to ["010", ""] and
                // splitStr[1] exists. With the default split it would be a single element, and
                // reading splitStr[1] would throw ArrayIndexOutOfBoundsException. A value that
                // starts with a dash, such as "-12345678", gives an empty area code.
                String[] splitStr = strTel.split("-", -1);
                newParamsMap.put("zmDATAB10b", splitStr[0]);
                //办公地址固定电话
                newParamsMap.put("zmDATAB10", splitStr[1]);
            }
            // This test is the exact opposite of the one above, so every non-blank telephone takes
            // exactly one of the two branches. A number without a dash goes whole into zmDATAB10:
            // "12345678" gives area code "" and number "12345678".
            if (!strTel.contains("-")) {
                //办公地址固定电话 地区编号 空
                newParamsMap.put("zmDATAB10b", "");
                //办公地址固定电话
                newParamsMap.put("zmDATAB10", paramStrMap.get("companyTel"));
            }
        } else {
            //办公地址固定电话 地区编号
            newParamsMap.put("zmDATAB10b", "");
            //办公地址固定电话
            newParamsMap.put("zmDATAB10", "");
        }

        //注册地址
        newParamsMap.put("zmDATAB11", StringUtil.rightAdd(paramStrMap.get("registAddress"), 120, "").trim());

        // The same split rule is applied again, so zmDATAB12 and zmDATAB13 always hold the same
        // province and city as zmDATAB6 and zmDATAB7. registAreaName feeds both the company
        // address and the registered address sections.
        if (StringUtils.isNotBlank(paramStrMap.get("registAreaName"))) {
            String registAreaName = paramStrMap.get("registAreaName");
            String[] areaNameArr = registAreaName.split(",");
            //注册地址 地区
            newParamsMap.put("zmDATAB12", areaNameArr.length > 1 ? areaNameArr[1] : "");
            //注册地址 地区
            newParamsMap.put("zmDATAB13", areaNameArr[0]);
        } else {
            //注册地址 地区 空
            newParamsMap.put("zmDATAB12", "");
            //注册地址 地区  空
            newParamsMap.put("zmDATAB13", "");
        }
        //注册地址 国家
        newParamsMap.put("zmDATAB14", "中国");
        //注册地址 邮编
        newParamsMap.put("zmDATAB15", paramStrMap.get("postCode"));
        //注册地址 国家 Code
        newParamsMap.put("zmDATAB11CODE", "");
        //注册地址 省 Code
        newParamsMap.put("zmDATAB12CODE", "");
        //注册地址 市 Code
        newParamsMap.put("zmDATAB13CODE", "");
        //注册地址 邮编 Code
        newParamsMap.put("zmDATAB14CODE", "");
        //是否上市公司
        newParamsMap.put("isOnSale", paramStrMap.get("publicCompany"));
        //单位人员性质
        newParamsMap.put("zmDATAB16", paramStrMap.get("peopleType"));
        //单位类别，转换为 CCSS 对应的值
        newParamsMap.put("zmDATAB17", CategoryValueEnum.getCcssCategoryValue(paramStrMap.get("accountCategory")));
        //单位类型
        newParamsMap.put("zmDATAB18", paramStrMap.get("companyType"));
        //注册资金币种
        newParamsMap.put("zmDATAB19", MoneyTypeValueEnum.getBocMoneyTypeByText(paramStrMap.get("registMoneyTypeText")));
        //注册资金
        newParamsMap.put("zmDATAB20", StringUtil.getNumberCap(paramStrMap.get("registMoney")));
        //主要经营普通参数
        newParamsMap.put("zmDATAB21", StringUtil.rightAdd(paramStrMap.get("busiScope"), 24, "").trim() + "等");
        //主要经营普通参数
        newParamsMap.put("zmDATAB31", StringUtil.rightAdd(paramStrMap.get("otherBusi"), 30, "").trim());
        //一级法人单位的组织机构码
        newParamsMap.put("zmDATAB22", paramStrMap.get("areaCode"));
        //成立日期
        newParamsMap.put("zmDATAB23", StringUtils.isNotBlank(paramStrMap.get("registDate")) ? paramStrMap.get("registDate").replace("-", "") : "");
        //营业执照期限
        newParamsMap.put("zmDATAB24", StringUtils.isNotBlank(paramStrMap.get("fileEndDate")) ? paramStrMap.get("fileEndDate").replace("-", "") : "");
        //现场开户 固定电话 国家编号
        newParamsMap.put("zmDATAB25a", "");
        //现场开户 固定电话 地区编号
        newParamsMap.put("zmDATAB25b", "");
        //现场开户 固定电话
        newParamsMap.put("zmDATAB25", "");
        //单位邮箱
        newParamsMap.put("zmDATAB26", paramStrMap.get("companyEmail"));
        //开立账户主体属性，转换为 CCSS 对应的值
        newParamsMap.put("zmDATAB27", CategoryValueEnum.getCcssCategoryValue(paramStrMap.get("accountCategory")));
        //其他证明文件类型
        newParamsMap.put("qtzmDATAB28", "");
        //其他证明文件编号
        newParamsMap.put("qtzmDATAB29", "");
        //其他证明文件有效期限
        newParamsMap.put("qtzmDATAB30", "");
        // 证照信息
        //组织机构代码证
        newParamsMap.put("zzDATAD1", paramStrMap.get("orgInstitCard"));
        //有效期
        newParamsMap.put("zzDATAD2", StringUtils.isNotBlank(paramStrMap.get("orgInstitEndDate")) ? paramStrMap.get("orgInstitEndDate").replace("-", "") : "");
        //国税税务登记证
        newParamsMap.put("cwDATAE1", paramStrMap.get("countryTax"));
        //国税有效期
        newParamsMap.put("cwDATAE2", StringUtils.isNotBlank(paramStrMap.get("endDateCountry")) ? paramStrMap.get("endDateCountry").replace("-", "") : "");
        //地税税务登记证
        newParamsMap.put("cwDATAE3", paramStrMap.get("areaTax"));
        //地税有效期
        newParamsMap.put("cwDATAE4", StringUtils.isNotBlank(paramStrMap.get("endDateTax")) ? paramStrMap.get("endDateTax").replace("-", "") : "");
        //金融机构编码
        newParamsMap.put("jrDATAC1", "");
        //经办机构
        newParamsMap.put("jrDATAC2", "");
        //实际控制人信息
        //实际控制人单位名称
        newParamsMap.put("sjDATAK1", paramStrMap.get("unitName"));
        //实际控制人组织机构代码证代码
        newParamsMap.put("sjDATAK2", paramStrMap.get("orgInstitCd"));
        //实际控制人国税登记证号码
        newParamsMap.put("sjDATAK3", paramStrMap.get("checkNumber"));
        //最终控制人姓名
        newParamsMap.put("sjDATAK4", paramStrMap.get("superLegalManName"));
        //最终控制人证件有效期
        newParamsMap.put("sjDATAK5", StringUtils.isNotBlank(paramStrMap.get("idSuperLegalEndDate")) ? paramStrMap.get("idSuperLegalEndDate").replace("-", "") : "");
        //最终控制人证件类型
        newParamsMap.put("sjDATAK6", StringUtils.isNotBlank(paramStrMap.get("unitName")) ? paramStrMap.get("idSuperLegalType") : "");
        //最终控制人是否非居民
        newParamsMap.put("sjDATAK8", StringUtils.isNotBlank(paramStrMap.get("unitName")) ? ("1".equals(paramStrMap.get("superLegalManType")) ? "0" : "1") : "");
        //最终控制人证件号码
        newParamsMap.put("sjDATAK7", paramStrMap.get("idSuperLegalNumber"));
        // 法人信息
        if (legalManList != null && legalManList.size() > 0) {
            // Every legal-person entry writes the same frDATAF keys, so with several entries only
            // the last one in the list survives. An empty or null list leaves all frDATAF keys out
            // of the result. The flag frDATAF1 is inverted from isLegalMan: "1" gives "0", and any
            // other value, null included, gives "1". Nationality frDATAF2e is always "CN".
            for (int i = 0; i < legalManList.size(); i++) {
                String legalManName = legalManList.get(i).getManName();
                String isLegalMan = legalManList.get(i).getIsLegalMan();
                String idType = legalManList.get(i).getIdType();
                String idNumber = legalManList.get(i).getIdNumber();
                String idEndDate = legalManList.get(i).getIdEndDate();
                String birthDate = legalManList.get(i).getBirthDate();
                //是否非居民
                newParamsMap.put("frDATAF1", isLegalMan != null && "1".equals(isLegalMan) ? "0" : "1");
                // The name is split by position: the first character becomes the surname field and
                // the rest the given name, so "ABC" gives "A" and "BC". A one-character name gives
                // an empty given name, and a blank name leaves both parts empty. The upper-cased
                // StringUtil.toHanyuPinyin fields follow the same split.
                String preNameLegal = "";
                String lastNameLegal = "";
                if (StringUtils.isNotBlank(legalManName)) {
                    //中文姓
                    preNameLegal = legalManName.substring(0, 1);
                    //中文名
                    lastNameLegal = legalManName.substring(1);
                }
                //中文名姓
                newParamsMap.put("frDATAF2", preNameLegal);
                //中文名名
                newParamsMap.put("frDATAF2a", lastNameLegal);
                //英文姓
                newParamsMap.put("frDATAF2b", StringUtil.toHanyuPinyin(preNameLegal).toUpperCase());
                //英文名
                newParamsMap.put("frDATAF2c", StringUtil.toHanyuPinyin(lastNameLegal).toUpperCase());
                //证件类型
                newParamsMap.put("frDATAF3", idType);
                //证件号码
                newParamsMap.put("frDATAF4", idNumber);
                //证件到期日
                newParamsMap.put("frDATAF5", StringUtils.isNotBlank(idEndDate) ? idEndDate.replace("-", "") : "");
                //出生日期 yyyymmdd
                if (StringUtils.isNotBlank(birthDate)) {
                    // A supplied birth date takes priority, and only its dashes are removed:
                    // "1990-03-07" gives "19900307". Other separators such as "/" stay in the
                    // value.
                    newParamsMap.put("frDATAF2d", birthDate.replace("-", ""));
                } else {
                    // Without a birth date, an 18-character id number supplies it. substring(6,
                    // 14) takes the eight characters at indexes 6 to 13, which in the 18-digit
                    // resident identity number are the yyyymmdd birth date. The id type is not
                    // checked, so any 18-character number is cut the same way. Every other length,
                    // 15 included, gives "".
                    if (StringUtils.isNotBlank(idNumber) && idNumber.length() == 18) {
                        newParamsMap.put("frDATAF2d", idNumber.substring(6, 14));
                    } else {
                        newParamsMap.put("frDATAF2d", "");
                    }
                }
                //国籍(中国默认为 CN)
                newParamsMap.put("frDATAF2e", "CN");
            }
        }
        // 财务信息
        if (moneyManList != null && moneyManList.size() > 0) {
            // Financial-person entries overwrite the same cwDATAG keys, so the last entry wins, as
            // in the legal-person loop. Name split, pinyin, birth date and nationality follow the
            // same rules as there. Within each entry, the mobile number goes to cwDATAG6 and the
            // fixed line cwDATAG5 is always empty.
            for (int i = 0; i < moneyManList.size(); i++) {
                String moneyMan = moneyManList.get(i).getManName();
                String idType = moneyManList.get(i).getIdType();
                String idNumber = moneyManList.get(i).getIdNumber();
                String idEndDate = moneyManList.get(i).getIdEndDate();
                String manPhone = moneyManList.get(i).getManPhone();
                String birthDate = moneyManList.get(i).getBirthDate();
                String preNameMoney = "";
                String lastNameMoney = "";
                //姓名
                if (StringUtils.isNotBlank(moneyMan)) {
                    //中文姓
                    preNameMoney = moneyMan.substring(0, 1);
                    //中文名
                    lastNameMoney = moneyMan.substring(1);
                }
                newParamsMap.put("cwDATAG1", preNameMoney);
                //中文名名
                newParamsMap.put("cwDATAG1a", lastNameMoney);
                //英文姓
                newParamsMap.put("cwDATAG1b", StringUtil.toHanyuPinyin(preNameMoney).toUpperCase());
                //英文名
                newParamsMap.put("cwDATAG1c", StringUtil.toHanyuPinyin(lastNameMoney).toUpperCase());
                //证件类型
                newParamsMap.put("cwDATAG2", idType);
                //证件号码
                newParamsMap.put("cwDATAG3", idNumber);
                //证件到期日
                newParamsMap.put("cwDATAG4", StringUtils.isNotBlank(idEndDate) ? idEndDate.replace("-", "") : "");
                //出生日期 yyyymmdd
                if (StringUtils.isNotBlank(birthDate)) {
                    // Same birth-date order as for the legal person: the supplied date without
                    // dashes first, then characters 7 to 14 of an 18-character id number, else "".
                    newParamsMap.put("cwDATAG1d", birthDate != null ? birthDate.replace("-", "") : "");
                } else {
                    if (StringUtils.isNotBlank(idNumber) && idNumber.length() == 18) {
                        newParamsMap.put("cwDATAG1d", idNumber != null ? idNumber.substring(6, 14) : "");
                    } else {
                        newParamsMap.put("cwDATAG1d", "");
                    }
                }
                //国籍
                newParamsMap.put("cwDATAG1e", "CN");
                //财务人员 固定电话
                newParamsMap.put("cwDATAG5", "");
                //移动电话
                newParamsMap.put("cwDATAG6", manPhone);
            }
        }
        // 控股比例最高法人信息
        //初值
        double holdingPropKg = 0.00;
        // Picks the holding entry with the strictly largest holdingProp whose id type is not "21".
        // The running maximum starts at 0.00 and only a larger value replaces it, so ties keep the
        // earlier entry and shares of 0 or below never qualify. For shares "30", "50", "50" the
        // second entry is written. If no entry qualifies, the kgDATAH keys are never put and are
        // absent from the result, not empty.
        if (holdingManList != null && holdingManList.size() > 0) {
            for (int i = 0; i < holdingManList.size(); i++) {
                String holdingMan = holdingManList.get(i).getManName();
                String idTypeOfHolding = holdingManList.get(i).getIdType();
                String idNumberOfHolding = holdingManList.get(i).getIdNumber();
                String idEndDateOfHolding = holdingManList.get(i).getIdEndDate();
                // Blank shares are skipped before parsing. A non-blank share that
                // Double.parseDouble cannot read, such as "30%", throws NumberFormatException,
                // which ends the whole conversion with no map returned.
                if (!StringUtils.isNotBlank(holdingManList.get(i).getHoldingProp())) {
                    continue;
                }
                double holdingProp = Double.parseDouble(holdingManList.get(i).getHoldingProp());
                // Each new winner overwrites all four kgDATAH keys together, so they always
                // describe the same entry.
                if (holdingProp > holdingPropKg && !"21".equals(idTypeOfHolding)) {
                    holdingPropKg = holdingProp;
                    //控股比例最高法人信息 姓名
                    newParamsMap.put("kgDATAH1", holdingMan);
                    //控股比例最高法人信息 证件类型
                    newParamsMap.put("kgDATAH2", idTypeOfHolding);
                    //控股比例最高法人信息 证件号
                    newParamsMap.put("kgDATAH3", idNumberOfHolding);
                    //控股比例最高法人信息 证件到期日
                    newParamsMap.put("kgDATAH4", StringUtils.isNotBlank(idEndDateOfHolding) ? idEndDateOfHolding.replace("-", "") : "");
                }
            }
        }
        // 实际受益法人信息
        double holdingPropSj = 0.00;
        // Beneficiaries use the same rule with their own running maximum and write sjDATAI keys.
        // The winner is the largest share whose id type is not "21", the first entry on ties, and
        // the keys are absent when none qualify. With one argument, StringUtils.isNoneBlank
        // answers the same as isNotBlank, so blank shares are skipped and non-numeric ones throw
        // as above.
        if (beneficiaryList != null && beneficiaryList.size() > 0) {
            for (int i = 0; i < beneficiaryList.size(); i++) {
                String benefitManName = beneficiaryList.get(i).getManName();
                String idTypeOfBenefit = beneficiaryList.get(i).getIdType();
                String idNumberOfBenefit = beneficiaryList.get(i).getIdNumber();
                String idEndDateOfBenefit = beneficiaryList.get(i).getIdEndDate();
                String holdingPropOfBenefit = beneficiaryList.get(i).getHoldingProp();
                if (!StringUtils.isNoneBlank(holdingPropOfBenefit)) {
                    continue;
                }
                double holdingProp = Double.parseDouble(holdingPropOfBenefit);
                if (holdingProp > holdingPropSj && !"21".equals(idTypeOfBenefit)) {
                    holdingPropSj = holdingProp;
                    //实际受益法人信息 姓名
                    newParamsMap.put("sjDATAI1", benefitManName);
                    //实际受益法人信息 证件类型
                    newParamsMap.put("sjDATAI2", idTypeOfBenefit);
                    //实际受益法人信息 证件号
                    newParamsMap.put("sjDATAI3", idNumberOfBenefit);
                    //实际受益法人信息 证件到期日
                    newParamsMap.put("sjDATAI4", StringUtils.isNotBlank(idEndDateOfBenefit) ? idEndDateOfBenefit.replace("-", "") : "");
                }
            }
        }

        // 联系人信息
        if (contactManList != null && contactManList.size() > 0) {
            // Contact entries overwrite the lxDATAN keys, so the last contact wins. The contact's
            // id number is read only to derive a birth date; no id type or id number is written
            // for the contact.
            for (int i = 0; i < contactManList.size(); i++) {
                String contactMan = contactManList.get(i).getManName();
                String idNumber = contactManList.get(i).getIdNumber();
                String manPhone = contactManList.get(i).getManPhone();
                String birthDate = contactManList.get(i).getBirthDate();
                String preNameContact = "";
                String lastNameContact = "";
                //姓名
                if (StringUtils.isNotBlank(contactMan)) {
                    //中文姓
                    preNameContact = contactMan.substring(0, 1);
                    //中文名
                    lastNameContact = contactMan.substring(1);
                }
                //中文姓
                newParamsMap.put("lxDATAN1", preNameContact);
                //中文名
                newParamsMap.put("lxDATAN1a", lastNameContact);
                //英文姓
                newParamsMap.put("lxDATAN1b", StringUtil.toHanyuPinyin(preNameContact).toUpperCase());
                //英文名
                newParamsMap.put("lxDATAN1c", StringUtil.toHanyuPinyin(lastNameContact).toUpperCase());
                //出生日期 yyyymmdd
                if (StringUtils.isNotBlank(birthDate)) {
                    // Birth date: the supplied date without dashes, else characters 7 to 14 of an
                    // 18-character id number, else "", as for the legal person.
                    newParamsMap.put("lxDATAN1d", birthDate != null ? birthDate.replace("-", "") : "");
                } else {
                    if (StringUtils.isNotBlank(idNumber) && idNumber.length() == 18) {
                        newParamsMap.put("lxDATAN1d", idNumber != null ? idNumber.substring(6, 14) : "");
                    } else {
                        newParamsMap.put("lxDATAN1d", "");
                    }
                }
                //国籍(中国默认为 CN)
                newParamsMap.put("lxDATAN1e", "CN");
                //联系人移动电话
                newParamsMap.put("lxDATAN2", manPhone);
            }
        }

        // 股东信息
        newParamsMap.put("glDATAJ1", "");
        // chkLinkInput is fixed at "0", and glDATAJ1 above is always empty; neither depends on the
        // input.
        newParamsMap.put("chkLinkInput", "0");

        // listGlData is always an empty list, so no shareholder rows are produced whatever param
        // or clientList hold.
        List<String> glDataList = new ArrayList<>();
        newParamsMap.put("listGlData", glDataList);
        // 授权指定信息
        String authItemStr = "";
        // authDataList receives one map per authorized entry, in list order, and becomes
        // listBsqData. Alongside it, authItemStr collects the raw tokens of all entries, digits
        // kept, for the businessType flags. authorizedItem holds one entry's tokens and is rebuilt
        // from "" for each entry.
        List<Object> authDataList = new ArrayList<>();
        if (authorizeList != null && authorizeList.size() > 0) {
            for (int i = 0; i < authorizeList.size(); i++) {
                String authorizedItem = "";
                String openCloseChange = authorizeList.get(i).getOpenCloseChange();
                String signeAggrement = authorizeList.get(i).getSigneAggrement();
                String reservedSignature = authorizeList.get(i).getReservedSignature();
                String changeSignature = authorizeList.get(i).getChangeSignature();
                String isHandleBlankCert = authorizeList.get(i).getIsHandleBlankCert();
                String isCancelBlankCert = authorizeList.get(i).getIsCancelBlankCert();
                String isLargePower = authorizeList.get(i).getIsLargePower();
                String isCancelLargePower = authorizeList.get(i).getIsCancelLargePower();
                String otherInfo = authorizeList.get(i).getOtherInfo();

                String manName = authorizeList.get(i).getManName();
                String idType = authorizeList.get(i).getIdType();
                String idNumber = authorizeList.get(i).getIdNumber();
                String idEndDate = authorizeList.get(i).getIdEndDate();
                String manPhone = authorizeList.get(i).getManPhone();
                String manTel = authorizeList.get(i).getManTel();
                String otherInfoContent = authorizeList.get(i).getOtherInfoContent();
                // Each selected option appends a comma and a token, so one entry with
                // openCloseChange "2", signeAggrement "on" and reservedSignature "1" builds
                // ",A2,B,C1". The three tests on openCloseChange compare a single value, so at
                // most one A token is added; the C and D groups work the same way. Checkbox fields
                // count only when exactly "on".
                if ("1".equals(openCloseChange)) {
                    authorizedItem = authorizedItem + ",A1";
                }
                if ("2".equals(openCloseChange)) {
                    authorizedItem = authorizedItem + ",A2";
                }
                if ("3".equals(openCloseChange)) {
                    authorizedItem = authorizedItem + ",A3";
                }
                if ("on".equals(signeAggrement)) {
                    authorizedItem = authorizedItem + ",B";
                }
                if ("1".equals(reservedSignature)) {
                    authorizedItem = authorizedItem + ",C1";
                }
                if ("2".equals(reservedSignature)) {
                    authorizedItem = authorizedItem + ",C2";
                }
                if ("1".equals(changeSignature)) {
                    authorizedItem = authorizedItem + ",D1";
                }
                if ("2".equals(changeSignature)) {
                    authorizedItem = authorizedItem + ",D2";
                }
                if ("3".equals(changeSignature)) {
                    authorizedItem = authorizedItem + ",D3";
                }
                if ("on".equals(isHandleBlankCert)) {
                    authorizedItem = authorizedItem + ",E";
                }
                if ("on".equals(isCancelBlankCert)) {
                    authorizedItem = authorizedItem + ",F";
                }
                // Large-amount power also fills a signer slot. While StringUtil.toString of the
                // current deDATAM1 value is blank, the entry goes into the first-party deDATAM
                // keys; otherwise it goes into the second-party keys. Every later such entry
                // overwrites the second-party keys, so with three such entries the third replaces
                // the second.
                if ("on".equals(isLargePower)) {
                    authorizedItem = authorizedItem + ",G";
                    if (StringUtils.isBlank(StringUtil.toString(newParamsMap.get("deDATAM1")))) {
                        //单笔提款额度授权签字人（第一方）
                        newParamsMap.put("deDATAM1", manName);
                        //联系人固定电话
                        newParamsMap.put("deDATAM2", paramStrMap.get(""));
                        //联系人移动电话
                        newParamsMap.put("deDATAM3", manPhone);
                        //证件类型
                        newParamsMap.put("deDATAM7", idType);
                        //证件号码
                        newParamsMap.put("deDATAM8", idNumber);
                        //证件到期日
                        newParamsMap.put("bigtrans1idenddate", StringUtils.isNotBlank(idEndDate) ? idEndDate.replace("-", "") : "");
                    } else {
                        //单笔提款额度授权签字人（第二方）姓名
                        newParamsMap.put("deDATAM4", manName);
                        //单笔提款额度授权签字人（第二方）联系人固定电话
                        newParamsMap.put("deDATAM5", paramStrMap.get(""));
                        //单笔提款额度授权签字人（第二方）联系人移动电话
                        newParamsMap.put("deDATAM6", manPhone);
                        //单笔提款额度授权签字人（第二方）证件类型
                        newParamsMap.put("deDATAM9", idType);
                        //单笔提款额度授权签字人（第二方）证件号码
                        newParamsMap.put("deDATAM10", idNumber);
                        //证件到期日
                        newParamsMap.put("bigtrans2idenddate", StringUtils.isNotBlank(idEndDate) ? idEndDate.replace("-", "") : "");
                    }
                }
                if ("on".equals(isCancelLargePower)) {
                    authorizedItem = authorizedItem + ",H";
                }
                if ("on".equals(otherInfo)) {
                    authorizedItem = authorizedItem + ",J";
                }
                // The raw tokens, digits included, are added to authItemStr before the digit
                // stripping below. This lets the businessType flags after the loop tell A1 from
                // A2: two entries ",A2,B" and ",A1" append to ",A2,B,A1".
                authItemStr = authItemStr + authorizedItem;
                // bsqDATAL2 is a single key, so when several entries carry other-item text, the
                // last non-empty one wins. An empty text leaves the earlier value in place.
                if (StringUtils.isNotEmpty(otherInfoContent)) {
                    newParamsMap.put("bsqDATAL2", otherInfoContent);
                }
                if (StringUtils.isNotEmpty(authorizedItem)) {
                    // Only the letters matter for the per-entry flags, so digits are removed
                    // first: ",A2,B,C1" becomes ",A,B,C" before StringUtil.duplicateRemoval. An
                    // entry with no options keeps "", and every flag below is "0".
                    authorizedItem = StringUtil.duplicateRemoval(authorizedItem.replaceAll("\\d+", ""));
                }

                // Each entry gets its own map whose keys carry the entry's 1-based position, so
                // the first authorized person has bsqDATAL3_1 and so on. A flag is "1" when its
                // letter occurs in the entry's token string. For example, ",A,B,C" sets bsqDATAL8,
                // 9 and 10 and leaves the rest "0". The fixed-line key bsqDATAL6 is always empty.
                Map<String, Object> authMap = new HashMap<>(16);
                authMap.put("bsqDATAL8_" + (i + 1), authorizedItem.contains("A") ? "1" : "0");// 对公印鉴卡的开立、变更、挂失、停用和实物印鉴卡的送交
                authMap.put("bsqDATAL9_" + (i + 1), authorizedItem.contains("B") ? "1" : "0");// 签订协议
                authMap.put("bsqDATAL10_" + (i + 1), authorizedItem.contains("C") ? "1" : "0");// 预留印鉴
                authMap.put("bsqDATAL11_" + (i + 1), authorizedItem.contains("D") ? "1" : "0");// 变更印鉴
                authMap.put("bsqDATAL12_" + (i + 1), authorizedItem.contains("E") ? "1" : "0");// 经办空白印鉴卡（支付密码器）
                authMap.put("bsqDATAL13_" + (i + 1), authorizedItem.contains("F") ? "1" : "0");// 注销、锁定或激活空白印鉴卡（支付密码器）
                authMap.put("bsqDATAL14_" + (i + 1), authorizedItem.contains("G") ? "1" : "0");// 提款单笔额度限制
                authMap.put("bsqDATAL15_" + (i + 1), authorizedItem.contains("H") ? "1" : "0");// 申请取消单笔提款额度限制
                authMap.put("bsqDATAL16_" + (i + 1), authorizedItem.contains("J") ? "1" : "0");// 其他标准授权事项
                authMap.put("bsqDATAL3_" + (i + 1), manName);// 被授权人姓名
                authMap.put("bsqDATAL4_" + (i + 1), idType);// 被授权人有效证件类型
                authMap.put("bsqDATAL5_" + (i + 1), idNumber);// 被授权人有效证件号码
                authMap.put("bsqDATAL6_" + (i + 1), "");// 被授权人固定电话
                authMap.put("bsqDATAL7_" + (i + 1), manPhone);// 被授权人移动电话
                authMap.put("bsqDATAL22_" + (i + 1), StringUtils.isNotBlank(idEndDate) ? idEndDate.replace("-", "") : "");//被授权人有效证件到期日
                authDataList.add(authMap);
            }
        }
        // The document-level flags run on StringUtil.duplicateRemoval of authItemStr and test
        // whole tokens. A1, A2, A3, C1, C2, D1, D2 and D3 each need their digit, while all four
        // businessTypeB flags test the same "B" and are therefore always equal.
        String authStr = StringUtil.duplicateRemoval(authItemStr);

        newParamsMap.put("businessTypeA1", authStr.contains("A1") ? "1" : "0");
        newParamsMap.put("businessTypeA2", authStr.contains("A2") ? "1" : "0");
        newParamsMap.put("businessTypeA3", authStr.contains("A3") ? "1" : "0");
        newParamsMap.put("businessTypeB1", authStr.contains("B") ? "1" : "0");
        newParamsMap.put("businessTypeB2", authStr.contains("B") ? "1" : "0");
        newParamsMap.put("businessTypeB3", authStr.contains("B") ? "1" : "0");
        newParamsMap.put("businessTypeB4", authStr.contains("B") ? "1" : "0");
        newParamsMap.put("businessTypeC1", authStr.contains("C1") ? "1" : "0");
        newParamsMap.put("businessTypeC2", authStr.contains("C2") ? "1" : "0");
        newParamsMap.put("businessTypeD1", authStr.contains("D1") ? "1" : "0");
        newParamsMap.put("businessTypeD2", authStr.contains("D2") ? "1" : "0");
        newParamsMap.put("businessTypeD3", authStr.contains("D3") ? "1" : "0");

        //被授权人数
        int authPeoples = authorizeList.size();
        // bsqDATAL1 is the number of authorized entries as a string, so three entries give "3".
        // Entries with no options selected are counted too, matching the size of listBsqData.
        newParamsMap.put("bsqDATAL1", authPeoples + "");
        newParamsMap.put("listBsqData", authDataList);
        //账号
        newParamsMap.put("deductAccNo", "");
        //网银服务信息
        newParamsMap.put("qyDATAO1", "1");
        // At most two e-banking contacts are written. The first entry fills the qyDATAO3 group,
        // the next the qyDATAO32 group, and any further entries are ignored. The fixed-line and
        // id-type fields of both groups are always empty.
        if (netManList != null && netManList.size() > 0) {
            for (int i = 0; i < netManList.size(); i++) {
                String netManName = netManList.get(i).getManName();
                String netManPhone = netManList.get(i).getManPhone();

                // Objects.toString with "" turns a missing or null value into "", so the first
                // entry always finds the first group free. A blank name written there still counts
                // as free, so the next entry overwrites that group rather than moving to the
                // second.
                if (StringUtils.isBlank(Objects.toString(newParamsMap.get("qyDATAO3"), ""))) {
                    //网银服务信息 第一方
                    //姓名
                    newParamsMap.put("qyDATAO3", netManName);
                    //联系人固定电话
                    newParamsMap.put("qyDATAO4", "");
                    //联系人移动电话
                    newParamsMap.put("qyDATAO5", netManPhone);
                    //证件类型
                    newParamsMap.put("qyDATAO6", "");
                } else if (StringUtils.isBlank(Objects.toString(newParamsMap.get("qyDATAO32"), ""))) {
                    //网银服务信息 第二方
                    //姓名
                    newParamsMap.put("qyDATAO32", netManName);
                    //联系人固定电话
                    newParamsMap.put("qyDATAO42", "");
                    //联系人移动电话
                    newParamsMap.put("qyDATAO52", netManPhone);
                    //证件类型
                    newParamsMap.put("qyDATAO62", "");
                }
            }
        }
        //个人网银服务签约账号
        newParamsMap.put("qyDATAO8", "1");
        //网银服务查询账号
        newParamsMap.put("qyDATAO11", "0");
        //短信提醒服务
        newParamsMap.put("selecDxts", "1");
        //客户 网银功能业务
        newParamsMap.put("wyDATAP65", "1");
        newParamsMap.put("wyDATAP1", "");
        // Each e-banking option is a checkbox value: exactly "on" gives "1", and anything else,
        // including a missing key, gives "0".
        newParamsMap.put("wyType1", "on".equals(paramStrMap.get("eBankAcctNew")) ? "1" : "0");
        newParamsMap.put("wyType2", "on".equals(paramStrMap.get("eBankAcctRegist")) ? "1" : "0");
        newParamsMap.put("wyType3", "on".equals(paramStrMap.get("eBankControlManRegist")) ? "1" : "0");
        newParamsMap.put("wyType4", "on".equals(paramStrMap.get("eBankUsbKey")) ? "1" : "0");
        newParamsMap.put("wyType5", "on".equals(paramStrMap.get("eBankEToken")) ? "1" : "0");
        newParamsMap.put("wyType6", "on".equals(paramStrMap.get("eBankMsgAuthCode")) ? "1" : "0");
        newParamsMap.put("wyType7", "on".equals(paramStrMap.get("eBankCustomerService")) ? "1" : "0");
        newParamsMap.put("wyType8", "on".equals(paramStrMap.get("eBankAcctLimit")) ? "1" : "0");
        newParamsMap.put("wyType9", "on".equals(paramStrMap.get("eBankOperatorAuthMd")) ? "1" : "0");
        newParamsMap.put("wyType10", "on".equals(paramStrMap.get("eBankCustomerInfoMd")) ? "1" : "0");
        newParamsMap.put("wyType11", "on".equals(paramStrMap.get("eBankAcctNameMd")) ? "1" : "0");
        newParamsMap.put("wyType12", "on".equals(paramStrMap.get("eBankControlManInfoMd")) ? "1" : "0");
        newParamsMap.put("wyType13", "on".equals(paramStrMap.get("eBankAcctDel")) ? "1" : "0");
        newParamsMap.put("wyType14", "on".equals(paramStrMap.get("eBankControlManDel")) ? "1" : "0");
        // Free-text option: the value is copied when StringUtil.toString of it is non-blank,
        // otherwise "".
        newParamsMap.put("wyType15", (StringUtils.isNotBlank(StringUtil.toString(paramStrMap.get("eBankOtherContent1")))) ? paramStrMap.get("eBankOtherContent1") + "" : "");

        newParamsMap.put("wyBasicType1", "on".equals(paramStrMap.get("eBankBasicServicePackage")) ? "1" : "0");
        newParamsMap.put("wyBasicType2", "on".equals(paramStrMap.get("eBankBTransfer")) ? "1" : "0");
        newParamsMap.put("wyBasicType3", "on".equals(paramStrMap.get("eBankQbCrossBank")) ? "1" : "0");
        newParamsMap.put("wyBasicType4", "on".equals(paramStrMap.get("eBankSaPrivateTransfer")) ? "1" : "0");
        newParamsMap.put("wyBasicType5", "on".equals(paramStrMap.get("eBankScCorporateTimeDep")) ? "1" : "0");
        newParamsMap.put("wyBasicType6", "on".equals(paramStrMap.get("eBankSdCorporateNoteDep")) ? "1" : "0");
        newParamsMap.put("wyBasicType7", "on".equals(paramStrMap.get("eBankDaContractDep")) ? "1" : "0");
        newParamsMap.put("wyBasicType8", "on".equals(paramStrMap.get("eBankDDirectedPay")) ? "1" : "0");
        newParamsMap.put("wyBasicType9", "on".equals(paramStrMap.get("eBankAdUnitSettlementCd")) ? "1" : "0");

        newParamsMap.put("wyAnother1", "on".equals(paramStrMap.get("eBankAgentBusi")) ? "1" : "0");
        newParamsMap.put("wyAnother2", "on".equals(paramStrMap.get("eBankLtExpressDelivery")) ? "1" : "0");
        newParamsMap.put("wyAnother3", "on".equals(paramStrMap.get("eBankLuQuickUndertakes")) ? "1" : "0");
        newParamsMap.put("wyAnother4", "on".equals(paramStrMap.get("eBankNfQuickCollection1")) ? "1" : "0");
        newParamsMap.put("wyAnother5", "on".equals(paramStrMap.get("eBankRxPayrollService")) ? "1" : "0");
        // wyAnother6 is fixed at "0" and takes no input.
        newParamsMap.put("wyAnother6", "0");

        newParamsMap.put("wySuperAdministrator1", "on".equals(paramStrMap.get("eBankW1Admin")) ? "1" : "0");
        newParamsMap.put("wySuperAdministrator2", "on".equals(paramStrMap.get("eBankOrOperationRecord")) ? "1" : "0");
        newParamsMap.put("wySuperAdministrator3", "on".equals(paramStrMap.get("eBankOsUnitEmailSet")) ? "1" : "0");
        newParamsMap.put("wySuperAdministrator4", "on".equals(paramStrMap.get("eBankOtUnitLogoSet")) ? "1" : "0");
        newParamsMap.put("wySuperAdministrator5", "on".equals(paramStrMap.get("eBankPhAcckCheckSet")) ? "1" : "0");
        newParamsMap.put("wySuperAdministrator6", "on".equals(paramStrMap.get("eBankOuOperatorSet")) ? "1" : "0");
        newParamsMap.put("wySuperAdministrator7", "on".equals(paramStrMap.get("eBankPwAcctAliasSet")) ? "1" : "0");
        newParamsMap.put("wySuperAdministrator8", "on".equals(paramStrMap.get("eBankAeAdministrator")) ? "1" : "0");

        newParamsMap.put("wyInvest1", "on".equals(paramStrMap.get("eBankInvestment")) ? "1" : "0");
        newParamsMap.put("wyInvest2", "on".equals(paramStrMap.get("eBankLwFinanceProduct")) ? "1" : "0");
        newParamsMap.put("wyInvest3", "on".equals(paramStrMap.get("eBankKThirdPartyStorage")) ? "1" : "0");
        newParamsMap.put("wyInvest4", "on".equals(paramStrMap.get("eBankNAcctCheck")) ? "1" : "0");
        newParamsMap.put("wyInvest5", "on".equals(paramStrMap.get("eBaknLoTransfer")) ? "1" : "0");
        newParamsMap.put("wyInvest6", "on".equals(paramStrMap.get("eBankVxCertificateQu")) ? "1" : "0");
        newParamsMap.put("wyInvest7", "on".equals(paramStrMap.get("eBankVyCertificate")) ? "1" : "0");
        newParamsMap.put("wyInvest8", "on".equals(paramStrMap.get("eBankLxStatementVerification")) ? "1" : "0");

        newParamsMap.put("wyIntlSettlement1", "on".equals(paramStrMap.get("eBankNationalSettlement")) ? "1" : "0");
        newParamsMap.put("wyIntlSettlement2", "on".equals(paramStrMap.get("eBankOaCrossBorder")) ? "1" : "0");
        newParamsMap.put("wyIntlSettlement3", "on".equals(paramStrMap.get("eBankObForeignExchange")) ? "1" : "0");
        newParamsMap.put("wyIntlSettlement4", "on".equals(paramStrMap.get("eBankObAutoSettlement")) ? "1" : "0");
        newParamsMap.put("wyIntlSettlement5", "on".equals(paramStrMap.get("eBankSeForeignTransfer")) ? "1" : "0");
        newParamsMap.put("wyIntlSettlement6", "on".equals(paramStrMap.get("eBankSfDocumentService")) ? "1" : "0");
        newParamsMap.put("wyIntlSettlement7", "on".equals(paramStrMap.get("eBankNoInwardRemittance")) ? "1" : "0");

        newParamsMap.put("wyHpService1", "on".equals(paramStrMap.get("eBankDraftService")) ? "1" : "0");
        newParamsMap.put("wyHpService2", "on".equals(paramStrMap.get("eBankAcceptanceDraft1")) ? "1" : "0");
        newParamsMap.put("wyHpService3", "on".equals(paramStrMap.get("eBankAcceptanceDraft2")) ? "1" : "0");

        newParamsMap.put("wyNotesPool1", "on".equals(paramStrMap.get("eBankPaperPools")) ? "1" : "0");
        newParamsMap.put("wyNotesPool2", "on".equals(paramStrMap.get("eBankBasicHost")) ? "1" : "0");
        newParamsMap.put("wyNotesPool3", "on".equals(paramStrMap.get("eBankPledgeFinance")) ? "1" : "0");

        newParamsMap.put("wyECommerce1", "on".equals(paramStrMap.get("eBankECommerce")) ? "1" : "0");
        newParamsMap.put("wyECommerce2", "on".equals(paramStrMap.get("eBankB2Bservice1")) ? "1" : "0");
        newParamsMap.put("wyECommerce3", "on".equals(paramStrMap.get("eBankB2Bservice2")) ? "1" : "0");
        newParamsMap.put("wyECommerce4", "on".equals(paramStrMap.get("eBankB2Bservice3")) ? "1" : "0");
        newParamsMap.put("wyECommerce5", "on".equals(paramStrMap.get("eBankB2Bservice4")) ? "1" : "0");

        // Unlike the other checkbox fields, wyOther1 falls back to "" instead of "0" when
        // eBankOther2 is not "on".
        newParamsMap.put("wyOther1", "on".equals(paramStrMap.get("eBankOther2")) ? "1" : "");
        newParamsMap.put("wyOther2", (StringUtils.isNoneBlank(StringUtil.toString(paramStrMap.get("eBankOtherContent2")))) ? paramStrMap.get("eBankOtherContent2") + "" : "");

        // Limit fields are copied as they are when present. Only a missing (null) value is
        // replaced by "", so a blank string passes through unchanged.
        newParamsMap.put("wyControl1", paramStrMap.get("cumulativeLimitByDay") != null ? paramStrMap.get("cumulativeLimitByDay") + "" : "");
        newParamsMap.put("wyControl2", paramStrMap.get("cumulativeTimesByDay") != null ? paramStrMap.get("cumulativeTimesByDay") + "" : "");
        newParamsMap.put("wyControl3", paramStrMap.get("cumulativeLimitByYear") != null ? paramStrMap.get("cumulativeLimitByYear") + "" : "");

        // listWyAccInfo is always an empty list.
        List<Object> wyAcctDataList = new ArrayList<>();
        //网银账户信息
        newParamsMap.put("listWyAccInfo", wyAcctDataList);

        List<Object> wyOprDataList = new ArrayList<>();
        // Operators become entries of listWyOprInfo. isNetBankAuthManager "1" fills the _1 keys
        // and "2" the _2 keys of a fresh map, and any other value adds nothing. The two tests
        // exclude each other, so each operator adds at most one map: operators flagged "1", "3",
        // "2" give a list of two maps.
        if (netBankAuthManagerList != null && netBankAuthManagerList.size() > 0) {
            for (int i = 0; i < netBankAuthManagerList.size(); i++) {
                String netBankAuthManager = netBankAuthManagerList.get(i).getIsNetBankAuthManager();
                String netManName = netBankAuthManagerList.get(i).getManName();
                String idTypeNat = netBankAuthManagerList.get(i).getIdType();
                String idNumberNat = netBankAuthManagerList.get(i).getIdNumber();
                String manPhoneNat = netBankAuthManagerList.get(i).getManPhone();

                // Every map starts with empty id type, id number and mobile for both _1 and _2. A
                // "1" map therefore still carries empty _2 placeholders, and vice versa; the
                // branch below overwrites only its own three.
                Map<String, String> params = new HashMap<>(16);
                //wyOprInfo9_1 证件类型
                params.put("wyOprInfo9_1", "");
                //wyOprInfo10_1 证件号码
                params.put("wyOprInfo10_1", "");
                //wyOprInfo11_1 移动电话
                params.put("wyOprInfo11_1", "");
                //wyOprInfo9_2 证件类型
                params.put("wyOprInfo9_2", "");
                //wyOprInfo10_2 证件号码
                params.put("wyOprInfo10_2", "");
                //wyOprInfo11_2 移动电话
                params.put("wyOprInfo11_2", "");

                // Only the query permission is granted ("1"). Transfer, settings, security-tool
                // and self-service permissions are fixed at "0" whatever the input.
                if (StringUtils.isNotBlank(netBankAuthManager) && "1".equals(netBankAuthManager)) {
                    //网银操作人员信息 姓名
                    params.put("wyOprInfo1_1", netManName);
                    //操作人权限 账户查询权限控制(1.是 0.否) 默认为1
                    params.put("wyOprInfo3_1", "1");
                    //操作人权限 转账交款权限
                    params.put("wyOprInfo4_1", "0");
                    //操作人权限 账户设置维护权限
                    params.put("wyOprInfo5_1", "0");
                    //操作人权限 安全工具应用权限
                    params.put("wyOprInfo6_1", "0");
                    //操作人权限 自助服务权限
                    params.put("wyOprInfo7_1", "0");
                    //证件类型
                    params.put("wyOprInfo9_1", idTypeNat);
                    //证件号码
                    params.put("wyOprInfo10_1", idNumberNat);
                    //移动电话
                    params.put("wyOprInfo11_1", manPhoneNat);
                    //固定电话国家代码
                    params.put("wyOprInfo8_1", "");
                    //固定电话地区代码
                    params.put("wyOprInfo12_1", "");
                    wyOprDataList.add(params);
                }
                if (StringUtils.isNotBlank(netBankAuthManager) && "2".equals(netBankAuthManager)) {
                    //网银操作人员信息 姓名
                    params.put("wyOprInfo1_2", netManName);
                    //操作人权限 账户查询权限控制(1.是 0.否) 默认为1
                    params.put("wyOprInfo3_2", "1");
                    //操作人权限 转账交款权限
                    params.put("wyOprInfo4_2", "0");
                    //操作人权限 账户设置维护权限
                    params.put("wyOprInfo5_2", "0");
                    //操作人权限 安全工具应用权限
                    params.put("wyOprInfo6_2", "0");
                    //操作人权限 自助服务权限
                    params.put("wyOprInfo7_2", "0");
                    //证件类型
                    params.put("wyOprInfo9_2", idTypeNat);
                    //证件号码
                    params.put("wyOprInfo10_2", idNumberNat);
                    //移动电话
                    params.put("wyOprInfo11_2", manPhoneNat);
                    //固定电话国家代码
                    params.put("wyOprInfo8_2", "");
                    //固定电话地区代码
                    params.put("wyOprInfo12_2", "");
                    wyOprDataList.add(params);
                }
            }
        }
        newParamsMap.put("listWyOprInfo", wyOprDataList);

        List<Object> listWyUnitCard = new ArrayList<>();
        // First pass: an entry flagged "1" is the main card holder. Its name, id type, id number
        // and phone go into the single keys wyUnitCard3 to 6, and wyUnitCard1 and wyUnitCard2 are
        // "1" only when the name is non-blank. The entry is then removed so the second pass sees
        // only the others. The removal changes the list returned by getMainChildCardMan, so that
        // list must be modifiable, or remove throws UnsupportedOperationException.
        if (mainChildCardManList != null && mainChildCardManList.size() > 0) {

            // 【第一步】 找到主卡持有人对象 并移除
            for (int i = 0; i < mainChildCardManList.size(); i++) {
                String isMainChildCardMan = mainChildCardManList.get(i).getIsMainChildCardMan();
                String mainCardHolderName = mainChildCardManList.get(i).getManName();
                String mainCardHolderIdType = mainChildCardManList.get(i).getIdType();
                String mainCardHolderIdNo = mainChildCardManList.get(i).getIdNumber();
                String mainCardHolderTel = mainChildCardManList.get(i).getManPhone();
                if ("1".equals(isMainChildCardMan)) {
                    //持卡人信息 是否开通
                    newParamsMap.put("wyUnitCard1", StringUtils.isNotBlank(StringUtil.toString(mainCardHolderName)) ? "1" : "");
                    //是否主卡持卡人
                    newParamsMap.put("wyUnitCard2", StringUtils.isNotBlank(StringUtil.toString(mainCardHolderName)) ? "1" : "");
                    //主卡持卡人
                    newParamsMap.put("wyUnitCard3", StringUtil.toString(mainCardHolderName));
                    //主卡持卡人证件类型
                    newParamsMap.put("wyUnitCard4", StringUtil.toString(mainCardHolderIdType));
                    //主卡持卡人证件号码
                    newParamsMap.put("wyUnitCard5", StringUtil.toString(mainCardHolderIdNo));
                    //主卡持卡人移动电话
                    newParamsMap.put("wyUnitCard6", StringUtil.toString(mainCardHolderTel));

                    // 剔除 主卡持有人信息对象
                    mainChildCardManList.remove(mainChildCardManList.get(i));
                }
            }
            /**
             * 【第二步】 循环子卡持卡人对象
             */
            for (int i = 0; i < mainChildCardManList.size(); i++) {
                // Second pass: only entries flagged "2" become maps in listWyUnitCard, each with
                // wyUnitCard7 fixed at "1". The key suffix is the entry's 1-based position in the
                // list after the removal. Skipped entries still use up a position, so a remaining
                // list of child, unflagged, child gives suffixes _1 and _3.
                String isMainChildCardMan = mainChildCardManList.get(i).getIsMainChildCardMan();
                String childCardHolderName = mainChildCardManList.get(i).getManName();
                String childCardHolderIdType = mainChildCardManList.get(i).getIdType();
                String childCardHolderIdNo = mainChildCardManList.get(i).getIdNumber();
                String childCardHolderTel = mainChildCardManList.get(i).getManPhone();
                if ("2".equals(isMainChildCardMan)) {
                    // The same four values are also put into paramStrMap under childCardHolder
                    // keys carrying the same suffix.
                    Map<String, String> params = new HashMap<>(5);
                    // 子卡持卡人姓名
                    paramStrMap.put("childCardHolderName" + (i + 1), childCardHolderName);
                    // 子卡持卡人证件类型
                    paramStrMap.put("childCardHolderIdType" + (i + 1), childCardHolderIdType);
                    // 子卡持卡人证件号码
                    paramStrMap.put("childCardHolderIdNo" + (i + 1), childCardHolderIdNo);
                    // 子卡持卡人移动电话
                    paramStrMap.put("childCardHolderTel" + (i + 1), childCardHolderTel);
                    //子卡/附属卡持卡人姓名
                    params.put("wyUnitCard8_" + (i + 1), childCardHolderName);
                    //子卡/附属卡持卡人证件类型
                    params.put("wyUnitCard9_" + (i + 1), childCardHolderIdType);
                    //子卡/附属卡持卡人证件号码
                    params.put("wyUnitCard10_" + (i + 1), childCardHolderIdNo);
                    //子卡/附属卡持卡人移动电话
                    params.put("wyUnitCard11_" + (i + 1), childCardHolderTel);
                    //序号
                    params.put("wyUnitCard7_" + (i + 1), "1");
                    listWyUnitCard.add(params);
                }
            }
        }
        newParamsMap.put("listWyUnitCard", listWyUnitCard);

        // 短信通知信息
        List<Object> listWySmc = new ArrayList<>();
        // Every SMS entry becomes a map in listWySmc, flagged or not. The flag only decides
        // openSms, which turns on when any entry has isSmsRecman exactly "on".
        boolean openSms = false;
        if (smsRecManLegalList != null && smsRecManLegalList.size() > 0) {
            for (int i = 0; i < smsRecManLegalList.size(); i++) {
                String isSmsRecMan = smsRecManLegalList.get(i).getIsSmsRecman();
                String smsRecManName = smsRecManLegalList.get(i).getManName();
                String smsRecManIdType = smsRecManLegalList.get(i).getIdType();
                String smsRecManIdNum = smsRecManLegalList.get(i).getIdNumber();
                String smsRecManPhone = smsRecManLegalList.get(i).getManPhone();
                if (StringUtils.isNotBlank(isSmsRecMan) && "on".equals(isSmsRecMan)) {
                    openSms = true;
                }
                // Keys carry the entry's 1-based position. The amount bounds wySmc8 and wySmc9 are
                // the fixed strings "0.01" and "9999999999.99" for every entry.
                Map<String, String> params = new HashMap<>(6);
                //预留手机号码
                params.put("wySmc4_" + (i + 1), smsRecManPhone);
                //客户姓名
                params.put("wySmc5_" + (i + 1), smsRecManName);
                //证件类型
                params.put("wySmc6_" + (i + 1), smsRecManIdType);
                //证件号码
                params.put("wySmc7_" + (i + 1), smsRecManIdNum);

                //下限
                params.put("wySmc8_" + (i + 1), "0.01");
                //上限
                params.put("wySmc9_" + (i + 1), "9999999999.99");

                listWySmc.add(params);
            }
        }

        //是否开通短信通知
        newParamsMap.put("wySmc1", openSms ? "1" : "");
        // With SMS switched on, wySmc2 and wySmc3 are "0". Without it, all three wySmc flags are
        // "", even when listWySmc holds entries.
        newParamsMap.put("wySmc2", openSms ? "0" : "");
        newParamsMap.put("wySmc3", openSms ? "0" : "");
        newParamsMap.put("listWySmc", listWySmc);

        // Electronic reconciliation is switched on when any one of the five isElectBox flags is
        // exactly "on". Then services 1 and 3 are "1" and services 2 and 4 are "0"; otherwise all
        // four are "".
        boolean isOpenElectBox = false;
        if ("on".equals(paramStrMap.get("isElectBoxLegal")) || "on".equals(paramStrMap.get("isElectBoxMoney")) ||
                "on".equals(paramStrMap.get("isElectBoxLink")) || "on".equals(paramStrMap.get("isElectBoxOtherAuth1")) ||
                "on".equals(paramStrMap.get("isElectBoxOtherAuth2"))) {
            isOpenElectBox = true;
        }
        //电子对账 1_是否开通对账服务
        newParamsMap.put("wyReceiptService1", isOpenElectBox ? "1" : "");
        //电子对账 2_是否申请对账服务
        newParamsMap.put("wyReceiptService2", isOpenElectBox ? "0" : "");
        //电子对账 3_是否开通对账服务(账户设置-单位)
        newParamsMap.put("wyReceiptService3", isOpenElectBox ? "1" : "");
        //电子对账 4_是否申请对账服务(账户设置-单位)
        newParamsMap.put("wyReceiptService4", isOpenElectBox ? "0" : "");
        //电子对账 alias(账户别名)
        newParamsMap.put("wyReceiptService5", "");
        // U盾支付密码器信息
        //证件类型
        newParamsMap.put("wyPayPass1", "");
        //客户号
        newParamsMap.put("wyPayPass2", "");
        //支付密码器账户
        newParamsMap.put("wyPayPass3", "");
        //财务人员姓名
        newParamsMap.put("wyPayPass4", "");
        //证件号码
        newParamsMap.put("wyPayPass5", "");
        //USB Key 信息
        //证件类型
        newParamsMap.put("wyAccountKey1", "");
        //客户号
        newParamsMap.put("wyAccountKey2", "");
        //签约印鉴卡/支付密码器账号
        newParamsMap.put("wyAccountKey3", "");
        //证件号码
        newParamsMap.put("wyAccountKey4", "");
        //签约印鉴卡/支付密码器账号
        newParamsMap.put("wyAccountKey5", "");
        //证件号码
        newParamsMap.put("wyAccountKey6", "");

        // The concatenated text of all batch-payment fields is only tested for blankness. If it is
        // non-blank, wyBatchF1 is "1" and every field in the group is filled, with checkboxes that
        // are not exactly "on" as "0". Otherwise every key of the group is put as "".
        String payForBatchStr = StringUtil.toString(paramStrMap.get("payForOtherInBank")) + StringUtil.toString(paramStrMap.get("payForOtherOutBank"))
                + StringUtil.toString(paramStrMap.get("payForOtherAll")) + StringUtil.toString(paramStrMap.get("payForOther")) + StringUtil.toString(paramStrMap.get("payForOtherContent")) + "" +
                StringUtil.toString(paramStrMap.get("moneryForSalary")) + StringUtil.toString(paramStrMap.get("moneyForPremium")) + StringUtil.toString(paramStrMap.get("moneyForExpense"))
                + StringUtil.toString(paramStrMap.get("moneyForSubsidy")) + StringUtil.toString(paramStrMap.get("socialSecurity")) + StringUtil.toString(paramStrMap.get("emolitionMoney")) + StringUtil.toString(paramStrMap.get("moneyForOther")) + StringUtil.toString(paramStrMap.get("moneyForOtherContent")) +
                StringUtil.toString(paramStrMap.get("payForOtherByBank")) + StringUtil.toString(paramStrMap.get("payForOtherNetBank")) + StringUtil.toString(paramStrMap.get("payForOtherSpecialLine")) +
                StringUtil.toString(paramStrMap.get("payForOther3")) + StringUtil.toString(paramStrMap.get("payForOther3Content")) + StringUtil.toString(paramStrMap.get("payForOtherByBank2")) + StringUtil.toString(paramStrMap.get("totalPercentage1")) + StringUtil.toString(paramStrMap.get("eachPay1")) + StringUtil.toString(paramStrMap.get("totalPercentage2"))
                + StringUtil.toString(paramStrMap.get("eachPay2")) + StringUtil.toString(paramStrMap.get("forFree")) + StringUtil.toString(paramStrMap.get("isForPassword"))
                + StringUtil.toString(paramStrMap.get("payForBeginDate")) + StringUtil.toString(paramStrMap.get("payForEndDate"));

        if (StringUtils.isNotBlank(payForBatchStr)) {
            newParamsMap.put("wyBatchF1", "1");
            //业务类型
            newParamsMap.put("wyBussinessTypeF1", "on".equals(paramStrMap.get("payForOtherInBank")) ? "1" : "0");
            newParamsMap.put("wyBussinessTypeF2", "on".equals(paramStrMap.get("payForOtherOutBank")) ? "1" : "0");
            newParamsMap.put("wyBussinessTypeF3", "on".equals(paramStrMap.get("payForOtherAll")) ? "1" : "0");
            newParamsMap.put("wyBussinessTypeF4", "on".equals(paramStrMap.get("payForOther")) ? "1" : "0");
            newParamsMap.put("wyBussinessTypeF5", StringUtil.toString(paramStrMap.get("payForOtherContent")));
            //资金类型
            newParamsMap.put("wyFundTypeF1", "on".equals(paramStrMap.get("moneryForSalary")) ? "1" : "0");
            newParamsMap.put("wyFundTypeF2", "on".equals(paramStrMap.get("moneyForPremium")) ? "1" : "0");
            newParamsMap.put("wyFundTypeF3", "on".equals(paramStrMap.get("moneyForExpense")) ? "1" : "0");
            newParamsMap.put("wyFundTypeF4", "on".equals(paramStrMap.get("moneyForSubsidy")) ? "1" : "0");
            newParamsMap.put("wyFundTypeF5", "on".equals(paramStrMap.get("socialSecurity")) ? "1" : "0");
            newParamsMap.put("wyFundTypeF6", "on".equals(paramStrMap.get("emolitionMoney")) ? "1" : "0");
            newParamsMap.put("wyFundTypeF7", "on".equals(paramStrMap.get("moneyForOther")) ? "1" : "0");
            newParamsMap.put("wyFundTypeF8", StringUtil.toString(paramStrMap.get("moneyForOtherContent")));
            //业务方式
            newParamsMap.put("wyOperationModeF1", "on".equals(paramStrMap.get("payForOtherByBank")) ? "1" : "0");
            newParamsMap.put("wyOperationModeF2", "on".equals(paramStrMap.get("payForOtherNetBank")) ? "1" : "0");
            newParamsMap.put("wyOperationModeF3", "on".equals(paramStrMap.get("payForOtherSpecialLine")) ? "1" : "0");
            newParamsMap.put("wyOperationModeF4", "on".equals(paramStrMap.get("payForOther3")) ? "1" : "0");
            // payForOther3Content is copied straight from the map, not through StringUtil.toString
            // like its neighbours, so a missing key stores null.
            newParamsMap.put("wyOperationModeF5", paramStrMap.get("payForOther3Content"));
            //收费方式
            newParamsMap.put("wyChargewayF1", "on".equals(paramStrMap.get("payForOtherByBank2")) ? "1" : "0");
            newParamsMap.put("wyChargewayF2", StringUtil.toString(paramStrMap.get("totalPercentage1")));
            newParamsMap.put("wyChargewayF3", StringUtil.toString(paramStrMap.get("eachPay1")));
            newParamsMap.put("wyChargewayF4", StringUtil.toString(paramStrMap.get("totalPercentage2")));
            newParamsMap.put("wyChargewayF5", StringUtil.toString(paramStrMap.get("eachPay2")));
            newParamsMap.put("wyChargewayF6", "on".equals(paramStrMap.get("forFree")) ? "1" : "0");
            String payForBeginDateStr = "";
            // Begin and end dates only lose their dashes, so a yyyy-mm-dd value becomes yyyymmdd;
            // a blank value gives "".
            if (StringUtils.isNotBlank(StringUtil.toString(paramStrMap.get("payForBeginDate")))) {
                payForBeginDateStr = StringUtil.toString(paramStrMap.get("payForBeginDate")).replace("-", "");
            }
            String payForEndDateStr = "";
            if (StringUtils.isNotBlank(StringUtil.toString(paramStrMap.get("payForEndDate")))) {
                payForEndDateStr = StringUtil.toString(paramStrMap.get("payForEndDate")).replace("-", "");
            }
            newParamsMap.put("wyChargewayF7", payForBeginDateStr);
            newParamsMap.put("wyChargewayF8", payForEndDateStr);
            //支付密码器
            newParamsMap.put("wyChargewayF9", StringUtils.isNotBlank(StringUtil.toString(paramStrMap.get("isForPassword"))) ? paramStrMap.get("isForPassword") : "");
        } else {
            //批量付款类业务 是否开通批量付款 值为1 不开通 默认为空字符串即可
            newParamsMap.put("wyBatchF1", "");
            //业务类型
            newParamsMap.put("wyBussinessTypeF1", "");
            // Every key set in the filled branch is put here as "", so the result map has the same
            // batch-payment keys whichever branch runs.
            newParamsMap.put("wyBussinessTypeF2", "");
            newParamsMap.put("wyBussinessTypeF3", "");
            newParamsMap.put("wyBussinessTypeF4", "");
            newParamsMap.put("wyBussinessTypeF5", "");
            //资金类型
            newParamsMap.put("wyFundTypeF1", "");
            newParamsMap.put("wyFundTypeF2", "");
            newParamsMap.put("wyFundTypeF3", "");
            newParamsMap.put("wyFundTypeF4", "");
            newParamsMap.put("wyFundTypeF5", "");
            newParamsMap.put("wyFundTypeF6", "");
            newParamsMap.put("wyFundTypeF7", "");
            newParamsMap.put("wyFundTypeF8", "");
            //业务方式
            newParamsMap.put("wyOperationModeF1", "");
            newParamsMap.put("wyOperationModeF2", "");
            newParamsMap.put("wyOperationModeF3", "");
            newParamsMap.put("wyOperationModeF4", "");
            newParamsMap.put("wyOperationModeF5", "");
            //收费方式
            newParamsMap.put("wyChargewayF1", "");
            newParamsMap.put("wyChargewayF2", "");
            newParamsMap.put("wyChargewayF3", "");
            newParamsMap.put("wyChargewayF4", "");
            newParamsMap.put("wyChargewayF5", "");
            newParamsMap.put("wyChargewayF6", "");
            newParamsMap.put("wyChargewayF7", "");
            newParamsMap.put("wyChargewayF8", "");
            newParamsMap.put("wyChargewayF9", "");
        }
        //批量业务 是否开通 1 开通  不开 交易字段默认为空字符串即可
        newParamsMap.put("wyBatchS1", "");
        //业务类型
        newParamsMap.put("wyBussinessTypeS1", "");
        // The S and HC batch groups are never filled from input. All their keys, including the
        // switches wyBatchS1 and wyBatchHC1, are always "".
        newParamsMap.put("wyBussinessTypeS2", "");
        newParamsMap.put("wyBussinessTypeS3", "");
        newParamsMap.put("wyBussinessTypeS4", "");
        newParamsMap.put("wyBussinessTypeS5", "");
        newParamsMap.put("wyBussinessTypeS6", "");
        newParamsMap.put("wyBussinessTypeS7", "");
        newParamsMap.put("wyBussinessTypeS8", "");
        newParamsMap.put("wyBussinessTypeS9", "");
        newParamsMap.put("wyBussinessTypeS10", "");
        //业务方式
        newParamsMap.put("wyOperationModeS1", "");
        newParamsMap.put("wyOperationModeS2", "");
        newParamsMap.put("wyOperationModeS3", "");
        //是否开通 1 开通  不开 交易字段默认为空字符串即可
        newParamsMap.put("wyBatchHC1", "");
        //业务类型
        newParamsMap.put("wyBatchHC2", "");
        newParamsMap.put("wyBatchHC3", "");
        newParamsMap.put("wyBatchHC4", "");
        newParamsMap.put("wyBatchHC5", "");
        newParamsMap.put("wyBatchHC6", "");
        newParamsMap.put("wyBatchHC7", "");
        newParamsMap.put("wyBatchHC8", "");
        newParamsMap.put("wyBatchHC9", "");

        //代发数据
        newParamsMap.put("dhDATAT2", "0");
        //代发账户 传空即可
        newParamsMap.put("dhDATAT3", "");
        //代发资金流路 传空即可
        newParamsMap.put("dhDATATL1", "");

        // listDhData is always an empty list. dhDATAT2 above is fixed at "0" and the other payroll
        // fields are empty.
        List<Object> listDhData = new ArrayList<>();
        newParamsMap.put("listDhData", listDhData);
        //业务申请编号
        newParamsMap.put("busApplyNum", "");

        //业务类型
        newParamsMap.put("businessType", "AP1001");
        // The returned map mixes String values, null values copied from missing inputs, and List
        // values. Sections whose person list is empty, or where no holding share qualifies, leave
        // their keys out entirely, so callers must not expect every key to be present.
        return newParamsMap;
    }

}
