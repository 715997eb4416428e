/*
 * Drives the year-check services through the Spring context from applicationContext.xml, against a
 * database loaded once from sample-data.sql, after StandInServer.ensureRunning() has been called
 * for the class. Most tests go through the autowired service interfaces. Two private methods of
 * ProxyYearCheckService are reached by reflection, and a few tables are read or written directly
 * with JdbcTemplate. Checked items are shared state, so each test that depends on them first calls
 * useItems to delete every checked item and save only the ones it needs, which keeps test order
 * from mattering. Account numbers, org codes and other keys come from key(), so rows inserted by
 * earlier tests or runs don't collide.
 */
package com.galsarix.stams.service.yearcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galsarix.stams.StandInServer;
import com.galsarix.stams.po.acct.AccountDto;
import com.galsarix.stams.po.acct.ClientInfoDto;
import com.galsarix.stams.po.common.ResultDto;
import com.galsarix.stams.po.system.PbcUserDto;
import com.galsarix.stams.po.task.PbocAccountDto;
import com.galsarix.stams.po.yearcheck.BusinessInformationOfEnterprisesDto;
import com.galsarix.stams.po.yearcheck.CheckResultDto;
import com.galsarix.stams.po.yearcheck.CompanyInfoDto;
import com.galsarix.stams.po.yearcheck.PbcYearBatchDto;
import com.galsarix.stams.po.yearcheck.YearCheckItemDto;
import com.galsarix.stams.service.report.IPbcUserService;
import com.galsarix.stams.service.yearcheck.impl.ProxyYearCheckService;
import com.galsarix.stams.util.DateUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.util.AopTestUtils;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class YearCheckServiceTest {

    /** Sample accounts (sample-data.sql) whose stand-in PBC and registry data match, and differ in legal person and address. */
    private static final String MATCH = "110000000000000001", DIFF = "310000000000000002";
    /**
     * Each item constant holds four comma-separated fields that item() assigns in order: check
     * item code, business item code, PBC item code and check item name; the PBC code is the third
     * field, which the first test reads back as "accontName".
     */
    private static final String NAME = "clientName,companyName,accontName,账户名称";
    private static final String LEGAL = "legalName,frName,linkman,法定代表人";
    private static final String ADDRESS = "registerAddress,address,registAddress,注册地址";
    /**
     * Counter appended by key() so that two keys made in the same millisecond still differ.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();
    private static boolean sampleLoaded;

    /**
     * Fields are typed by service interface, so Spring injects whatever beans implement them,
     * possibly proxies; tests that need a private method unwrap the bean with
     * AopTestUtils.getTargetObject.
     */
    @Autowired private IYearCheckService proxyYearCheckService;
    @Autowired private ICheckItemService proxyCheckItemService;
    @Autowired private IAccountInfoService proxyAccountInfoService;
    @Autowired private IPbcYearBatchService proxyPbcYearBatchService;
    @Autowired private IPbcYearReportService proxyYearReportService;
    @Autowired private IPbcUserService proxyPbcUserService;
    @Autowired private DataSource dataSource;

    @BeforeClass
    public static void standIn() throws Exception {
        StandInServer.ensureRunning();
    }

    @Before
    public void sampleData() {
        // Runs before every test but loads the SQL only once; continueOnError and
        // ignoreFailedDrops are both false, so a failing statement throws before sampleLoaded is
        // set and the next test tries the load again.
        if (!sampleLoaded) {
            new ResourceDatabasePopulator(false, false, "UTF-8", new ClassPathResource("sample-data.sql")).execute(dataSource);
            sampleLoaded = true;
        }
    }

    @Test
    public void checkItemsAreSavedListedAndDeleted() {
        // With no checked items, saving NAME makes it the only checked item, so it is the first
        // row of the checked list and the unchecked list is expected to hold 4 entries.
        useItems();
        assertTrue(((ResultDto) proxyCheckItemService.saveCheckItem(item(NAME))).isSuccess());
        List<Object> checked = proxyCheckItemService.listCheckedCheckItemPage(new HashMap<String, Object>(), "1", "10").getList();
        assertEquals("accontName", ((YearCheckItemDto) checked.get(0)).getPbcItemCode());
        assertEquals(4, proxyCheckItemService.listUnCheckedCheckItemPage(new HashMap<String, Object>(), "1", "10").getList().size());
        List<String> ids = Collections.singletonList(((YearCheckItemDto) checked.get(0)).getId());
        assertTrue(((ResultDto) proxyCheckItemService.deleteCheckItem(ids)).isSuccess());
        // Deleting the same id a second time no longer finds it and answers code "0001" instead of
        // success.
        assertEquals("0001", ((ResultDto) proxyCheckItemService.deleteCheckItem(ids)).getCode());
    }

    @Test
    public void accountsDueForTheCheckStopAtTheEndOfLastYear() {
        // A fresh org keeps other tests' accounts out of the count: one opened 2020-01-01 is due,
        // one opened 2 January of the current year is not, so the total is 1.
        String org = key("O");
        account(org, "到期户", "20200101");
        account(org, "今年新开户", DateUtil.getCurrYearStr() + "0102");
        assertEquals(1, proxyAccountInfoService.listYearCheckPage(map("orgCode", org), "1", "10").getTotal());
        // The seeded MATCH account is expected to carry its client's social credit number from
        // sample-data.sql.
        AccountDto seeded = (AccountDto) proxyAccountInfoService.loadAccountInfo(map("accountCode", MATCH));
        assertEquals("91110000MA00000001", seeded.getClientInfo().getSocialCreditNo());
    }

    @Test
    public void manualCheckStoresMatchAndTheDifferingValues() {
        useItems(NAME, LEGAL, ADDRESS);
        // Both accounts must check successfully before any result is read.
        for (String no : new String[] {MATCH, DIFF}) {
            assertTrue(((ResultDto) proxyYearCheckService.manualYearCheck(map("accountCode", no))).isSuccess());
        }
        Map<String, Object> match = proxyYearCheckService.loadYearCheckResult(map("accountCode", MATCH));
        // Status "1" means every compared value agreed, and no result rows are stored.
        assertEquals("1", match.get("checkStatus"));
        assertTrue(((List<?>) match.get("checkResultList")).isEmpty());

        Map<String, Object> diff = proxyYearCheckService.loadYearCheckResult(map("accountCode", DIFF));
        // Status "2" with exactly two rows: the name agrees, so only legal person (first) and
        // address (second) are stored.
        assertEquals("2", diff.get("checkStatus"));
        List<?> items = (List<?>) diff.get("checkResultList");
        assertEquals(2, items.size());
        CheckResultDto legal = (CheckResultDto) items.get(0);
        assertEquals("法定代表人", legal.getCheckName());
        // Each row holds the client, business-registry and PBC values; here client and registry
        // agree on 李四 while the PBC value 赵六 differs.
        assertEquals(Arrays.asList("李四", "李四", "赵六"), Arrays.asList(legal.getClientValue(), legal.getBusiValue(), legal.getPbocValue()));
        assertEquals("上海市黄浦区南京东路8号", ((CheckResultDto) items.get(1)).getPbocValue());
        // The list view reports the same status "2" for the account.
        assertEquals("2", ((Map<?, ?>) proxyYearCheckService.listYearCheckResult(map("accountCode", DIFF)).get(0)).get("checkStatus"));
    }

    @Test
    public void manualCheckWithoutCheckItemsAnswers2001() {
        useItems();
        // With no checked item the manual check stops with code "2001".
        assertEquals("2001", ((ResultDto) proxyYearCheckService.manualYearCheck(map("accountCode", MATCH))).getCode());
    }

    @Test
    public void manualCheckWithoutPbcUserFailsToLogIn() {
        useItems(NAME);
        // The account gets a fresh org with no PBC user saved, so the check fails at login with
        // the message "登陆人行失败".
        ResultDto result = (ResultDto) proxyYearCheckService.manualYearCheck(map("accountCode", account(key("N"), "无人行用户", "20200101")));
        assertFalse(result.isSuccess());
        assertEquals("登陆人行失败", result.getMessage());

        // A second fresh org with no accounts and no PBC user; its batch is still expected to end
        // in exec state "3".
        String org = key("N");
        proxyYearCheckService.startYearCheckTimingTask(map("orgCode", org));
        assertEquals("3", ((PbcYearBatchDto) proxyPbcYearBatchService.loadPbcYearBatch(map("orgCode", org))).getExecState());
    }

    @Test
    public void pbcUserLookUpHoldsEveryKeyItIsGiven() {
        useItems(NAME);
        // An account with a null org code fails the same way, and its loaded result has
        // checkStatus "" rather than a missing entry.
        String noOrg = account(null, "无机构户", "20200101");
        assertEquals("登陆人行失败", ((ResultDto) proxyYearCheckService.manualYearCheck(map("accountCode", noOrg))).getMessage());
        assertEquals("", proxyYearCheckService.loadYearCheckResult(map("accountCode", noOrg)).get("checkStatus"));

        String org = key("E");
        // Two users for one org that differ only in reporter ("A", then ""): each first save
        // succeeds, so reporter is part of the duplicate check, and each repeat save is refused
        // with code "2013".
        for (String reporter : new String[] {"A", ""}) {
            PbcUserDto user = pbcUser(org, reporter);
            assertTrue(((ResultDto) proxyPbcUserService.savePbcUser(user)).isSuccess());
            assertEquals("2013", ((ResultDto) proxyPbcUserService.savePbcUser(user)).getCode());
        }
    }

    @Test
    public void businessStatusInTheConfiguredListIsAMismatch() throws Exception {
        String revoked = account(key("S"), "吊销户", "20200101"), active = account(key("S"), "存续户", "20200101");
        // checkDataExecute is private, so it is looked up on ProxyYearCheckService and invoked on
        // the unwrapped target, as the injected bean may be a proxy of another class.
        Method check = ProxyYearCheckService.class.getDeclaredMethod("checkDataExecute", String.class, String.class, List.class);
        check.setAccessible(true);
        // The item string has the constants' four fields joined by "#": check item
        // enterpriseStatus, business item companyEnterpriseStatus, PBC item accountCategoryText
        // and name 经营状态; company() puts the same status in all three places, so any mismatch comes
        // from the status value itself.
        check.invoke(AopTestUtils.getTargetObject(proxyYearCheckService), "状态", "enterpriseStatus#companyEnterpriseStatus#accountCategoryText#经营状态",
                Arrays.asList(company(revoked, "吊销"), company(active, "存续")));
        Map<String, Object> bad = proxyYearCheckService.loadYearCheckResult(map("accountCode", revoked));
        // "吊销" is expected to count as a mismatch (status "2", registry value stored), while "存续"
        // passes with status "1".
        assertEquals("2", bad.get("checkStatus"));
        assertEquals("吊销", ((CheckResultDto) ((List<?>) bad.get("checkResultList")).get(0)).getBusiValue());
        assertEquals("1", proxyYearCheckService.loadYearCheckResult(map("accountCode", active)).get("checkStatus"));

        String unchecked = account(key("S"), "未核对户", "20200101");
        // With an unknown check item code the account ends in status "2", even though the same
        // status "存续" passed above.
        check.invoke(AopTestUtils.getTargetObject(proxyYearCheckService), "状态", "noSuchItem#companyEnterpriseStatus#accountCategoryText#经营状态",
                Arrays.asList(company(unchecked, "存续")));
        assertEquals("2", proxyYearCheckService.loadYearCheckResult(map("accountCode", unchecked)).get("checkStatus"));
    }

    @Test
    public void threadRangesSplitTheAccountsWithoutGapOrOverlap() throws Exception {
        // initYearCheckThread is private; it is invoked on a plain new instance outside Spring,
        // since only the split it returns is inspected.
        Method init = ProxyYearCheckService.class.getDeclaredMethod("initYearCheckThread", List.class, String.class, int.class, int.class, String.class);
        init.setAccessible(true);
        List<AccountDto> accounts = Collections.nCopies(250, new AccountDto());
        // 250 accounts in chunks of 100 give three end-exclusive ranges, the last one short:
        // 0-100, 100-200, 200-250.
        assertEquals("[0-100, 100-200, 200-250]", ranges(init.invoke(new ProxyYearCheckService(), accounts, "", 250, 100, "")));
        // An exact multiple, 200 by 100, gives two ranges and no empty third one.
        assertEquals("[0-100, 100-200]", ranges(init.invoke(new ProxyYearCheckService(), accounts.subList(0, 200), "", 200, 100, "")));
    }

    @Test
    public void batchRunsToStateThreeAfterCheckingEveryAccount() {
        useItems(NAME);
        String org = key("B");
        // Unlike the no-user tests, this org has a PBC user (reporter null) saved before the run.
        assertTrue(((ResultDto) proxyPbcUserService.savePbcUser(pbcUser(org, null))).isSuccess());
        List<String> accounts = Arrays.asList(account(org, "批次一", "20200101"), account(org, "批次二", "20200101"));

        assertTrue(((ResultDto) proxyYearCheckService.startYearCheckTimingTask(map("orgCode", org))).isSuccess());
        PbcYearBatchDto batch = (PbcYearBatchDto) proxyPbcYearBatchService.loadPbcYearBatch(map("orgCode", org));
        // Expected exec state "3", total count "2", executed times "1" and executed count "2", all
        // compared as strings.
        assertEquals(Arrays.asList("3", "2", "1", "2"),
                Arrays.asList(batch.getExecState(), batch.getTotalCount(), batch.getExecutedTimes(), batch.getExecutedCount()));
        for (String no : accounts) {
            // Each account in the batch gets a stored result, here status "2" for both.
            assertEquals("2", proxyYearCheckService.loadYearCheckResult(map("accountCode", no)).get("checkStatus"));
        }
    }

    @Test
    public void yearReportIsSavedOnceAndRefusedTheSecondTime() {
        // The report account is never inserted into BANK_ACCOUNT; the report service takes the DTO
        // as given.
        AccountDto account = new AccountDto();
        account.setAccountNo(key("R"));
        account.setAccountName("报备户");
        account.setOpenDate("20200101");
        assertTrue(((ResultDto) proxyYearReportService.savePbcYearReport(account)).isSuccess());
        // A second save for the same account number is refused.
        assertFalse(((ResultDto) proxyYearReportService.savePbcYearReport(account)).isSuccess());
        assertTrue(((List<?>) proxyYearReportService.loadYearReportResult(map("accountCode", account.getAccountNo())).get("checkResultList")).isEmpty());

        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // Resets the YearCheckReport task to state '0' so that the run below starts from a known
        // state and its end state "1" can be checked.
        jdbc.update("UPDATE TIMING_TASK SET TASK_STATE = '0' WHERE TASK_CODE = 'YearCheckReport'");
        proxyYearReportService.excuteYearCheckReportTask(Integer.MAX_VALUE);
        assertEquals("1", jdbc.queryForObject("SELECT TASK_STATE FROM TIMING_TASK WHERE TASK_CODE = 'YearCheckReport'", String.class));

        Map<String, Object> remove = map("accountCode", account.getAccountNo());
        assertTrue(((ResultDto) proxyYearReportService.removeReportYearCheck(remove)).isSuccess());
        // Removal works once; a second removal answers code "2003".
        assertEquals("2003", ((ResultDto) proxyYearReportService.removeReportYearCheck(remove)).getCode());
    }

    /**
     * Deletes every checked item it can read from page 1 (up to 100), then saves the given items
     * in order; with no arguments, nothing is left checked.
     */
    private void useItems(String... items) {
        List<String> ids = new ArrayList<String>();
        for (Object o : proxyCheckItemService.listCheckedCheckItemPage(new HashMap<String, Object>(), "1", "100").getList()) {
            ids.add(((YearCheckItemDto) o).getId());
        }
        // deleteCheckItem is skipped when there is nothing to delete.
        if (!ids.isEmpty()) {
            proxyCheckItemService.deleteCheckItem(ids);
        }
        for (String item : items) {
            proxyCheckItemService.saveCheckItem(item(item));
        }
    }

    /**
     * Splits a four-field constant on commas; a string with fewer than four fields throws
     * ArrayIndexOutOfBoundsException.
     */
    private static YearCheckItemDto item(String codes) {
        String[] f = codes.split(",");
        YearCheckItemDto item = new YearCheckItemDto();
        item.setCheckItemCode(f[0]);
        item.setBusiItemCode(f[1]);
        item.setPbcItemCode(f[2]);
        item.setCheckItemName(f[3]);
        return item;
    }

    /**
     * Inserts the account straight into BANK_ACCOUNT with only number, name, open date and org
     * code (a null org stays null), and returns its new key("Y") number.
     */
    private String account(String org, String name, String openDate) {
        String no = key("Y");
        new JdbcTemplate(dataSource).update("INSERT INTO BANK_ACCOUNT (ACCOUNT_NO, ACCOUNT_NAME, OPEN_DATE, ORG_CODE) VALUES (?, ?, ?, ?)",
                no, name, openDate, org);
        return no;
    }

    /** The org's PBC user for the check's login (system "1", code type "2"), with the stand-in's credentials. */
    private static PbcUserDto pbcUser(String org, String reporter) {
        PbcUserDto user = new PbcUserDto();
        user.setOrgCode(org);
        user.setSystemId("1");
        user.setCodeType("2");
        user.setReporter(reporter);
        user.setLoginName("pbcuser");
        user.setLoginPwd("pbcpass");
        return user;
    }

    /**
     * The account number ties results to an account, and the status is written alike to client
     * enterprise status, PBC account category text and registry company status.
     */
    private static CompanyInfoDto company(String accountNo, String status) {
        CompanyInfoDto company = new CompanyInfoDto();
        company.setAcctInfo(new AccountDto());
        company.getAcctInfo().setAccountNo(accountNo);
        company.setClientInfo(new ClientInfoDto());
        company.getClientInfo().setEnterpriseStatus(status);
        company.setPbocAccount(new PbocAccountDto());
        company.getPbocAccount().setAccountCategoryText(status);
        company.setBusinessInformationOfEnterprises(new BusinessInformationOfEnterprisesDto());
        company.getBusinessInformationOfEnterprises().setCompanyEnterpriseStatus(status);
        return company;
    }

    /**
     * Renders each object's private start and end fields as "start-end" and returns the list's
     * toString, e.g. "[0-100, 100-200]".
     */
    private static String ranges(Object threads) throws Exception {
        List<String> ranges = new ArrayList<String>();
        for (Object thread : (List<?>) threads) {
            ranges.add(field(thread, "start") + "-" + field(thread, "end"));
        }
        return ranges.toString();
    }

    /**
     * Reads a field declared on the object's own class only; a field inherited from a superclass
     * would throw NoSuchFieldException.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Concatenates rather than adds: prefix "Y", millis mod 100000000 such as 12345678, and
     * counter value 3 give "Y123456783".
     */
    private static String key(String prefix) {
        return prefix + System.currentTimeMillis() % 100000000L + SEQ.incrementAndGet();
    }

    /**
     * Single-entry mutable HashMap used as the services' query parameters.
     */
    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(key, value);
        return map;
    }
}
