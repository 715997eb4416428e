/*
 * Builds the text of a request to the bank as XML-like fragments: a head block, a run of agency
 * fields with no enclosing element, and a body block that holds a numbered record list. Each
 * method stands alone and returns a string for the caller to join, so the caller decides the order
 * and nesting of the three pieces. Almost every field value is passed through StringUtil.rightAdd
 * or leftAdd with a fixed width before it is placed between its tags. The list records' label and
 * values are the exceptions and are inserted as given.
 */
package com.galsarix.stams.util;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 中行验证工具类
 */
public class BocYingZhangUtil {
    /**
     * 公共上行部分
     *
     * @param agent_code     渠道代码
     * @param front_trace_no 渠道流水号
     * @param dep_no         模拟委托机构代码
     * @param teller_no      经办人
     * @param ihtermno       设备号
     * @param ihwksno        工作站号
     */
    public static String generatePublicTop(String agent_code, String front_trace_no, String dep_no,
                                           String teller_no, String ihtermno, String ihwksno)
            throws UnsupportedEncodingException {

        // Each call builds a fresh local buffer, so calls share no state and need no particular
        // order.
        StringBuffer publicTop = new StringBuffer();
        publicTop.append("<head>");

        // Request type and transaction code are fixed literals, so every head carries the same
        // pair whatever the arguments are.
        publicTop.append("<request_type>" + "0000" + "</request_type>");
        publicTop.append("<tran_code>" + "UTTM01" + "</tran_code>");
        publicTop.append("<agent_code>" + StringUtil.rightAdd(agent_code, 8, "") + "</agent_code>");
        publicTop.append("<front_trace_no>" + StringUtil.rightAdd(front_trace_no, 8, "") + "</front_trace_no>");
        // Date and time come from two separate clock reads at call time, formatted as yyyyMMdd and
        // HHmmss, and each is then given to rightAdd with width 8.
        publicTop.append("<tran_date>" + StringUtil.rightAdd(DateUtil.format(new Date(System.currentTimeMillis()),
                "yyyyMMdd"), 8, "") + "</tran_date>");
        publicTop.append("<tran_time>" + StringUtil.rightAdd(DateUtil.format(new Date(System.currentTimeMillis()),
                "HHmmss"), 8, "") + "</tran_time>");
        publicTop.append("<dep_no>" + StringUtil.rightAdd(dep_no, 5, "") + "</dep_no>");
        publicTop.append("<teller_no>" + StringUtil.rightAdd(teller_no, 7, "") + "</teller_no>");
        publicTop.append("<ihtermno>" + StringUtil.rightAdd(ihtermno, 6, "") + "</ihtermno>");
        publicTop.append("<ihwksno>" + StringUtil.rightAdd(ihwksno, 3, "") + "</ihwksno>");
        publicTop.append("</head>");

        return publicTop.toString();
    }

