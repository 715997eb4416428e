package com.galsarix.stams.service.report;

import com.github.pagehelper.PageInfo;

import java.util.Map;

/**
 * FileName:IPbcReportService.java
 */
public interface IPbcReportService {

    /**
     * 保存基本信息上报表单
     * @param paramMap
     */
    String saveBasicReportInfo(Map<String,Object> paramMap);

    /**
     * 查询报表
     * @param paramMap
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<Object> listReportPage(Map<String,Object> paramMap, String pageNum, String pageSize);

    /**
     * 基本信息上报查询
     * @param paramMap
     * @return
     */
    Object loadBasicReportInfo(Map<String,Object> paramMap);

    /**
     * 上接口上报查询
     * @param paramMap
     * @return
     */
    Object loadEccsReportInfo(Map<String,Object> paramMap);

    /**
     * 上报查询
     * @param paramMap
     * @return
     */
    Object loadCommonReportInfo(Map<String,Object> paramMap);

    /**
     * 预算信息上报查询
     * @param paramMap
     * @return
     */
    Object loadBudgetReportInfo(Map<String,Object> paramMap);


    /**
     * 完善基本信息上报结果
     * @param paramMap
     * @return
     */
    boolean completeBasicAcctReport(Map<String, Object> paramMap);

    /**
     * 完善特存审限信息上报
     * @param paramMap
     * @return
     */
    boolean completeSpecialAcctReport(Map<String, Object> paramMap);

    /**
     * 完善上接口中心上报信息
     * @param paramMap
     * @return
     */
    boolean completeEccsAcctReport(Map<String, Object> paramMap);

    /**
     * 完善通用上报信息
     * @param paramMap
     * @return
     */
    boolean completeCommonAcctReport(Map<String, Object> paramMap);

    /***
     * 完善年报信息
     * @param paramMap
     * @return
     */
    boolean completeYearAcctReport(Map<String, Object> paramMap);

    /**
     * 保存上报结果
     * @param paramMap
     * @return
     */
    String saveCommonReportInfo(Map<String, Object> paramMap);

    /**
     * 保存上报状态及结果
     * @param paramMap
     * @return
     */
    Long saveReportResult(Map<String, Object> paramMap);

    /**
     * 更新上报操作
     * @param paramMap
     */
    boolean updateCommReport(Map<String, Object> paramMap);

    /**
     * Returns only a boolean, so callers learn whether the year report update succeeded but not
     * what changed.
     */
    boolean updateYearReport(Map<String, Object> paramMap);

    /**
     * Basic report counterpart of completeBasicAcctReport; both take the same untyped parameter
     * map, so key names must match what the implementation reads.
     */
    boolean updateBasicReport(Map<String, Object> paramMap);

    /**
     * Special deposit report update, paired with completeSpecialAcctReport and
     * saveSpecialReportInfo.
     */
    boolean updateSpecialReport(Map<String, Object> paramMap);

    /**
     * Update for the interface centre report, paired with completeEccsAcctReport.
     */
    boolean updateEccsReport(Map<String, Object> paramMap);

    /**
     * Product updates are also exposed here, separate from IOpenAcctService.updateProductCode,
     * which returns an int instead of a boolean.
     */
    boolean updateProduct(Map<String, Object> paramMap);

    /**
     * 保存特存审限信息
     * @param paramMap
     * @return
     */
    Object saveSpecialReportInfo(Map<String, Object> paramMap);

    /**
     * Result is untyped. queryPrintInfo reads saved print records back using keys named as
     * uppercase database columns, for example SEQ_NO.
     */
    Object savePrintInfo(Map<String, Object> paramMap);

    /**
     * 按照日期查询打印信息，此功能已传递参数为认定标准
     * （参数名为数据库字段大写，如SEQ_NO）
     * @param paramMap
     * @return
     */
    Object queryPrintInfo(Map<String, Object> paramMap);

    /**
     * 根据业务编号，加载业务信息
     * @param accountCode
     * @return
     */
    Object loadAccountInfoDetail(String accountCode);

}
