/*
 * Follows the same pass-or-delegate pattern as the other handlers, but its check result is a
 * constant false, so it always returns its successor's result when one is set and otherwise
 * returns the preset success ResultDto.
 */
package com.galsarix.stams.service.interceptor.impl;

import com.galsarix.stams.po.common.ResultDto;
import com.galsarix.stams.service.interceptor.IValidateHandler;
import com.galsarix.stams.util.Constant;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 人行基本信息校验过滤器
 */
public class PbcValidateHandler extends ValidateHandler implements IValidateHandler {

	private static Logger logger = Logger.getLogger(PbcValidateHandler.class);

	@Override
	public Object validate(Map<String, Object> paramMap) {
		ResultDto result = new ResultDto();
		result.setCode(Constant.ResultCode.SUCCESS);
		logger.info("PbcValidateHandler deal start!");		
		boolean validateResult = false;	//校验结果，当前固定为false
		logger.info("PbcValidateHandler validate result is " + validateResult);
		// When this handler ends the chain, as in ValidateServiceImpl, control falls through to
		// return the success code.
		if(!validateResult && getHandler() != null){
			return (ResultDto)getHandler().validate(paramMap);
		}
		if(validateResult){	//校验不通过
			result.setCode(Constant.ResultCode.FAIL);
			result.setMessage("工商、人行基本信息比对校验不通过");	
		}
		return result;
	}
}
