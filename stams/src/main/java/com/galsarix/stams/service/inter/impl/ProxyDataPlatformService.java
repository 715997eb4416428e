/*
 * Answers company lookups for IDataPlatformService. Beneficiary and business data come from
 * DataPlatformUtil HTTP calls, and the illegal and break-faith lookup queries the local database
 * through baseDao. The other five methods return null.
 */
package com.galsarix.stams.service.inter.impl;

import com.galsarix.stams.service.common.BaseService;
import com.galsarix.stams.service.inter.IDataPlatformService;
import com.galsarix.stams.util.DataPlatformUtil;
import com.galsarix.stams.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("proxyDataPlatformService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true, rollbackFor = Exception.class)
public class ProxyDataPlatformService extends BaseService implements IDataPlatformService {

	@Override
	public Map<String, Object> loadBeneficiary(Map<String, Object> companyMap) {
		Map<String, Object> result = new HashMap<String, Object>();
		// Wraps whatever the HTTP helper returns under the single key items, so callers read it
		// from that key rather than from a bare value.
		result.put("items", DataPlatformUtil.getBeneficiaryByHttpClient(companyMap));
		return result;
	}

	@Override
	public Map<String, Object> loadIllegalAndBreakFaith(Map<String, Object> companyMap) {
		// Only the companyName entry is used as the query parameter, not the whole map.
		List<Map<String, Object>> resultList = baseDao.queryByParam("companyInfo.querySXQYByNameOrNo", companyMap.get("companyName"));
		// Returns just the first matching row; an empty or null list yields null, so callers must
		// check for null.
		if(resultList != null && resultList.size() > 0) {
			return resultList.get(0);
		}
		else {
			return null;
		}
	}

	@Override
	public Map<String, Object> loadBusiness(Map<String, Object> companyMap) {
		// Converts the map with StringUtil.toStrMap before the HTTP call and returns the helper's
		// map as it comes back.
		return DataPlatformUtil.getDataByHttpClient(StringUtil.toStrMap(companyMap));
	}

	@Override
	public Map<String, Object> loadCreditChina(Map<String, Object> companyMap) {
		return null;
	}

	@Override
	public Map<String, Object> loadAdministrativeSanction(Map<String, Object> companyMap) {
		return null;
	}

	@Override
	public Map<String, Object> checkThreeElementsOfBusiness(Map<String, Object> companyMap) {
		return null;
	}

	@Override
	public Map<String, Object> checkThreeElementsOfOperators(Map<String, Object> operatorsMap) {
		return null;
	}

	@Override
	public Map<String, Object> downloadAnnualReport(Map<String, Object> companyMap) {
		return null;
	}

}
