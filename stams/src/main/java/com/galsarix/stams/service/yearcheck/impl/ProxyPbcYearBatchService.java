/*
 * Loads one annual-check batch record through a mapped query, passing the caller's parameter map
 * straight through under read-only SUPPORTS transaction settings.
 */
package com.galsarix.stams.service.yearcheck.impl;

import com.galsarix.stams.po.yearcheck.PbcYearBatchDto;
import com.galsarix.stams.service.common.BaseService;
import com.galsarix.stams.service.yearcheck.IPbcYearBatchService;

import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 人行年检批次Service实现类
 */
@Service("proxyPbcYearBatchService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true, rollbackFor = Exception.class)
public class ProxyPbcYearBatchService extends BaseService implements IPbcYearBatchService {

	/**
	 * @see IPbcYearBatchService#loadPbcYearBatch(Map)
	 */
	@Override
	public PbcYearBatchDto loadPbcYearBatch(Map<String, Object> paramMap) {
		// The keys the caller put in paramMap are the query's only filter, and nothing is added or
		// checked here.
		return baseDao.queryObject("yearBatch.loadPbcYearBatch", paramMap);
	}

}
