/*
 * Runs named MyBatis statements through an injected SqlSessionTemplate for the generic data-access
 * interface. Most methods pass the statement id through sqlSelector, which returns it unchanged,
 * then make one matching session call: selectOne, selectList, insert, update or delete. Failures
 * go to handleException, which logs them and returns a RuntimeException with a fixed Chinese
 * message that the caller then throws. The two paging methods set PageHelper's page on the current
 * thread just before their query, so that query is limited and PageInfo reports its totals.
 */
package com.galsarix.stams.mapper.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.galsarix.stams.mapper.IBaseDao;
import com.galsarix.stams.util.Constant;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.mybatis.spring.SqlSessionTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.BadSqlGrammarException;
import org.springframework.stereotype.Repository;

@Repository
public class IBaseDaoImpl implements IBaseDao {

    private Logger logger = LoggerFactory.getLogger(IBaseDaoImpl.class);

    private SqlSessionTemplate sqlSession;

    /**
     * Spring calls this setter at startup; none of the query or write methods can work until the
     * template is set.
     */
    @Autowired
    public void setSqlSession(SqlSessionTemplate sqlSession) {
        this.sqlSession = sqlSession;
        logger.info("Mybatis数据库连接对象注入GeneralDAO完成");
    }

    /**
     * 查询方法
     *
     * @param sqlId 必传
     * @param param 必传
     * @return T
     */
    @Override
    public <T> T queryObject(String sqlId, Object param) {
        try {
            // selectOne gives null when no row matches and throws when several rows match; that
            // failure becomes the generic data error.
            return sqlSession.selectOne(sqlId, param);
        } catch (Exception e) {
            throw handleException(e);
        }
    }

    /**
     * 查询方法
     *
     * @param sqlId 必传
     * @return T
     */
    @Override
    public <T> T queryObject(String sqlId) {
        try {
            sqlId = sqlSelector(sqlId);
            return sqlSession.selectOne(sqlId);
        } catch (Exception e) {
            throw handleException(e);
        }
    }

    /**
     * 新增方法
     *
     * @param sqlId 必传
     * @return Integer
     */
    @Override
    public Integer insertObject(String sqlId) {
        // Only BadSqlGrammarException is translated here; any other exception from the session
        // reaches the caller unchanged.
        try {
            sqlId = sqlSelector(sqlId);
            return sqlSession.insert(sqlId);
        } catch (BadSqlGrammarException e) {
            throw handleException(e);
        }
    }

    /**
     * 新增对象
     *
     * @param sqlId 必传
     * @param param 必传
     * @return Integer
     */
    @Override
    public Integer insertObject(String sqlId, Object param) {
        try {
            sqlId = sqlSelector(sqlId);
            return sqlSession.insert(sqlId, param);
        } catch (Exception e) {
            throw handleException(e);
        }
    }

    /**
     * 新增后返回主键ID
     *
     * @param sqlId 必传
     * @param param 必传
     * @return Long
     */
    @Override
    public Long insertObjectReturnID(String sqlId, Object param) {
        try {
            sqlId = sqlSelector(sqlId);
            // The statement's generated key (useGeneratedKeys and keyProperty) is written back into
            // param, and read from there.
            sqlSession.insert(sqlId, param);
            // Only the first key property declared on the mapped statement is read, so a statement
            // with several keys returns the first one's value.
            String keyProperty = sqlSession.getConfiguration().getMappedStatement(sqlId).getKeyProperties()[0];
            // MetaObject reads that property from param, whether it is a bean or a Map, and the
            // value goes through its text form into a Long. A generated Integer 42 becomes "42"
            // and then 42L. A key left null becomes "null", fails parsing and surfaces as the
            // generic data error.
            return Long.valueOf(String.valueOf(sqlSession.getConfiguration().newMetaObject(param).getValue(keyProperty)));
        } catch (Exception e) {
            throw handleException(e);
        }
    }

