/*
 * Checks the validation service's company checks against the local blacklist and breach-record
 * tables. A per-instance nanoTime code serves as the credit code and, with a prefix, as the
 * company name. record() inserts that pair into a given table, and check() sends only a
 * companyName. The result map carries code 0000 for a pass and 0001 for a refusal.
 */
package com.galsarix.stams.service.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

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
public class ValidateServiceTest {

	@Autowired
	private IValidateService validateService;

	@Autowired
	private DataSource dataSource;

	private final String code = "V" + System.nanoTime() % 1000000000L;

	private Map<String, Object> check(String companyName) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("companyName", companyName);
		return validateService.validate(params);
	}

	private void record(String table) {
		// The table name is joined into the SQL text, so only the fixed names passed by these
		// tests reach it.
		new JdbcTemplate(dataSource).update("INSERT INTO " + table + " (YD_UNISCID, YD_ENTNAME) VALUES (?, ?)", code, "企业" + code);
	}

	@Test
	public void cleanCompanyPasses() {
		Map<String, Object> result = check("企业" + code);
		assertEquals("0000", result.get("code"));
		assertEquals("企业通过开户合法性校验！", result.get("message"));
	}

	@Test
	public void breachRecordFailsByCreditCode() {
		record("DGKH_SXQY");
		// Sending the bare code as companyName still finds the breach row, so the lookup is
		// expected to match the credit-code column as well as the name.
		Map<String, Object> result = check(code);
		assertEquals("0001", result.get("code"));
		assertEquals("该企业存在失信记录", result.get("message"));
	}

	@Test
	public void blacklistIsCheckedBeforeBreachRecord() {
		record("DGKH_SXQY");
		record("DGKH_PBQY");
		// With rows in both tables the blacklist message is returned. This pins the order of
		// checks: blacklist first, then breach record.
		Map<String, Object> result = check("企业" + code);
		assertEquals("0001", result.get("code"));
		assertEquals("该企业属于行内黑名单！", result.get("message"));
	}

	@Test
	public void blacklistThatCannotBeReadIsNoPass() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// Renaming the table makes the blacklist query fail. The service is expected to throw with
		// this message rather than return a pass.
		jdbc.execute("ALTER TABLE DGKH_PBQY RENAME TO DGKH_PBQY_OFF");
		try {
			fail("answered " + check("企业" + code));
		} catch (RuntimeException e) {
			assertEquals("查询黑名单失败", e.getMessage());
		} finally {
			// The rename back runs in finally, so later tests find the table under its usual name.
			jdbc.execute("ALTER TABLE DGKH_PBQY_OFF RENAME TO DGKH_PBQY");
		}
	}
}
