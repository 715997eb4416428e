package com.galsarix.stams.service.yearcheck;

import java.util.Map;

/**
 * FileName:IPbcYearReportService.java
 */
public interface IPbcYearReportService {

    /**
     * 查询年检上报结果信息
     * @param paramMap
     * @return
     */
    Map<String,Object> loadYearReportResult(Map<String,Object> paramMap);

    /**
     * 重新提交人行年检上报信息
     * @param pbcYearReport
     * @return
     */
    Object savePbcYearReport(Object pbcYearReport);

    /**
     * 移除人行年检上报信息
     * @param paramMap
     * @return
     */
    Object removeReportYearCheck(Map<String,Object> paramMap);


    /**
     * 启动年检上报任务
     *
     * @param year
     */
    void excuteYearCheckReportTask(int year);
}
