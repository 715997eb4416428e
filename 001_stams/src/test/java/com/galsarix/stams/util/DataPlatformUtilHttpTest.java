package com.galsarix.stams.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galsarix.stams.StandInServer;
import java.util.HashMap;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;

public class DataPlatformUtilHttpTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.ensureRunning();
    }

    private static Map<String, Object> registryData(String companyName) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("companyName", companyName);
        return DataPlatformUtil.getDataByHttpClient(param);
    }

    @Test
    public void mapsTheRegistryDataOfACompany() {
        Map<String, Object> map = registryData("示例科技有限公司");
        assertEquals("91110000MA00000001", map.get("fileNumber"));
        assertEquals("MA0000000", map.get("orgInstitCard"));
        assertEquals(StringUtil.getNumberCap("500万元人民币"), map.get("registMoney"));
        assertEquals("2099-12-31", map.get("fileEndDate"));
        assertEquals("存续", map.get("companyStatus"));
    }

    @Test
    public void unknownCompanyGivesNull() {
        assertNull(registryData("查无此公司有限公司"));
    }
}
