/*
 * Checks four company lookups of the data-platform service, each sending a map with only a
 * companyName entry built by company(). The breach-record test and part of the registration test
 * first insert rows into local tables through a JdbcTemplate on the injected DataSource. The
 * business and beneficiary checks compare against fixed values without inserting anything.
 */
package com.galsarix.stams.service.inter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galsarix.stams.StandInServer;
import com.galsarix.stams.util.DataPlatformUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class DataPlatformServiceTest {

	@Autowired
	private IDataPlatformService dataPlatformService;

	@Autowired
	private DataSource dataSource;

	@BeforeClass
	public static void startStandIn() throws Exception {
		StandInServer.ensureRunning();
	}

	private Map<String, Object> company(String companyName) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("companyName", companyName);
		return params;
	}

	@Test
	public void breachRecordComesFromTheLocalTable() {
		// The code is D followed by nanoTime modulo 10^9, and the name is a fixed prefix plus that
		// code. Rows inserted here are never deleted, so a changing key keeps this run's row apart
		// from earlier runs.
		String code = "D" + System.nanoTime() % 1000000000L;
		new JdbcTemplate(dataSource).update("INSERT INTO DGKH_SXQY (YD_UNISCID, YD_ENTNAME) VALUES (?, ?)", code, "失信" + code);
		// The row is found by company name, but the returned map is expected to keep the raw
		// column name YD_UNISCID as its key, unlike the camelCase keys of loadBusiness.
		assertEquals(code, dataPlatformService.loadIllegalAndBreakFaith(company("失信" + code)).get("YD_UNISCID"));
	}

	@Test
	public void businessDataComesFromThePlatformAndAnUnknownCompanyGetsNull() {
		Map<String, Object> map = dataPlatformService.loadBusiness(company("示例科技有限公司"));
		assertEquals("91110000MA00000001", map.get("fileNumber"));
		assertEquals("MA0000000", map.get("orgInstitCard"));
		assertEquals("5000000", map.get("registMoney"));
		assertEquals("2099-12-31", map.get("fileEndDate"));
		assertEquals("存续", map.get("companyStatus"));
		// A company the platform does not know yields null rather than an empty map.
		assertNull(dataPlatformService.loadBusiness(company("查无此公司有限公司")));
	}

	/** An individual business on the platform has no credit code; a local row may carry a 15-digit registration number. */
	@Test
	public void noOrgCodeWithoutAFullCreditCode() {
		assertEquals("", dataPlatformService.loadBusiness(company("示例个体商店")).get("orgInstitCard"));
		// The number is 1100001 followed by nanoTime modulo 10^8, without padding, so it has at
		// most 15 digits. For example, 12345678 gives 110000112345678.
		String number = "1100001" + System.nanoTime() % 100000000L;
		new JdbcTemplate(dataSource).update("INSERT INTO DGKH_QYXX (YD_UNISCID, YD_ENTNAME) VALUES (?, ?)", number, "个体" + number);
		// Calls DataPlatformUtil.getDataByLocalClient directly rather than the service, so this
		// line tests only the local-table path.
		assertEquals("", DataPlatformUtil.getDataByLocalClient(company("个体" + number)).get("orgInstitCard"));
	}

	@Test
	public void beneficiariesComeFromThePlatform() {
		// Only the size of the items list is checked, not the contents of its entries.
		assertEquals(2, ((List<?>) dataPlatformService.loadBeneficiary(company("示例科技有限公司")).get("items")).size());
	}
}
