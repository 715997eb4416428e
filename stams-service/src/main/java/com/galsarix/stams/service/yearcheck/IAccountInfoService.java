package com.galsarix.stams.service.yearcheck;

import com.github.pagehelper.PageInfo;

import java.util.Map;

/**
 * FileName:IAccountInfoService.java
 */
public interface IAccountInfoService {

    /**
     * 查询业务年检信息
     * @param paramMap
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<Object> listYearCheckPage(Map<String,Object> paramMap, String pageNum, String pageSize);

    /**
     * 查询业务信息
     * @param paramMap
     * @return
     */
    Object loadAccountInfo(Map<String,Object> paramMap);
}
