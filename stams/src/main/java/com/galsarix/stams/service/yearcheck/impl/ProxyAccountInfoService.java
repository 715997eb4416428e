/*
 * Read-only account lookups for the annual check: a paged list of accounts due for checking and a
 * single-account load, both handed to mapped queries on the inherited baseDao.
 */
package com.galsarix.stams.service.yearcheck.impl;

import com.github.pagehelper.PageInfo;
import com.galsarix.stams.po.acct.AccountDto;
import com.galsarix.stams.service.common.BaseService;
import com.galsarix.stams.service.yearcheck.IAccountInfoService;
import com.galsarix.stams.util.DateUtil;

import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 账户信息Service实现类
 */
@Service("proxyAccountInfoService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true, rollbackFor = Exception.class)
public class ProxyAccountInfoService extends BaseService implements IAccountInfoService {

	public PageInfo<Object> listYearCheckPage(Map<String, Object> paramMap, String pageNum, String pageSize) {
        // The cutoff is the previous year followed by 1231, so a current year Y gives (Y-1)1231.
        // It is written into the caller's map, so that map is changed and must be mutable.
        String openDate = (Integer.parseInt(DateUtil.getCurrYearStr())-1) + "1231"; 
        paramMap.put("openDate", openDate);
		return baseDao.queryPageByParam("accountInfo.listYearCheckPage", paramMap, pageNum,
				pageSize);
	}
	
	/**
	 * @see IAccountInfoService#loadAccountInfo(Map)
	 */
	@Override
	public AccountDto loadAccountInfo(Map<String, Object> paramMap){
	    // The mapped query is taken to return an AccountDto; null comes back when nothing
	    // matches.
	    return baseDao.queryObject("accountInfo.loadAccountInfo", paramMap);
	}

}
