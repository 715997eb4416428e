/*
 * Manages annual-check items: paged lists of checked and unchecked items, a single insert and a
 * batch delete. The insert and the delete turn the affected-row count into a ResultDto. The
 * class-level transaction settings are SUPPORTS and read-only.
 */
package com.galsarix.stams.service.yearcheck.impl;

import com.github.pagehelper.PageInfo;
import com.galsarix.stams.po.common.ResultDto;
import com.galsarix.stams.po.yearcheck.YearCheckItemDto;
import com.galsarix.stams.service.common.BaseService;
import com.galsarix.stams.service.yearcheck.ICheckItemService;
import com.galsarix.stams.util.Constant;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 年检明细Service实现类
 */
@Service("proxyCheckItemService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true, rollbackFor = Exception.class)
public class ProxyCheckItemService extends BaseService implements ICheckItemService {

	public PageInfo<Object> listCheckedCheckItemPage(Map<String, Object> paramMap, String pageNum, String pageSize) {
		return baseDao.queryPageByParam("checkItem.listCheckedCheckItemPage", paramMap, pageNum,
				pageSize);
	}

	public PageInfo<Object> listUnCheckedCheckItemPage(Map<String, Object> paramMap, String pageNum, String pageSize) {
		return baseDao.queryPageByParam("checkItem.listUnCheckedCheckItemPage", paramMap, pageNum,
				pageSize);
	}

	/**
	 * @see ICheckItemService#saveCheckItem(Object)
	 */
	@Override
	public ResultDto saveCheckItem(Object object) {
		ResultDto result = new ResultDto();
		// The argument must be a YearCheckItemDto, or this cast throws ClassCastException before
		// anything is written.
		YearCheckItemDto yearCheck = (YearCheckItemDto) object;
		int num = baseDao.insertObject("checkItem.saveCheckItem", yearCheck);
		// A positive insert count means success. Zero returns code 2003 with a failure message,
		// and the success flag is not set on that path.
		if (num > 0) {
			result.setSuccess(true);
			result.setMessage("保存成功");
			return result;
		} else {
			result.setCode("2003");
			result.setMessage("保存失败");
			return result;
		}
	}

	/**
	 * @see ICheckItemService#deleteCheckItem(List)
	 */
	@Override
	public ResultDto deleteCheckItem(List<String> ids) {
		ResultDto result = new ResultDto();
		int num = baseDao.batchDelete("checkItem.delBatchItem", ids);
		// Success needs only one row removed, so deleting three ids of which one still exists
		// reports success.
		if (num > 0) {
			result.setSuccess(true);
			result.setMessage("删除成功");
			return result;
		} else {
			// Unlike the save path, the failure code comes from Constant and the success flag is
			// set to false explicitly.
			result.setCode(Constant.ResultCode.FAIL);
			result.setSuccess(false);
			result.setMessage("删除失败");
			return result;
		}
	}

}
