/*
 * Saves, updates, lists, deletes and loads reporting-user records through baseDao. Writes return a
 * ResultDto whose success depends on the affected row count. Saving first looks up a record with
 * the same organisation code, system id, code type and reporter through the statement loadPbcUser
 * uses. It inserts only when none is found.
 */
package com.galsarix.stams.service.report.impl;

import com.github.pagehelper.PageInfo;
import com.galsarix.stams.po.common.ResultDto;
import com.galsarix.stams.po.system.PbcUserDto;
import com.galsarix.stams.service.common.BaseService;
import com.galsarix.stams.service.report.IPbcUserService;
import com.galsarix.stams.util.Constant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("proxyPbcUserService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true, rollbackFor = { Exception.class })	// 支持当前事务，如果当前没有事务，就以非事务方式执行。
public class ProxyPbcUserService extends BaseService implements IPbcUserService {

	@Override
	public Object savePbcUser(Object object) {
		// The cast requires the caller to pass a PbcUserDto; any other type throws
		// ClassCastException.
		PbcUserDto pbcUserDto = (PbcUserDto)object;
		ResultDto result = new ResultDto();
		//判断用户是否存在,存在后不让重新添加 
		 Map<String,Object> paramMap=new HashMap<String, Object>();
		 paramMap.put("orgCode", pbcUserDto.getOrgCode());	//机构代码
		 paramMap.put("systemId", pbcUserDto.getSystemId());  //系统编码
		 paramMap.put("codeType", pbcUserDto.getCodeType());	//数据类型
		 paramMap.put("reporter", pbcUserDto.getReporter());	//报送单位
		 
		PbcUserDto pbcUser = baseDao.queryObject("system.pbcuser.loadPbcUser", paramMap);
		if(pbcUser != null){
			// A duplicate gets the DATA_EXIST code and returns before the insert; success is never
			// set true on this path.
			result.setCode(Constant.ResultCode.DATA_EXIST);
			result.setMessage("保存用户信息失败");
			return result;
		}
		int count = baseDao.insertObject("system.pbcuser.savePbcUser", pbcUserDto);
		// Only a positive row count counts as success; a count of 0 falls through to the failure
		// message.
		if(count > 0) {
			result.setSuccess(true);
			result.setMessage("保存用户信息成功");
			return result;
		}
		result.setMessage("保存用户信息失败");
		return result;
	}

	@Override
	public Object updatePbcUser(Object object) {
		PbcUserDto pbcUserDto = (PbcUserDto)object;
		ResultDto result = new ResultDto();
		// Unlike save, update runs no duplicate lookup first; a count of 0 from the update is
		// reported as failure.
		int count = baseDao.updateObject("system.pbcuser.updatePbcUser", pbcUserDto);
		if(count > 0) {
			result.setSuccess(true);
			result.setMessage("配置用户信息成功");
			return result;
		}
		result.setMessage("配置用户信息失败");
		return result;
	}

	@Override
	public PageInfo<Object> listPbcUserPage(Map<String, Object> paramMap,
			String page, String rows) {
		// The page and rows strings pass through unparsed, as in the other list methods.
		return baseDao.queryPageByParam("system.pbcuser.listPbcUserPage", paramMap, page, rows);
	}

	@Override
	public ResultDto deletePbcUser(List<String> idList) {
		ResultDto result = new ResultDto();
		// One positive count for the whole batch reports success, so if batchDelete returns 1 for
		// three ids, the result still says "删除成功".
		int count = baseDao.batchDelete("system.pbcuser.deletePbcUser", idList);
		if(count > 0){
			result.setSuccess(true);
			result.setMessage("删除成功");
			return result;
		}
		result.setMessage("删除失败");
		return result;
	}

	@Override
	public PbcUserDto loadPbcUser(Map<String, Object> paramMap) {
		// Uses the same statement as the duplicate check in savePbcUser, so changing its filter
		// also changes what counts as an existing user.
		return baseDao.queryObject("system.pbcuser.loadPbcUser", paramMap);
	}

}
