/*
 * Integration tests of account opening through the Spring context. Forms are saved, read back,
 * updated, changed, closed, deleted and printed through the services. Results are checked both
 * with service calls and by reading tables directly through JdbcTemplate. Requests are built with
 * the helpers below around a company name unique to each test instance, so rows from other tests
 * and earlier runs do not interfere. One test swaps in a Redis template that points at a closed
 * port, then restores the injected one.
 */
package com.galsarix.stams.service.acct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.github.pagehelper.PageInfo;
import com.galsarix.stams.jedis.RedisClientTemplate;
import com.galsarix.stams.jedis.RedisDataSourceImpl;
import com.galsarix.stams.po.common.ResultDto;
import com.galsarix.stams.po.dynamic.AttrAttachDto;
import com.galsarix.stams.service.inter.IBankCoreService;
import com.galsarix.stams.service.monitor.IAccountLogService;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.pool2.impl.GenericObjectPoolConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

import redis.clients.jedis.JedisShardInfo;
import redis.clients.jedis.ShardedJedis;
import redis.clients.jedis.ShardedJedisPool;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class OpenAccountJobsTest {

    @Autowired
    private IOpenAcctService openAcctService;
    @Autowired
    private IClientUserService clientUserService;
    @Autowired
    private IPrintService printService;
    @Autowired
    private IAccountLogService accountLogService;
    @Autowired
    private IBankCoreService bankCoreService;
    @Autowired
    private RedisClientTemplate redisClientTemplate;
    @Autowired
    private DataSource dataSource;

    /**
     * JUnit 4 creates a new instance for each test method, so every test gets its own name; tests
     * search for their products by it.
     */
    private final String name = "开户测试" + System.nanoTime();

    /**
     * A client entry with a name and one role flag, such as isLegalMan, set to "1".
     */
    private Map<String, Object> client(String manName, String role) {
        Map<String, Object> client = new HashMap<>();
        client.put("manName", manName);
        client.put(role, "1");
        return client;
    }

    /**
     * The base form for an opening; productItemId is added only when an existing product is
     * targeted. userId is a Long here, and passing an Integer instead is used below to make a step
     * fail.
     */
    private Map<String, Object> account(String productItemId) {
        Map<String, Object> account = new HashMap<>();
        account.put("companyName", name);
        account.put("accountType", "1");
        account.put("objName", "O");
        account.put("registMoney", "100");
        account.put("registMoneyType", "CNY");
        account.put("areaCode", "110000");
        account.put("orgCode", "0101");
        account.put("userId", 7L);
        if (productItemId != null) {
            account.put("productItemId", productItemId);
        }
        return account;
    }

    private Map<String, Object> request(Map<String, Object> account, Map<String, Object>... clients) {
        Map<String, Object> request = new HashMap<>();
        request.put("accountInfo", account);
        // Wrapped in a modifiable ArrayList, not the fixed-size list that Arrays.asList returns.
        request.put("clientInfo", new ArrayList<>(Arrays.asList(clients)));
        return request;
    }

    private String save(Map<String, Object>... clients) {
        String reply = openAcctService.saveFormData(request(account(null), clients));
        // The whole reply is the failure message, so a failed save shows the service's code and
        // text.
        assertEquals(reply, "0000", JSON.parseObject(reply).getString("code"));
        // data holds the id of the new product item.
        return JSON.parseObject(reply).getString("data");
    }

    private Map<String, Object> byId(String productItemId) {
        Map<String, Object> map = new HashMap<>();
        map.put("productItemId", productItemId);
        return map;
    }

    /** deleteProduct's request for one product with one report entry ("id#type"). */
    private Map<String, Object> deletion(String productItemId, String reportEntry) {
        Map<String, Object> delete = new HashMap<>();
        // Both values are JSON array text, not lists.
        delete.put("productItemIds", "[" + productItemId + "]");
        delete.put("reportS", "[\"" + reportEntry + "\"]");
        return delete;
    }

    private List<Map<String, Object>> rows(String sql, Object... args) {
        // A new JdbcTemplate on the injected DataSource reads tables directly, bypassing the
        // services.
        return new JdbcTemplate(dataSource).queryForList(sql, args);
    }

    private List<Object> clientNames(String productItemId) {
        List<Object> names = new ArrayList<>();
        // Names follow the order in which listClientUser returns the rows.
        for (Object row : clientUserService.listClientUser(byId(productItemId))) {
            names.add(((AttrAttachDto) row).getManName());
        }
        return names;
    }

    @Test
    public void loadPageElementIsCachedInRedisAndStillAnsweredWhenRedisIsDown() throws Exception {
        // An empty cached value must not be served. The first call builds the modules, and the key
        // must then hold their JSON, as checked below.
        redisClientTemplate.set("formDataO", "");
        Map<String, Object> params = new HashMap<>();
        params.put("objName", "O");
        ResultDto built = (ResultDto) openAcctService.loadPageElement(params);
        assertEquals("0000", built.getCode());
        List<Map<String, Object>> modules = (List<Map<String, Object>>) built.getData();
        // Modules come in showType order 4, 1, 2; the second attribute of the first module is
        // accountType, with four options.
        assertEquals(Arrays.asList("4", "1", "2"), Arrays.asList(modules.get(0).get("showType"), modules.get(1).get("showType"),
                modules.get(2).get("showType")));
        Map<String, Object> accountType = ((List<Map<String, Object>>) modules.get(0).get("attr")).get(1);
        assertEquals("accountType", accountType.get("name"));
        assertEquals(4, ((List<?>) accountType.get("detail")).size());
        assertEquals("O", modules.get(0).get("pageType"));
        // The cache must hold the modules serialized with circular reference detection off, so
        // repeated objects are written in full rather than as $ref placeholders.
        assertEquals(JSON.toJSONString(modules, SerializerFeature.DisableCircularReferenceDetect), redisClientTemplate.get("formDataO"));

        // A repeat call answers with the same modules; the third one carries moduleDivId
        // module_div_id_o.
        ResultDto again = (ResultDto) openAcctService.loadPageElement(params);
        assertEquals("0000", again.getCode());
        assertEquals("module_div_id_o", ((Map<?, ?>) ((List<?>) again.getData()).get(2)).get("moduleDivId"));
        params.put("objName", "C");
        // A different objName gives modules of its own page type.
        assertEquals("C", ((Map<?, ?>) ((List<?>) ((ResultDto) openAcctService.loadPageElement(params)).getData()).get(0)).get("pageType"));
        params.put("objName", "O");

        // Binding a server socket and closing it leaves a port with nothing listening, so every
        // Redis call through this pool fails to connect.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        RedisDataSourceImpl down = new RedisDataSourceImpl();
        ReflectionTestUtils.setField(down, "shardedJedisPool", new ShardedJedisPool(new GenericObjectPoolConfig<ShardedJedis>(),
                Arrays.asList(new JedisShardInfo("127.0.0.1", closed.getLocalPort()))));
        RedisClientTemplate downTemplate = new RedisClientTemplate();
        ReflectionTestUtils.setField(downTemplate, "redisDataSource", down);
        // The injected bean may be a Spring proxy, so the field is set on the target object behind
        // it, where the service reads it.
        Object service = AopTestUtils.getTargetObject(openAcctService);
        ReflectionTestUtils.setField(service, "redisClientTemplate", downTemplate);
        try {
            ResultDto answered = (ResultDto) openAcctService.loadPageElement(params);
            assertEquals("0000", answered.getCode());
            // Without Redis, the modules are still built and returned in full.
            assertEquals(modules.size(), ((List<?>) answered.getData()).size());
        } finally {
            // The real template is restored even if an assertion fails, so later tests in the
            // shared context use Redis again.
            ReflectionTestUtils.setField(service, "redisClientTemplate", redisClientTemplate);
        }
    }

    @Test
    public void saveFormDataWritesProductValuesClientsAndOpenLog() {
        String id = save(client("张三", "isLegalMan"), client("李四", "isMoneyMan"));
        // Ids begin with today's date in yyyyMMdd form.
        assertTrue(id, id.startsWith(new SimpleDateFormat("yyyyMMdd").format(new Date())));
        assertEquals(name, ((Map<?, ?>) ((ResultDto) openAcctService.loadProductItem(byId(id))).getData()).get("productName"));
        // Six attribute value rows are stored for this form.
        assertEquals(6, rows("SELECT * FROM BCE_ATTR_VALUE WHERE PRODUCT_ITEM_ID = ?", id).size());
        // Clients are listed in the order they were saved.
        assertEquals(Arrays.asList("张三", "李四"), clientNames(id));
        // The open log's manBrch comes from orgCode 0101.
        assertEquals("0101", ((Map<?, ?>) accountLogService.loadAccountLog(byId(id)).get("openLogObj")).get("manBrch"));
        // A later save, even one without clients, gets a larger id.
        assertTrue(Long.parseLong(save()) > Long.parseLong(id));
    }

    /** A step that fails after others have written leaves none of their rows. */
    @Test
    public void failedStepRollsBackTheWholeChange() {
        // registMoney given as an Integer instead of text makes the save fail with code 2004. No
        // product row with this name may remain, even though earlier steps had written.
        Map<String, Object> notText = account(null);
        notText.put("registMoney", 500);
        assertEquals("2004", JSON.parseObject(openAcctService.saveFormData(request(notText, client("张三", "isLegalMan")))).getString("code"));
        assertEquals(0, rows("SELECT * FROM BCE_PRODUCT_ITEM WHERE PRODUCT_NAME = ?", name).size());

        String id = save(client("张三", "isLegalMan"));
        // A report entry without "#type" makes deleteProduct answer 2017, and the product and its
        // client must still be there; deleteProductRemovesTheOpening passes "id#1" instead.
        assertEquals("2017", ((ResultDto) openAcctService.deleteProduct(deletion(id, id))).getCode());
        assertNotNull(((ResultDto) openAcctService.loadProductItem(byId(id))).getData());
        assertEquals(Arrays.asList("张三"), clientNames(id));

        Map<String, Object> change = account(id);
        change.put("companyName", name + "新");
        // An Integer userId where a Long is expected makes changeProductBusiness throw
        // ClassCastException. The unchanged product name afterwards shows that none of the change
        // was kept.
        change.put("userId", 7);
        try {
            openAcctService.changeProductBusiness(request(change));
            fail();
        } catch (ClassCastException expected) {
        }
        assertEquals(name, ((Map<?, ?>) ((ResultDto) openAcctService.loadProductItem(byId(id))).getData()).get("productName"));
    }

    @Test
    public void savedOpeningIsReadBack() {
        String id = save(client("张三", "isLegalMan"));
        String code = "6" + id;
        Map<String, Object> codeMap = byId(id);
        codeMap.put("productCode", code);
        // One row is updated. The code is the id prefixed with 6, and it is used below as the
        // account code.
        assertEquals(1, openAcctService.updateProductCode(codeMap));

        Map<String, Object> values = openAcctService.loadAttrValue(byId(id));
        assertEquals(name, values.get("companyName"));
        // Code values come back with their texts: accountType 1 as 基本存款账户 and CNY as 人民币.
        // busiScope was never sent and reads as an empty string.
        assertEquals("基本存款账户", values.get("accountTypeText"));
        assertEquals("人民币", values.get("registMoneyTypeText"));
        assertEquals("", values.get("busiScope"));
        assertEquals(code, values.get("productCode"));

        List<Map<String, Object>> modules = openAcctService.loadTotalProduct(byId(id));
        // The hidden productItemId is a Long, so the String id is converted before comparing.
        assertEquals(Long.valueOf(id), ((Map<?, ?>) modules.get(0).get("hidden")).get("productItemId"));
        assertEquals(name, ((List<Map<String, Object>>) modules.get(0).get("attr")).get(0).get("value"));
        // The third module holds the client list, which has one client.
        assertEquals(1, ((Map<?, ?>) modules.get(2).get("clientData")).get("total"));

        Map<String, Object> byCode = new HashMap<>();
        byCode.put("productCode", code);
        // checkProductExist returns the match count as a Long.
        assertEquals(Long.valueOf(1), openAcctService.checkProductExist(byCode));
        Map<String, String> accountCode = new HashMap<>();
        accountCode.put("accountCode", code);
        // Found by account code, the result is a ResultDto, while an unknown code comes back as a
        // JSON String, as checked in emptyOrUnknownAccountAnswersAnError.
        Map<?, ?> found = (Map<?, ?>) ((ResultDto) openAcctService.loadProductByAcctCode(accountCode)).getData();
        assertEquals("100", ((Map<?, ?>) found.get("companyInfo")).get("registMoney"));
        assertEquals(1L, ((PageInfo<?>) found.get("clientInfo")).getTotal());

        Map<String, String> filter = new HashMap<>();
        filter.put("productName", name);
        // Page 1 of size 10, filtered by the unique name, holds only this opening.
        assertEquals(1L, openAcctService.listProductPage(filter, "1", "10").getTotal());
        assertEquals(code, openAcctService.loadExcelProductInfo(filter).get(0).get("productCode"));
    }

    @Test
    public void updateFormDataVersionsOnlyChangedValuesAndReplacesClients() {
        String id = save(client("张三", "isLegalMan"), client("李四", "isMoneyMan"));
        Map<String, Object> account = account(id);
        // Only registMoney changes, and the clients are replaced by the single one in the request.
        account.put("registMoney", "200");
        openAcctService.updateFormData(request(account, client("王五", "isLegalMan")));

        List<Map<String, Object>> money = rows("SELECT ATTR_VALUE, ATTR_VERSION, STATE FROM BCE_ATTR_VALUE "
                + "WHERE PRODUCT_ITEM_ID = ? AND ATTR_ID = 6 ORDER BY ATTR_VERSION", id);
        // The old value keeps version 1 with state H, and the new one gets version 2 with state U.
        // The attribute with ATTR_ID 1 did not change, so it keeps a single row.
        assertEquals("[{ATTR_VALUE=100, ATTR_VERSION=1, STATE=H}, {ATTR_VALUE=200, ATTR_VERSION=2, STATE=U}]", money.toString());
        assertEquals(1, rows("SELECT * FROM BCE_ATTR_VALUE WHERE PRODUCT_ITEM_ID = ? AND ATTR_ID = 1", id).size());
        assertEquals("200", openAcctService.loadAttrValue(byId(id)).get("registMoney"));
        assertEquals(Arrays.asList("王五"), clientNames(id));
    }

    @Test
    public void changeProductBusinessLogsOldAndNewTexts() {
        String id = save(client("张三", "isLegalMan"));
        Map<String, Object> account = account(id);
        account.put("companyName", name + "新");
        account.put("accountType", "2");
        account.put("accountCode", "6" + id);
        account.put("userName", "柜员");
        // Only companyName and accountType differ from the saved form, and the client list is
        // replaced.
        openAcctService.changeProductBusiness(request(account, client("李四", "isLegalMan")));

        Map<String, Map<?, ?>> changes = new HashMap<>();
        for (Object row : (List<?>) accountLogService.loadAccountLog(byId(id)).get("changeLogObj")) {
            changes.put((String) ((Map<?, ?>) row).get("attrCode"), (Map<?, ?>) row);
        }
        // There must be exactly two change log rows, one for each changed attribute, collected
        // here by attrCode.
        assertEquals(2, changes.size());
        Map<?, ?> type = changes.get("accountType");
        // Each entry records the old and new codes with their texts, plus the account code and
        // user name from the request.
        assertEquals(Arrays.asList("1", "基本存款账户", "2", "一般存款账户", "6" + id, "柜员"), Arrays.asList(type.get("attrOldValue"),
                type.get("attrOldTextValue"), type.get("attrValue"), type.get("attrTextValue"), type.get("acctNo"), type.get("manUser")));
        Map<?, ?> company = changes.get("companyName");
        assertEquals(Arrays.asList(name, name + "新"), Arrays.asList(company.get("attrOldTextValue"), company.get("attrTextValue")));
        assertEquals(Arrays.asList("李四"), clientNames(id));
        // The listing shows only the new client, while the table holds two rows for the product.
        assertEquals(2, rows("SELECT * FROM BCE_ATTR_ATTACH WHERE PRODUCT_ID = ?", id).size());
        // The account code sent with the change becomes the product code.
        assertEquals("6" + id, ((Map<?, ?>) ((ResultDto) openAcctService.loadProductItem(byId(id))).getData()).get("productCode"));
    }

    @Test
    public void coreStateClosingAndTheTimeline() {
        String id = save();
        Map<String, Object> core = byId(id);
        core.put("iscore", "0");
        // iscore is set to 0 directly, and uploadToBankCore then turns it into 1.
        openAcctService.updateCoreState(core);
        assertEquals("0", openAcctService.loadAttrValue(byId(id)).get("iscore"));
        bankCoreService.uploadToBankCore(byId(id));
        assertEquals("1", openAcctService.loadAttrValue(byId(id)).get("iscore"));

        Map<String, Object> account = account(id);
        account.put("accountCode", "6" + id);
        account.put("objName", "C");
        // Changing objName to C before closing leaves the log with open, change and cancel
        // entries.
        openAcctService.changeProductBusiness(request(account));
        Map<String, String> close = new HashMap<>();
        close.put("accountCode", "6" + id);
        assertEquals("0000", ((ResultDto) openAcctService.closingProductBusiness(close)).getCode());

        // The open entry is named 新开账户, the first change is objName, and the cancel entry carries
        // the closed account code.
        Map<String, Object> log = accountLogService.loadAccountLog(byId(id));
        assertEquals("新开账户", ((Map<?, ?>) log.get("openLogObj")).get("name"));
        assertEquals("objName", ((Map<?, ?>) ((List<?>) log.get("changeLogObj")).get(0)).get("attrCode"));
        assertEquals("6" + id, ((Map<?, ?>) log.get("cancelLogObj")).get("acctNo"));
    }

    @Test
    public void emptyOrUnknownAccountAnswersAnError() {
        // A request without accountCode gives 2003.
        assertEquals("2003", ((ResultDto) openAcctService.closingProductBusiness(new HashMap<String, String>())).getCode());
        Map<String, String> unknown = new HashMap<>();
        unknown.put("accountCode", name);
        assertEquals("2005", JSON.parseObject((String) openAcctService.loadProductByAcctCode(unknown)).getString("code"));
        try {
            // Loading details for id "1" throws with the text 查询账户详情失败 instead of answering with
            // an error code.
            openAcctService.loadTotalProduct(byId("1"));
            fail();
        } catch (RuntimeException e) {
            assertEquals("查询账户详情失败", e.getMessage());
        }
    }

    @Test
    public void deleteProductRemovesTheOpening() {
        String id = save(client("张三", "isLegalMan"));
        // With the typed report entry "id#1" the deletion succeeds, and afterwards no value,
        // client or change log rows remain for the id.
        assertEquals("0000", ((ResultDto) openAcctService.deleteProduct(deletion(id, id + "#1"))).getCode());
        assertNull(((ResultDto) openAcctService.loadProductItem(byId(id))).getData());
        assertEquals(0, rows("SELECT PRODUCT_ITEM_ID FROM BCE_ATTR_VALUE WHERE PRODUCT_ITEM_ID = ? UNION ALL SELECT PRODUCT_ID "
                + "FROM BCE_ATTR_ATTACH WHERE PRODUCT_ID = ? UNION ALL SELECT PRODUCT_ITEM_ID FROM BCE_CHANGE_LOG WHERE PRODUCT_ITEM_ID = ?",
                id, id, id).size());
    }

    @Test
    public void clientUsersAreListedSavedUpdatedAndDeleted() {
        String id = save(client("张三", "isLegalMan"));
        Map<String, Object> user = client("赵六", "isContactMan");
        user.put("productId", id);
        assertEquals(1, clientUserService.saveClientUser(user));
        // Page 2 of size 1 holds the client just added, since the opening's own client was saved
        // first.
        AttrAttachDto added = (AttrAttachDto) clientUserService.listClientUserPage(byId(id), "2", "1").getList().get(0);
        Map<String, Object> update = new HashMap<>();
        update.put("attrAttachId", added.getAttrAttachId());
        update.put("manTel", "010-1234");
        assertEquals(1, clientUserService.updateClientUser(update));
        // Index 1 is the added client, now with the new phone number.
        AttrAttachDto updated = (AttrAttachDto) clientUserService.listClientUser(byId(id)).get(1);
        assertEquals(Arrays.asList("赵六", "010-1234"), Arrays.asList(updated.getManName(), updated.getManTel()));
        // Deleting by the same attrAttachId leaves only the client saved with the opening.
        assertEquals(1, clientUserService.deleteClientUser(update));
        assertEquals(Arrays.asList("张三"), clientNames(id));
    }

    @Test
    public void printDataAndPrintNumber() {
        String id = save();
        Map<String, String> print = printService.loadPrintData(byId(id));
        assertEquals(name, print.get("companyName"));
        assertEquals("基本存款账户", print.get("accountTypeText"));
        // Print data answers a missing busiScope with one space, unlike loadAttrValue's empty
        // string.
        assertEquals(" ", print.get("busiScope"));
        Map<String, Object> noId = new HashMap<>();
        noId.put("productCode", name);
        // Without productItemId, a productCode alone finds no print data.
        assertNull(printService.loadPrintData(noId));
        long first = Long.parseLong(printService.loadPrintSeqNo());
        // Consecutive sequence numbers differ by exactly one.
        assertEquals(first + 1, Long.parseLong(printService.loadPrintSeqNo()));
    }

}
