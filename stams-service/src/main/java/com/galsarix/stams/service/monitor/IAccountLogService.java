package com.galsarix.stams.service.monitor;

import java.util.Map;

/**
 * FileName:IAccountLogService.java
 */
public interface IAccountLogService {

    /**
     * 查询账户日志
     * @param paramMap
     * @return
     */
    Map<String,Object> loadAccountLog(Map<String,Object> paramMap);

}
