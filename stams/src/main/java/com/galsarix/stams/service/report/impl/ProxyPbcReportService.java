/*
 * Builds, stores and maintains the report records behind account openings, reading and writing
 * them through named statements on the inherited baseDao. saveBasicReportInfo,
 * saveCommonReportInfo and saveSpecialReportInfo each turn a request map into an
 * OpenAccountParamsVo, flatten its account map and client list into one report map, and then take
 * one of two paths. When productItemId is present they update the existing record; otherwise they
 * insert a new one and update the product table with the same map. saveBasicReportInfo also writes
 * a second, Eccs record built by initEccsParam when accountType and reportType are both "1". The
 * class-level transaction is read-only with SUPPORTS propagation, and those three save methods
 * override it so their several writes commit or roll back together.
 */
package com.galsarix.stams.service.report.impl;

import com.github.pagehelper.PageInfo;
import com.galsarix.stams.enums.CategoryValueEnum;
import com.galsarix.stams.enums.EconomicValueEnum;
import com.galsarix.stams.enums.FileTypeValueEnum;
import com.galsarix.stams.enums.IdTypeValueEnum;
import com.galsarix.stams.enums.MoneyTypeValueEnum;
import com.galsarix.stams.enums.PeopleTypeValueEnum;
import com.galsarix.stams.po.acct.OpenAccountParamsVo;
import com.galsarix.stams.po.common.ResultDto;
import com.galsarix.stams.po.dynamic.AttrAttachDto;
import com.galsarix.stams.service.acct.IClientUserService;
import com.galsarix.stams.service.common.BaseService;
import com.galsarix.stams.service.report.IPbcReportService;
import com.galsarix.stams.util.ClientConversionUtil;
import com.galsarix.stams.util.DateUtil;
import com.galsarix.stams.util.ReflectMap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 人行报备服务实现类
 */
@Service("proxyPbcReportService")
@Transactional(propagation=Propagation.SUPPORTS,readOnly=true,rollbackFor=Exception.class)
public class ProxyPbcReportService extends BaseService implements IPbcReportService{

	private static Logger logger = LoggerFactory.getLogger(ProxyPbcReportService.class);
	
	@Autowired
	private IClientUserService proxyClientUserService;

	/**
	 * Runs acct.report.listReportPage through the paging DAO; pageNum and pageSize are passed on
	 * as the unparsed strings the caller supplied.
	 */
	@Override
	public PageInfo<Object> listReportPage(Map<String, Object> paramMap,String pageNum, String pageSize) {
		return baseDao.queryPageByParam("acct.report.listReportPage", paramMap,pageNum,pageSize);
	}

	/**
	 * The four load methods below each return the single object mapped by their own acct.report
	 * statement for the given filter map, unconverted, so the result type is whatever that mapping
	 * yields.
	 */
	@Override
	public Object loadBasicReportInfo(Map<String, Object> paramMap) {
		return baseDao.queryObject("acct.report.loadBasicReportInfo", paramMap);
	}

	@Override
	public Object loadEccsReportInfo(Map<String, Object> paramMap) {
		return baseDao.queryObject("acct.report.loadEccsReportInfo", paramMap);
	}

	@Override
	public Object loadCommonReportInfo(Map<String, Object> paramMap) {
		return baseDao.queryObject("acct.report.loadCommonReportInfo", paramMap);
	}

	@Override
	public Object loadBudgetReportInfo(Map<String, Object> paramMap) {
		return baseDao.queryObject("acct.report.loadBudgetReportInfo", paramMap);
	}