    /**
     * 删除对象
     *
     * @param sqlId 必传
     * @return int
     */
    @Override
    public int deleteObject(String sqlId) {
        // As in insertObject(String), only BadSqlGrammarException is translated; other exceptions
        // pass through as thrown.
        try {
            sqlId = sqlSelector(sqlId);
            return sqlSession.delete(sqlId);
        } catch (BadSqlGrammarException e) {
            throw handleException(e);
        }
    }

    /**
     * 删除对象
     *
     * @param sqlId 必传
     * @param param 必传
     * @return int
     */
    @Override
    public int deleteObject(String sqlId, Object param) {
        try {
            sqlId = sqlSelector(sqlId);
            return sqlSession.delete(sqlId, param);
        } catch (Exception e) {
            throw handleException(e);
        }
    }

    /**
     * 更新对象
     *
     * @param sqlId 必传
     * @return int
     */
    @Override
    public int updateObject(String sqlId) {
        // Same narrow catch as deleteObject(String).
        try {
            sqlId = sqlSelector(sqlId);
            return sqlSession.update(sqlId);
        } catch (BadSqlGrammarException e) {
            throw handleException(e);
        }
    }

    /**
     * 更新对象
     *
     * @param sqlId 必传
     * @param param 必传
     * @return int
     */
    @Override
    public int updateObject(String sqlId, Object param) {
        try {
            sqlId = sqlSelector(sqlId);
            return sqlSession.update(sqlId, param);
        } catch (Exception e) {
            throw handleException(e);
        }
    }

    /**
     * Turns any failure into a RuntimeException that carries only a fixed message, not e as its
     * cause. Exceptions are recognised by the text of their class name. A duplicate-key error
     * yields the duplicate-data message and is returned without logging. Everything else is
     * printed and logged, with the SQL error code and message added for bad SQL grammar, and
     * yields the generic retry message.
     */
    private RuntimeException handleException(Exception e) {
        if (e.getClass().toString().contains("DuplicateKeyException")) {
            String cause = e.getCause().toString();
            int index = cause.lastIndexOf("for key '");
            cause.substring(index + 9, (cause.length() - 1));
            return new RuntimeException("数据重复，保存失败...");
        }
        if (e.getClass().toString().contains("BadSqlGrammarException")) {
            logger.error(((BadSqlGrammarException) e).getSQLException().getErrorCode() + "");
            logger.error(((BadSqlGrammarException) e).getSQLException().getMessage());
        }
        e.printStackTrace();
        logger.error(e.getMessage());
        return new RuntimeException("数据异常，请刷新后重试...");
    }

    /**
     * Returns the id unchanged, so statements are looked up by exactly the id the caller passes.
     */
    private String sqlSelector(String sqlId) {
        return sqlId;
    }

    /**
     * 批量插入对象
     *
     * @param sqlId 必传
     * @param param 必传
     * @return int
     */
    @Override
    public <T> int batchInsert(String sqlId, List<T> param) {
        // The whole list is bound as one parameter to a single insert statement, so the mapped SQL
        // must iterate over it; the result is the count that one statement reports.
        try {
            sqlId = sqlSelector(sqlId);
            return sqlSession.insert(sqlId, param);
        } catch (Exception e) {
            throw handleException(e);
        }
    }

    /**
     * 批量删除对象
     *
     * @param sqlId 必传
     * @param param 必传
     * @return int
     */
    @Override
    public <T> int batchDelete(String sqlId, List<T> param) {
        // As in batchInsert, one delete statement receives the whole list.
        try {
            sqlId = sqlSelector(sqlId);
            return sqlSession.delete(sqlId, param);
        } catch (Exception e) {
            throw handleException(e);
        }
    }

    /**
     * 批量更新对象
     *
     * @param sqlId 必传
     * @param param 必传
     * @return int
     */
    @Override
    public <T> int batchUpdate(String sqlId, List<T> param) {
        // Unlike batchInsert and batchDelete, this runs the statement once per element and sums
        // the affected rows. Updates hitting 1, 0 and 2 rows give 3; an empty list returns 0
        // without any call.
        int rows = 0;
        try {
            sqlId = sqlSelector(sqlId);
            // One update per element; if one throws, the remaining elements are skipped and the
            // failure is raised.
            for (T t : param) {
                rows += sqlSession.update(sqlId, t);
            }
        } catch (Exception e) {
            throw handleException(e);
        }
        return rows;
    }

