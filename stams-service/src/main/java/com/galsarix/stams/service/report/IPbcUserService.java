package com.galsarix.stams.service.report;

import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * FileName:IPbcUserService.java
 */
public interface IPbcUserService {

    /**
     * 人行信息查询
     * @param paramMap
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<Object> listPbcUserPage(Map<String,Object> paramMap,String pageNum, String pageSize);

    /**
     * 保存人行信息
     * @param pbcUser
     * @return pk
     */
    Object savePbcUser(Object pbcUser);


    /**
     * 更新人行信息
     * @param pbcUser
     * @return pk
     */
    Object updatePbcUser(Object pbcUser);

    /**
     * 删除人行信息
     * @return pk
     */
    Object deletePbcUser(List<String> ids);

    /**
     *查询单条人行信息
     * @param paramMap
     * @return
     */
    Object loadPbcUser(Map<String,Object> paramMap);
}
