/*
 * Read-only lookup of static data: it resolves an area code to its area and postal-code record
 * through one mapped query, and joins a caller's transaction without needing one.
 */
package com.galsarix.stams.service.statics.impl;

import com.galsarix.stams.service.common.BaseService;
import com.galsarix.stams.service.istatic.IStaticService;

import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 查找静态数据service
 */
@Service("proxyStaticService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true, rollbackFor = Exception.class)
public class ProxyStaticService extends BaseService implements IStaticService {

	public Map<String, Object> loadAreaAndPostCode(Map<String, Object> paramMap) {
		String areaCode = (String) paramMap.get("areaCode");
		// Only the areaCode entry goes to the query, not the whole map, and a non-String value
		// there fails the cast.
		return (Map<String, Object>) baseDao.queryObject("dynamic.product.queryAreaAndPostCodeByCode", areaCode);
	}
}
