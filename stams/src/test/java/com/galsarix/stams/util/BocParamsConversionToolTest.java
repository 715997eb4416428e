/*
 * Checks BocParamsConversionTool.paramsConversion, which turns a flat parameter map plus a list of
 * AttrAttachDto people into a map keyed by output codes; each person's legal, money, contact or
 * authorised flag decides which group of codes they fill. One CoreFieldEnum code text is checked
 * too.
 */
package com.galsarix.stams.util;

import static org.junit.Assert.assertEquals;

import com.galsarix.stams.enums.CoreFieldEnum;
import com.galsarix.stams.po.dynamic.AttrAttachDto;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class BocParamsConversionToolTest {

    @Test
    public void openingWithLegalManMoneyManAndContact() throws Exception {
        Map<String, Object> param = new HashMap<>();
        param.put("companyName", "示例企业");
        // Expected to drop the full-width brackets but keep their content: "朝阳区（北）路1号" becomes
        // "朝阳区北路1号".
        param.put("companyAddress", "朝阳区（北）路1号");
        // "杭州,浙江" is split at the comma and reversed: zmDATAB6 gets 浙江 and zmDATAB7 gets 杭州.
        param.put("registAreaName", "杭州,浙江");
        // The area code before the hyphen goes to zmDATAB10b, the rest to zmDATAB10.
        param.put("companyTel", "010-12345678");
        // The scope is expected to be cut after its first twelve characters, "软件开发、技术咨询、技术", with
        // "等" appended.
        param.put("busiScope", "软件开发、技术咨询、技术服务、数据处理");
        // "on" is expected to set wyType4 to "1" and wyType5 to "0".
        param.put("eBankUsbKey", "on");
        AttrAttachDto legal = man("张三丰", "110101199003071234");
        // The flag values accepted in these tests are "1", "on" and "Y".
        legal.setIsLegalMan("1");
        AttrAttachDto money = man("李四", "110101198501021234");
        money.setIsMoneyMan("on");
        money.setBirthDate("1985-01-03");
        AttrAttachDto contact = man("王五", null);
        contact.setIsContactMan("on");
        contact.setManPhone("13800000000");
        List<AttrAttachDto> people = Arrays.asList(legal, money, contact);

        Map<String, Object> out = BocParamsConversionTool.paramsConversion(param, people);

        assertEquals("示例企业", out.get("zmDATAB3"));
        assertEquals("朝阳区北路1号", out.get("zmDATAB5"));
        assertEquals("浙江|杭州", out.get("zmDATAB6") + "|" + out.get("zmDATAB7"));
        assertEquals("010|12345678", out.get("zmDATAB10b") + "|" + out.get("zmDATAB10"));
        assertEquals("软件开发、技术咨询、技术等", out.get("zmDATAB21"));
        assertEquals("1|0", out.get("wyType4") + "|" + out.get("wyType5"));
        // The legal person's name splits into surname 张 and given name 三丰, each also in upper-case
        // pinyin, and the birth date 19900307 comes from characters 7 to 14 of the ID number.
        assertEquals("0|张|三丰|ZHANG|SANFENG|19900307", out.get("frDATAF1") + "|" + out.get("frDATAF2") + "|"
                + out.get("frDATAF2a") + "|" + out.get("frDATAF2b") + "|" + out.get("frDATAF2c") + "|" + out.get("frDATAF2d"));
        // The money person's explicit birthDate "1985-01-03" wins over the ID's 19850102 and loses
        // its hyphens.
        assertEquals("李|四|19850103", out.get("cwDATAG1") + "|" + out.get("cwDATAG1a") + "|" + out.get("cwDATAG1d"));
        // With a null ID number, the contact's lxDATAN1d is expected to be empty rather than the
        // text "null"; lxDATAN2 holds the mobile.
        assertEquals("王|五|WANG|WU||13800000000", out.get("lxDATAN1") + "|" + out.get("lxDATAN1a") + "|"
                + out.get("lxDATAN1b") + "|" + out.get("lxDATAN1c") + "|" + out.get("lxDATAN1d") + "|" + out.get("lxDATAN2"));
        assertEquals("单位名称", CoreFieldEnum.getFieldText("zmDATAB3"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void singleAreaNameAndAuthorisedPersonsMobile() throws Exception {
        Map<String, Object> param = new HashMap<>();
        param.put("registAreaName", "北京");
        AttrAttachDto authorised = man("赵六", "110101199001011234");
        authorised.setIsAuthorize("Y");
        authorised.setManTel("010-12345678");
        authorised.setManPhone("13900000000");

        Map<String, Object> out = BocParamsConversionTool.paramsConversion(param, Arrays.asList(authorised));

        // A single area name fills zmDATAB7 only and leaves zmDATAB6 empty.
        assertEquals("|北京", out.get("zmDATAB6") + "|" + out.get("zmDATAB7"));
        // With both a landline and a mobile, the authorised person's bsqDATAL7_1 takes the mobile;
        // authorised people are listed under listBsqData.
        assertEquals("13900000000", ((List<Map<String, Object>>) out.get("listBsqData")).get(0).get("bsqDATAL7_1"));
    }

    /**
     * Every person gets ID type "01".
     */
    private static AttrAttachDto man(String name, String idNumber) {
        AttrAttachDto man = new AttrAttachDto();
        man.setManName(name);
        man.setIdType("01");
        man.setIdNumber(idNumber);
        return man;
    }
}
