package com.galsarix.stams.mapper;

import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Data access by MyBatis statement id, so callers name the mapped statement rather than a typed
 * mapper method.
 */
public interface IBaseDao {
    <T> T queryObject(String sqlId, Object param);

    <T> T queryObject(String sqlId);

    /**
     * 新增方法
     *
     * @param sqlId
     */
    Integer insertObject(String sqlId);

    /**
     * 新增方法,插入参数中数据
     *
     * @param sqlId
     * @param param
     */
    Integer insertObject(String sqlId, Object param);

    /**
     * 批量插入对象
     *
     * @param sqlId 必传
     * @param param 必传
     * @return int
     */
    <T> int batchInsert(String sqlId, List<T> param);

    /**
     * 删除方法
     *
     * @param sqlId
     */
    int deleteObject(String sqlId);

    /**
     * 删除方法,删除参数中的数据
     *
     * @param sqlId
     * @param param
     */
    int deleteObject(String sqlId, Object param);

    /**
     * 批量删除对象
     *
     * @param sqlId 必传
     * @param param 必传
     * @return int
     */
    <T> int batchDelete(String sqlId, List<T> param);

    /**
     * 更新方法
     *
     * @param sqlId
     */
    int updateObject(String sqlId);

    /**
     * 更新方法，更新参数中数据
     *
     * @param sqlId
     * @param param
     */
    int updateObject(String sqlId, Object param);

    /**
     * 批量更新对象
     *
     * @param sqlId 必传
     * @param param 必传
     * @return int
     */
    <T> int batchUpdate(String sqlId, List<T> param);

    /**
     * 查询
     *
     * @param sqlId
     * @return
     */
    int count(String sqlId);

    /**
     * 查询
     *
     * @param sqlId
     * @param param
     * @return
     */
    int count(String sqlId, Object param);

    /**
     * 返回主键ID
     *
     * @param sqlId
     * @param param
     */
    Long insertObjectReturnID(String sqlId, Object param);

    /**
     * 根据主键查询对象 （数据库主键,不能是业务主键 ）
     */
    Object get(String sqlId, Long primaryKey);

    /**
     * 查找所有对象
     */
    <T> List<T> getAll(String sqlId);

    /**
     * 根据传入参数查询
     */
    <T> List<T> queryByParam(String sqlId, Object param);

    /**
     * 分页查询
     */
    PageInfo<Object> queryPage(String sqlId, String pageNum, String pageSize);

    /**
     * 使用参数分页查询函数
     */
    PageInfo<Object> queryPageByParam(String sqlId, Object param, String pageNum, String pageSize);
}