	/**
	 * Flattens one account map and its client list into the row for the basic report statements.
	 * Each client map becomes an AttrAttachDto and goes to ClientConversionUtil, which supplies
	 * the legal-person entries. People, file and id type codes are translated to their Pbc codes,
	 * and a null source value is stored as an empty string with no lookup. A null clientInfo makes
	 * the loop throw before anything is written.
	 */
	private  Map<String, Object>initBasicParam(Map<String, Object> paramMap,List<Map<String, Object>> clientInfo ) {
		//客户转换工具类
		List<AttrAttachDto> clientList = new ArrayList();
		for(Map<String, Object> clientMap : clientInfo) {
			AttrAttachDto attrAttachDto = (AttrAttachDto)ReflectMap.mapToObject(clientMap, AttrAttachDto.class);
			clientList.add(attrAttachDto);
		}
		ClientConversionUtil client = new ClientConversionUtil(clientList);
		Map<String, Object> pbcReportMap = new HashMap<String, Object>(16);
		pbcReportMap.put("reportType", paramMap.get("reportType"));
		pbcReportMap.put("orgCode", paramMap.get("orgCode"));
		// orgName is filled from openBankName rather than a separate name field; initEccsParam and
		// the common and special report builders do the same.
		pbcReportMap.put("orgName", paramMap.get("openBankName"));

		// Fills the account, money, address and fileNumber-derived fields; it has to run before
		// the map is returned because saveBasicReportInfo later branches on the accountType it
		// puts here.
		acctBasicInfo(paramMap, pbcReportMap);
		// String concatenation turns a non-String value such as an Integer 2 into "2" before the
		// enum lookup; only a missing or null key skips the lookup and stores an empty string.
		pbcReportMap.put("peopleType", paramMap.get("peopleType")!=null?PeopleTypeValueEnum.getPbcPeopleTypeValue(paramMap.get("peopleType")+""):"");

		pbcReportMap.put("accountCategory", paramMap.get("accountCategory"));
		List<AttrAttachDto> legalManList = client.getLegalMan();
		// Every legal-person entry overwrites the same keys, so with two entries the second one's
		// name, id and productId remain; with none, linkMan, idType, idNumber and productId are
		// never put and the map lacks those keys.
		for(AttrAttachDto attrAttachDto : legalManList) {
			pbcReportMap.put("linkManType", attrAttachDto.getIsLegalMan());
			pbcReportMap.put("linkMan", attrAttachDto.getManName());
			pbcReportMap.put("idType", attrAttachDto.getIdType()!=null?IdTypeValueEnum.getPbcIdTypeValue(attrAttachDto.getIdType()):"");
			pbcReportMap.put("idNumber", attrAttachDto.getIdNumber());
			pbcReportMap.put("productId", attrAttachDto.getProductId());
		}

		pbcReportMap.put("fileType", paramMap.get("fileType")!=null?FileTypeValueEnum.getPbcFileTypeValue(paramMap.get("fileType")+""):"");
		pbcReportMap.put("fileNumber", paramMap.get("fileNumber"));
		pbcReportMap.put("fileEndDate", paramMap.get("fileEndDate"));
		pbcReportMap.put("fileType2", paramMap.get("fileType2"));
		pbcReportMap.put("fileNumber2", paramMap.get("fileNumber2"));
		pbcReportMap.put("sdepnotaxfile", paramMap.get("sdepnotaxfile"));

		superiorUnit (paramMap,pbcReportMap);

		pbcReportMap.put("openBankName", paramMap.get("openBankName"));
		pbcReportMap.put("openBankCode", paramMap.get("openBankCode"));
		// The current date goes in first as a default and is replaced by createDate when one is
		// supplied, so openDate is never null in this map.
		pbcReportMap.put("openDate", DateUtil.getCurrentDateStr());
		if(paramMap.get("createDate")!=null) {
			pbcReportMap.put("openDate",paramMap.get("createDate")+"" );
		}
		pbcReportMap.put("cancelLicence", paramMap.get("cancelLicence"));
		pbcReportMap.put("localType", paramMap.get("localType"));
		pbcReportMap.put("oldCheckNumber", paramMap.get("oldCheckNumber"));
		
		pbcReportMap.put("remark", paramMap.get("remark"));
		pbcReportMap.put("reported", "N");
		pbcReportMap.put("state", "U");

		return pbcReportMap;
	}

