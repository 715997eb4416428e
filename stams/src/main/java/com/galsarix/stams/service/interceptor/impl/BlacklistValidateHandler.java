/*
 * Checks the request parameters against a blacklist lookup. On a miss, it hands the same map to
 * the next handler and returns that handler's result. A hit, or a miss with no next handler,
 * yields the ResultDto built here.
 */
package com.galsarix.stams.service.interceptor.impl;

import com.galsarix.stams.po.common.ResultDto;
import com.galsarix.stams.service.interceptor.IValidateHandler;
import com.galsarix.stams.util.Constant;
import com.galsarix.stams.util.DataPlatformUtil;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 黑名单过滤器
 */
public class BlacklistValidateHandler extends ValidateHandler implements IValidateHandler {

	private static Logger logger = Logger.getLogger(BlacklistValidateHandler.class);

	@Override
	public Object validate(Map<String, Object> paramMap) {
		ResultDto result = new ResultDto();
		result.setCode(Constant.ResultCode.SUCCESS);
		logger.info("BlacklistValidateHandler deal start!"); 		
		boolean validateResult = DataPlatformUtil.checkBlacklistByLocalClient(paramMap);	//从本地数据库中查询校验结果
		logger.info("BlacklistValidateHandler validate result is " + validateResult);
		// On a miss with a successor, the successor's result replaces this one, so the preset
		// success only counts when this handler ends the chain; the cast requires every successor
		// to return a ResultDto.
		if(!validateResult && getHandler() != null){
			return (ResultDto)getHandler().validate(paramMap);
		}
		if(validateResult){	//命中黑名单，校验不通过
			result.setCode(Constant.ResultCode.FAIL);
			result.setMessage("该企业属于行内黑名单！");
		}
		return result;
	}
}
