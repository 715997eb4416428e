/*
 * Registers the Spring service proxyBankCoreService for IBankCoreService, running in read-only
 * SUPPORTS transactions. Three of its four methods return null without doing any work, and only
 * uploadToBankCore touches the database.
 */
package com.galsarix.stams.service.inter.impl;

import com.galsarix.stams.service.common.BaseService;
import com.galsarix.stams.service.inter.IBankCoreService;

import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("proxyBankCoreService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true, rollbackFor = Exception.class)
public class ProxyBankCoreService extends BaseService implements IBankCoreService {

	@Override
	public Map<String, Object> loadBankCoreClient(Map<String, Object> clientMap) {
		return null;
	}

	@Override
	public Map<String, Object> loadBankCoreAccount(Map<String, Object> accountMap) {
		return null;
	}

	@Override
	public Map<String, Object> uploadToBankCore(Map<String, Object> accountMap) {
		// The caller's map goes straight to the dynamic.product.updateProductIsToCore statement;
		// the update count is discarded and null is returned either way.
		baseDao.updateObject("dynamic.product.updateProductIsToCore", accountMap);
		return null;
	}

	@Override
	public Map<String, Object> updateElectronicSeal(Map<String, Object> sealMap) {
		return null;
	}

}