	/**
	 * Replaces the class-level read-only SUPPORTS setting with a read-write transaction (default
	 * REQUIRED propagation) that rolls back on any Exception, so the basic insert, the optional
	 * Eccs insert and the product-table update succeed or fail together. The method always returns
	 * null; failures reach the caller only as exceptions.
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public String saveBasicReportInfo(Map<String, Object> paramMap) {
		logger.info("--->>开始处理开户报备数据<<----");
		// ReflectMap builds the value object from the request map; accountInfo and clientInfo must
		// both be present, because initBasicParam reads the first and iterates the second without
		// null checks.
		OpenAccountParamsVo paramsVo = (OpenAccountParamsVo)ReflectMap.mapToObject(paramMap, OpenAccountParamsVo.class);
		Map<String, Object> accountMap = paramsVo.getAccountInfo();
		List<Map<String, Object>> clientInfo = paramsVo.getClientInfo();
		Map<String, Object> pbcReportMap = initBasicParam(accountMap, clientInfo);

		// A non-blank productItemId marks an edit: for example productItemId 42 updates the rows
		// tied to 42 and returns at once, skipping both inserts and the product-table update. A
		// missing key becomes an empty string and whitespace-only text counts as blank, so both
		// fall through to the insert path.
		String productItemId = accountMap.get("productItemId")!=null?(accountMap.get("productItemId")+""):"";
		if(StringUtils.isNotBlank(productItemId)) {
			logger.info("--->>开始修改报备数据，账户类型[{}],关联产品ID[{}]<<----",pbcReportMap.get("accountType"),productItemId);
			pbcReportMap.put("productItemId", productItemId);
			baseDao.updateObject("acct.report.updateBasicAcctReportInfo", pbcReportMap);

			// On the edit path the Eccs record is rebuilt from the same input and updated only for
			// the same accountType "1" and reportType "1" pair that creates it on insert; other
			// types leave any Eccs row untouched.
			if("1".equals(pbcReportMap.get("accountType"))  && "1".equals(pbcReportMap.get("reportType"))) {
				Map<String, Object> pbcEccsReportMap = initEccsParam(accountMap, clientInfo);
				pbcEccsReportMap.put("productItemId", productItemId);
				baseDao.updateObject("acct.report.updateEccsAcctReportInfo", pbcEccsReportMap);
			}

			return null;
		}

		// Insert path: the basic row goes in first, then the check below decides whether a second
		// Eccs row is written from the same account and client data, and finally the product table
		// is updated from the basic map.
		baseDao.insertObject("acct.report.saveBasicAcctReportInfo", pbcReportMap);


		// 如果是基本户，不仅要保存人行账管系统信息，还要保存企业征信系统信息
		if("1".equals(pbcReportMap.get("accountType")) && "1".equals(pbcReportMap.get("reportType"))) {
			// This overwrites reportType in the basic map after its insert, so the product-table
			// update and the log that follow receive "6", the same value initEccsParam puts in the
			// Eccs map; the basic row already inserted keeps its original value.
			pbcReportMap.put("reportType", "6");

			Map<String, Object> pbcEccsReportMap = initEccsParam(accountMap, clientInfo);
			baseDao.insertObject("acct.report.saveEccsAcctReportInfo", pbcEccsReportMap);
		}

		//反向更改产品主表信息
		baseDao.updateObject("dynamic.product.updateProductReportFlagAndId", pbcReportMap);
		logger.info("--->>报备数据新增保存完成，账户类型为[{}]，报备类型[{}]<<----",pbcReportMap.get("accountType"),pbcReportMap.get("reportType"));
		return null;
	}

	/**
	 * 初始化企业征信报备参数
	 * @param accountMap
	 * @param clientInfo
	 * @return
	 */
	private  Map<String, Object>initEccsParam(Map<String, Object> accountMap,List<Map<String, Object>> clientInfo ) {

		//客户转换工具类
		List<AttrAttachDto> clientList = new ArrayList();
		// Builds the Eccs row. Like initBasicParam it converts clientInfo into AttrAttachDto
		// objects for ClientConversionUtil, but here it reads both the legal-person and the
		// money-person entries.
		for(Map<String, Object> clientMap : clientInfo) {
			AttrAttachDto attrAttachDto = (AttrAttachDto)ReflectMap.mapToObject(clientMap, AttrAttachDto.class);
			clientList.add(attrAttachDto);
		}
		ClientConversionUtil client = new ClientConversionUtil(clientList);

		Map<String, Object> pbcEccsReportMap = new HashMap<String, Object>(16);
		// reportType is fixed at "6" for every Eccs row whatever the input says, and many fields
		// are preset to empty strings so the statement receives explicit empty values rather than
		// missing keys.
		pbcEccsReportMap.put("reportType", "6");
		pbcEccsReportMap.put("accountCode", accountMap.get("productCode"));
		pbcEccsReportMap.put("accountName", accountMap.get("companyName"));
		pbcEccsReportMap.put("accountType", accountMap.get("accountType"));
		pbcEccsReportMap.put("checkNumber", "");
		// orgInstitCd is read from the input key orgInstitCard, not derived from fileNumber,
		// because this method never calls acctBasicInfo.
		pbcEccsReportMap.put("orgInstitCd", accountMap.get("orgInstitCard"));

		pbcEccsReportMap.put("registerType", "");
		pbcEccsReportMap.put("registerCode", "");
		// countryTax and areaTax come straight from the account map; the copies acctBasicInfo
		// derives from an 18-character fileNumber exist only in the basic report map.
		pbcEccsReportMap.put("countryTax", accountMap.get("countryTax"));
		pbcEccsReportMap.put("areaTax", accountMap.get("areaTax"));
		pbcEccsReportMap.put("accountEnName", "");
		pbcEccsReportMap.put("country","CHN");
		pbcEccsReportMap.put("provCode",accountMap.get(""));
		pbcEccsReportMap.put("cityCode",accountMap.get(""));
		pbcEccsReportMap.put("countryCode",accountMap.get(""));
		pbcEccsReportMap.put("registAddress",accountMap.get("registAddress"));
		pbcEccsReportMap.put("departKind","");
		pbcEccsReportMap.put("buildDate",accountMap.get("registDate"));
		pbcEccsReportMap.put("maturityDate",accountMap.get("fileEndDate"));
		pbcEccsReportMap.put("busiScope",accountMap.get("busiScope"));
		// No null check here: a missing registMoneyType reaches the Ccss lookup as the string
		// "null", and the same holds for accountCategory and economicType below.
		pbcEccsReportMap.put("registMoneyType", MoneyTypeValueEnum.getCcssMoneyTypeValue(accountMap.get("registMoneyType")+""));
		pbcEccsReportMap.put("registMoney",accountMap.get("registMoney"));
		pbcEccsReportMap.put("orgKind","");
		pbcEccsReportMap.put("orgKindSub","");
		// Both vocation fields are looked up from the same accountCategory code, one returning its
		// text and the other its code value.
		pbcEccsReportMap.put("vocationName",CategoryValueEnum.getEccsCategoryValueText(accountMap.get("accountCategory")+""));
		pbcEccsReportMap.put("vocationCode",CategoryValueEnum.getEccsCategoryValue(accountMap.get("accountCategory")+""));
		pbcEccsReportMap.put("economyType",EconomicValueEnum.getEccsCategoryValue(accountMap.get("economicType")+""));

		List<AttrAttachDto> legalManList = client.getLegalMan();
		// As in initBasicParam, the last legal-person entry wins; it fills the manager0 slot with
		// type "5", and with no entries the manager0 keys stay absent.
		for(AttrAttachDto attrAttachDto : legalManList) {
			pbcEccsReportMap.put("manager0Name", attrAttachDto.getManName());
			pbcEccsReportMap.put("manager0Type", "5");
			pbcEccsReportMap.put("manager0IdType", IdTypeValueEnum.getEccsIdTypeValue(attrAttachDto.getIdType()));
			pbcEccsReportMap.put("manager0IdNumber", attrAttachDto.getIdNumber());
			pbcEccsReportMap.put("productId", attrAttachDto.getProductId());
		}
		pbcEccsReportMap.put("orgState","1");
		pbcEccsReportMap.put("basicState","");
		pbcEccsReportMap.put("vocationamount","");

		// 纳税人分支 开始
		pbcEccsReportMap.put("provCodeW","");
		pbcEccsReportMap.put("cityCodeW","");
		pbcEccsReportMap.put("countryCodeW","");
		pbcEccsReportMap.put("officeAddress",accountMap.get("companyAddress"));
		pbcEccsReportMap.put("workTel",accountMap.get("companyTel"));
		pbcEccsReportMap.put("financeTel","");
		// 纳税人分支 结束

		// 法人分支 开始
		pbcEccsReportMap.put("manager1Name","");
		pbcEccsReportMap.put("manager1Type","1");
		pbcEccsReportMap.put("manager1IdType","");
		pbcEccsReportMap.put("manager1IdNumber","");

		pbcEccsReportMap.put("manager2Name","");
		pbcEccsReportMap.put("manager2Type","2");
		pbcEccsReportMap.put("manager2IdType","");
		pbcEccsReportMap.put("manager2IdNumber","");

		// Only manager0 and manager3 are filled from client data; slots 1, 2 and 4 carry just
		// their type codes with empty name and id fields. With several money-person entries the
		// last one wins, and with none every manager3 key, including its type, stays absent.
		List<AttrAttachDto> moneyManList = client.getMoneyMan();
		for(AttrAttachDto attrAttachDto : moneyManList) {
			pbcEccsReportMap.put("manager3Name",attrAttachDto.getManName());
			pbcEccsReportMap.put("manager3Type","3");
			pbcEccsReportMap.put("manager3IdType",IdTypeValueEnum.getEccsIdTypeValue(attrAttachDto.getIdType()));
			pbcEccsReportMap.put("manager3IdNumber",attrAttachDto.getIdNumber());
		}

		pbcEccsReportMap.put("manager4Name","");
		pbcEccsReportMap.put("manager4Type","4");
		pbcEccsReportMap.put("manager4IdType","");
		pbcEccsReportMap.put("manager4IdNumber","");
		// 法人分支 结束
		pbcEccsReportMap.put("upOrgName",accountMap.get("unitName"));
		pbcEccsReportMap.put("upOrgInstitId","");
		// upOrgCode comes from the input key orgInstitCd, the same key superiorUnit copies into
		// bookChargeOrgInstitCd.
		pbcEccsReportMap.put("upOrgCode",accountMap.get("orgInstitCd"));
		pbcEccsReportMap.put("upRegistertype","");
		pbcEccsReportMap.put("upSaccfileCode","");
		pbcEccsReportMap.put("reported","N");
		pbcEccsReportMap.put("openBankName",accountMap.get("openBankName"));
		pbcEccsReportMap.put("openBankCode",accountMap.get("openBankCode"));
		// Unlike the basic map, openDate here is always the current date; a supplied createDate is
		// ignored.
		pbcEccsReportMap.put("openDate", DateUtil.getCurrentDateStr());
		pbcEccsReportMap.put("orgCode", accountMap.get("orgCode"));
		pbcEccsReportMap.put("orgName", accountMap.get("openBankName"));
		pbcEccsReportMap.put("state", "U");
		return pbcEccsReportMap;

	}

