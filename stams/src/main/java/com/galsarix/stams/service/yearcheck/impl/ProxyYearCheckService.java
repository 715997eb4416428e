/*
 * Runs the yearly account check: each account's stored client data is compared item by item with
 * registry data from the data platform and with PBC account data, and one result row is written
 * per account. manualYearCheck checks the accounts matched by an account code in a single worker.
 * On the batch path, startYearCheckTimingTask records a batch and excuteYearCheckTask takes a
 * waiting batch through states 1, 2 and 3, splitting its accounts into workers of 100. Both paths
 * first build the item string with listYearCheckItem and log in with loginPbc, then start the
 * workers from initYearCheckThread and block on their shared CountDownLatch. loadYearCheckResult
 * parses back the XML mismatch detail that checkDataExecute stores.
 */
package com.galsarix.stams.service.yearcheck.impl;

import com.alibaba.fastjson.JSONObject;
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
import com.galsarix.stams.service.common.BaseService;
import com.galsarix.stams.service.yearcheck.IYearCheckService;
import com.galsarix.stams.util.Constant;
import com.galsarix.stams.util.DataPlatformUtil;
import com.galsarix.stams.util.DateUtil;
import com.galsarix.stams.util.HttpClientResult;
import com.galsarix.stams.util.HttpClientUtils;
import com.galsarix.stams.util.ProperUtil;
import com.galsarix.stams.util.ReflectMap;
import com.galsarix.stams.util.ReflectUtils;
import com.galsarix.stams.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 代理年检核对服务类.
 */
