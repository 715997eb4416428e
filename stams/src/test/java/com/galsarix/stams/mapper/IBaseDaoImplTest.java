/*
 * Checks IBaseDao against the Spring context from applicationContext.xml. An insert must return
 * the generated key that its statement also writes into the parameter map. Batch insert, delete
 * and update must report a database failure as a RuntimeException with a fixed message rather than
 * return a row count.
 */
package com.galsarix.stams.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.galsarix.stams.po.yearcheck.PbcYearBatchDto;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class IBaseDaoImplTest {

    @Autowired
    private IBaseDao baseDao;

    @Test
    public void insertReturnsTheGeneratedKey() {
        Map<String, Object> result = new HashMap<>();
        result.put("reportId", 1L);
        result.put("reportKind", "BASIC");
        Long id = baseDao.insertObjectReturnID("acct.report.saveReportResult", result);
        // The returned id must equal the extendId that the statement stored in the same map.
        assertEquals(result.get("extendId"), id);
    }

    /** Each batch meets a value the database rejects (the BIGINT id "x") and must not answer with a row count. */
    @Test
    public void failedBatchesRaiseInsteadOfCountingRows() {
        PbcYearBatchDto none = new PbcYearBatchDto(), bad = new PbcYearBatchDto();
        none.setId("0");
        bad.setId("x");
        assertRaises(() -> baseDao.batchInsert("dynamic.form.client.saveClientInfoDataBatch",
                Collections.singletonList(Collections.singletonMap("productId", "x"))));
        assertRaises(() -> baseDao.batchDelete("checkItem.delBatchItem", Arrays.asList("x")));
        // The first element carries a numeric id, so the failure comes from the second item, after
        // a valid one.
        assertRaises(() -> baseDao.batchUpdate("yearBatch.updatePbcYearBatch", Arrays.asList(none, bad)));
    }

    /**
     * fail throws an AssertionError, which neither catch clause takes, so a batch that returns a
     * count fails the test with that count in the message. Checked exceptions are rethrown as
     * errors.
     */
    private static void assertRaises(Callable<Integer> batch) {
        try {
            fail("answered " + batch.call());
        } catch (RuntimeException e) {
            assertEquals("数据异常，请刷新后重试...", e.getMessage());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