	/**
	 * 开户账户基础信息
	 * @param paramMap
	 * @param pbcReportMap
	 */
	private void acctBasicInfo(Map<String, Object> paramMap,Map<String, Object> pbcReportMap) {
		// Writes into pbcReportMap in place and returns nothing, so the caller must pass the very
		// map it will persist.
		pbcReportMap.put("accountCode", paramMap.get("productCode"));
		pbcReportMap.put("accountName", paramMap.get("companyName"));
		pbcReportMap.put("accountType", paramMap.get("accountType"));
		pbcReportMap.put("mobileCode", paramMap.get("companyTel"));
		pbcReportMap.put("postCode", paramMap.get("companyPostCode"));
		pbcReportMap.put("registMoney", paramMap.get("registMoney"));
		pbcReportMap.put("registMoneyType",paramMap.get("registMoneyType")!=null?MoneyTypeValueEnum.getPbcMoneyTypeValue(paramMap.get("registMoneyType")+""):"");
		// noFundFlag is the text "true" whenever registMoney holds any non-null value, including
		// zero or an empty string, and "false" only when the key is missing or null.
		Object registMoney = paramMap.get("registMoney");
		if(registMoney!= null) {
			pbcReportMap.put("noFundFlag", "true");
		}else {
			pbcReportMap.put("noFundFlag", "false");
		}
		pbcReportMap.put("registAddress", paramMap.get("registAddress"));
		pbcReportMap.put("busiScope", paramMap.get("busiScope"));

		// String.valueOf turns a missing fileNumber into the four-character text "null", so
		// neither branch below runs. For an 18-character number, substring(8,17) takes the nine
		// characters at indexes 8 through 16: ABCDEFGH123456789Z yields 123456789, dropping the
		// last character, and the whole number is also copied into countryTax and areaTax. Any
		// other length leaves all three keys absent.
		String fileNumber = String.valueOf(paramMap.get("fileNumber"));
		if(fileNumber.length()==18){
			pbcReportMap.put("orgInstitCd", fileNumber.substring(8,17));
		}
		if(fileNumber.length()==18){
			pbcReportMap.put("countryTax", paramMap.get("fileNumber"));
			pbcReportMap.put("areaTax", paramMap.get("fileNumber"));
		}

		pbcReportMap.put("areaCode", paramMap.get("areaCode"));
	}