    /**
     * 代理金融上行部分
     *
     * @param csp_trace_no        CSP流水号
     * @param cus_type            客户业务类型
     * @param cus_reference_no    客户参考号
     * @param cus_name            客户名称
     * @param agent_ret_code      渠道返回码
     * @param agent_ret_msg       渠道返回信息
     * @param agent_merch_item_no 渠道代理商户号
     * @param agent_merch_trace_no 渠道代理商户流水号
     * @param agent_sub_tran_no   渠道子交易代码
     * @param agent_tran_date     渠道交易日期
     * @param type_out            转出帐号类型
     * @param type_in             转入帐号类型
     * @param query_no            查询次数
     * @param front_actno         前端帐号
     */
    public static String generateProxyTop(String csp_trace_no, String cus_type,
                                          String cus_reference_no, String cus_name, String agent_ret_code, String agent_ret_msg,
                                          String agent_merch_item_no, String agent_merch_trace_no, String agent_sub_tran_no,
                                          String agent_tran_date, String type_out, String type_in, String query_no,
                                          String front_actno)
            throws UnsupportedEncodingException {

        // Unlike the other two methods, this one writes no enclosing element, so the caller must
        // place the result inside whatever element the message needs.
        StringBuffer proxyTop = new StringBuffer();
        proxyTop.append("<csp_trace_no>" + StringUtil.rightAdd(csp_trace_no, 8, "") + "</csp_trace_no>");
        proxyTop.append("<cus_type>" + StringUtil.rightAdd(cus_type, 4, "") + "</cus_type>");
        proxyTop.append("<cus_reference_no>" + StringUtil.rightAdd(cus_reference_no, 32, "") + "</cus_reference_no>");
        proxyTop.append("<cus_name>" + StringUtil.rightAdd(cus_name, 64, "") + "</cus_name>");
        proxyTop.append("<agent_ret_code>" + StringUtil.rightAdd(agent_ret_code, 7, "") + "</agent_ret_code>");
        // All fields here go through rightAdd with an empty fill, at widths from 2 for
        // agent_sub_tran_no up to 128 for agent_ret_msg, and they appear in the output in append
        // order.
        proxyTop.append("<agent_ret_msg>" + StringUtil.rightAdd(agent_ret_msg, 128, "") + "</agent_ret_msg>");
        proxyTop.append("<agent_merch_item_no>" + StringUtil.rightAdd(agent_merch_item_no, 7, "") + "</agent_merch_item_no>");
        proxyTop.append("<agent_merch_trace_no>" + StringUtil.rightAdd(agent_merch_trace_no, 30, "") + "</agent_merch_trace_no>");
        proxyTop.append("<agent_sub_tran_no>" + StringUtil.rightAdd(agent_sub_tran_no, 2, "") + "</agent_sub_tran_no>");
        proxyTop.append("<agent_tran_date>" + StringUtil.rightAdd(agent_tran_date, 8, "") + "</agent_tran_date>");
        proxyTop.append("<type_out>" + StringUtil.rightAdd(type_out, 4, "") + "</type_out>");
        proxyTop.append("<type_in>" + StringUtil.rightAdd(type_in, 4, "") + "</type_in>");
        proxyTop.append("<query_no>" + StringUtil.rightAdd(query_no, 8, "") + "</query_no>");
        proxyTop.append("<front_actno>" + StringUtil.rightAdd(front_actno, 25, "") + "</front_actno>");
        return proxyTop.toString();
    }

    /**
     * 公共Body部分
     *
     * @param sysflag     系统标识
     * @param provorgnum  电子验证机构号(分行代码)
     * @param useage_type 用途类型
     * @param labelList   字段和值的列表, 每项含 label 与 values
     */
    public static String generateBody(String sysflag, String provorgnum, String useage_type,
                                      List<Map<String, String>> labelList)
            throws UnsupportedEncodingException {

        StringBuffer body = new StringBuffer();
        body.append("<body>");

        body.append("<sysflag>" + StringUtil.rightAdd(sysflag, 2, "") + "</sysflag>");

        // provorgnum is the only header field in the body that uses leftAdd with fill "0", at
        // width 5, the same handling seqno gets below; sysflag and useage_type use rightAdd.
        body.append("<provorgnum>" + StringUtil.leftAdd(provorgnum, 5, "0") + "</provorgnum>");
        body.append("<useage_type>" + StringUtil.rightAdd(useage_type, 1, "") + "</useage_type>");

        // A null or empty list takes the else branch, which writes the literal 0 for i_recnum and
        // emits no list element at all.
        if (labelList != null && labelList.size() > 0) {
            // The count comes from labelList.size(), so three maps give a count of "3" passed to
            // rightAdd at width 3, followed by three rec elements.
            body.append("<i_recnum>" + StringUtil.rightAdd(String.valueOf(labelList.size()), 3, "") + "</i_recnum>");
            // The counter starts at 1 and is post-incremented once per map, so the first record's
            // seqno is built from "1" and the second from "2", each passed to leftAdd with width 3
            // and fill "0".
            int i = 1;
            body.append("<list>");
            for (Map<String, String> labelMap : labelList) {
                body.append("<rec>");
                body.append("<seqno>" + StringUtil.leftAdd(String.valueOf(i++), 3, "0") + "</seqno>");
                // A map lacking "label" or "values" makes get return null, and string
                // concatenation turns that into the text null, giving <label>null</label> rather
                // than an error; a null map in the list throws NullPointerException here.
                body.append("<label>" + labelMap.get("label") + "</label>");
                body.append("<values>" + labelMap.get("values") + "</values>");
                // Every record gets elet_levl and build_flg of 1, and nothing in the input can
                // change them.
                body.append("<elet_levl>1</elet_levl>");
                body.append("<build_flg>1</build_flg>");
                body.append("</rec>");
            }
            body.append("</list>");
        } else {
            body.append("<i_recnum>0</i_recnum>");
        }
        body.append("</body>");

        return body.toString();
    }
}
