package com.galsarix.stams.service.yearcheck;

import java.util.Map;

/**
 * FileName:IPbcYearBatchService.java
 */
public interface IPbcYearBatchService {

    /**
     * 根据年检编号，查询批次数据
     * @param paramMap
     * @return
     */
    Object loadPbcYearBatch(Map<String,Object> paramMap);
}