	/**
	 * Copies the superior-unit fields into the bookCharge keys; only the id type is translated,
	 * with a null source stored as an empty string, while other missing keys are stored as null.
	 */
	private void superiorUnit(Map<String, Object> paramMap,Map<String, Object> pbcReportMap) {
		pbcReportMap.put("bookChargeUnitName", paramMap.get("unitName"));
		pbcReportMap.put("bookChargeCheckNumber", paramMap.get("checkNumber"));
		pbcReportMap.put("bookChargeOrgInstitCd", paramMap.get("orgInstitCd"));
		pbcReportMap.put("bookChargeLinkManType", paramMap.get("superLegalManType"));
		pbcReportMap.put("bookChargeLinkMan", paramMap.get("superLegalManName"));
		pbcReportMap.put("bookChargeIdType", paramMap.get("idSuperLegalType")!=null?IdTypeValueEnum.getPbcIdTypeValue(paramMap.get("idSuperLegalType")+""):"");
		pbcReportMap.put("bookChargeIdNumber", paramMap.get("idSuperLegalNumber"));
	}

	@Override
	public boolean completeBasicAcctReport(Map<String, Object> paramMap) {
		int count = baseDao.updateObject("acct.report.completeBasicAcctReport", paramMap);
		if(count == 1) {
			return true;
		}
		return false;
	}

	@Override
	public boolean  completeSpecialAcctReport(Map<String, Object> paramMap) {
		int count = baseDao.updateObject("acct.report.completeSpecialAcctReport", paramMap);
		if(count == 1) {
			return true;
		}
		return false;
	}

	@Override
	public boolean completeEccsAcctReport(Map<String, Object> paramMap) {
		int count = baseDao.updateObject("acct.report.completeEccsAcctReport", paramMap);
		if(count == 1) {
			return true;
		}
		return false;
	}

	@Override
	public boolean completeCommonAcctReport(Map<String, Object> paramMap) {
		int count = baseDao.updateObject("acct.report.completeCommonAcctReport", paramMap);
		if(count == 1) {
			return true;
		}
		return false;
	}

	@Override
	public boolean completeYearAcctReport(Map<String, Object> paramMap) {
		int count = baseDao.updateObject("acct.report.completeYearAcctReport", paramMap);
		if(count == 1) {
			return true;
		}
		return false;
	}

