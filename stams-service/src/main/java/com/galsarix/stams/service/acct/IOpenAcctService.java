/*
 * Declares the contract for the account-opening service: most operations take their inputs as a
 * parameter map and give back a map, list, count, page, string or untyped object, leaving keys and
 * call order to implementations.
 */
package com.galsarix.stams.service.acct;

import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * 描述：开户服务接口
 */
public interface IOpenAcctService {
	/**
	 * Page number and size are strings, so callers pass raw request values; the result comes back
	 * as a PageHelper page.
	 */
	PageInfo<Object> listProductPage(Map<String, String> paramMap, String pageNum, String pageSize);

    Object loadPageElement(Map<String, Object> paramMap);

	List<Map<String, Object>> loadTotalProduct(Map<String, Object> paramMap);

    Object loadProductItem(Map<String, Object> paramMap);

	/**
	 * Returns a Long count rather than a boolean.
	 */
	Long checkProductExist(Map<String, Object> paramMap);
	
    Map<String, Object> loadAttrValue(Map<String, Object> paramMap);
    
	String saveFormData(Map<String, Object> paramMap);

	Map<String, Object> updateFormData(Map<String, Object> paramMap);

    int updateProductCode(Map<String, Object> paramMap);

	void updateCoreState(Map<String, Object> paramMap);

    Object deleteProduct(Map<String, Object> paramMap);

    Object changeProductBusiness(Map<String, Object> paramMap);

	/**
	 * Takes a string-valued map, as the other product-listing and lookup methods with Map<String,
	 * String> do, unlike the Object-valued maps used elsewhere.
	 */
	Object closingProductBusiness(Map<String, String> paramMap);

	List<Map<String, Object>> loadExcelProductInfo(Map<String, String> paramMap);

    /**
     *  根据业务编号查询产品信息
     * @param paramMap
     * @return
     */
    Object loadProductByAcctCode(Map<String, String> paramMap);

    /**
     * 查询业务基本信息
     * @param paramMap
     * @return
     */
    Object queryBasicAccountInfo(Map<String,String> paramMap);

    /**
     * 删除报备表中的信息
     * @param reportStr
     */
    void deleteReportInfo(String reportStr);
}
