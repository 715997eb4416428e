/*
 * Serves five paged queries for account counts, company and beneficiary lists. Each method passes
 * the caller's filter map and page strings unchanged to baseDao.queryPageByParam with a fixed
 * statement id and returns its PageInfo as is. Nothing is checked or converted here, so whatever
 * happens to empty or non-numeric page strings happens inside baseDao.
 */
package com.galsarix.stams.service.monitor.impl;

import com.github.pagehelper.PageInfo;
import com.galsarix.stams.service.common.BaseService;
import com.galsarix.stams.service.monitor.IAccountCountService;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("proxyAccountCountService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true, rollbackFor = { Exception.class })	// 支持当前事务，如果当前没有事务，就以非事务方式执行。
public class ProxyAccountCountService extends BaseService implements IAccountCountService {

	private static Logger log = LoggerFactory.getLogger(ProxyAccountCountService.class);
	
	public ProxyAccountCountService(){
		
	}
	
	@Override
	public PageInfo<Object> listAccountMonitorPage(Map<String, Object> paramMap, String pageNum, String pageSize) {
		// This and listAccountPunishPage read the same accountCount namespace and differ only in
		// the statement id, so changing one leaves the other as it was.
		return baseDao.queryPageByParam("accountCount.queryAccountCountByF", paramMap, pageNum, pageSize);
	}
	
	@Override
	public PageInfo<Object> listAccountPunishPage(Map<String, Object> paramMap, String pageNum, String pageSize) {
		return baseDao.queryPageByParam("accountCount.queryAccountCountByC", paramMap, pageNum, pageSize);
	}

	@Override
	public PageInfo<Object> listCompanyPage(Map<String, Object> paramMap, String pageNum, String pageSize) {
		// The same filter map reaches the statement as given; keys the SQL expects must be present
		// in it.
		return baseDao.queryPageByParam("accountCount.queryCompanyInfo", paramMap, pageNum, pageSize);
	}

	@Override
	public PageInfo<Object> listBeneficiaryPage(Map<String, Object> paramMap, String pageNum, String pageSize) {
		// This statement id lies in the account.beneficiary namespace rather than accountCount, so
		// renaming that namespace affects this method alone.
		return baseDao.queryPageByParam("account.beneficiary.queryBeneficiaryInfo", paramMap, pageNum, pageSize);
	}

	@Override
	public PageInfo<Object> listAccountCountPage(Map<String, Object> paramMap, String pageNum, String pageSize) {
		return baseDao.queryPageByParam("accountCount.queryAccountCountInfo", paramMap, pageNum, pageSize);
	}
	
}
