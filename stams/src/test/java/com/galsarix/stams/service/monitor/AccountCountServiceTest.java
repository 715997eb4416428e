/*
 * Checks that five paging queries of the account-monitoring service list rows the test inserts
 * directly with JdbcTemplate, all tagged with one nanoTime key. Each query asks for page 1 with
 * size 1000 and an empty filter map. row() then scans that page for the row whose column equals
 * the expected value.
 */
package com.galsarix.stams.service.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class AccountCountServiceTest {

	@Autowired
	private IAccountCountService accountCountService;

	@Autowired
	private DataSource dataSource;

	private final String key = "M" + System.nanoTime() % 1000000000L;

	/**
	 * Returns the first matching row. The return after fail is never reached, because fail throws
	 * AssertionError.
	 */
	private Map<?, ?> row(PageInfo<Object> page, String column, String value) {
		for (Object row : page.getList()) {
			if (value.equals(((Map<?, ?>) row).get(column))) {
				return (Map<?, ?>) row;
			}
		}
		fail(column + " " + value + " not listed");
		return null;
	}

	@Test
	public void pagesListTheirRows() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		String pbc = "INSERT INTO PBC_ACCOUNT (ACCOUNT_NO, ACCOUNT_NAME, CLOSE_DATE, ACCOUNT_STATUS_CN) VALUES (?, ?, ?, ?)";
		jdbc.update(pbc, key, "撤销户", "2026-01-05", "撤销");
		// The key plus D gives a second, distinct account number with an empty close date. That
		// row is looked up on the last page checked.
		jdbc.update(pbc, key + "D", "久悬户", "", "久悬");
		String acc = "INSERT INTO BANK_ACCOUNT (ACCOUNT_NO, ORG_CODE, ACCOUNT_TYPE) VALUES (?, ?, '01')";
		// Two accounts share ORG_CODE = key, so the monitor page is expected to report
		// accountCount 2 for that organisation.
		jdbc.update(acc, key + "A", key);
		jdbc.update(acc, key + "B", key);
		jdbc.update("INSERT INTO BANK_CLIENT (CLIENT_NO, CLIENT_NAME, SOCIAL_CREDIT_NO) VALUES (?, '注销公司', ?)", key, key + "Q");
		// The client and company rows share the credit code key plus Q, through SOCIAL_CREDIT_NO
		// and YD_UNISCID. The company and beneficiary pages are expected to pair them this way.
		jdbc.update("INSERT INTO DGKH_QYXX (YD_UNISCID, YD_ENTNAME, YD_REGSTATE_CN, YD_INV1) VALUES (?, '注销公司', '注销', '张三')", key + "Q");
		Map<String, Object> params = new HashMap<String, Object>();

		// accountCount is read as Number and then converted to long, so any integral column type
		// the driver returns compares equal to 2L.
		assertEquals(2L, ((Number) row(accountCountService.listAccountMonitorPage(params, "1", "1000"), "orgCode", key).get("accountCount")).longValue());
		assertEquals("2026-01-05", row(accountCountService.listAccountPunishPage(params, "1", "1000"), "accountNo", key).get("closeDate"));
		assertEquals(key + "Q", row(accountCountService.listCompanyPage(params, "1", "1000"), "clientNo", key).get("socialCreditNo"));
		assertEquals("张三", row(accountCountService.listBeneficiaryPage(params, "1", "1000"), "clientNo", key).get("controlManName1"));
		assertEquals("久悬户", row(accountCountService.listAccountCountPage(params, "1", "1000"), "accountNo", key + "D").get("accountName"));
	}
}
