package com.galsarix.stams.service.yearcheck;

import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * FileName:ICheckItemService.java
 */
public interface ICheckItemService {

    /**
     * 年检指标结果
     * @param paramMap
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<Object> listCheckedCheckItemPage(Map<String,Object> paramMap, String pageNum, String pageSize);

    /**
     * 未检指标结果
     * @param paramMap
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<Object> listUnCheckedCheckItemPage(Map<String,Object> paramMap, String pageNum, String pageSize);

    /**
     * 保存指标信息
     * @param checkItem
     * @return
     */
    Object saveCheckItem(Object checkItem);


    /**
     * 删除指标
     * @param  ids
     * @return
     */
    Object deleteCheckItem(List<String> ids);

}