	/**
	 * Same edit-or-insert flow as saveBasicReportInfo, in its own rollback-on-Exception
	 * transaction, but the row is built inline and no Eccs row is written; fileType and fileNumber
	 * are always stored as empty strings.
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public String saveCommonReportInfo(Map<String, Object> paramMap) {
		logger.info("---->>开始处理一般户报备数据<<-----");
		OpenAccountParamsVo paramsVo = (OpenAccountParamsVo)ReflectMap.mapToObject(paramMap, OpenAccountParamsVo.class);
		Map<String, Object> accountMap = paramsVo.getAccountInfo();
		//客户信息
		List<Map<String, Object>> clientInfo = paramsVo.getClientInfo();
		Map<String, Object> pbcCommReportMap = new HashMap<String, Object>(16);
		pbcCommReportMap.put("reportType", accountMap.get("reportType"));
		pbcCommReportMap.put("orgCode", accountMap.get("orgCode"));
		pbcCommReportMap.put("orgName", accountMap.get("openBankName"));
		// productId comes from the first client map, so clientInfo must hold at least one entry;
		// an empty list throws here, before any statement runs.
		pbcCommReportMap.put("productId", clientInfo.get(0).get("productId"));
		pbcCommReportMap.put("accountCode", accountMap.get("productCode"));
		pbcCommReportMap.put("accountName", accountMap.get("companyName"));
		pbcCommReportMap.put("accountType", accountMap.get("accountType"));
		pbcCommReportMap.put("fileType", "");
		pbcCommReportMap.put("fileNumber", "");
		pbcCommReportMap.put("openBankName", accountMap.get("openBankName"));
		pbcCommReportMap.put("openBankCode", accountMap.get("openBankCode"));
		// createDate wins when present; otherwise today is formatted as a yyyy-MM-dd string. A new
		// SimpleDateFormat is made on each call because that class is not thread-safe and a Spring
		// service bean is shared across threads by default.
		if(accountMap.get("createDate") != null) {
			pbcCommReportMap.put("openDate", accountMap.get("createDate")+"");
		}else {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			String currentDate = format.format(new Date());
			pbcCommReportMap.put("openDate", currentDate);
		}
		pbcCommReportMap.put("basicAreaCode", accountMap.get("basicAreaCode"));
		// checkNumber is taken from basicCheckNumber, and the project fields come from the
		// build-prefixed input keys, with the id type translated to its Pbc code.
		pbcCommReportMap.put("checkNumber", accountMap.get("basicCheckNumber"));
		pbcCommReportMap.put("openReasion", accountMap.get("openReasion"));
		pbcCommReportMap.put("effectiveDate", accountMap.get("effectiveDate"));
		pbcCommReportMap.put("projectDeptName", accountMap.get("buildName"));
		pbcCommReportMap.put("projectLinkMan", accountMap.get("buildLinkMan"));
		pbcCommReportMap.put("projectIdType", accountMap.get("buildIdType")!=null?IdTypeValueEnum.getPbcIdTypeValue(accountMap.get("buildIdType")+""):"");
		pbcCommReportMap.put("projectIdNumber", accountMap.get("buildIdNumber"));
		pbcCommReportMap.put("projectMobileCode", accountMap.get("buildMobileCode"));
		pbcCommReportMap.put("projectPostCode", accountMap.get("buildPostCode"));
		pbcCommReportMap.put("projectRegistAddress", accountMap.get("buildRegistAddress"));
		pbcCommReportMap.put("localType", accountMap.get("localType"));
		pbcCommReportMap.put("cancelLicence", accountMap.get("cancelLicence"));

		pbcCommReportMap.put("reported", "N");
		pbcCommReportMap.put("state", "U");
		pbcCommReportMap.put("remark", accountMap.get("remark"));

		// A non-blank productItemId updates the existing common report and returns before the
		// insert and the product-table update; a blank or missing id takes the insert path.
		String productItemId = accountMap.get("productItemId")!=null?(accountMap.get("productItemId")+""):"";
		if(StringUtils.isNotBlank(productItemId)) {
			logger.info("---->>开始修改一般户报备数据，关联产品ID[{}]<<-----",productItemId);
			pbcCommReportMap.put("productItemId", productItemId);
			baseDao.updateObject("acct.report.updateCommonReportInfo", pbcCommReportMap);
			return null;
		}

		logger.info("---->>开始新增保存一般户报备数据<<-----");
		// The product-table update that follows reuses this same map, so it sees every key set
		// above, including productId and reportType.
		baseDao.insertObject("acct.report.saveCommonAcctInfo", pbcCommReportMap);

		//反向更改产品主表信息
		baseDao.updateObject("dynamic.product.updateProductReportFlagAndId", pbcCommReportMap);
		logger.info("---->>一般户报备数据处理完成<<-----");
		return null;
	}
	
	@Override
	public Long saveReportResult(Map<String, Object> paramMap) {
		// The insert is expected to write the generated key back into paramMap as extendId; if it
		// is absent, String.valueOf yields "null" and Long.valueOf throws NumberFormatException
		// after the insert has already run.
		baseDao.insertObject("acct.report.saveReportResult", paramMap);
		return Long.valueOf(String.valueOf(paramMap.get("extendId"))).longValue();
	}

	@Override
	public boolean updateCommReport(Map<String, Object> paramMap) {
		int count = baseDao.updateObject("acct.report.updateCommAcctReport", paramMap);
		if(count == 1) {
			return true;
		}
		return false;
	}

	@Override
	public boolean updateBasicReport(Map<String, Object> paramMap) {
		int count = baseDao.updateObject("acct.report.updateBasicAcctReport", paramMap);
		if(count == 1) {
			return true;
		}
		return false;
	}

	@Override
	public boolean updateSpecialReport(Map<String, Object> paramMap) {
		int count = baseDao.updateObject("acct.report.updateSpecialAcctReport", paramMap);
		if(count == 1) {
			return true;
		}
		return false;
	}

	@Override
	public boolean updateYearReport(Map<String, Object> paramMap) {
		int count = baseDao.updateObject("acct.report.updateYearAcctReport", paramMap);
		if(count == 1) {
			return true;
		}
		return false;
	}

	/**
	 * Runs the acct.report.completeEccsAcctReport statement, the same one completeEccsAcctReport
	 * uses, so the two methods have the same effect on the same input.
	 */
	@Override
	public boolean updateEccsReport(Map<String, Object> paramMap) {
		int count = baseDao.updateObject("acct.report.completeEccsAcctReport", paramMap);
		if(count == 1) {
			return true;
		}
		return false;
	}

