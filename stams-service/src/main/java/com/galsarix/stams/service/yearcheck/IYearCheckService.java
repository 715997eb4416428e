package com.galsarix.stams.service.yearcheck;

import java.util.List;
import java.util.Map;

/**
 * FileName:IYearCheckService.java
 */
public interface IYearCheckService {

    /**
     * 手动调取外部接口获取年检信息
     * JOB_DETAIL获取参数配置：JOB_CLASS为类全限定名，JOB_DATA_MAP为参数
     *
     * @param params
     * @return
     */
    Object manualYearCheck(Map<String, Object> params);

    /**
     * 启动年检定时任务
     * 两种方式：可传递方法名称及参数列表方式启动
     * 也可以传递JobDetail创建方式启动
     *
     * @param params
     * @return
     */
    Object startYearCheckTimingTask(Map<String, Object> params);


    /**
     * 查询外部年检结果
     *
     * @param paramMap
     * @return
     */
    Map<String, Object> loadYearCheckResult(Map<String, Object> paramMap);

    /**
     * 调取外部接口，解析入库
     */
    void excuteYearCheckTask();

    /**
     * 获取年检结果
     *
     * @param paramMap
     * @return
     */
    List<Object> listYearCheckResult(Map<String, Object> paramMap);
}
