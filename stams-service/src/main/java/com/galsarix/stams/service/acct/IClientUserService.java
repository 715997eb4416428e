package com.galsarix.stams.service.acct;

import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * FileName:IClientUserService.java
 */
public interface IClientUserService {

    /**
     * 查询用户信息
     * @param paramMap
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<Object> listClientUserPage(Map<String, Object> paramMap, String pageNum, String pageSize);

    /**
     * 查询用户授权表单
     * @return
     */
    List<Object> listClientUser(Map<String, Object> paramMap);

    /**
     * 编辑用户
     * @param paramMap
     */
    Object saveClientUser(Map<String, Object> paramMap);

    /**
     * 删除用户
     * @param paramMap
     * @return
     */
    Object deleteClientUser(Map<String, Object> paramMap);

    /**
     *修改用户
     * @param paramMap
     * @return
     */
    Object updateClientUser(Map<String, Object> paramMap);
}
