/*
 * Loads the log rows for an account and sorts them by their objName code into one map. Open,
 * cancel and apply rows each go under their own key. Change rows are gathered into a list. Each
 * kept row gets a display name added in place.
 */
package com.galsarix.stams.service.monitor.impl;

import com.galsarix.stams.service.common.BaseService;
import com.galsarix.stams.service.monitor.IAccountLogService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("proxyAccountLogService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true, rollbackFor = { Exception.class })	// 支持当前事务，如果当前没有事务，就以非事务方式执行。
public class ProxyAccountLogService extends BaseService implements IAccountLogService {

	private static Logger logger = LoggerFactory.getLogger(ProxyAccountLogService.class);
	
	public ProxyAccountLogService(){
		
	}
	
	@Override
	public Map<String, Object> loadAccountLog(Map<String, Object> paramMap) {
		List<Map<String, Object>> logList = baseDao.queryByParam("acct.log.loadAccountLog", paramMap);	
		Map<String, Object> resultMap = new HashMap<String, Object>();
		List<Object> changeList = new ArrayList<Object>();
		for (Map<String, Object> logMap : logList) {
			// Concatenating with an empty string turns a missing objName into the text "null", so
			// the comparisons below just fail instead of throwing.
			String objName = ""+logMap.get("objName");
			if("O".equals(objName)){		//O 开户
				logMap.put("name", "新开账户");
				// If several rows share this code, each put replaces the last, so only the final
				// one in query order is kept; the same holds for D and A.
				resultMap.put("openLogObj", logMap);
			}else if("C".equals(objName)){		//C 变更
				logMap.put("name", "账户变更");
				changeList.add(logMap);
			}else if("D".equals(objName)){	// D 销户
				logMap.put("name", "销户");
				resultMap.put("cancelLogObj", logMap);
			}else if("A".equals(objName)){	// A 预约
				logMap.put("name", "预约开户");
				resultMap.put("applyLogObj", logMap);
			}
		}
		// The change list is always put, so a caller gets an empty list rather than a missing key
		// when there are no C rows; rows with any other code are dropped.
		resultMap.put("changeLogObj", changeList);
		return resultMap;
	}

	
}