@Service("proxyYearCheckService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true, rollbackFor = { Exception.class })
public class ProxyYearCheckService extends BaseService implements IYearCheckService {
    /**
     * slf4j初始化日志对象
     */
    private static final Logger logger = LoggerFactory.getLogger(ProxyYearCheckService.class);

    /**
     * 查询年检对比项
     *
     * @return 以#分隔的核对项编码、工商项编码、人行项编码、核对项名称
     */
    private String listYearCheckItem() {
        // Four parallel strings, one per config column; position k in each, counted by @
        // separators, belongs to the same check item.
        String checkItemCodes = "";   //待核对项编码
        String busiItemCodes = "";    //工商核对项编码
        String pbcItemCodes = "";     //人行核对项编码
        String checkItemNames = "";   //待核对项名称
        // 根据在年检项目配置中维护的项目信息，查询要核对的信息。
        List<YearCheckItemDto> yearCheckItemList = baseDao.queryByParam("checkItem.listYearCheckItem", null);
        // A null or empty config list yields the empty string, which both callers treat as "no
        // items configured" and stop before any login.
        if (yearCheckItemList != null && yearCheckItemList.size() > 0) {
            for (int i = 0; i < yearCheckItemList.size(); i++) {
                // Entries with a null or empty check item code are skipped, so they add nothing to
                // any of the four strings.
                if (yearCheckItemList.get(i).getCheckItemCode() != null
                        && !"".equals(yearCheckItemList.get(i).getCheckItemCode())) {
                    // The entry at index 0 starts each string without a separator; every later
                    // accepted entry is appended after an @.
                    if (i == 0) {
                        checkItemCodes = yearCheckItemList.get(i).getCheckItemCode();
                        busiItemCodes = yearCheckItemList.get(i).getBusiItemCode();
                        pbcItemCodes = yearCheckItemList.get(i).getPbcItemCode();
                        checkItemNames = yearCheckItemList.get(i).getCheckItemName();
                    } else {
                        checkItemCodes = checkItemCodes + "@" + yearCheckItemList.get(i).getCheckItemCode();
                        busiItemCodes = busiItemCodes + "@" + yearCheckItemList.get(i).getBusiItemCode();
                        pbcItemCodes = pbcItemCodes + "@" + yearCheckItemList.get(i).getPbcItemCode();
                        checkItemNames = checkItemNames + "@" + yearCheckItemList.get(i).getCheckItemName();
                    }
                }
            }
            // Result shape for two items: codes A@B, registry codes a@b, PBC codes x@y and names
            // N1@N2 give A@B#a@b#x@y#N1@N2, which checkDataExecute splits first on # and then on
            // @.
            return checkItemCodes + "#" + busiItemCodes + "#" + pbcItemCodes + "#" + checkItemNames;
        }
        return "";
    }

    /**
     * 登陆人行
     *
     * @param orgCode 登永机构
     * @return 人行登陆凭证
     * @throws Exception
     */
    private ResultDto loginPbc(String orgCode) throws Exception {
        // On failure this is returned with a message; on success its data holds the session string
        // that every worker sends with its PBC queries.
        ResultDto result = new ResultDto();

        // 获取登陆机构的人行账户
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("orgCode", orgCode);
        // systemId and codeType are passed with orgCode to the user query; only the first user
        // returned is used for login.
        param.put("systemId", "1");//系统ID
        param.put("codeType", "2");//代码类型
        List<PbcUserDto> listUser = baseDao.queryByParam("system.pbcuser.listPbcUserPage", param);
        if (null == listUser || listUser.size() == 0) {
            result.setMessage("请配置当前复审机构辖区内的人行账户");
            result.setSuccess(false);
            return result;
        }

        // 人行登陆接口
        Map<String, String> paramPbc = new HashMap<String, String>();
        paramPbc.put("pbcUserName", listUser.get(0).getLoginName());
        paramPbc.put("pbcLoginPwd", listUser.get(0).getLoginPwd());
        // The login endpoint is read from report.properties on each call, and the user name and
        // password are posted to it through HttpClientUtils.
        String uri = ProperUtil.getValue("report.properties", "report_login_pbc_interface");
        logger.info("--->>报备参数转换完成[{}]<<---,准备调用接口[{}]开始登陆", paramPbc.get("pbcUserName"), uri);
        HttpClientResult httpResult = HttpClientUtils.doPost(uri, paramPbc);
        logger.info("-->>报备完成，结果[{}]", httpResult);
        // The response body is parsed as JSON with a string field success and, when successful, a
        // result field holding the session id.
        JSONObject json = JSONObject.parseObject(httpResult.getData());

        if (null == httpResult || "false".equals(json.getString("success"))) {
            result.setSuccess(false);
            result.setMessage("登陆人行账管系统失败");
            return result;
        } else if ("true".equals(json.getString("success"))) {
            String jsessionid = json.getString("result");
            result.setSuccess(true);
            result.setData(jsessionid);
        }
        return result;
    }

    /**
     * 初始化年检核对线程
     *
     * @param accountList 核对数据
     * @param checkItem   核对项
     * @param totalCount  总条数
     * @param perCount    每线程核对条数
     */
    private List<HandlerYearCheckThread> initYearCheckThread(
            List<AccountDto> accountList, String checkItem, int totalCount,
            int perCount, String jsessionid) {
        // Builds, but does not start, one worker per slice of perCount accounts; all workers share
        // one latch.
        List<HandlerYearCheckThread> handlerThreadList = new ArrayList<HandlerYearCheckThread>();
        // Ceiling division: 250 accounts with perCount 100 give 2 full slices plus one for the
        // remainder, so 3 workers.
        int totalThreadCount = totalCount / perCount;     //计算线程数量，
        if (totalCount % perCount != 0) {
            totalThreadCount++;
        }

        //CountDownLatch实现所有线程执行完成后执行后续操作
        CountDownLatch latch = new CountDownLatch(totalThreadCount);

        for (int currentThreadNum = 0; currentThreadNum < totalThreadCount; currentThreadNum++) {
            // 初始化线程
            int currentCount = perCount * currentThreadNum;
            // Only the last slice can run past totalCount. With 250 accounts the third slice
            // starts at 200, and 200 plus 100 exceeds 250, so perCount becomes 50 and the slice is
            // [200, 250). currentCount was computed before the cut, so it still uses the full
            // slice size.
            if ((currentCount + perCount) > totalCount) {
                perCount = totalCount % perCount;
            }
            // Each worker gets the whole list plus a half-open range [start, end) into it; the
            // ranges do not overlap, so workers read disjoint accounts.
            HandlerYearCheckThread handlerYearCheckThread = new HandlerYearCheckThread(
                    "年检核对线程编号：" + currentThreadNum, accountList,
                    currentCount, currentCount + perCount, checkItem, latch,
                    jsessionid);
            handlerThreadList.add(handlerYearCheckThread);
        }
        return handlerThreadList;
    }

    /**
     * 执行线程年检对比
     *
     * @param handlerThreadList 年检对比线程集合
     */
    private void manualYearCheckThread(
            List<HandlerYearCheckThread> handlerThreadList) {
        // Each worker object is wrapped in a new Thread and passed as a Runnable, so only its run
        // method is used.
        long start = System.currentTimeMillis();
        logger.info("手动执行年检对比开始执行时间：" + start);
        //启动多个线程进行年检对比
        for (HandlerYearCheckThread handlerThread : handlerThreadList) {
            Thread thread = new Thread(handlerThread);
            thread.start();
        }
        // 等待所有线程执行完成
        try {
            // Any worker's latch would serve, since initYearCheckThread gives them all the same
            // one; await blocks until every worker has counted down. An interrupt ends the wait
            // early, and workers may still be running when the method returns.
            handlerThreadList.get(0).latch.await();
            logger.info("手动执行年检对比完成,耗时："
                    + (System.currentTimeMillis() - start) + "毫秒");
        } catch (InterruptedException e) {
            logger.error("手动执行年检失败", e);
        }
    }

    /**
     * 执行线程年检对比
     *
     * @param handlerThreadList 年检对比线程集合
     */
    private void timingTaskYearCheckThread(
            List<HandlerYearCheckThread> handlerThreadList) {
        // Same start-and-wait sequence as manualYearCheckThread with different log text;
        // executeYearCheckTask relies on it returning only after all workers finish, unless
        // interrupted.
        long start = System.currentTimeMillis();
        logger.info("年检对比开始执行时间：" + start);
        //启动多个线程进行年检对比
        Map<String, Long> countMap = new HashMap<String, Long>();
        for (HandlerYearCheckThread handlerThread : handlerThreadList) {
            Thread thread = new Thread(handlerThread);
            thread.start();
        }
        // 等待所有线程执行完成，调用方随后才写入结束时间和状态3
        try {
            handlerThreadList.get(0).latch.await();
            logger.info("年检对比完成,耗时：" + (System.currentTimeMillis() - start) + "毫秒");
        } catch (InterruptedException e) {
            logger.error("年检对比失败", e);
        }
    }

    /**
     * 手动触发年检对比
     */
    @Override
    public ResultDto manualYearCheck(Map<String, Object> params) {
        ResultDto result = new ResultDto();
        // The item string is built first, so with no configured items the method returns before
        // querying accounts or logging in.
        String checkItem = listYearCheckItem();
        if (StringUtils.isBlank(checkItem)) {
            // Code 2001 marks the case where no check items are configured.
            result.setCode("2001");
            result.setSuccess(false);
            result.setMessage("请设置年检需要对比的年检项目");
            return result;
        }

        // 查询账户数据，并准备对比项的数据
        Map<String, Object> paramMap = new HashMap<String, Object>();
        // Only accountCode is taken from the caller's map; the account query decides which
        // accounts it matches.
        paramMap.put("accountCode", params.get("accountCode"));
        List<AccountDto> accountList = baseDao.queryByParam(
                "yearCheck.listAccountForManualYearCheck", paramMap);
        // An empty list counts as success with nothing done. It also keeps initYearCheckThread
        // from receiving a perCount of zero.
        if (accountList.isEmpty()) {
            logger.info("暂无需要核对的数据！");
            result.setMessage("暂无需要年检核对的账户");
            result.setSuccess(true);
            return result;
        }

        String jsessionid = "";
        try {
            // 自动登陆人行
            result = loginPbc(accountList.get(0).getOrgCode());
            if (!result.isSuccess()) {
                result.setMessage("登陆人行失败");
                result.setSuccess(false);
                return result;
            }
            // result now holds the login outcome and is reused for the final message. The worker
            // setup below passes the list size as perCount, so one worker checks all accounts.
            jsessionid = (String) result.getData();
        } catch (Exception e) {
            result.setMessage("登陆人行失败");
            result.setSuccess(false);
            return result;
        }

        // 初始化年检核对线程
        List<HandlerYearCheckThread> handlerThreadList = initYearCheckThread(
                accountList, checkItem, accountList.size(),
                accountList.size(), jsessionid);

        // 执行工商对比
        manualYearCheckThread(handlerThreadList);

        //返回信息
        result.setMessage("账户数据年检核对完成");
        result.setSuccess(true);
        return result;
    }

    /**
     * 保存年检批次任务，并触发核对任务
     */
    @Override
    public ResultDto startYearCheckTimingTask(Map<String, Object> paramMap) {
        // Success is reported whether or not the insert added a row.
        ResultDto result = new ResultDto();

        // 产生年检记录
        int num = this.baseDao.insertObject(
                "yearBatch.savePbcYearBatch", paramMap);
        // A positive row count runs excuteYearCheckTask in the calling thread. That method
        // processes the first batch in state 1 that its query returns.
        if (num > 0) {
            // 执行年检核对
            excuteYearCheckTask();

        }
        //返回信息
        result.setMessage("年检核对任务启动成功！");
        result.setSuccess(true);
        return result;
    }

    /**
     * 定时年检对比
     */
    public void excuteYearCheckTask() {
        // Batch state codes are 1 waiting, 2 running and 3 done; each call processes at most one
        // batch, the first one returned.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("execState", "1");   //1等待执行
        List<PbcYearBatchDto> list = baseDao.queryByParam(
                "yearBatch.listPbcYearBatchPage", paramMap);
        if (list != null && list.size() > 0) {
            PbcYearBatchDto pbcYearBatch = list.get(0);
            // 更改批次表状态，开始履行核对过程。
            pbcYearBatch.setExecState("2"); //2执行中
            pbcYearBatch.setStartTime(DateUtil.getCurrentDateTimeStr());
            baseDao.updateObject("yearBatch.updatePbcYearBatch", pbcYearBatch);
            // 执行年检核对
            executeYearCheckTask(pbcYearBatch);
            // 未配置对比项、登陆人行失败或无需核对的账户时，核对未进行，同样结束本批次
            if (!"3".equals(pbcYearBatch.getExecState())) {
                // executeYearCheckTask sets state 3 on this same object when it completes. Its
                // early returns leave state 2, so this closes the batch in that case and it does
                // not stay running after a normal return.
                pbcYearBatch.setEndTime(DateUtil.getCurrentDateTimeStr());
                pbcYearBatch.setExecState("3");
                baseDao.updateObject("yearBatch.updatePbcYearBatch", pbcYearBatch);
            }
        }
    }

    // Runs one batch: item config, login with the batch's organization, account query, worker run,
    // then counters and completion saved on the batch. The caller reads the batch state, not this
    // result.
    private ResultDto executeYearCheckTask(PbcYearBatchDto pbcYearBatch) {
        ResultDto result = new ResultDto();

        // 根据在年检项目配置中维护的项目信息，查询要核对的信息。
        String checkItem = listYearCheckItem();

        if (StringUtil.isBlank(checkItem)) {
            result.setSuccess(false);
            result.setMessage("请设置年检需要对比的账户性质和对比项");
            return result;
        }

        String jsessionid = "";
        try {
            // 登陆人行系统
            result = loginPbc(pbcYearBatch.getOrgCode());
            if (!result.isSuccess()) {
                result.setMessage("登陆人行失败");
                result.setSuccess(false);
                return result;
            }
            jsessionid = (String) result.getData();
        } catch (Exception e) {
            result.setMessage("登陆人行失败");
            result.setSuccess(false);
            return result;
        }

        //获取上一年末
        String openDate = Integer.parseInt(DateUtil.getCurrYearStr()) - 1
                + "1231";
        // openDate is the year before the current one followed by 1231, i.e. that year's last day
        // in yyyyMMdd shape; together with orgCode it selects the accounts for the automatic
        // check.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("orgCode", pbcYearBatch.getOrgCode());
        paramMap.put("openDate", openDate);
        // 查询账户数据，并准备对比项的数据
        List<AccountDto> accountList = baseDao.queryByParam(
                "yearCheck.listAccountForAutoYearCheck", paramMap);
        // With no accounts the method returns success without changing the counters, and the
        // caller then closes the batch.
        if (accountList.isEmpty()) {
            logger.info("暂无需要核对的数据！");
            result.setMessage("暂无需要年检核对的账户");
            result.setSuccess(true);
            return result;
        }

        // 本轮核对的账户总数
        int totalCount = accountList.size();
        // totalCount and executedTimes are saved before the workers start, so a running batch
        // already shows its size and run number.
        pbcYearBatch.setTotalCount(String.valueOf(totalCount));

        String executedTimes = pbcYearBatch.getExecutedTimes();   //核对总次数
        // executedTimes counts runs of this batch: a stored "2" becomes "3". The stored value must
        // parse as an integer.
        executedTimes = String.valueOf(Integer.parseInt(executedTimes) + 1);
        pbcYearBatch.setExecutedTimes(executedTimes);
        // After this update the workers are built with 100 accounts each.
        baseDao.updateObject("yearBatch.updatePbcYearBatch", pbcYearBatch);

        // 初始化年检核对线程
        List<HandlerYearCheckThread> handlerThreadList = initYearCheckThread(
                accountList, checkItem, accountList.size(), 100, jsessionid);

        // 执行工商对比
        timingTaskYearCheckThread(handlerThreadList);

        //汇总核对次数
        String executedCount = pbcYearBatch.getExecutedCount();
        // executedCount accumulates the accounts handed to workers across runs, e.g. 500 plus 250
        // gives 750, whether or not each account's fetch succeeded.
        executedCount = String.valueOf(Integer.parseInt(executedCount) + totalCount);
        pbcYearBatch.setExecutedCount(executedCount);

        //修改年检核对批次记录
        pbcYearBatch.setEndTime(DateUtil.getCurrentDateTimeStr());
        // State 3 set here is what tells excuteYearCheckTask that a full run closed the batch.
        pbcYearBatch.setExecState("3");   //执行完成
        baseDao.updateObject("yearBatch.updatePbcYearBatch", pbcYearBatch);

        //返回信息
        result.setMessage("账户数据年检核对完成");
        result.setSuccess(true);
        return result;
    }

    // Worker that fetches registry and PBC data for its slice of accounts, then hands the
    // assembled list to checkDataExecute and counts down the shared latch. As an inner class it
    // reaches the outer service's baseDao through checkDataExecute.
    class HandlerYearCheckThread extends Thread {
        private String threadName;
        private List<AccountDto> acctList;
        /**
         * start and end form a half-open index range into acctList; end is exclusive, as subList
         * requires.
         */
        private int start;
        private int end;
        /**
         * The same latch object is shared with every other worker built in the same
         * initYearCheckThread call.
         */
        private CountDownLatch latch;
        private String checkItem;
        /**
         * The session string from loginPbc, sent with each PBC account query.
         */
        private String jsessionid;


        public HandlerYearCheckThread(String threadName,
                                      List<AccountDto> acctList, int start, int end, String checkItem,
                                      CountDownLatch latch, String jsessionid) {
            this.threadName = threadName;
            this.acctList = acctList;
            this.start = start;
            this.end = end;
            this.latch = latch;
            this.checkItem = checkItem;
            this.jsessionid = jsessionid;
        }

        @Override
        public void run() {
            // Log marker that checkDataExecute reuses to tag its lines with this slice.
            String mark = "第" + start + "条到" + end + "条数据";
            logger.info(mark);

            // 年检需要核对的数据
            List<AccountDto> subCheckAcctList = acctList.subList(start, end);   //截取年检对比的线程数据
            List<CompanyInfoDto> companyInfoList = new ArrayList<CompanyInfoDto>();  //保存工商对比信息

            // 核对数据
            BusinessInformationOfEnterprisesDto businessInformationOfEnterprises = null;   //工商数据
            // Declared outside the loop, but each account's CompanyInfoDto is given a value only
            // right after this account's own call returned one, so a value left from an earlier
            // account is never attached.
            PbocAccountDto pbocAccount = null;   //人行账号服务接口查询数据

            for (AccountDto account : subCheckAcctList) {
                // Holds client, account, PBC and registry data for one account; missing sources
                // stay null, and checkDataExecute then skips reading them.
                CompanyInfoDto companyInfo = new CompanyInfoDto();
                companyInfo.setAcctInfo(account);
                companyInfo.setClientInfo(account.getClientInfo());
                String companyName = account.getAccountName();

                Map<String, String> paramMap = new HashMap<String, String>();
                paramMap.put("companyName", companyName);
                // The account name is sent as the company name for the registry lookup, together
                // with useType 1.
                paramMap.put("useType", "1");
                // A platform answer that cannot be read (e.g. "data":null) counts as no registry
                // data; thrown here, it would end the thread before the latch is counted down.
                Map<String, Object> dataMap = null;
                try {
                    dataMap = DataPlatformUtil.getDefaultDataByHttpClient(paramMap); //工商数据
                } catch (Exception e) {
                    logger.error("获取{}的工商数据失败", companyName, e);
                }

                logger.debug("获取工商数据数据为：" + dataMap);

                // ********** 人行年检数据 **************
                try {
                    Map<String, String> param = new HashMap<String, String>();
                    param.put("accountCode", account.getAccountNo());
                    param.put("jessionid", jsessionid);
                    // A null answer and an exception both leave the PBC part of companyInfo unset;
                    // the loop carries on with the registry data.
                    pbocAccount = DataPlatformUtil.getPbocDataByHttpClient(param);
                    if (pbocAccount != null) {
                        companyInfo.setPbocAccount(pbocAccount);
                    }
                    if (pbocAccount == null) {
                        logger.error("获取人行信息失败，账号：{}，错误代码：{}，错误信息：{}", account.getAccountNo());
                    }
                } catch (Exception e1) {
                    logger.error("获取人行数据失败,数据为：" + dataMap);
                    logger.error("获取{}的人行数据失败", account.getAccountName(), e1);

                }

                //********** 工商数据 **************
                try {
                    if (dataMap != null) {
                        // The platform map is turned into a DTO by reflection; if that fails, the
                        // failure is logged and the registry part stays unset.
                        businessInformationOfEnterprises = (BusinessInformationOfEnterprisesDto) ReflectMap.mapToObject(dataMap, BusinessInformationOfEnterprisesDto.class);
                        companyInfo.setBusinessInformationOfEnterprises(businessInformationOfEnterprises);
                    }
                    if (dataMap == null) {
                        logger.error("获取工商信息失败，公司名称：{}，错误代码：{}，错误信息：{}", companyName);
                    }

                } catch (Exception e) {
                    logger.error("获取工商数据失败,数据为：" + dataMap);
                    logger.error("获取{}的工商数据失败", account.getAccountName(), e);
                }
                // Every account is added even when both outside sources are missing, so each one
                // still reaches the comparison.
                companyInfoList.add(companyInfo);
            }

            // 执行核对
            try {
                // The comparison runs once per worker, after all of its accounts have been
                // fetched.
                checkDataExecute(mark, this.checkItem, companyInfoList);
            } catch (Exception e) {
                logger.error(mark + "执行比对时出错", e);
            } finally {
                // 核对结束计数器变量减一。
                latch.countDown();
            }
        }
    }

    /**
     * 转义XML特殊字符，避免拼接的核对值破坏结果XML
     */
    private static String escapeXml(String value) {
        // & is replaced first, so the & inside the entities added for < and > is not escaped
        // again: A&B<C becomes A&amp;B&lt;C. The value must not be null; callers pass trimmed or
        // empty strings.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * 年检数据对比处理
     *
     * @param mark      日志信息标记
     * @param checkItem 对比项
     * @param data      对比数据
     * @return 对比结果
     */
    private ResultDto checkDataExecute(String mark, String checkItem, List<CompanyInfoDto> data) {
        // The result only carries a message on the two early exits; the caller ignores it, and
        // each account's outcome goes to the database instead.
        ResultDto result = new ResultDto();
        logger.info("{}进入对比流程，本次将核对{}条数据。", mark, (data == null ? 0 : data.size()));

        if (data == null || data.isEmpty()) {
            result.setMessage("要核对的数据无效！");
            logger.info("{}无需要比较的数据", mark);
            return result;
        }

        if (StringUtils.isBlank(checkItem)) {
            result.setMessage("暂未设置年检对比项！");
            logger.info("{}暂未设置年检对比项！", mark);
            return result;
        }
        // Expects the four-part form built by listYearCheckItem. Entry k of each @ list belongs to
        // the same check, so the four arrays are indexed together by i below.
        String[] item = checkItem.split("#");

        String checkItemCodes = item[0];
        String[] checkItemCode = checkItemCodes.split("@"); //待核对项编码
        String busiItemCodes = item[1];
        String[] busiItemCode = busiItemCodes.split("@");  //工商核对项编码
        String pbocItemCodes = item[2];
        String[] pbocItemCode = pbocItemCodes.split("@");  //人行核对项编码
        String checkItemNames = item[3];
        String[] checkItemName = checkItemNames.split("@");  //待核对项名称

        List<Map<String, Object>> checkResultList = new ArrayList<Map<String, Object>>();  // 核对结果信息

        // 需判为核对不符的工商经营状态配置
        String companyEnterpriseStatus = ProperUtil.getCommonValue("boc.yearCheck.companyEnterpriseStatus");
        // The status config is read once per call and used as plain text. contains below is a
        // substring test, so a registry status matches if it appears anywhere in that text.
        for (CompanyInfoDto companyInfo : data) {

            AccountDto account = companyInfo.getAcctInfo();
            ClientInfoDto client = companyInfo.getClientInfo();
            PbocAccountDto pbocAccount = companyInfo.getPbocAccount();
            BusinessInformationOfEnterprisesDto businessInformationOfEnterprises = companyInfo.getBusinessInformationOfEnterprises();
            // 是否需要上报
            boolean needToReport = true;
            // 核对结果集合
            Map<String, Object> checkResultMap = new HashMap<String, Object>();
            // needToReport stays true only if every item matches; any mismatch or failed item
            // turns it false, and the account is then stored as a mismatch with the XML detail.
            String accountCode = account.getAccountNo();

            logger.info("{}准备核对账号{}的年检数据", mark, accountCode);

            // Accounts without an account number get no update and no result row.
            if (StringUtil.isBlank(accountCode)) {
                logger.info("{}核对时发现账号为空，将跳过并进行下一条数据处理", mark);
                continue;
            }
            StringBuffer xmlData = new StringBuffer("<checkResultData>");
            // Declared per account, not per item: when a source object is null, its value keeps
            // what the previous item set, or the empty string for the first item.
            String clientValue = "", pbocValue = "", busiValue = "";
            Long count = 0L;

            // For each item, the getter named by that source's item code is called by reflection
            // on each present source; values are trimmed, and null becomes empty.
            for (int i = 0; i < checkItemCode.length; i++) {
                try {
                    // 对比结果
                    boolean checkResult = true;
                    // 反射执行 get 方法，获取对比字段值。
                    if (client != null) {
                        clientValue = (String) ReflectUtils.invokeGetter(client, checkItemCode[i]);
                        clientValue = (clientValue == null) ? "" : clientValue.trim();
                    }

                    if (pbocAccount != null) {
                        pbocValue = (String) ReflectUtils.invokeGetter(pbocAccount, pbocItemCode[i]);
                        pbocValue = (pbocValue == null) ? "" : pbocValue.trim();
                    }
                    if (businessInformationOfEnterprises != null) {
                        busiValue = (String) ReflectUtils.invokeGetter(businessInformationOfEnterprises, busiItemCode[i]);
                        busiValue = (busiValue == null) ? "" : busiValue.trim();
                    }

                    // 工商经营状态命中配置值，或三方数据不一致、客户值为空时，记为核对不符
                    if (Constant.YearCheckEspecialCode.COMPANY_ENTERPRISE_STATUS.equals(busiItemCode[i]) && companyEnterpriseStatus.contains(busiValue)) {
                        checkResult = false;
                        needToReport = false;
                    } else if (!StringUtil.rmSpecialChar(clientValue).equals(StringUtil.rmSpecialChar(busiValue))
                            || "".equals(StringUtil.rmSpecialChar(clientValue))
                            || !StringUtil.rmSpecialChar(clientValue).equals(StringUtil.rmSpecialChar(pbocValue))) {
                        // Second case, compared after rmSpecialChar: the client value must equal
                        // both the registry and the PBC value and must not be empty; failing any
                        // of the three tests marks the item.
                        checkResult = false;
                        needToReport = false;
                    }

                    if (checkResult == false) {
                        // Only mismatched items are written: an element named by the item name,
                        // holding the three escaped values in the child order loadYearCheckResult
                        // reads.
                        xmlData.append("<" + checkItemName[i] + ">");
                        xmlData.append("<busiValue>").append(escapeXml(busiValue)).append("</busiValue>"); //记录工商对比信息
                        xmlData.append("<pbocValue>").append(escapeXml(pbocValue)).append("</pbocValue>"); //记录人行对比信息
                        xmlData.append("<clientValue>").append(escapeXml(clientValue)).append("</clientValue>");  //记录客户对比信息
                        xmlData.append("</" + checkItemName[i] + ">");
                    }
                } catch (Exception e) {
                    // 无法比对的项目不能算作核对通过
                    needToReport = false;
                    logger.error("{}年检数据比对异常", account.getAccountName(), e);
                }
            }
            // When every item matches, the XML is just an empty root, but in that case it is not
            // stored.
            xmlData.append("</checkResultData>");

            checkResultMap.put("checkDate", DateUtil.getCurrDateStr());

            checkResultMap.put("accountCode", accountCode);
            // A passing account stores an empty result, status 1 and a not-yet-reported note; a
            // mismatch stores the XML and status 2.
            checkResultMap.put("checkResult", needToReport == true ? "" : xmlData.toString());
            checkResultMap.put("checkItems", checkItem);
            checkResultMap.put("checkYear", DateUtil.getCurrYearStr());
            checkResultMap.put("reportResult", needToReport == true ? "核对完成，尚未上报" : "核对不符，请联系客户核实！");
            checkResultMap.put("checkStatus", needToReport == true ? "1" : "2");   //修改年检核对状态 1=核对通过，2=核对不符
            checkResultMap.put("state", "U");

            // 更新核对信息
            baseDao.updateObject("yearCheck.updateYearCheckResult", checkResultMap);
            // 记录核对结果
            checkResultList.add(checkResultMap);
            if (needToReport) {
                logger.info("{}已核对账号{}的年检数据，结果为{}", mark, accountCode, needToReport == true ? "通过" : "不通过");
            }
            // 保存核对结果
            count += baseDao.insertObject("yearCheck.saveYearCheckResult",
                    checkResultMap);      //增加核对结果信息
            // Each account first updates its existing record and then inserts a result row; count
            // totals the inserted rows within this call.
            logger.info("{}对比年检数据完成，共计添加{}条明细信息。", mark, count);
        }

        return result;
    }


    // Reads one account's stored status and XML and turns each mismatched item into a
    // CheckResultDto; a passing account, with empty XML, yields an empty list. XML that cannot be
    // parsed makes the method return null instead of a map.
    public Map<String, Object> loadYearCheckResult(Map<String, Object> paramMap) {
        String checkResult = "";
        String checkStatus = "";
        AccountDto accountAttach = baseDao.queryObject("yearCheck.loadYearCheckResult", paramMap);
        if (accountAttach != null) {
            checkStatus = accountAttach.getCheckStatus();
            checkResult = accountAttach.getCheckResult();
        }

        List<CheckResultDto> checkResultList = new ArrayList<CheckResultDto>();
        Map<String, Object> map = new HashMap<String, Object>();

        if (StringUtils.isNotBlank(checkResult)) {
            Document document = null;
            try {
                document = DocumentHelper.parseText(checkResult);
            } catch (DocumentException e) {
                logger.error("解析对比结果xml出错：" + checkResult);
                return null;
            }
            CheckResultDto checkResultDto = null;
            Element rootElement = document.getRootElement();
            // Each child of the root is one item:
            // <N1><busiValue>a</busiValue><pbocValue>b</pbocValue><clientValue>c</clientValue></N1>
            // gives checkName N1 with values a, b and c, and getText returns entities decoded.
            for (
                    Iterator i = rootElement.elementIterator(); i.hasNext(); ) {
                Element itemElement = (Element) i.next();
                String item = itemElement.getName(); //获取对比选项名称
                checkResultDto = new CheckResultDto();
                for (
                        Iterator j = itemElement.elementIterator(); j.hasNext(); ) {
                    Element node = (Element) j.next();
                    String name = node.getName(); //获取对比选项内容名称
                    String value = node.getText();  //获取对比选项内容值
                    checkResultDto.setCheckName(item);
                    // Child names are matched by substring, so each child sets at most the one
                    // value whose tag name it contains.
                    if (name.contains("busiValue")) {
                        checkResultDto.setBusiValue(value); //赋予工商数据
                    }
                    if (name.contains("clientValue")) {
                        checkResultDto.setClientValue(value);  //赋予客户信息数据
                    }
                    if (name.contains("pbocValue")) {
                        checkResultDto.setPbocValue(value); //赋予人行数据
                    }
                }
                checkResultList.add(checkResultDto);
            }
        }
        // If no record is found, the status is the empty string and the list is empty.
        map.put("checkStatus", checkStatus); //核对状态
        map.put("checkResultList", checkResultList); //对比结果列表
        return map;
    }

    // Passes the filter map straight to the result list query.
    public List<Object> listYearCheckResult(Map<String, Object> paramMap) {
        return baseDao.queryByParam("yearCheck.listYearCheckResult", paramMap);
    }
}
