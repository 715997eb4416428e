/*
 * Drives the report service through full cycles. An account opening is first saved through the
 * open-account service. Basic, ECCS, common, special and budget report records are then saved and
 * loaded back by the product item id that save returned. account() and opening() build the request
 * with an accountInfo map and a one-entry clientInfo list, and opening() stores the new product id
 * on the client map for later calls. Other tests cover recording a report result, changing the
 * product code, and saving and querying print records keyed by sequence number.
 */
package com.galsarix.stams.service.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.galsarix.stams.mapper.IBaseDao;
import com.galsarix.stams.po.common.ResultDto;
import com.galsarix.stams.service.acct.IOpenAcctService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class PbcReportServiceTest {

	@Autowired
	private IPbcReportService proxyPbcReportService;
	@Autowired
	private IOpenAcctService proxyOpenAcctService;
	@Autowired
	private IBaseDao baseDao;

	/**
	 * The R6 prefix plus nanoTime makes the product code unique per test instance, so
	 * listReportPage filtered by accountCode sees only this test's reports.
	 */
	private final String code = "R6" + System.nanoTime();

	private Map<String, Object> account(String accountType, String reportType) {
		Map<String, Object> acct = new HashMap<>();
		acct.put("productCode", code);
		acct.put("companyName", "report company " + code);
		acct.put("accountType", accountType);
		acct.put("reportType", reportType);
		acct.put("orgCode", "0101");
		acct.put("openBankName", "bank");
		acct.put("userId", 1L);
		return acct;
	}

	/** Saves an opening and returns the request for a report on it. */
	private Map<String, Object> opening(Map<String, Object> acct, Map<String, Object> client) {
		Map<String, Object> req = new HashMap<>();
		req.put("accountInfo", acct);
		List<Map<String, Object>> clients = new ArrayList<>();
		clients.add(client);
		req.put("clientInfo", clients);
		// saveFormData returns a JSON string, which is parsed into ResultDto. Its data is the new
		// product id, stored as a string under productId on the client map.
		ResultDto saved = JSON.parseObject(proxyOpenAcctService.saveFormData(req), ResultDto.class);
		// The service's message is the assertion message, so a failed save reports its reason.
		assertTrue(saved.getMessage(), saved.isSuccess());
		client.put("productId", String.valueOf(saved.getData()));
		return req;
	}

	private Map<String, Object> by(String key, Object value) {
		Map<String, Object> m = new HashMap<>();
		m.put(key, value);
		return m;
	}

	@SuppressWarnings("unchecked")
	@Test
	public void basicReportCarriesPbcAndEccsCodesAndSavingAgainUpdates() {
		Map<String, Object> acct = account("1", "1");
		acct.put("peopleType", "207");
		acct.put("fileType", "58");
		acct.put("fileNumber", "91110000123456789X");
		acct.put("registMoneyType", "2");
		acct.put("accountCategory", "F");
		acct.put("economicType", "6");
		Map<String, Object> legal = by("isLegalMan", "1");
		legal.put("manName", "legal");
		legal.put("idType", "05");
		Map<String, Object> req = opening(acct, legal);
		String pid = (String) legal.get("productId");

		proxyPbcReportService.saveBasicReportInfo(req);
		Map<String, Object> basic = (Map<String, Object>) proxyPbcReportService.loadBasicReportInfo(by("productItemId", pid));
		// The stored report holds converted codes, not the form values. peopleType 207 is expected
		// as 08, fileType 58 as 01, and the legal person's idType 05 as 2.
		assertEquals("08", basic.get("peopleType"));
		assertEquals("01", basic.get("fileType"));
		assertEquals("2", basic.get("idType"));
		// The organisation code is cut from the 18-character file number. In 91110000123456789X,
		// characters 9 to 17 are 123456789.
		assertEquals("123456789", basic.get("orgInstitCd"));
		Map<String, Object> eccs = (Map<String, Object>) proxyPbcReportService.loadEccsReportInfo(by("productItemId", pid));
		// The ECCS record uses its own codes. The same idType 05 is 4 here, registMoneyType 2 is
		// USD, accountCategory F becomes lowercase f as vocationCode, and economicType 6 becomes
		// 15.
		assertEquals("4", eccs.get("manager0IdType"));
		assertEquals("USD", eccs.get("registMoneyType"));
		assertEquals("f", eccs.get("vocationCode"));
		assertEquals("15", eccs.get("economyType"));
		Map<String, Object> product = baseDao.queryObject("dynamic.product.queryProductSpeInfoByProdId", by("productItemId", pid));
		// Saving the basic report is expected to set isToReport to 1 on the product record, read
		// here directly through the mapper statement.
		assertEquals("1", product.get("isToReport"));

		// With productItemId now on the account map, the second save targets the same product. The
		// total across kinds stays 2, and the single BASIC row carries the new name.
		acct.put("productItemId", pid);
		acct.put("companyName", "renamed");
		proxyPbcReportService.saveBasicReportInfo(req);
		Map<String, Object> query = by("accountCode", code);
		assertEquals(2, proxyPbcReportService.listReportPage(query, "1", "10").getTotal());
		query.put("reportKind", "BASIC");
		List<Object> rows = proxyPbcReportService.listReportPage(query, "1", "10").getList();
		assertEquals(1, rows.size());
		assertEquals("renamed", ((Map<String, Object>) rows.get(0)).get("accountName"));

		// deleteReportInfo takes a JSON array of strings shaped as productId#kind. After deleting
		// pid#1 the code has no reports left.
		proxyOpenAcctService.deleteReportInfo("[\"" + pid + "#1\"]");
		assertEquals(0, proxyPbcReportService.listReportPage(by("accountCode", code), "1", "10").getTotal());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void commonAndSpecialReportsSavedAndLoaded() {
		Map<String, Object> acct = account("2", "2");
		acct.put("buildIdType", "03");
		acct.put("budgetIdType", "04");
		Map<String, Object> req = opening(acct, new HashMap<String, Object>());
		// The product id comes back through the client map inside the request, where opening()
		// stored it.
		Object pid = ((List<Map<String, Object>>) req.get("clientInfo")).get(0).get("productId");

		proxyPbcReportService.saveCommonReportInfo(req);
		proxyPbcReportService.saveSpecialReportInfo(req);
		Map<String, Object> common = (Map<String, Object>) proxyPbcReportService.loadCommonReportInfo(by("productItemId", pid));
		// buildIdType 03 is expected as projectIdType 6 and budgetIdType 04 as 8. A new budget
		// report starts with reported N.
		assertEquals("6", common.get("projectIdType"));
		Map<String, Object> budget = (Map<String, Object>) proxyPbcReportService.loadBudgetReportInfo(by("productItemId", pid));
		assertEquals("8", budget.get("budgetIdType"));
		assertEquals("N", budget.get("reported"));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void resultIsRecordedOnlyOnAnExistingRow() {
		Map<String, Object> req = opening(account("2", "2"), new HashMap<String, Object>());
		Object pid = ((List<Map<String, Object>>) req.get("clientInfo")).get(0).get("productId");
		proxyPbcReportService.saveCommonReportInfo(req);
		Map<String, Object> common = (Map<String, Object>) proxyPbcReportService.loadCommonReportInfo(by("productItemId", pid));

		// A result is recorded against the reportId of a saved common report. The id returned by
		// saveReportResult later shows as that report's extendId once completeCommonAcctReport has
		// run.
		Map<String, Object> result = by("reportId", common.get("reportId"));
		result.put("resultCode", "0000");
		Long extendId = proxyPbcReportService.saveReportResult(result);
		assertTrue(proxyPbcReportService.completeCommonAcctReport(result));
		common = (Map<String, Object>) proxyPbcReportService.loadCommonReportInfo(by("productItemId", pid));
		assertEquals("Y", common.get("reported"));
		// Both sides go through the string form, so extendId matches whatever numeric type the
		// loaded map holds.
		assertEquals(extendId, Long.valueOf(String.valueOf(common.get("extendId"))));
		Map<String, Object> reopen = by("reportId", common.get("reportId"));
		reopen.put("reported", "N");
		// Setting reported back to N is accepted for the existing row. reportId -1 matches no row,
		// so that update returns false.
		assertTrue(proxyPbcReportService.updateCommReport(reopen));
		assertEquals("N", ((Map<String, Object>) proxyPbcReportService.loadCommonReportInfo(by("productItemId", pid))).get("reported"));
		assertFalse(proxyPbcReportService.updateCommReport(by("reportId", -1L)));

		Map<String, Object> product = by("productItemId", pid);
		product.put("productCode", code + "X");
		// After the product code is changed, loadAccountInfoDetail finds the account under the new
		// code. An empty code gives an unsuccessful result.
		assertTrue(proxyPbcReportService.updateProduct(product));
		assertTrue(((ResultDto) proxyPbcReportService.loadAccountInfoDetail(code + "X")).isSuccess());
		assertFalse(((ResultDto) proxyPbcReportService.loadAccountInfoDetail("")).isSuccess());
	}

	@Test
	public void printRecordFoundBySeqNo() {
		Map<String, Object> print = by("SEQ_NO", code);
		print.put("PRINT_DATE", "20261212");
		print.put("PRINT_INFO", "print data");
		assertTrue(((ResultDto) proxyPbcReportService.savePrintInfo(print)).isSuccess());
		// A second save with the same SEQ_NO is refused, so a sequence number keys at most one
		// print record.
		assertFalse(((ResultDto) proxyPbcReportService.savePrintInfo(print)).isSuccess());
		ResultDto found = (ResultDto) proxyPbcReportService.queryPrintInfo(by("SEQ_NO", code));
		assertEquals("print data", found.getData());
		// An unknown sequence number still yields a ResultDto, with null data, rather than null
		// itself.
		assertNull(((ResultDto) proxyPbcReportService.queryPrintInfo(by("SEQ_NO", code + "X"))).getData());
	}
}
