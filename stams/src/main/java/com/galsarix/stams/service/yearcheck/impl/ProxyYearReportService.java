/*
 * Handles annual-check reporting for accounts. initParam maps an AccountDto onto report keys for
 * both the save and load paths. Save inserts a report row only when no matching one exists, and
 * removal deletes by the caller's map. The scheduled entry first checks that this server may run
 * tasks, then queries up to perNum reported rows before a cutoff, and marks the task complete when
 * fewer than perNum come back.
 */
package com.galsarix.stams.service.yearcheck.impl;

import com.galsarix.stams.po.acct.AccountDto;
import com.galsarix.stams.po.common.ResultDto;
import com.galsarix.stams.po.yearcheck.CheckResultDto;
import com.galsarix.stams.po.yearcheck.PbcYearReportDto;
import com.galsarix.stams.service.common.BaseService;
import com.galsarix.stams.service.report.IPbcUserService;
import com.galsarix.stams.service.yearcheck.IPbcYearReportService;
import com.galsarix.stams.util.CheckUtil;
import com.galsarix.stams.util.Constant;
import com.galsarix.stams.util.DateUtil;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.math.RandomUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 人行年检Service实现类
 */
@Service("proxyYearReportService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true, rollbackFor = Exception.class)
public class ProxyYearReportService extends BaseService implements IPbcYearReportService {

	/**
	 * One static logger shared by all instances, used for the task's progress and timing messages.
	 */
	protected static Logger logger = LoggerFactory.getLogger(ProxyYearReportService.class);
	
	@Autowired
	protected IPbcUserService proxyPbcUserService;

    public Map<String, Object> loadYearReportResult(Map<String, Object> paramMap) {
        Map<String, String> resultMap = baseDao.queryObject("yearCheck.loadYearReportResult", paramMap);
        List<CheckResultDto> checkResultList = new ArrayList<CheckResultDto>();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("checkResultList", checkResultList);
        return map;
    }
    
    /**
     * @see IPbcYearReportService#savePbcYearReport(Object)
     */
    @Override
    public ResultDto savePbcYearReport(Object object) {
    	ResultDto result = new ResultDto();
    	AccountDto account = (AccountDto)object;
    	// initParam builds a fresh map on each call, so the lookup and the insert each get their
    	// own map with the same values, including the current reportYear.
    	PbcYearReportDto pbcYearReport = baseDao.queryObject("yearCheck.loadPbcYearReport", initParam(account));
    	// Check-then-insert: when a report for these keys is already present, a failure message is
    	// returned and nothing is inserted.
    	if(pbcYearReport == null){
            baseDao.insertObject("yearCheck.savePbcYearReport", initParam(account));
            result.setSucc("入报备库成功");
    	}else{
    	    result.setFail("已经同步到报备库，无需再次同步");
    	}
        return result;
    }
    
    /**
     * 撤销年检报备
     */
    public Object removeReportYearCheck(Map<String, Object> paramMap) {
        ResultDto result = new ResultDto();
        // The caller's map goes straight to the delete. Any positive count reports success, and
        // zero returns code 2003 with a failure message.
        int num = baseDao.deleteObject("yearCheck.cancleReportYearCheck", paramMap);
        if (num>0) {
            result.setSuccess(true);
            result.setMessage("年检报备撤销成功");
            return result;
        } else {
            result.setCode("2003");
            result.setMessage("年检报备撤销失败");
            return result;
        }
    }
    
    /**
     * 年检上报入口
     * 检查ip地址是否有task执行权限，如果有则执行
     */
    public void excuteYearCheckReportTask(int perNum) {
        try {
            // The task runs only when CheckUtil accepts this address. A negative answer logs and
            // returns without touching the database.
            if(!CheckUtil.isTaskExcuteIp("127.0.0.1")){
               logger.info("当前服务器没有执行定时任务权限。");
               return;
            }
        } catch (UnknownHostException e) {
            logger.error("获取task执行服务器失败。"+e);
        } catch (SocketException e) {
            logger.error("获取task执行服务器失败。"+e);
        }
        // The private method's ResultDto is discarded, so outcomes show only in the log and the
        // task-status update.
        executeYearCheckReportTask(perNum);
    }
    
    /**
     * 查询待年检报备的账户，不足一批时标记任务完成
     * 
     * @param perNum 同步账户数量
     * @return ResultDto
     */
    private ResultDto executeYearCheckReportTask(int perNum) {
        ResultDto result = new ResultDto();
        // This cutoff uses dashes, e.g. (Y-1)-12-31 for current year Y, unlike the compact form in
        // the account paging query.
        String openDate = (Integer.parseInt(DateUtil.getCurrYearStr())-1) + "-12-31"; 
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("openDate", openDate);
        paramMap.put("perNum", perNum);
        paramMap.put("reported", "1");
        // perNum is passed as the batch size, and reported is fixed to "1", the same value
        // initParam writes on insert.
        List<PbcYearReportDto> reportList = baseDao.queryByParam("yearCheck.listPbcYearReport", paramMap);
        // An empty result is less than a batch too, so the task is marked complete.
        if (reportList.isEmpty()) {
            baseDao.updateObject("yearCheck.executeOverdueTask", Constant.TaskCode.YEAR_CHECK_REPORT_CODE);
            logger.info("暂无需要年检上报的数据！");
            result.setMessage("暂无需要年检报备的账户");
            result.setSuccess(true);
            return result;
        }
        // Run tag for the log line: current millis plus a random long, so runs can be told apart.
        // The sum may wrap to a negative number.
        String time = String.valueOf(System.currentTimeMillis() + RandomUtils.nextLong());
        logger.info("{}任务进入对比流程，本次将核对{}条数据。", time, (reportList == null ? 0 : reportList.size()));
        int totalCount = reportList.size();
        long startTime = System.currentTimeMillis();
        /** 数据不足一批时标记任务完成 */
        if (totalCount < perNum) {
            perNum = totalCount;
            baseDao.updateObject("yearCheck.executeOverdueTask", Constant.TaskCode.YEAR_CHECK_REPORT_CODE);
        }
        logger.info("年检报备完成,耗时：" + (System.currentTimeMillis() - startTime) + "毫秒");
        result.setMessage("账户数据年检报备完成");
        result.setSuccess(true);
        return result;
    }

    public PbcYearReportDto loadYearReport(AccountDto account) {
        return baseDao.queryObject("yearCheck.loadYearReport", initParam(account));
    }
    
    /**
     * Maps account fields to report keys: accountNo becomes accountCode, and orgName and orgCode
     * become openBankName and openBankCode. A null account throws NullPointerException.
     */
    private Map<String, Object> initParam(AccountDto account){
        Map<String, Object> checkReportMap = new HashMap<String, Object>();
        checkReportMap.put("accountName", account.getAccountName());
        checkReportMap.put("accountCode", account.getAccountNo());
        checkReportMap.put("openBankName", account.getOrgName());
        checkReportMap.put("openBankCode", account.getOrgCode());
        checkReportMap.put("openDate", account.getOpenDate());
        checkReportMap.put("reportYear", DateUtil.getCurrYearStr());
        // Every map built here carries reported "1" and state "U" for the current year, and the
        // batch query filters on the same reported value.
        checkReportMap.put("reported", "1");
        checkReportMap.put("state", "U");
        return checkReportMap;
    }
}
