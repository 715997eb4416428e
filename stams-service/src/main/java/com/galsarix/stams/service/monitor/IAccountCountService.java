package com.galsarix.stams.service.monitor;

import com.github.pagehelper.PageInfo;

import java.util.Map;

/**
 * FileName:IAccountCountService.java
 */
public interface IAccountCountService {

    /**
     *账户统计看板
     * @param paramMap
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<Object> listAccountMonitorPage(Map<String,Object> paramMap,String pageNum,String pageSize);

    /**
     * 查询作废账户
     * @param paramMap
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<Object> listAccountPunishPage(Map<String,Object> paramMap,String pageNum,String pageSize);

    /**
     * 查询作废公司
     * @param paramMap
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<Object> listCompanyPage(Map<String,Object> paramMap,String pageNum,String pageSize);

    /**
     * 查询作废受益人
     * @param paramMap
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<Object> listBeneficiaryPage(Map<String,Object> paramMap,String pageNum,String pageSize);

    /**
     * 久悬账户查询
     * @param paramMap
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<Object> listAccountCountPage(Map<String,Object> paramMap,String pageNum,String pageSize);
}
