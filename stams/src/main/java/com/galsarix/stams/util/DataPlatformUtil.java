/*
 * Gathers enterprise and account data for account opening from three sources: a data-platform HTTP
 * interface whose address and token come from ProperUtil common values, a central-bank query
 * interface configured in report.properties, and local tables queried through DBOperator. The
 * platform calls share one shape: read the configuration, add the token to the caller's parameter
 * map, send the request, accept only a success response, then unwrap the first record or the item
 * list. Most failures are logged and turn into null. getDataByHttpClient and getDataByLocalClient
 * flatten a raw record into the same form keys, such as companyName, fileNumber and fileEndDate,
 * so callers can switch between sources.
 */
package com.galsarix.stams.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsarix.stams.jdbc.DBOperator;
import com.galsarix.stams.po.task.PbocAccountDto;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataPlatformUtil {
	protected static Logger log = LoggerFactory.getLogger(DataPlatformUtil.class);
	
    /**
     * @description 请求人行查询接口，将返回的结果转换成PbocAccountDto。
     * @param param 发送至人行查询接口的参数
     * @return
     */	
	public static PbocAccountDto getPbocDataByHttpClient(Map<String, String> param) throws Exception {
		// Delegates to loadPbocDataByHttpClient, whose exceptions, including those from the HTTP
		// post, propagate to the caller.
		return loadPbocDataByHttpClient(param);
	}
	/**
	 * @description 从数据平台获取企业工商数据的原始Map信息
	 * @param param 发送至数据平台的参数
	 * @return
	 */
	public static Map<String, Object> getDefaultDataByHttpClient(Map<String, String> param) {
		// Returns the first platform record untouched, or null when configuration is missing, the
		// request fails or no record comes back.
		return loadDataByHttpClient(param);
	}

    /**
     * @description 根据企业名称，通过数据平台接口，将返回的数据转化成Map<String, Object>，包括企业名.，法人代表名等等。
     * @param param 发送至数据平台的参数
     * @return
     */
    public static Map<String, Object> getDataByHttpClient(Map<String, String> param) {
        Map<String, Object> map = new HashMap<String, Object>(16);
        // A null here covers every failure of loadDataByHttpClient, so the caller cannot tell a
        // missing record from a missing configuration.
        Map<String, Object> dataMap = loadDataByHttpClient(param);

        if (dataMap == null) {
            return null;
        }

        // 企业名
        map.put("companyName", dataMap.get("companyName") + "");
        // 开户证件号码
        map.put("fileNumber", dataMap.get("creditCode") + "");
        // 注册地址
        map.put("registAddress", dataMap.get("address") + "");
        // 组织机构类型
        map.put("companyType", dataMap.get("companyType") + "");
        // 账户性质
        map.put("accountCategory", dataMap.get("companyIndustry") + "");
        // 注册资金
        String regCap = dataMap.get("regCap") + "";
        map.put("registMoney", StringUtil.getNumberCap(regCap));
        // 企业注册资金币种 是否为空
        String regcapCur = dataMap.get("regcapCur") + "";
        if (StringUtils.isNotBlank(regcapCur)) {
            map.put("registMoneyType", dataMap.get("regcapCur") + "");
        }
        // 注册日期
        map.put("registDate", dataMap.get("esDate") + "");
        // 证件有效期
        String openTo = StringUtil.toString(dataMap.get("openTo"));
        // A dash or blank expiry from the platform is stored as 2099-12-31 instead, and the
        // organisation-code expiry below copies whatever value is chosen here.
        map.put("fileEndDate", ("-".equals(openTo) || StringUtils.isBlank(openTo)) ? "2099-12-31" : dataMap.get("openTo") + "");
        // 经营范围
        map.put("busiScope", dataMap.get("operateScope") + "");
        // 法人名称
        map.put("legalPerson", dataMap.get("frName") + "");
		
		// The organisation code is cut from the credit code: in an 18-character code the nine
		// characters at indexes 8 to 16 are taken. StringUtils.length treats null as 0, so a
		// missing or shorter code leaves it empty.
		String creditCodeStr = (String)dataMap.get("creditCode"); 
		String orgCodeStr = "" ;
		if (StringUtils.length(creditCodeStr) >= 17) {
			orgCodeStr = creditCodeStr.substring(8, 17) ;
		} 
		// 组织机构代码证
		map.put("orgInstitCard",orgCodeStr);
		// 组织机构代码证有效期
		map.put("orgInstitEndDate", map.get("fileEndDate"));
		// 是否是上市公司
		map.put("publicCompany", dataMap.get("ipoCompany") + "");
		// 企业状态
		map.put("companyStatus", dataMap.get("companyEnterpriseStatus") + "");
		// 企业电话
		map.put("companyTel", dataMap.get("phone") + "");
		// 企业地址
		String businessAdress = StringUtil.toString(dataMap.get("businessAdress"));
		// The business address is preferred, and the registered address is used when it is blank.
		map.put("companyAddress", StringUtils.isNotBlank(businessAdress) ? dataMap.get("businessAdress") + "" : dataMap.get("address") + "");
		
        return map;
    }
    /**
     * Fetches beneficiary items for a company from the platform by GET. The token is added to the
     * caller's own map and QRString is removed from it, so that map's contents change after the
     * call.
     */
    public static List<Map<String,Object>> getBeneficiaryByHttpClient(Map<String, Object> param) {
        HttpToolKit kit = HttpToolKit.build();
        String url = ProperUtil.getCommonValue("boc.beneficiary.interface");
        String token = ProperUtil.getCommonValue("boc.token");
        if (StringUtil.isBlank(url)) {
            log.error("数据平台url未配置，请检查配置信息");
    		return null;
        } else if (StringUtil.isBlank(token)) {
            log.error("数据平台token未配置，请检查配置信息");
    		return null;
        } else {
    		param.put("token", token);
    		param.remove("QRString");
        }
        Map<String, Object> resultMap = JSON.parseObject(kit.doGet(url, param));
		// Only a response code of 00000 passes; a null body or any other code is logged as no data
		// and gives null.
		if(resultMap == null || "20006".equals(resultMap.get("code")) || "20001".equals(resultMap.get("code")) || !"00000".equals(resultMap.get("code"))) {
			log.error("没有您查询的数据,请检查公司名称");
			return null;
		}
        // The item list sits under data.items, so data is turned back into text and parsed again
        // to reach it.
        Map<String,Object> data=(Map<String, Object>) JSON.parse("" + resultMap.get("data"));
        return (List<Map<String, Object>>) JSON.parseObject("" + data.get("items"), new ArrayList<Map<String,Object>>().getClass());
    }
    /**
     * @description 根据企业名称，从本地数据库获取对应的信息。
     * @param param 参数包括公司名称
     * @return
     */
	public static Map<String, Object> getDataByLocalClient(Map<String, ?> param) {
		// Builds the same form keys as getDataByHttpClient, plus registration-state and up to two
		// controller fields, from the first matching DGKH_QYXX row.
		Map<String, Object> map = new HashMap<String, Object>(16);
		String companyName = (String)param.get("companyName");

		String sql = "SELECT * FROM DGKH_QYXX where YD_ENTNAME=? or YD_UNISCID=?";

		try {
			// The one value is bound to both placeholders, so the caller may pass either the
			// company name or its unified credit code as companyName.
			List<Map<String, Object>> queryResult = DBOperator.executeQuery(sql,new String[] { companyName, companyName });
			if(queryResult==null || queryResult.size()<1){
				return null;
			}

			Map<String,Object> resultMap =queryResult.get(0);
			// 企业名
			map.put("companyName", resultMap.get("YD_ENTNAME"));
			// 是否是上市公司
			if(StringUtils.isNotBlank((String) resultMap.get("ipoCompany"))){
				map.put("publicCompany", "1");
			}else{
				map.put("publicCompany", "0");
			}
			// 开户证件号码
			map.put("fileNumber", resultMap.get("YD_UNISCID"));
			// 注册地址
			map.put("registAddress", resultMap.get("YD_DOM"));
			//注册地址代码
			map.put("registAddrCode", resultMap.get("YD_DOMADDRESS"));
			// 法人名
			map.put("legalRepresentName", resultMap.get("YD_FRNAME"));
			// 账户性质
			map.put("accountCategory", resultMap.get("YD_INDUSTRYPHY"));
			//  行业代码
			map.put("industryCode", resultMap.get("YD_INDUSTRYCO"));
			// 注册资金, 万元
			String registMoney = String.valueOf(resultMap.get("YD_REGCAP"));
			// The stored figure is in units of ten thousand yuan, so the 万 suffix is appended
			// before getNumberCap; for example, 500 becomes 500万.
			map.put("registMoney", StringUtil.getNumberCap(registMoney+"万"));
			// 注册日期
			String registDate = StringUtil.toString(resultMap.get("YD_ESTDATE"));
			// Eight-character dates are reformatted, so 20150302 becomes 2015-03-02; any other
			// length is kept as it is, and the expiry date below follows the same rule.
			if(registDate.length()==8){
				registDate = registDate.substring(0, 4) + "-" + registDate.substring(4, 6) + "-" + registDate.substring(6, 8);
			}
			map.put("registDate", registDate);
			// 证件有效期
			String fileEndDate = StringUtil.toString(resultMap.get("YD_OPTO"));
			if(fileEndDate.length()==8){
				fileEndDate = fileEndDate.substring(0, 4) + "-" + fileEndDate.substring(4, 6) + "-" + fileEndDate.substring(6, 8);
			}
			map.put("fileEndDate", fileEndDate);
			// 经营范围
			map.put("busiScope", resultMap.get("YD_OPSCOPE"));

			// 机构代码证
			String creditCodeStr = (String)resultMap.get("YD_UNISCID"); 
			String orgCodeStr = StringUtils.length(creditCodeStr) >= 17 ? creditCodeStr.substring(8, 17) : "";
			map.put("orgInstitCard", orgCodeStr);
			// 机构代码证有效期
			map.put("orgInstitEndDate", fileEndDate);
			// 注册状态
			map.put("regsState", resultMap.get("YD_REGSTATE"));
			// 注册状态描述
			map.put("regsStateText", resultMap.get("YD_REGSTATE_CN"));
			// 控制人名称1
			map.put("controlManName1", resultMap.get("YD_INV1"));
			// 控制人证件类型1
			map.put("controlManIdType1Text", resultMap.get("YD_CERTYPE_CN1"));
			// 控制人证件号码1
			map.put("controlManIdNo1", resultMap.get("YD_CERNO1"));
			// 控制人持股比例1
			map.put("controlManPropl1", resultMap.get("YD_SUBCONPROP1"));
			// 控制人名称2
			map.put("controlManName2", resultMap.get("YD_INV2"));
			// 控制人证件类型2
			map.put("controlManIdType2Text", resultMap.get("YD_CERTYPE_CN2"));
			// 控制人证件号码2
			map.put("controlManIdNo2", resultMap.get("YD_CERNO2"));
			// 控制人持股比例2
			map.put("controlManPropl2", resultMap.get("YD_SUBCONPROP2"));
		} catch (SQLException e) {
			// SQL errors are wrapped in an unchecked exception, so callers see a failure rather
			// than the null used for no match.
			e.printStackTrace();
			throw new RuntimeException("查询本地企业信息失败", e);
		}
		return map;
	}
	
	/**
	 * 判断企业是否存在不良信息
	 * @param param 公司名称
	 * @return
	 */
	public static Map<String, Object> checkSeriousBreachOfLawByHttpClient(Map<String, Object> param){
        HttpToolKit kit = HttpToolKit.build();
        // The target URL travels inside the parameters and is removed before the request so it is
        // not sent as a query field; without it an empty URL is used. The parsed body is returned
        // as it is, with no code check.
        String url = (param.get("url") != null)?param.get("url")+"":"";
        param.remove("url");
		return JSON.parseObject(kit.doGet(url, param));
	}
	/**
	 * 判断企业是否存在不良信息
	 * @param param 公司名称
	 * @return
	 */
	public static Map<String, Object> checkSeriousBreachOfLawByLocalClient(Map<String, ?> param){
		String companyName = (String)param.get("companyName");
		String sql = "SELECT * FROM DGKH_SXQY where YD_ENTNAME=? or YD_UNISCID=?";

		try {
			List<Map<String, Object>> queryResult = DBOperator.executeQuery(sql, new String[] { companyName, companyName });
			// Returns the first matching breach row, or null when no row matches.
			if(queryResult==null || queryResult.size()<=0){
				return null;
			}else{
				return queryResult.get(0);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException("查询失信记录失败", e);
		}
	}
	
	/**
	 * 判断企业是否存在不良信息
	 * @param param 公司名称
	 * @return
	 */
	public static boolean checkBlacklistByLocalClient(Map<String, ?> param){
		boolean checkResult = false;
		String companyName = (String)param.get("companyName");
		String sql = "SELECT * FROM DGKH_PBQY where YD_ENTNAME=? or YD_UNISCID=?";

		try {
			List<Map<String, Object>> queryResult = DBOperator.executeQuery(sql,new String[] { companyName, companyName });
			// Any matching row counts as blacklisted; the row contents are not read.
			if(queryResult!=null && queryResult.size()>0){
				checkResult = true;
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException("查询黑名单失败", e);
		}
		return checkResult;
	}

    /**
     * 请求数据平台接口，获取工商数据
     * @param param
     * 			接口需要传入的参数。公司名称。
     * @return
     */
    private static Map<String, Object> loadDataByHttpClient(Map<String, String> param) {
    	String result = "";
		// Uses the same token as getBeneficiaryByHttpClient but its own interface key, and sends a
		// POST rather than a GET.
		String uri = ProperUtil.getCommonValue("boc.gssjcx.interface");
		String token = ProperUtil.getCommonValue("boc.token");
		if (StringUtil.isBlank(uri)) {
			log.error("数据平台uri未配置，请检查配置信息");
			return null;
		} else if (StringUtil.isBlank(token)) {
			log.error("数据平台token未配置，请检查配置信息");
			return null;
		} else {
			// The caller's map is changed here: the token is added and QRString is dropped before
			// sending.
			param.put("token", token);
			param.remove("QRString");
		}

		HttpClientResult httpResult=null;
		try {
			// Network or client errors are logged and yield null instead of propagating.
			httpResult = HttpClientUtils.doPost(uri, param);
		} catch (Exception e) {
			log.error("查询企业工商数据报错",e);
			return null;
		}

		Map<String, Object> resultMap = null;
        // Only a body with HTTP status 200 is parsed; any other status leaves resultMap null.
        if (httpResult != null && httpResult.getCode() == 200){
        	result = httpResult.getData();
        	resultMap = JSON.parseObject(result);
        }
		
		Map<String, Object> dataMap = null;
		//失败请求返回的resultMap为null
		if (resultMap != null && resultMap.containsKey("data")) {
			String data = resultMap.get("data").toString();
			if(StringUtils.isNotBlank(data)){
				JSONArray arry = JSON.parseArray(data);
				if(arry.size()>0){
					dataMap = JSON.parseObject(arry.getString(0).toString());
				}
			}
		}

		return dataMap;
    }
    
    /**
     * @description 请求人行查询接口获取账户信息,返回的集合转换成PbocAccountDto
     * @param param
     * 			接口需要传入的参数
     * @return
     */
    private static PbocAccountDto loadPbocDataByHttpClient(Map<String, String> param) throws Exception {
    	PbocAccountDto account = null;

    	// This interface address is read from report.properties rather than the common values, and
    	// no token is added.
    	String uri = ProperUtil.getValue("report.properties", "report_pbc_query_interface");
    	HttpClientResult httpResult=null;

    	httpResult = HttpClientUtils.doPost(uri, param);
    	// Unlike the platform call, errors from doPost are not caught here and reach the caller.
    	JSONObject json = httpResult == null ? null : JSONObject.parseObject(httpResult.getData());

    	// A success value of false, or no body at all, is logged and gives null. A value of true
    	// parses result into PbocAccountDto. Any other value, including a missing success field,
    	// returns null without a log entry.
    	if (json != null && !"false".equals(json.getString("success"))){
    		if("true".equals(json.getString("success"))){
    			account = JSON.parseObject(json.getString("result"), PbocAccountDto.class);
    		}
    	}else{
    		log.error("没有您查询的数据,请检查账户号");
    		return null;
    	}
    	return account;
    }


    /**
     * Sends one sample platform query and discards the result.
     */
    public static void main(String[] args) {
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("companyName", "某某市光明街兴旺百货商店1");
        loadDataByHttpClient(paramMap);
    }
}
