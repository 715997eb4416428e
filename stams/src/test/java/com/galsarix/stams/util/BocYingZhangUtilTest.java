/*
 * Checks the fixed-width XML fragments that BocYingZhangUtil builds. Each field is right-padded
 * with spaces or cut to its width, widths count GBK bytes (a Chinese character takes two), and
 * body records are numbered.
 */
package com.galsarix.stams.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class BocYingZhangUtilTest {

    @Test
    public void headFieldsArePaddedOrCutToTheirWidths() throws Exception {
        String head = BocYingZhangUtil.generatePublicTop("BOC", "1234567890", "123", "T01", "TM", "W1");
        // Widths shown by the expected text: agent_code 8, front_trace_no 8 (so "1234567890" is
        // cut to "12345678"), tran_time 6 digits plus 2 spaces, dep_no 5, teller_no 7, ihtermno 6
        // and ihwksno 3; date and time are current, hence the regex.
        assertTrue(head, head.matches("<head><request_type>0000</request_type><tran_code>UTTM01</tran_code>"
                + "<agent_code>BOC     </agent_code><front_trace_no>12345678</front_trace_no>"
                + "<tran_date>\\d{8}</tran_date><tran_time>\\d{6}  </tran_time><dep_no>123  </dep_no>"
                + "<teller_no>T01    </teller_no><ihtermno>TM    </ihtermno><ihwksno>W1 </ihwksno></head>"));
    }

    @Test
    public void proxyFieldsCountGbkBytes() throws Exception {
        String proxy = BocYingZhangUtil.generateProxyTop("1", "2", "3", "示例企业", "5", "6", "7", "8", "9", "20240101",
                "A", "B", "1", "6217000000000000000");
        // cus_name is 64 bytes: four Chinese characters take 8 GBK bytes, so 56 spaces follow.
        assertTrue(proxy, proxy.contains("<cus_name>示例企业" + spaces(56) + "</cus_name>"));
        // agent_ret_msg is 128 bytes wide and front_actno 25, so the 19-digit account gets 6
        // spaces.
        assertTrue(proxy, proxy.contains("<agent_ret_msg>6" + spaces(127) + "</agent_ret_msg>"));
        assertTrue(proxy, proxy.endsWith("<front_actno>6217000000000000000" + spaces(6) + "</front_actno>"));
    }

    @Test
    public void bodyNumbersRecordsAndZeroPadsOrg() throws Exception {
        List<Map<String, String>> labels = new ArrayList<>();
        for (String label : new String[] {"name", "code"}) {
            Map<String, String> map = new HashMap<>();
            map.put("label", label);
            map.put("values", label + "Value");
            labels.add(map);
        }
        String body = BocYingZhangUtil.generateBody("1", "123", "2", labels);
        // sysflag is padded to 2, provorgnum zero-padded on the left to 5 ("123" becomes "00123"),
        // and i_recnum padded to 3 holds the record count.
        assertTrue(body, body.startsWith("<body><sysflag>1 </sysflag><provorgnum>00123</provorgnum><useage_type>2</useage_type>"
                + "<i_recnum>2  </i_recnum>"));
        // Records get three-digit sequence numbers from 001, in list order.
        assertTrue(body, body.contains("<rec><seqno>001</seqno><label>name</label><values>nameValue</values>"));
        assertTrue(body, body.contains("<rec><seqno>002</seqno><label>code</label><values>codeValue</values>"));
        // A null label list gives an unpadded count "0" and no list element.
        String empty = BocYingZhangUtil.generateBody("1", "123", "2", null);
        assertTrue(empty, empty.endsWith("<i_recnum>0</i_recnum></body>"));
        assertFalse(empty.contains("<list>"));
    }

    /**
     * Builds n spaces by replacing the NULs of a fresh char array.
     */
    private static String spaces(int n) {
        return new String(new char[n]).replace('\0', ' ');
    }
}
