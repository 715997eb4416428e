/*
 * Spring bean that forwards client-user list, page, insert, delete and update requests to the
 * shared baseDao. Each method names a fixed mapped statement and passes the parameter map through
 * unchanged. The class-level transaction setting joins a caller's transaction when one exists and
 * otherwise runs without one, marked read-only.
 */
package com.galsarix.stams.service.acct.impl;

import com.github.pagehelper.PageInfo;
import com.galsarix.stams.service.acct.IClientUserService;
import com.galsarix.stams.service.common.BaseService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 客户用户的查询、新增、修改、删除
 */
@Service("proxyClientUserService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true, rollbackFor = Exception.class)
public class ProxyClientUserService extends BaseService implements IClientUserService {

    @Override
    public PageInfo<Object> listClientUserPage(Map<String, Object> map, String pageNo, String pageSize) {
        // pageNo and pageSize stay strings here; turning them into numbers is left to
        // queryPageByParam.
        return baseDao.queryPageByParam("dynamic.form.client.queryClientUserPage", map, pageNo, pageSize);
    }

    @Override
    public List<Object> listClientUser(Map<String, Object> map) {
        // Uses the same statement as the paged query, so it returns the same rows, just without
        // paging.
        return baseDao.queryByParam("dynamic.form.client.queryClientUserPage", map);
    }

    @Override
    public Object saveClientUser(Map<String, Object> params) {
        return baseDao.insertObject("dynamic.form.client.saveClientFormData", params);
    }

    @Override
    public Object deleteClientUser(Map<String, Object> params) {
        return baseDao.deleteObject("dynamic.form.client.deleteClientById", params);
    }

    @Override
    public Object updateClientUser(Map<String, Object> params) {
        return baseDao.updateObject("dynamic.form.client.updateClientUserById", params);
    }
}
