package com.galsarix.stams.service.inter;

import java.util.Map;

/**
 * FileName:IBankCoreService.java
 */
public interface IBankCoreService {

    /**
     * 更新电子印章
     * @param params
     * @return
     */
    Map<String, Object> updateElectronicSeal(Map<String, Object> params);

	/**
	 * 上传开户信息到银行核心
	 * @param params
	 * @return
	 */
    Map<String, Object> uploadToBankCore(Map<String, Object> params);

	/**
	 * 查询核心账户
	 * @param params
	 * @return
	 */
    Map<String, Object> loadBankCoreAccount(Map<String, Object> params);

	/**
	 * 查询核心客户
	 * @param params
	 * @return
	 */
	Map<String, Object> loadBankCoreClient(Map<String, Object> params);

}
