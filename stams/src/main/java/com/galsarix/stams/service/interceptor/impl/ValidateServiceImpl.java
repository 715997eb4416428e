/*
 * Runs three checks in a fixed order: blacklist, then serious breach of law, then the
 * basic-information comparison. It stops at the first failure and converts the final ResultDto to
 * a map with ReflectMap. The chain is rebuilt on every call, so no handler state is shared between
 * requests.
 */
package com.galsarix.stams.service.interceptor.impl;

import com.galsarix.stams.po.common.ResultDto;
import com.galsarix.stams.service.interceptor.IValidateService;
import com.galsarix.stams.util.Constant;
import com.galsarix.stams.util.ReflectMap;

import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true, rollbackFor = { Exception.class })	// 支持当前事务，如果当前没有事务，就以非事务方式执行。
public class ValidateServiceImpl implements IValidateService {

	@Override
	public Map<String, Object> validate(Map<String, Object> paramMap) {
		BlacklistValidateHandler blacklistValidateHandler = new BlacklistValidateHandler();
		SeriousBreachOfLawValidateHandler seriousBreachOfLawValidateHandler = new SeriousBreachOfLawValidateHandler();
		PbcValidateHandler pbcValidateHandler = new PbcValidateHandler();
		
		// The setHandler calls fix the order; the basic-information handler gets no successor and
		// so ends the chain.
		blacklistValidateHandler.setHandler(seriousBreachOfLawValidateHandler);
		seriousBreachOfLawValidateHandler.setHandler(pbcValidateHandler);
		
		ResultDto result = (ResultDto) blacklistValidateHandler.validate(paramMap);
		// Only a SUCCESS code gets the pass message; a failure keeps the failing handler's
		// message. Example: a blacklist hit returns FAIL with the blacklist message, and the later
		// two checks never run.
		if(Constant.ResultCode.SUCCESS.equals(result.getCode())){	//校验通过
			result.setMessage("企业通过开户合法性校验！");
		}
		return ReflectMap.beanToMap(result);
	}
	
}