	/**
	 * Runs acct.report.updateProductCode and, like the other update methods, returns true only
	 * when exactly one row changes.
	 */
	@Override
	public boolean updateProduct(Map<String, Object> paramMap) {
		int count = baseDao.updateObject("acct.report.updateProductCode", paramMap);
		if(count == 1) {
			return true;
		}
		return false;
	}
	
	/**
	 * Mirrors saveCommonReportInfo with the special-account field set: fund manager and budget
	 * department details, with id types translated to Pbc codes and null ones stored as empty
	 * strings. Returns null on both the edit and insert paths.
	 */
	@Transactional(rollbackFor = Exception.class)
	@Override
	public Object saveSpecialReportInfo(Map<String, Object> paramMap) {
		logger.info("---->>开始处理一般户报备数据<<-----");
		OpenAccountParamsVo paramsVo = (OpenAccountParamsVo)ReflectMap.mapToObject(paramMap, OpenAccountParamsVo.class);
		Map<String, Object> accountMap = paramsVo.getAccountInfo();
		//客户信息
		List<Map<String, Object>> clientInfo = paramsVo.getClientInfo();
		Map<String, Object> pbcSpecialReportMap = new HashMap<String, Object>(16);
		pbcSpecialReportMap.put("reportType", accountMap.get("reportType"));
		pbcSpecialReportMap.put("orgCode", accountMap.get("orgCode"));
		pbcSpecialReportMap.put("orgName", accountMap.get("openBankName"));
		// As in saveCommonReportInfo, clientInfo must be non-empty or this line throws before any
		// write.
		pbcSpecialReportMap.put("productId", clientInfo.get(0).get("productId"));
		pbcSpecialReportMap.put("accountCode", accountMap.get("productCode"));
		pbcSpecialReportMap.put("accountName", accountMap.get("companyName"));
		pbcSpecialReportMap.put("accountType", accountMap.get("accountType"));
		pbcSpecialReportMap.put("fileType", "");
		pbcSpecialReportMap.put("fileNumber", "");
		pbcSpecialReportMap.put("openBankName", accountMap.get("openBankName"));
		pbcSpecialReportMap.put("openBankCode", accountMap.get("openBankCode"));
		// Same createDate-or-today rule and per-call formatter as the common report.
		if(accountMap.get("createDate") != null) {
			pbcSpecialReportMap.put("openDate", accountMap.get("createDate")+"");
		}else {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			String currentDate = format.format(new Date());
			pbcSpecialReportMap.put("openDate", currentDate);
		}
		pbcSpecialReportMap.put("basicAreaCode", accountMap.get("basicAreaCode"));
		pbcSpecialReportMap.put("checkNumber", accountMap.get("basicCheckNumber"));
		pbcSpecialReportMap.put("accountNameMod", accountMap.get("imode"));
		pbcSpecialReportMap.put("accountNamePre", "");
		pbcSpecialReportMap.put("accountNameSuf", "");
		pbcSpecialReportMap.put("moneyNature", "");
		pbcSpecialReportMap.put("fileType2", "");
		pbcSpecialReportMap.put("fileNumber2", "");
		pbcSpecialReportMap.put("fundManagerName", accountMap.get("saccdepName"));
		pbcSpecialReportMap.put("fundManagerIdType", accountMap.get("saccdepcreKind")!=null?IdTypeValueEnum.getPbcIdTypeValue(accountMap.get("saccdepcreKind")+""):"");
		pbcSpecialReportMap.put("fundManagerIdNumber", accountMap.get("saccdepcreCode"));
		pbcSpecialReportMap.put("budgetDeptName", accountMap.get("budgetName"));
		pbcSpecialReportMap.put("budgetLinkMan", accountMap.get("budgetLinkMan"));
		pbcSpecialReportMap.put("budgetIdType", accountMap.get("budgetIdType")!=null?IdTypeValueEnum.getPbcIdTypeValue(accountMap.get("budgetIdType")+""):"");
		pbcSpecialReportMap.put("budgetIdNumber", accountMap.get("budgetIdNumber"));
		pbcSpecialReportMap.put("budgetAddress", accountMap.get("budgetAddress"));
		pbcSpecialReportMap.put("budgetMobileCode", accountMap.get("budgetTel"));
		pbcSpecialReportMap.put("budgetPostCode", accountMap.get("budgetPostCode"));
		pbcSpecialReportMap.put("effectiveDate", "");
		pbcSpecialReportMap.put("localType", accountMap.get("localType"));
		
		pbcSpecialReportMap.put("reported", "N");
		pbcSpecialReportMap.put("state", "U");
		pbcSpecialReportMap.put("remark", accountMap.get("remark"));

		// A non-blank productItemId updates through updateSpecialReportInfo and returns before the
		// insert and the product-table update.
		String productItemId = accountMap.get("productItemId")!=null?(accountMap.get("productItemId")+""):"";
		if(StringUtils.isNotBlank(productItemId)) {
			logger.info("---->>开始修改预算或非预算专户报备数据，关联产品ID[{}]<<-----",productItemId);
			pbcSpecialReportMap.put("productItemId", productItemId);
			baseDao.updateObject("acct.report.updateSpecialReportInfo", pbcSpecialReportMap);
			return null;
		}

		logger.info("---->>开始新增保存预算或非预算专户报备数据<<-----");
		baseDao.insertObject("acct.report.saveSpecialReportAcctInfo", pbcSpecialReportMap);

		//反向更改产品主表信息
		baseDao.updateObject("dynamic.product.updateProductReportFlagAndId", pbcSpecialReportMap);
		logger.info("---->>预算或非预算专户报备数据处理完成<<-----");
		return null;
	}
	