    @Override
    public int count(String sqlId) {
        try {
            sqlId = sqlSelector(sqlId);
            // The statement must yield an Integer. A Long result fails the cast and a null result
            // fails unboxing, and both end as the generic data error.
            return (Integer) sqlSession.selectOne(sqlId);
        } catch (Exception e) {
            throw handleException(e);
        }
    }

    @Override
    public int count(String sqlId, Object param) {
        try {
            sqlId = sqlSelector(sqlId);
            return (Integer) sqlSession.selectOne(sqlId, param);
        } catch (Exception e) {
            throw handleException(e);
        }
    }

    @Override
    public Object get(String sqlId, Long primaryKey) {
        try {
            sqlId = sqlSelector(sqlId);
            return sqlSession.selectOne(sqlId, primaryKey);
        } catch (Exception e) {
            throw handleException(e);
        }
    }

    @Override
    public <T> List<T> getAll(String sqlId) {
        try {
            sqlId = sqlSelector(sqlId);
            return sqlSession.selectList(sqlId);
        } catch (Exception e) {
            throw handleException(e);
        }
    }

    @Override
    public <T> List<T> queryByParam(String sqlId, Object param) {
        try {
            sqlId = sqlSelector(sqlId);
            return sqlSession.selectList(sqlId, param);
        } catch (Exception e) {
            throw handleException(e);
        }
    }

    @Override
    public PageInfo queryPage(String sqlId, String pageNum, String pageSize) {
        try {
            // Page number and size fall back to the Constant.Page defaults unless the text is
            // non-blank and passes isInteger. "3" gives 3, while "", "abc" or "2.5" keep the
            // default.
            int intPageNum = Constant.Page.DEFAULT_PAGE_NUM;
            int intPageSize = Constant.Page.DEFAULT_PAGE_SIZE;
            if((StringUtils.isNotBlank(pageNum)) && (isInteger(pageNum))) intPageNum = Integer.parseInt(pageNum);
            if((StringUtils.isNotBlank(pageSize)) && (isInteger(pageSize))) intPageSize = Integer.parseInt(pageSize);
            // PageHelper keeps this page on the current thread and applies it to the next query
            // run there, so nothing may query between this call and selectList. PageInfo then
            // reads the total and page counts from the returned list.
            PageHelper.startPage(intPageNum,intPageSize);
            sqlId = sqlSelector(sqlId);
            List<Object> result = sqlSession.selectList(sqlId,null);
            return new PageInfo(result);
        } catch (Exception e) {
            throw handleException(e);
        }
    }

    @Override
    public PageInfo queryPageByParam(String sqlId, Object params, String pageNum, String pageSize) {
        try {
            int intPageNum = Constant.Page.DEFAULT_PAGE_NUM;
            int intPageSize = Constant.Page.DEFAULT_PAGE_SIZE;
            if((StringUtils.isNotBlank(pageNum)) && (isInteger(pageNum))) intPageNum = Integer.parseInt(pageNum);
            if((StringUtils.isNotBlank(pageSize)) && (isInteger(pageSize))) intPageSize = Integer.parseInt(pageSize);
            // Same paging steps as queryPage, with params handed to the statement.
            PageHelper.startPage(intPageNum,intPageSize);
            sqlId = sqlSelector(sqlId);
            List<Object> result = sqlSession.selectList(sqlId,params);
            return new PageInfo(result);
        } catch (Exception e) {
            throw handleException(e);
        }
    }

    /**
     * Matches an optional + or - followed by digits only, so "12", "-3" and "+7" pass and "1.5" or
     * "a1" fail. It checks form, not range, so a digit string too large for an int still makes the
     * callers' Integer.parseInt throw.
     */
    public static boolean isInteger(final String str) {
        final Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }
}
