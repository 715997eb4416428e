/*
 * Looks up serious breach of law records for the parameters, where null means none. On none, the
 * map goes to the next handler, whose result is returned. Any returned record fails the check with
 * a message, and none with no successor gives success.
 */
package com.galsarix.stams.service.interceptor.impl;

import com.galsarix.stams.po.common.ResultDto;
import com.galsarix.stams.service.interceptor.IValidateHandler;
import com.galsarix.stams.util.Constant;
import com.galsarix.stams.util.DataPlatformUtil;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 失信黑名单过滤器
 */
public class SeriousBreachOfLawValidateHandler extends ValidateHandler implements IValidateHandler {
	
	private static Logger logger = Logger.getLogger(SeriousBreachOfLawValidateHandler.class);

	@Override
	public Object validate(Map<String, Object> paramMap) {
		ResultDto result = new ResultDto();
		result.setCode(Constant.ResultCode.SUCCESS);
		logger.info("SeriousBreachOfLawValidateHandler start deal!"); 
		Map<String, Object> validateResult = DataPlatformUtil.checkSeriousBreachOfLawByLocalClient(paramMap);	//失信记录，为空表示无记录
		logger.info("SeriousBreachOfLawValidateHandler validate result is " + validateResult);
		if(validateResult == null && getHandler() != null){
			return (ResultDto)getHandler().validate(paramMap);
		}
		// Only null is treated as "no record", so a non-null but empty map still fails the check.
		if(validateResult != null){	//存在失信记录，校验不通过
			result.setCode(Constant.ResultCode.FAIL);
			result.setMessage("该企业存在失信记录");
		}
		return result;
	}
}