	/**
	 * 保存人行开户打印信息
	 * @param printMap
	 * @return
	 */
	public Object savePrintInfo(Map<String, Object> printMap) {
		// Any exception from the insert is caught and logged, and the caller gets a ResultDto with
		// success false instead of the exception. The method has no @Transactional of its own, so
		// it runs under the class-level SUPPORTS setting.
		ResultDto resultDto = new ResultDto();
		try {
			baseDao.insertObject("pbc.print.savePbcPrintInfo", printMap);
			logger.info("---->>人行打印信息保存完成<<---");
			resultDto.setSuccess(true);
			resultDto.setMessage("人行打印信息保存完成");
		}catch(Exception e) {
			logger.error("---->>人行打印信息保存异常<<---",e);
			resultDto.setSuccess(false);
			resultDto.setMessage("人行打印信息保存出现异常");
		}
		return resultDto;
	}

	/**
	 * 查询人行打印信息
	 * @param paramMap
	 * @return
	 */
	@Override
	public Object queryPrintInfo(Map<String, Object> paramMap) {
		// Exceptions become a failure ResultDto; on success the data may be null when no row
		// matches, because success is set without a null check.
		ResultDto dto = new ResultDto();
		try {
			// The query result is taken as a String, so a mapping that returns another type fails
			// here and is reported as a query error.
			String restr = baseDao.queryObject("pbc.print.queryPrintInfo", paramMap);
			logger.info("---->>人行打印信息查询成功<<---");
			dto.setSuccess(true);
			dto.setData(restr);
			dto.setMessage("人行打印信息查询成功");
		}catch(Exception e) {
			logger.error("---->>人行打印信息查询异常<<---",e);
			dto.setSuccess(false);
			dto.setMessage("人行打印信息查询出现异常");
		}
		return dto;
	}

	/**
	 * 根据账号查询账户信息
	 * @param accountCode
	 * @return
	 */
	@Override
	public Object loadAccountInfoDetail(String accountCode) {
		ResultDto dto = new ResultDto();
		logger.info("---->>开始查询账户信息，查询的账号为【{}】<<---",accountCode);
		// Null, empty or whitespace-only input returns a failure result without running any query.
		if(StringUtils.isBlank(accountCode)) {
			dto.setSuccess(false);
			dto.setMessage("查询的账号为空，不予以操作");
			return dto;
		}
		Map<String,String> params = new HashMap<String, String>();
		params.put("productCode", accountCode);
		Object obj = null;
		// A query exception is logged and leaves obj null, so the caller gets the same not-found
		// message as when no row matches; success is returned only with a non-null result.
		try {
			obj = baseDao.queryObject("dynamic.product.loadProductItem", params);
		}catch(Exception e) {
			logger.error("--->>账户[{}]信息查询出现异常<<---",accountCode,e);
		}
		if(obj == null) {
			dto.setSuccess(false);
			dto.setMessage("该账号没有账户信息，请核对账号是否正确，核对无误后请重试");
			return dto;
		}
		dto.setSuccess(true);
		dto.setMessage("查询成功");
		dto.setData(obj);
		return dto;
	}
	
}
