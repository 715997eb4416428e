/*
 * Runs the account service's basic-account lookup in the Spring context loaded from
 * applicationContext.xml. StandInServer.ensureRunning is called once before any test in the class.
 * A private helper wraps one account code in a map under accountCode and casts the answer to
 * ResultDto. One test checks the fields mapped for a known account, and the other checks the
 * failure message for a code with no basic account.
 */
package com.galsarix.stams.service.acct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galsarix.stams.StandInServer;
import com.galsarix.stams.po.common.ResultDto;
import java.util.HashMap;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class QueryBasicAccountInfoTest {

    @Autowired
    private IOpenAcctService openAcctService;

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.ensureRunning();
    }

    /**
     * Only the accountCode key is sent. The cast assumes queryBasicAccountInfo returns a
     * ResultDto; any other type fails the test with ClassCastException.
     */
    private ResultDto query(String accountCode) {
        Map<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("accountCode", accountCode);
        return (ResultDto) openAcctService.queryBasicAccountInfo(queryMap);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void mapsTheBasicAccountWithItsBookCharge() {
        ResultDto result = query("110000000000000001");
        assertTrue(result.isSuccess());
        // The payload is read as a string-keyed map. The code-like values are compared as strings,
        // so a numeric mapping would fail these equals checks.
        Map<String, Object> data = (Map<String, Object>) result.getData();
        assertEquals("示例科技有限公司", data.get("companyName"));
        assertEquals("201", data.get("peopleType"));
        assertEquals("J1000000000101", data.get("checkNumber"));
        assertEquals("张三", data.get("superLegalManName"));
        assertEquals("01", data.get("idSuperLegalType"));
    }

    @Test
    public void reportsTheFailureMessageForAnUnknownAccount() {
        ResultDto result = query("999999999999999999");
        assertFalse(result.isSuccess());
        assertEquals("未查询到该账户的基本户信息", result.getMessage());
    }
}
