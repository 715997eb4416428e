package com.galsarix.stams.service.inter;

import java.util.Map;

/**
 * FileName:IDataPlatformService.java
 */
public interface IDataPlatformService {

    /**
     * 工商信息查询
     * @param params
     * @return
     */
    Map<String, Object> loadBusiness(Map<String, Object> params);

    /**
     * 受益人
     * @param params
     * @return
     */
    Map<String, Object> loadBeneficiary(Map<String, Object> params);

    /**
     * 失信|违法
     * @param params
     * @return
     */
    Map<String, Object> loadIllegalAndBreakFaith(Map<String, Object> params);

    /**
     * 全国失信
     * @param params
     * @return
     */
    Map<String, Object> loadCreditChina(Map<String, Object> params);

    /**
     * 行政处罚
     * @param params
     * @return
     */
    Map<String, Object> loadAdministrativeSanction(Map<String, Object> params);

    /**
     * 开户代理人 三要素验证
     * @param params
     * @return
     */
    Map<String, Object> checkThreeElementsOfOperators(Map<String, Object> params);

    /**
     * 工商登记信息 三要素验证
     * @param params
     * @return
     */
    Map<String, Object> checkThreeElementsOfBusiness(Map<String, Object> params);
    
    /**
     * 下载年报
     * @param params
     * @return
     */
    Map<String, Object> downloadAnnualReport(Map<String, Object> params);
}
