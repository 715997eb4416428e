/*
 * Backs a configurable account-opening form. It builds form layouts from module and attribute rows
 * and caches them in Redis as JSON, keyed by objName. It saves a product with its attribute values
 * and related client rows, and later reloads, edits, changes, closes or deletes that product.
 * Attribute values are versioned: an edit marks the stored row through updateAttrValueVersionById
 * and inserts a new row at the next version. updateFormData and changeProductBusiness pack each
 * attribute's stored row into a "||"-joined string keyed by attribute code, then compare every
 * submitted field against it. Methods that write declare read-write transactions over the class's
 * read-only SUPPORTS default, and several of them mark the transaction rollback-only and return an
 * error result instead of throwing.
 */
package com.galsarix.stams.service.acct.impl;

import com.alibaba.druid.util.StringUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.github.pagehelper.PageInfo;
import com.github.pagehelper.StringUtil;
import com.galsarix.stams.enums.IdTypeValueEnum;
import com.galsarix.stams.enums.PeopleTypeValueEnum;
import com.galsarix.stams.jedis.RedisClientTemplate;
import com.galsarix.stams.po.acct.OpenAccountParamsVo;
import com.galsarix.stams.po.common.ResultDto;
import com.galsarix.stams.po.dynamic.ModuleDto;
import com.galsarix.stams.po.dynamic.ProductDto;
import com.galsarix.stams.service.acct.IOpenAcctService;
import com.galsarix.stams.service.common.BaseService;
import com.galsarix.stams.util.Constant;
import com.galsarix.stams.util.DateUtil;
import com.galsarix.stams.util.HttpClientResult;
import com.galsarix.stams.util.HttpClientUtils;
import com.galsarix.stams.util.ProperUtil;
import com.galsarix.stams.util.ReflectMap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * <p>
 * 开户接口实现类
 * </p>
 */
@Service("proxyOpenAcctService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true, rollbackFor = Exception.class)
public class ProxyOpenAcctService extends BaseService implements IOpenAcctService {

    private final static Logger logger = LoggerFactory.getLogger(ProxyOpenAcctService.class);
    
    /**
     * Only loadPageElement uses this client. Read and write failures there are logged and
     * swallowed, so a Redis outage falls back to building the form from the database on each call.
     */
    @Autowired
    private RedisClientTemplate redisClientTemplate;
    /**
     * Key prefix for cached form JSON. The full key is this prefix followed by objName, so objName
     * "abc" gives "formDataabc", and a missing objName gives "formDatanull" through string
     * concatenation.
     */
    private final static String FORM_DATA = "formData";

    /**
     * 分页查询产品
     */
    @Override
    public PageInfo<Object> listProductPage(Map<String, String> paramMap, String pageNum, String pageSize) {
        // The page number and size stay as strings and are handed unparsed to the paging DAO call.
        return baseDao.queryPageByParam("dynamic.product.listProductPage", paramMap, pageNum, pageSize);
    }

    /**
     * 加载初始化配置的表单数据
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object loadPageElement(Map<String, Object> map) {
        // Cache-first lookup. A non-empty cached JSON array is returned as-is; otherwise the
        // module/attribute tree is built from the database, cached, and returned with the same
        // shape.
        ResultDto result = new ResultDto();
        logger.info("--------------->>>准备获取页面初始化数据，参数[{}]<<<------------", map);
        String formData = "";
        try {
            // On any Redis exception formData stays "", so the method takes the database branch
            // below instead of failing.
            formData = redisClientTemplate.get(FORM_DATA + map.get("objName"));
        } catch (Exception e) {
            logger.error("--->>Redis异常<<----", e);
        }
        // The cache key carries objName, because each module's pageType is the objName it was
        // built for.
        if (!StringUtils.isEmpty(formData)) {
            List<Map<String, Object>> moduleList = new ArrayList<>();
            // fastjson parses each array element as a JSONObject, which implements Map, so the
            // cast in the loop holds for the object elements this method writes.
            List<Object> list = JSONArray.parseArray(formData, Object.class);
            for (Object obj : list) {
                Map<String, Object> item = (Map<String, Object>) obj;
                moduleList.add(item);
            }
            result.setCode(Constant.ResultCode.SUCCESS);
            result.setSuccess(true);
            result.setMessage("查询初始化动态表单数据成功");
            // Data is the list of module maps, each with its "attr" list and "pageType", in the
            // same form the database branch stores in the cache.
            result.setData(moduleList);
            return result;
        } else {
            try {
                List<Map<String, Object>> retList = new ArrayList<>();
                // 1.获取模块数据
                List<ModuleDto> moduleList = baseDao.queryByParam("dynamic.form.module.queryModuleAll", map);
                // 2.获取属性
                List<Map<String, Object>> attrs = baseDao.queryByParam("dynamic.form.queryAttrAll", map);
                // Every attribute is scanned once per module. An attribute joins a module when
                // both ids print the same, so an Integer 5 and a Long 5 match. An attribute with a
                // null moduleId joins no module.
                for (ModuleDto module : moduleList) {
                    List<Map<String, Object>> attrList = new ArrayList<>();
                    for (Map<String, Object> mapAttr : attrs) {
                        // This default runs on every module pass, before the module match, so
                        // attribute maps that match no module are still changed in place.
                        if (mapAttr.get("defaultValue") == null) {
                            mapAttr.put("defaultValue", "");
                        }
                        if (mapAttr != null && mapAttr.get("moduleId") != null
                                && String.valueOf(mapAttr.get("moduleId")).equals(String.valueOf(module.getModuleId()))) {
                            // String concatenation turns a null into "null". A missing type
                            // therefore never contains "select", and a missing codeType is sent to
                            // the query as "null".
                            String editType = "" + mapAttr.get("type");// 编辑类型
                            String codeType = "" + mapAttr.get("codeType");// 静态数据类型
                            // Any type containing "select" gets its option list. This costs one
                            // static-data query per matching attribute, so a form with ten select
                            // fields runs ten extra queries.
                            if (editType.indexOf("select") > -1) {
                                // 3.获取静态数据
                                List<Map<String, Object>> detail = baseDao.queryByParam("dynamic.form.queryStaticDate", codeType);
                                mapAttr.put("detail", detail);
                            }
                            attrList.add(mapAttr);
                        }
                    }
                    // The module bean is flattened to a map so that the attribute list and
                    // pageType can sit beside its bean fields in the JSON.
                    Map<String, Object> moduleMap = ReflectMap.beanToMap(module);
                    moduleMap.put("attr", attrList);
                    moduleMap.put("pageType", map.get("objName"));
                    retList.add(moduleMap);
                }

                // DisableCircularReferenceDetect makes fastjson write an object that appears more
                // than once in full, instead of as a "$ref" placeholder that the cache-hit branch
                // would return unresolved.
                String jsonStr = JSON.toJSONString(retList, SerializerFeature.DisableCircularReferenceDetect);
                try {
                    // Nothing in this class removes or refreshes this key. Once it is written,
                    // later calls for the same objName return the cached form without reading
                    // module or attribute rows.
                    redisClientTemplate.set(FORM_DATA + map.get("objName"), jsonStr);
                } catch (Exception e) {
                    logger.error("--->>Redis异常<<----", e);
                }
                result.setCode(Constant.ResultCode.SUCCESS);
                result.setSuccess(true);
                result.setMessage("查询初始化动态表单数据成功");
                result.setData(retList);
                logger.info("--->>查询初始化动态表单数据成功<<----");
            } catch (Exception e) {
                // Any failure while building from the database becomes a QUERY_DATA_ERR result
                // with null data. The method never throws to its caller.
                result.setCode(Constant.ResultCode.QUERY_DATA_ERR);
                result.setSuccess(false);
                result.setMessage("查询初始化动态表单数据失败");
                result.setData(null);
                logger.error("--->>查询初始化动态表单数据失败<<----", e);
            }
        }
        return result;
    }

    /**
     * 保存配置的表单信息
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public String saveFormData(Map<String, Object> params) {
        // Writes in order: product row, attribute values, client rows, change log. Returns the
        // ResultDto as a JSON string, and on success its data is the new productItemId.
        ResultDto retDto = new ResultDto();
        // accountInfo is the flat map of form fields, keyed by attribute code plus fields such as
        // userId and orgCode. clientInfo is the list of related-person rows.
        OpenAccountParamsVo paramsVo = (OpenAccountParamsVo) ReflectMap.mapToObject(params,
                OpenAccountParamsVo.class);
        Map<String, Object> map = paramsVo.getAccountInfo();
        List<Map<String, Object>> clientInfo = paramsVo.getClientInfo();
        Map<String, Object> paramMap = new HashMap<>(16);
        String seqStr = "";
        try {
            // The sequence is read before any insert, so a failure here has nothing to undo and
            // just returns an error result.
            seqStr = (String) baseDao.queryObject("dynamic.product.getSQE");
        } catch (Exception e1) {
            retDto.setCode(Constant.ResultCode.QUERY_DATA_ERR);
            retDto.setSuccess(false);
            retDto.setMessage("查询产品序列号异常");
            retDto.setData(null);
            logger.error("---->>获取当前产品序列号失败<<----", e1);
            return JSON.toJSONString(retDto);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // The id is the eight-digit date followed by the sequence text, with all whitespace
        // removed so that Long.valueOf can parse a padded sequence. More than eleven sequence
        // digits make the total exceed nineteen digits, and Long.valueOf then throws inside the
        // try below.
        String productItemId = (sdf.format(new Date()) + seqStr).replaceAll("\\s*", "");
        // 保存产品信息：业务名称，业务类型，objName，创建人，机构编码，地区编码，创建时间

        ProductDto productDto = new ProductDto();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate = format.format(new Date());
        try {
            productDto.setProductItemId(Long.valueOf(productItemId));
            // Each text field falls back to "" and is trimmed. A value that is not a String fails
            // the cast with ClassCastException, which the catch reports as a save error.
            productDto.setProductName((map.get("companyName") != null ? (String) map.get("companyName") : "").trim());

            productDto.setProductType((map.get("accountType") != null ? (String) map.get("accountType") : "").trim());

            productDto.setObjName((map.get("objName") != null ? (String) map.get("objName") : "").trim());

            // userId must arrive as a Long. Any other numeric type fails the cast and is reported
            // as a product save error.
            productDto.setCreater((map.get("userId") != null ? Long.toString((Long) map.get("userId")) : "").trim());// 长整型变字符串
            productDto.setOrgCode((map.get("orgCode") != null ? (String) map.get("orgCode") : "").trim());

            productDto.setAreaCode((map.get("areaCode") != null ? (String) map.get("areaCode") : "").trim());

            productDto.setCreateDate(currentDate);// 获取当前时间

            // This is the first write of the method, so a failure here has no earlier insert to
            // undo.
            baseDao.insertObject("dynamic.product.saveProductInfo", productDto);
            logger.info("---->>在插入BCE_PRODUCT_ITEM表成功<<----");
        } catch (Exception e) {
            retDto.setCode(Constant.ResultCode.SAVE_DATA_ERR);
            retDto.setSuccess(false);
            retDto.setMessage("插入BCE_PRODUCT_ITEM表过程中出现异常");
            retDto.setData(null);
            logger.error("---->>在插入BCE_PRODUCT_ITEM表过程中出现异常，插入失败<<----", e);
            return JSON.toJSONString(retDto);
        }

        // 保存属性、属性值
        Iterator<Entry<String, Object>> entries = map.entrySet().iterator();
        try {
            while (entries.hasNext()) {
                Entry<String, Object> entry = entries.next();
                String key = entry.getKey();
                Long attrId = baseDao.queryObject("dynamic.form.value.queryAttrIdByKey", key);
                if (attrId != null) {
                    // The cast requires String values. A number or list here throws, and the catch
                    // rolls back the product insert.
                    String value = (String) entry.getValue();
                    paramMap.put("attrId", attrId);
                    // A null or the literal text "null" is stored as a single space; other values
                    // are trimmed, so "  abc " becomes "abc".
                    if (!"null".equals(value) && value != null) {
                        paramMap.put("attrValue", value.trim());
                    } else {
                        paramMap.put("attrValue", " ");
                    }
                    // paramMap is reused across iterations, but every key it holds is overwritten
                    // on each pass, so no value from an earlier attribute reaches a later insert.
                    paramMap.put("productItemId", productDto.getProductItemId());
                    paramMap.put("attrVersion", "1");
                    paramMap.put("modifier", map.get("userId"));
                    paramMap.put("modifyDate", currentDate);
                    paramMap.put("state", "U");
                    baseDao.insertObject("dynamic.form.value.saveAttrValue", paramMap);
                }
            }
            // Set before the client and log steps. It survives on success because no later success
            // step replaces the data.
            retDto.setData(productItemId);
            logger.info("---->>在插入BCE_ATTR_VALUE表成功,数据保存完成<<----");
        } catch (Exception e) {
            retDto.setCode(Constant.ResultCode.SAVE_DATA_ERR);
            retDto.setSuccess(false);
            retDto.setMessage("插入BCE_ATTR_VALUE表过程中出现异常");
            retDto.setData(null);
            logger.error("---->>在插入BCE_ATTR_VALUE表过程中出现异常，插入失败<<----", e);
            // The method returns normally here, so without marking rollback-only the transaction
            // would commit the product row and the values inserted so far.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return JSON.toJSONString(retDto);
        }

        // 保存关联人信息
        try {
            System.out.println(clientInfo);
            // A null date means this path leaves createDate on the client rows untouched.
            saveAttrAttachInfo(clientInfo, productItemId, null);
            logger.info("---->>在插入BCE_ATTR_ATTACH表成功,数据保存完成<<----");
        } catch (Exception e) {
            retDto.setCode(Constant.ResultCode.SAVE_DATA_ERR);
            retDto.setSuccess(false);
            retDto.setMessage("插入BCE_ATTR_ATTACH表过程中出现异常");
            retDto.setData(null);
            logger.error("---->>在插入BCE_ATTR_ATTACH表过程中出现异常，插入失败<<----", e);
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return JSON.toJSONString(retDto);
        }

        // 把操作添加到变更记录表中
        Map<String, Object> logMap = new HashMap<>();
        logMap.put("productItemId", productItemId);
        // Change-log rows written by saveChangeLogInfo use "C" in this field, while this save uses
        // "O".
        logMap.put("objName", "O");// 开户
        logMap.put("createTime", currentDate);// 操作时间
        logMap.put("manBrch", map.get("orgCode"));// 机构编码
        logMap.put("manUser", map.get("userId"));// 操作人
        baseDao.insertObject("acct.log.saveChangeLogInfo", logMap);// 插入到log表中
        retDto.setCode(Constant.ResultCode.SUCCESS);
        retDto.setSuccess(true);
        retDto.setMessage("保存信息成功");
        return JSON.toJSONString(retDto);
    }

    /**
     * 根据操作类型,查询账户详情
     */
    @SuppressWarnings({
            "unchecked", "rawtypes"})
    @Override
    public List<Map<String, Object>> loadTotalProduct(Map<String, Object> paramMap) {
        // retDto is never returned. It only supplies the message for the wrapping RuntimeException
        // in the catch.
        ResultDto retDto = new ResultDto();
        Long productItemId = null;
        if (paramMap.containsKey("productItemId") && paramMap.get("productItemId") != null) {
            // String.valueOf accepts both numeric and text ids. A non-numeric value throws
            // NumberFormatException before the try is entered.
            productItemId = Long.valueOf(String.valueOf(paramMap.get("productItemId")));
        }
        List<Map<String, Object>> retList = new ArrayList<>();
        try {

            List<ModuleDto> moduleList = baseDao.queryByParam("dynamic.form.module.queryModuleAll", paramMap);

            List<Map<String, Object>> attrs = baseDao.queryByParam("dynamic.form.queryAttrAndValueByProduct", paramMap);

            // If no product row matches, proMap is null. The first module then fails when proMap
            // is read, and the catch rethrows that as a RuntimeException.
            Map<String, String> proMap = baseDao.queryObject("dynamic.product.queryProductSpeInfoByProdId",
                    paramMap);

            // Each module becomes a map holding its matched attributes with stored values. The
            // values come from queryAttrAndValueByProduct for the same paramMap.
            for (ModuleDto module : moduleList) {
                Map<String, Object> moduleMap = ReflectMap.beanToMap(module);
                List<Map<String, Object>> attrList = new ArrayList<>();
                for (Map<String, Object> mapAttr : attrs) {
                    if (mapAttr != null && mapAttr.get("moduleId") != null
                            && String.valueOf(mapAttr.get("moduleId")).equals(String.valueOf(module.getModuleId()))) {
                        // Unlike loadPageElement, the empty-string default is applied only to
                        // attributes that matched this module.
                        if (mapAttr.get("value") == null) {
                            mapAttr.put("value", "");// 如果值为空，则为空串
                        }
                        String editType = "" + mapAttr.get("type");// 编辑类型
                        String codeType = "" + mapAttr.get("codeType");// 静态数据类型
                        if (editType.indexOf("select") > -1) {
                            List<Map<String, Object>> detail = baseDao.queryByParam("dynamic.form.queryStaticDate", codeType);
                            // Select attributes carry both the option list for display ("detail")
                            // and the list of configured option values ("values").
                            List<String> values = baseDao.queryByParam("dynamic.form.queryStaticValues", codeType);
                            mapAttr.put("values", values);// 配置的属性值
                            mapAttr.put("detail", detail);// 前台显示的内容
                        }
                        attrList.add(mapAttr);
                    }
                }
                moduleMap.put("attr", attrList);

                // Only modules with showType "4" receive the hidden block of product flags taken
                // from proMap.
                if ("4".equals(module.getShowType())) {
                    Map<String, Object> hiddenMap = new HashMap<>();
                    hiddenMap.put("reportedFlag", proMap.get("isToReport"));
                    hiddenMap.put("objName", proMap.get("objName"));
                    hiddenMap.put("productItemId", productItemId);
                    hiddenMap.put("accountType", proMap.get("productType"));
                    moduleMap.put("hidden", hiddenMap);
                }
                // 客户信息
                if ("module_div_id_o".equals(module.getModuleDivId())) {
                    // The client rows are fetched without paging, so "total" is the count of every
                    // row returned, not a page size.
                    List<Object> clientInfos = baseDao.queryByParam("dynamic.form.client.queryClientUserPage", paramMap);
                    Map<String, Object> pageData = new HashMap<>();
                    pageData.put("total", clientInfos.size());
                    pageData.put("rows", clientInfos);
                    moduleMap.put("clientData", pageData);
                }
                moduleMap.put("accountType", proMap.get("productType"));
                retList.add(moduleMap);
            }
            retDto.setCode(Constant.ResultCode.SUCCESS);
            retDto.setSuccess(true);
            retDto.setMessage("查询账户详情成功");
            retDto.setData(null);
        } catch (Exception e) {
            retDto.setCode(Constant.ResultCode.QUERY_DATA_ERR);
            retDto.setSuccess(false);
            retDto.setMessage("查询账户详情失败");
            retDto.setData(null);
            logger.error("---->>查询账户详情时出现异常<<----", e);
            // Rethrowing lets a surrounding transaction see the failure. The caller gets the
            // message and the cause, not a result object.
            throw new RuntimeException(retDto.getMessage(), e);
        }
        return retList;
    }

    /**
     * 根据账户code查询产品信息
     */
    @Override
    public Object loadProductItem(Map<String, Object> paramMap) {
        // On a miss only the message is set, and the success flag keeps the ResultDto default.
        ResultDto result = new ResultDto();
        Map<String, Object> resultMap = baseDao.queryObject("dynamic.product.loadProductItem", paramMap);
        if (resultMap != null) {
            result.setSuccess(true);
            result.setData(resultMap);
        } else {
            result.setMessage("查询客户信息失败");
        }
        return result;
    }

    /**
     * 根据账户code查询产品是否存在
     */
    @Override
    public Long checkProductExist(Map<String, Object> paramMap) {
        // The cast means the mapped query must yield a Long.
        return (Long) baseDao.queryObject("dynamic.product.checkProductExist", paramMap);
    }

    /**
     * 根据参数查询产品的属性值
     */
    @SuppressWarnings({
            "unchecked", "rawtypes"})
    @Override
    public Map<String, Object> loadAttrValue(Map<String, Object> map) {
        // Builds a flat map from attribute code to stored value. Coded attributes also get a
        // code+"Text" entry holding the static-data label.
        Map<String, Object> retMap = new HashMap<>(16);
        Map<String, Object> productIdCode = baseDao.queryObject("dynamic.product.queryProductIdByParams", map);
        if (productIdCode == null) {
            // Returns null when no product matches the given parameters.
            return null;
        }
        retMap.put("iscore", productIdCode.get("iscore"));
        // String.valueOf turns a missing id into "null", which makes Long.valueOf throw
        // NumberFormatException to the caller.
        Long productItemId = Long.valueOf(String.valueOf(productIdCode.get("productItemId")));
        if (productItemId != null) {
            // 得到所有attr_code
            List<Map<String, Object>> allAttrCode = baseDao.<Map<String, Object>>getAll("dynamic.form.queryAllAttrCodeByBusi");
            // Every business attribute code is first set to "", so the result has a key for each
            // code even when the product stores no value for it.
            for (Map<String, Object> mapAttrCode : allAttrCode) {
                retMap.put(String.valueOf(mapAttrCode.get("name")), "");
            }
            // 查询attr_value表里的数据
            List<Map<String, Object>> valueList = baseDao
                    .<Map<String, Object>>queryByParam("dynamic.form.value.queryAttrValuesByProductItemId", productItemId);
            for (Map<String, Object> valueMap : valueList) {
                Object object = valueMap.get("attrId");// 根据id查找属性，为了获取属性名字
                Long attrId = Long.valueOf(String.valueOf(object));
                // One metadata query runs for each stored value, to learn its attribute code and
                // code type. Values whose attribute no longer resolves are skipped.
                Map<String, Object> attrMap = baseDao.queryObject("dynamic.form.queryAttrNameByAttrId", attrId);
                if (null == attrMap) {
                    continue;
                }
                String codeType = "";
                if (attrMap.get("codeType") != null) {
                    codeType = String.valueOf(attrMap.get("codeType"));
                }
                if (!"".equals(codeType)) {
                    String attrValue = "";// attrValue 业务值
                    if (attrMap.get("codeType") != null) {
                        // String.valueOf turns a null stored value into "null", which passes the
                        // non-empty test below and is looked up as code value "null".
                        attrValue = String.valueOf(valueMap.get("attrValue"));
                    }
                    if (!"".equals(attrValue)) {
                        // These keys are written into the caller's map, so the caller sees
                        // codeValue and codeType set to the last coded attribute after this method
                        // returns.
                        map.put("codeValue", attrValue);// attrValue 业务值
                        map.put("codeType", codeType);
                        String codeName = baseDao.queryObject("dynamic.form.value.queryStaticDataByCodeTypeAndValue", map);
                        // For example, code "x" with value "1" yields x → "1" and xText → the
                        // label for "1". A later row with the same code overwrites an earlier one,
                        // so the order of valueList decides.
                        retMap.put(String.valueOf(attrMap.get("attrCode")), attrValue);
                        retMap.put(String.valueOf(attrMap.get("attrCode")) + "Text", codeName);
                    }
                } else {
                    if (valueMap.get("attrValue") == null) {
                        retMap.put(String.valueOf(attrMap.get("attrCode")), "");
                    } else {
                        String agentProtocol1 = "agentProtocol1";
                        String agentProtocol2 = "agentProtocol2";
                        // Both paths store the same string. The two agentProtocol codes only jump
                        // to the next row early.
                        if (agentProtocol1.equals(String.valueOf(attrMap.get("attrCode")))
                                || agentProtocol2.equals(String.valueOf(attrMap.get("attrCode")))) {
                            retMap.put(String.valueOf(attrMap.get("attrCode")), String.valueOf(valueMap.get("attrValue")));
                            continue;
                        }
                        retMap.put(String.valueOf(attrMap.get("attrCode")), String.valueOf(valueMap.get("attrValue")));
                    }
                }
            }
            // Product fields are written last, so they replace any attribute value stored under
            // the same key.
            retMap.put("productItemId", productItemId);
            retMap.put("productCode", productIdCode.get("productCode"));
            retMap.put("createDate", productIdCode.get("createDate"));
            return retMap;
        }
        return null;
    }

    /**
     * 修改配置的表单信息和列表
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Map<String, Object> updateFormData(Map<String, Object> params) {
        // This map is reused across attributes and shared with updateAttrValue. An insert for a
        // new value after an update still carries the modifier and modifyDate left by that update.
        Map<String, Object> paramMap = new HashMap<>(16);
        OpenAccountParamsVo paramsVo = (OpenAccountParamsVo) ReflectMap.mapToObject(params,
                OpenAccountParamsVo.class);
        Map<String, Object> map = paramsVo.getAccountInfo();
        List<Map<String, Object>> clientInfo = paramsVo.getClientInfo();
        // The product id is required. A missing value becomes "null" and Long.valueOf throws,
        // aborting the transaction.
        Long productItemId = Long.valueOf(String.valueOf(map.get("productItemId")));
        // A product row must match. The puts that follow dereference the result directly, so a
        // miss throws and rolls back.
        Map<String, Object> productMap = baseDao.queryObject("dynamic.product.loadProductItem", map);
        productMap.put("productName", (String) map.get("companyName"));
        productMap.put("productType", (String) map.get("accountType"));
        productMap.put("objName", (String) map.get("objName"));// 修改产品的objName
        // An existing creator is kept. userId fills it only when the stored row has none.
        if (productMap.get("creater") == null) {
            productMap.put("creater", map.get("userId"));
        }
        productMap.put("modifier", map.get("userId"));
        // 更新时间
        String currentDate = DateUtil.getCurrentDateTimeStr();
        productMap.put("modifyDate", currentDate);
        baseDao.updateObject("dynamic.product.updateProductInfo", productMap);

        // 属性值
        Map<String, Object> allAttrMap = new HashMap<>(16);
        List<Map<String, Object>> attrValueList = baseDao
                .<Map<String, Object>>queryByParam("dynamic.form.value.queryAttrValueForHistoryByProductId", productItemId);
        // Builds attrCode → "id||value||version||valueId||codeType||name" from the value history.
        // A later row for the same code replaces an earlier one, and a null code is keyed as
        // "null".
        for (Map<String, Object> tempMap : attrValueList) {
            if (tempMap == null) {
                continue;
            }
            String attrCode = String.valueOf(tempMap.get("attrCode"));
            String attrValue = "";
            if (tempMap.get("attrValue") != null) {
                attrValue = String.valueOf(tempMap.get("attrValue"));
            }
            String attrId = String.valueOf(tempMap.get("attrId"));
            String attrVersion = String.valueOf(tempMap.get("attrVersion"));
            String attrValueId = "";
            if (tempMap.get("attrValueId") != null) {
                attrValueId = String.valueOf(tempMap.get("attrValueId"));
            }
            String codeType = "";
            if (tempMap.get("codeType") != null) {
                codeType = String.valueOf(tempMap.get("codeType"));
            }
            String attrName = "";
            if (tempMap.get("attrName") != null) {
                attrName = String.valueOf(tempMap.get("attrName"));
            }
            // For example, attrId 7, value "abc", version 2, valueId 15, and empty codeType and
            // name pack to "7||abc||2||15||||".
            allAttrMap.put(attrCode, attrId + "||" + attrValue + "||" + attrVersion + "||" + attrValueId + "||" + codeType + "||"
                    + attrName);
        }
        // 遍历处理理保存/修改所有属性值
        Iterator<Entry<String, Object>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<String, Object> entry = iterator.next();
            String key = String.valueOf(entry.getKey());// 属性名称
            // A null becomes "". Any other value is used through its toString form.
            String paramValue = "" + (entry.getValue() == null ? "" : entry.getValue());// 前台页面参数值
            // 开始判断，该属性是否需要保存属性值还是修改已存在业务数据的属性值
            String dbIdValue = "";// 根据属性名称，查询出来的内容（包含id+value+版本）
            // A submitted field with no history entry leaves dbIdValue as "". That splits to a
            // single piece, so the field is skipped and never inserted.
            if (allAttrMap.get(key) != null) {
                dbIdValue = String.valueOf(allAttrMap.get(key));
            }
            // The positive limit keeps trailing empty fields. "7||abc||2||15||||" splits into six
            // pieces ending with two empty strings, whereas a split without a limit would drop
            // them and fail the length check.
            String[] strArr = dbIdValue.split("\\|\\|", 6);
            if (strArr.length != 6) {
                continue;
            }
            String dbAttrId = strArr[0];
            String dbValue = strArr[1];
            String dbValueVersion = strArr[2];
            String dbAttrValueId = strArr[3];
            String dbCodeType = strArr[4];
            String dbAttrName = strArr[5];
            // An empty value id means the attribute has no stored value for this product yet, so a
            // version-1 row is inserted instead of versioning an old one.
            if (StringUtil.isEmpty(dbAttrValueId)) {// 如果记录不存在，则为新增操作，保存属性值
                paramMap.put("attrId", dbAttrId);
                paramMap.put("productItemId", productItemId);
                paramMap.put("attrVersion", "1");
                paramMap.put("attrValue", paramValue);// 更新为新值
                paramMap.put("state", "U");
                baseDao.insertObject("dynamic.form.value.saveAttrValue", paramMap);
            } // 如果页面传入值与数据库已存在值一样。不需要更新数据
            else if (paramValue.trim().equals(dbValue)) {
                continue;
            } else {
                // userId must be a Long or null for this cast to succeed.
                updateAttrValue(paramMap, productItemId, (Long) map.get("userId"), currentDate, paramValue, dbAttrId, dbValueVersion,
                        dbAttrValueId);
            }
        }
        // 修改客户信息（修改时不需要区分接口调用还是前台页面调用，所以直接修改就行了）
        updateAttrAttachInfo(clientInfo, "" + productItemId);
        // Success always returns null. Failures propagate as exceptions, which roll back the
        // product, value and client writes together.
        return null;
    }

    /**
     * 更新客户信息（先删除，再保存）
     *
     * @param clientInfo 客户参数
     */
    private void updateAttrAttachInfo(List<Map<String, Object>> clientInfo, String productItemId) {
        // The delete statement takes a list of ids. Here the list holds the single product id as a
        // String.
        List<Object> ids = new ArrayList<>();
        ids.add(productItemId);
        // The delete runs before the insert, so a failing insert within the caller's transaction
        // rolls the deleted rows back as well.
        baseDao.deleteObject("dynamic.form.client.deleteClientInfo", ids);
        saveAttrAttachInfo(clientInfo, productItemId, null);
    }

    /**
     * 保存客户信息对象
     * 
     * @param listClientInfo
     * @param productItemId
     */
    private void saveAttrAttachInfo(List<Map<String, Object>> listClientInfo, String productItemId, String currentDate) {
        System.out.println(listClientInfo);
        // A null list throws NullPointerException. An empty list skips the loop, but the batch
        // insert is still called with that empty list.
        for (Map<String,Object> clientMap : listClientInfo) {
        	// Each client map is changed in place to carry the product id. A blank currentDate
        	// leaves any createDate already in the map unchanged.
        	clientMap.put("productId", productItemId);
        	if(org.apache.commons.lang3.StringUtils.isNotBlank(currentDate)) {
        		clientMap.put("createDate", currentDate);
        	}
        }
        baseDao.insertObject("dynamic.form.client.saveClientInfoDataBatch", listClientInfo);
    }

    // 修改属性值
    private void updateAttrValue(Map<String, Object> paramMap, Long productItemId, Long userId, String currentDate, String paramValue,
            String dbAttrId, String dbValueVersion, String dbAttrValueId) {
        // The old row is first updated through its value id and previous version, and is kept
        // rather than deleted. The same map is then reused to insert the replacement.
        paramMap.put("attrPreVersion", dbValueVersion);
        paramMap.put("attrValueId", dbAttrValueId);
        paramMap.put("modifier", userId);// 操作人id
        paramMap.put("modifyDate", currentDate);// 修改时间
        baseDao.updateObject("dynamic.form.value.updateAttrValueVersionById", paramMap);// 修改旧的记录，不能删除该记录
        paramMap.put("attrId", dbAttrId);
        paramMap.put("productItemId", productItemId);
        // The new version is the stored version plus one, so "2" becomes "3". A non-numeric stored
        // version throws here after the old row was already updated, and the transaction rolls
        // that back.
        Long verLong = Long.valueOf(dbValueVersion) + 1;
        paramMap.put("attrVersion", String.valueOf(verLong));
        paramMap.put("attrValue", paramValue);// 更新为新值
        paramMap.put("state", "U");
        // These keys belong only to the update. They are removed so that the insert map holds just
        // the new row's fields plus modifier and modifyDate.
        paramMap.remove("attrValueId");
        paramMap.remove("attrPreVersion");
        baseDao.insertObject("dynamic.form.value.saveAttrValue", paramMap);// 新增一条新纪录
    }

    /**
     * Writes one change-log row for a single changed attribute. changeProductBusiness calls it
     * with one millisecond value per request, so every row from that request shares the same
     * modifySeqNo.
     */
    private void saveChangeLogInfo(long currentTimeMillis, Map<String, Object> productMap, String orgCode, String currentDate, String key,
            String paramValue, String dbValue, String dbCodeType, String dbAttrName) {
        Map<String, Object> changeInfoMap = new HashMap<>(16);
        changeInfoMap.put("modifySeqNo", "U" + currentTimeMillis);
        // A null or empty product code is logged as an empty account number.
        boolean isCodeEmpty = productMap.get("productCode") == null || "".equals(productMap.get("productCode"));
        if (isCodeEmpty) {
            changeInfoMap.put("acctNo", "");// 账号
        } else {
            changeInfoMap.put("acctNo", productMap.get("productCode"));// 账号
        }
        changeInfoMap.put("attrCode", key);// 属性编码

        // Split fields are never null, so an absent code type arrives as an empty string: only a
        // coded attribute looks its old and new values up as static data.
        if (StringUtil.isNotEmpty(dbCodeType)) {
            Map<String, Object> queryMap = new HashMap<>(16);
            changeInfoMap.put("attrName", dbAttrName);// 属性名称
            // Coded attributes keep their raw old and new values in attrOldValue and attrValue,
            // and their labels in the Text fields.
            changeInfoMap.put("attrOldValue", dbValue);
            queryMap.put("codeType", dbCodeType);
            queryMap.put("codeValue", dbValue);
            // The same queryMap is reused for the new value. Only codeValue changes between the
            // two lookups.
            String codeNameOld = baseDao.queryObject("acct.log.queryStaticDataByCodeTypeAndValue", queryMap);// 根据静态数据类型及值查询说明
            changeInfoMap.put("attrOldTextValue", codeNameOld);// 修改前值说明
            changeInfoMap.put("attrValue", paramValue);
            queryMap.put("codeValue", paramValue);// 值
            String codeNameNew = baseDao.queryObject("acct.log.queryStaticDataByCodeTypeAndValue", queryMap);// 根据静态数据类型及值查询说明
            changeInfoMap.put("attrTextValue", codeNameNew);// 属性值说明
            changeInfoMap.put("changeTime", currentDate);// 操作事件
            changeInfoMap.put("manBrch", orgCode);// 机构编码
            // operationUser is the userName that changeProductBusiness put on productMap.
            changeInfoMap.put("manUser", productMap.get("operationUser"));// 操作人
            changeInfoMap.put("createTime", currentDate);
            changeInfoMap.put("objName", "C");
            changeInfoMap.put("productItemId", productMap.get("productItemId"));
        } else {
            // Attributes without a code type put the raw values straight into the Text fields and
            // leave attrOldValue and attrValue unset.
            changeInfoMap.put("attrName", dbAttrName);// 属性名称
            changeInfoMap.put("attrOldTextValue", dbValue);// 修改前值
            changeInfoMap.put("attrTextValue", paramValue);// 修改后的值
            changeInfoMap.put("changeTime", currentDate);// 操作事件
            changeInfoMap.put("manBrch", orgCode);// 机构编码
            changeInfoMap.put("manUser", productMap.get("operationUser"));// 操作人
            changeInfoMap.put("createTime", currentDate);
            changeInfoMap.put("objName", "C");
            changeInfoMap.put("productItemId", productMap.get("productItemId"));
        }
        baseDao.insertObject("acct.log.saveChangeLogInfo", changeInfoMap);
    }

    @Override
    public int updateProductCode(Map<String, Object> map) {
        // Returns the int from the DAO update call unchanged.
        return baseDao.updateObject("dynamic.product.updateProductCode", map);
    }

    /**
     * 删除产品信息
     */
    @Transactional(readOnly = false, rollbackFor = Exception.class)
    @Override
    public Object deleteProduct(Map<String, Object> paramMap) {
        // productItemIds is a JSON array of product ids. reportS is a separate JSON array of
        // "id#type" strings, and its report ids are not derived from the product ids.
        ResultDto result = new ResultDto();
        String productItemIdsJson = (String) paramMap.get("productItemIds");
        String reportS = (String) paramMap.get("reportS");
        // The element type is erased, so the list holds whatever numbers fastjson parsed, such as
        // Integer for small ids. The list only feeds the delete statements.
        List<Long> idList = JSON.parseObject(productItemIdsJson, new ArrayList<Long>().getClass());
        // 删除产品表数据
        try {
            logger.info("--->>开始删除账户数据<<---");
            // Each step returns on its first failure. Later steps are then skipped, the deletes
            // already run are rolled back, and an error code is returned instead of throwing.
            baseDao.deleteObject("dynamic.product.deleteProductInfo", idList);
            // Product rows and attribute values are deleted under one try, so either failure is
            // reported with the same account-data message.
            baseDao.deleteObject("dynamic.form.value.deleteAttrValueByPid", idList);
        } catch (Exception e) {
            logger.error("--->>删除账户数据失败<<---原因：" + e.getMessage(), e);
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            result.setSuccess(false);
            result.setCode(Constant.ResultCode.DEL_DATA_ERR);
            result.setMessage("删除失败，删除账户数据时出现错误");
            return result;
        }
        // 删除人员信息表数据
        try {
            logger.info("--->> 开始删除人员信息表数据<<---");
            // Client rows are deleted by product id, the same way updateAttrAttachInfo clears
            // them.
            baseDao.deleteObject("dynamic.form.client.deleteClientInfo", idList);
        } catch (Exception e) {
            logger.error("--->>删除人员信息表数据出现错误<<---原因：" + e.getMessage(), e);
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            result.setSuccess(false);
            result.setCode(Constant.ResultCode.DEL_DATA_ERR);
            result.setMessage("删除失败，删除人员信息时出现错误");
            return result;
        }

        // 删除报备的数据
        try {
            // This is a direct call on this object, so it runs inside this method's transaction
            // rather than through the proxy, and the rollback-only flag covers its deletes too.
            deleteReportInfo(reportS);
        } catch (Exception e) {
            logger.error("--->>删除报备信息表数据出现错误<<---原因：" + e.getMessage(), e);
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            result.setSuccess(false);
            result.setCode(Constant.ResultCode.DEL_DATA_ERR);
            result.setMessage("删除失败，删除报备信息时出现错误");
            return result;
        }
        // 删除账户日志信息表的数据
        try {
            logger.info("--->> 开始删除账户日志信息表数据<<---");
            baseDao.deleteObject("acct.log.deleteAccountLog", idList);
        } catch (Exception e) {
            logger.error("--->>删除账户日志表数据出现错误<<---原因：" + e.getMessage(), e);
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            result.setSuccess(false);
            result.setCode(Constant.ResultCode.DEL_DATA_ERR);
            result.setMessage("删除失败，删除账户日志时出现错误");
            return result;
        }

        // 操作成功后返回值
        result.setSuccess(true);
        result.setCode(Constant.ResultCode.SUCCESS);
        result.setMessage("删除成功");
        return result;
    }

    /**
     * 删除报备表中的信息
     * 
     * @param reportStr 形如"id#类型"的字符串组成的JSON数组
     */
    @Override
    public void deleteReportInfo(String reportStr) {
        // Example: ["12#1","34#2"] puts 12 in the type-1 list and 34 in the type-2 list. Any other
        // type after the "#" is ignored.
        logger.info("--->>开始删除报备表中的数据<<---");
        List<Long> idListType1 = new ArrayList<>();
        List<Long> idListType2 = new ArrayList<>();
        // 分两种：类型1为基本的报备，类型2为一般的报备
        if (org.apache.commons.lang3.StringUtils.isNotBlank(reportStr)) {
            // Each element must be a string for the loop's cast to hold.
            List<String> idAndTypeArr = JSON.parseObject(reportStr, new ArrayList<String>().getClass());
            for (String idAndTypeStr : idAndTypeArr) {
                // An entry without "#" leaves arr with one element, so arr[1] throws. A
                // non-numeric id makes parseLong throw. deleteProduct turns either case into a
                // report-deletion error.
                String[] arr = idAndTypeStr.split("#");
                if ("1".equals(arr[1])) {// 基本的
                    idListType1.add(Long.parseLong(arr[0]));
                }
                if ("2".equals(arr[1])) {// 一般的
                    idListType2.add(Long.parseLong(arr[0]));
                }
            }
        }
        // 删除基本报备信息
        if (idListType1 != null && !idListType1.isEmpty()) {
            // Type-1 ids are removed from two report tables, and type-2 ids from one.
            baseDao.deleteObject("acct.report.deleteBaseicReportInfo", idListType1);
            baseDao.deleteObject("acct.report.deleteBaseicEccsReportInfo", idListType1);
        }
        // 删除一般报备信息
        if (idListType2 != null && !idListType2.isEmpty()) {
            baseDao.deleteObject("acct.report.deleteCommonReportInfo", idListType2);
        }
    }

    /**
     * 修改产品是否推送核心的状态
     */
    @Override
    public void updateCoreState(Map<String, Object> params) {
        // Passes the caller's map straight to the update statement.
        baseDao.updateObject("dynamic.product.updateProductIsToCore", params);
    }

    /**
     * 客户信息变更
     * 
     * @param params 参数集合
     * @return
     */
    @SuppressWarnings({
            "unchecked", "rawtypes"})
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Object changeProductBusiness(Map<String, Object> params) {
        // Follows updateFormData, and also sets the product code, logs each changed value, and
        // keeps old client rows by stamping a cancel time instead of deleting them.
        Map<String, Object> paramMap = new HashMap<>(16);
        OpenAccountParamsVo paramsVo = (OpenAccountParamsVo) ReflectMap.mapToObject(params,
                OpenAccountParamsVo.class);
        Map<String, Object> map = paramsVo.getAccountInfo();
        List<Map<String, Object>> clientInfo = paramsVo.getClientInfo();
        // Read once per call, so every change-log row written by this request gets the same
        // modifySeqNo.
        long currentTimeMillis = System.currentTimeMillis();
        Long productItemId = Long.valueOf(String.valueOf(map.get("productItemId")));
        // A product row must match. The puts below throw on a miss, and the transaction rolls
        // back.
        Map<String, Object> productMap = baseDao.queryObject("dynamic.product.loadProductItem", map);
        productMap.put("productName", (String) map.get("companyName"));
        productMap.put("productType", (String) map.get("accountType"));
        // Unlike updateFormData, the product code is overwritten from accountCode. objName is
        // changed later, in changeAttrAttachInfo.
        productMap.put("productCode", (String) map.get("accountCode"));
        productMap.put("modifier", map.get("userId"));
        // 辅助日志表所用（操作人）
        productMap.put("operationUser", map.get("userName"));
        // 更新时间
        String currentDate = DateUtil.getCurrentDateTimeStr();
        productMap.put("modifyDate", currentDate);
        // 属性值
        Map<String, Object> allAttrMap = new HashMap<>(16);
        // The product row is updated before any value is compared, in the same transaction as the
        // value and client writes.
        baseDao.updateObject("dynamic.product.updateProductInfo", productMap);
        List<Map<String, Object>> attrValueList = baseDao
                .<Map<String, Object>>queryByParam("dynamic.form.value.queryAttrValueForHistoryByProductId", productItemId);
        // Packs the same six-field strings as updateFormData, so the split below yields id, value,
        // version, value id, code type and name.
        for (Map<String, Object> tempMap : attrValueList) {
            if (tempMap == null) {
                continue;
            }
            String attrCode = String.valueOf(tempMap.get("attrCode"));// 属性名称
            String attrValue = "";
            if (tempMap.get("attrValue") != null) {
                attrValue = String.valueOf(tempMap.get("attrValue"));// 属性值
            }
            String attrId = String.valueOf(tempMap.get("attrId"));
            String attrVersion = String.valueOf(tempMap.get("attrVersion"));// 版本
            String attrValueId = "";
            if (tempMap.get("attrValueId") != null) {
                attrValueId = String.valueOf(tempMap.get("attrValueId"));// 属性值id
            }
            String codeType = "";
            if (tempMap.get("codeType") != null) {
                codeType = String.valueOf(tempMap.get("codeType"));// codeType
            }
            String attrName = "";
            if (tempMap.get("attrName") != null) {
                attrName = String.valueOf(tempMap.get("attrName"));// 属性名称
            }
            allAttrMap.put(attrCode,
                    attrId + "||" + attrValue + "||" + attrVersion + "||" + attrValueId + "||" + codeType + "||" + attrName);
        }

        // timestamp和productItemId不作为属性处理
        map.remove("timestamp");
        map.remove("productItemId");
        Iterator<Entry<String, Object>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<String, Object> entry = iterator.next();
            String key = String.valueOf(entry.getKey());// 属性名称
            String paramValue = "" + (entry.getValue() == null ? "" : entry.getValue());// 参数值
            // 根据属性名称，查询出来的内容（包含id+value+版本）
            String dbIdValue = "";
            if (allAttrMap.get(key) != null) {
                dbIdValue = String.valueOf(allAttrMap.get(key));
            }
            String[] strArr = dbIdValue.split("\\|\\|", 6);
            if (strArr.length != 6) {
                continue;
            }
            String dbAttrId = strArr[0];
            String dbValue = strArr[1];
            String dbValueVersion = strArr[2];
            String dbAttrValueId = strArr[3];
            String dbCodeType = strArr[4];
            String dbAttrName = strArr[5];
            // Newly stored values get no change-log row. Only values that replace an existing,
            // different value are logged.
            if (StringUtil.isEmpty(dbAttrValueId)) {// 如果记录不存在，则为新增操作，保存属性值
                paramMap.put("attrId", dbAttrId);
                paramMap.put("productItemId", productItemId);
                paramMap.put("attrVersion", "1");
                paramMap.put("attrValue", paramValue);
                paramMap.put("state", "U");
                baseDao.insertObject("dynamic.form.value.saveAttrValue", paramMap);
            } // 如果页面传入值与数据库已存在值一样。不需要更新数据
            else if (paramValue.trim().equals(dbValue)) {
                continue;
            } else {
                // The log is written after the new version is inserted, and shares its timestamp
                // as changeTime.
                updateAttrValue(paramMap, productItemId, (Long) map.get("userId"), currentDate, paramValue, dbAttrId, dbValueVersion,
                        dbAttrValueId);
                // 保存修改日志
                saveChangeLogInfo(currentTimeMillis, productMap, (String) map.get("orgCode"), currentDate, key, paramValue, dbValue,
                        dbCodeType, dbAttrName);
            }
        }
        // 更新客户信息及objName
        changeAttrAttachInfo(clientInfo, "" + map.get("objName"), "" + productItemId, currentDate);
        return null;
    }

    /**
     * The order matters: client rows are stamped cancelled first, then the new rows are inserted
     * with the same timestamp as createDate, then the product's objName is changed.
     */
    private void changeAttrAttachInfo(List<Map<String, Object>> clientInfo, String objName, String productItemId, String currentDate) {
        // 客户信息表数据不删除，只设置注销时间
        Map<String, String> updateMap = new HashMap<>();
        updateMap.put("productItemId", productItemId);
        updateMap.put("cancelTime", currentDate);
        // At this point the map holds only productItemId and cancelTime. objName is added after
        // this update runs.
        baseDao.updateObject("dynamic.form.client.upadateClientInfoState", updateMap);
        // 重新新增该业务的客户数据
        saveAttrAttachInfo(clientInfo, productItemId, currentDate);
        // 修改产品信息表
        updateMap.put("objName", objName);// 修改objName
        // The map sent here still carries cancelTime, along with productItemId and the new
        // objName.
        baseDao.updateObject("dynamic.product.updateProductObjName", updateMap);// 修改产品表的objName
    }

    /**
     * 销户
     * 
     * @param paramMap 参数集合
     * @return
     */
    @Override
    public Object closingProductBusiness(Map<String, String> paramMap) {
        // A null paramMap returns the ResultDto with its defaults untouched. A blank account code
        // returns code "2003", and an update failure returns "2004".
        ResultDto result = new ResultDto();
        if (paramMap != null) {
            String accountCode = paramMap.get("accountCode");
            if (!StringUtils.isEmpty(accountCode)) {
                // These keys are written into the caller's map, which then serves as the update
                // parameters. The product is matched by productCode rather than by productItemId.
                paramMap.put("objName", "D");
                paramMap.put("productCode", accountCode);
                try {
                    baseDao.updateObject("dynamic.product.updateProductObjName", paramMap);// 修改Product表的objName即可
                    result.setSuccess(true);
                    result.setCode(Constant.ResultCode.SUCCESS);
                    result.setMessage("操作成功");
                } catch (Exception e) {
                    logger.error("---->>销户时发生异常，检查后重试<<----", e);
                    result.setSuccess(false);
                    result.setCode("2004");
                    result.setMessage("销户时发生异常，检查后重试");
                }
            } else {
                result.setSuccess(false);
                result.setCode("2003");
                result.setMessage("检测到账号为空,填写要销户的账号后重试");
                logger.error("--->>账号为空，操作失败<<---");
            }
        }
        return result;
    }

    /**
     * 加载账户下载详情
     * 
     * @param map 
     * @return
     */
    @Override
    public List<Map<String, Object>> loadExcelProductInfo(Map<String, String> map) {
        // Uses the same statement as listProductPage but without paging, so every matching product
        // is returned.
        List<Map<String, Object>> productList = baseDao.<Map<String, Object>>queryByParam("dynamic.product.listProductPage", map);
        if (productList != null) {
            return productList;
        }
        return null;
    }

    /**
     * 根据账号查询帐户基本信息和客户信息
     * 
     * @param params
     * @return
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object loadProductByAcctCode(Map<String, String> params) {
        // Failure paths return the JSON text of the result, while success returns the ResultDto
        // object itself, so callers receive a different type on each path.
        ResultDto result = new ResultDto();
        HashMap<String, String> map = new HashMap<>();
        // The account code is looked up under the productCode key. The loaded row then becomes the
        // parameters for the two queries below.
        map.put("productCode", params.get("accountCode"));
        Map<String, Object> acctInfo = null;
        try {
            // A null or empty row means no account, and the lookup stops there with a query error.
            acctInfo = (Map<String, Object>) baseDao.queryObject("dynamic.product.loadProductItem", map);
            if (acctInfo == null || acctInfo.size() == 0) {
                logger.error("--->>查询的账户不存在，请核对账号是否正确<<---");
                result.setSuccess(false);
                result.setCode(Constant.ResultCode.QUERY_DATA_ERR);
                result.setMessage("查询的账户不存在，请核对账号是否正确");
                return result.toJsonString();
            }
        } catch (Exception e) {
            logger.error("---->>根据账号查询账户信息失败<<---原因：" + e.getMessage(), e);
            result.setSuccess(false);
            result.setCode(Constant.ResultCode.QUERY_DATA_ERR);
            result.setMessage("查询账户信息失败，请刷新后重试");
            return result.toJsonString();
        }
        // 根据产品id查询产品属性
        try {
            List<Map<String, String>> listValue = baseDao.<Map<String, String>>queryByParam("dynamic.product.queryAcctValueById",
                    acctInfo);
            Map<String, String> companyInfo = new HashMap<>();
            for (Map<String, String> valueMap : listValue) {
                // Blank values are left out of companyInfo. A repeated attribute code keeps the
                // last value in list order.
                if (org.apache.commons.lang3.StringUtils.isNotBlank(valueMap.get("attrValue"))) {
                    companyInfo.put(valueMap.get("attrCode"), valueMap.get("attrValue"));
                }
            }
            // String concatenation gives the text "null" when the row has no id.
            companyInfo.put("productItemId", "" + acctInfo.get("productItemId"));
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("companyInfo", companyInfo);
            // 客户信息
            PageInfo<Object> page = baseDao.queryPageByParam("dynamic.form.client.queryClientUserPage", acctInfo, "1", "20");
            result.setSuccess(true);
            resultMap.put("clientInfo", page);
            result.setCode(Constant.ResultCode.SUCCESS);
            result.setMessage("查询成功");
            result.setData(resultMap);
            return result;
        } catch (Exception e) {
            logger.error("----->>查询账户基本信息时出现异常<<---原因：" + e.getMessage(), e);
            result.setSuccess(false);
            result.setCode(Constant.ResultCode.QUERY_DATA_ERR);
            result.setMessage("查询账户基本信息失败，请刷新后重试");
            return result.toJsonString();
        }
    }

    /**
     * 查询基本户信息
     *
     * @return
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object queryBasicAccountInfo(Map<String, String> queryMap) {
        ResultDto result = new ResultDto();
        try {
            // The remote address comes from the open_common_query_basic_url key in
            // common.properties. The query map is posted to it as-is.
            String uri = ProperUtil.getValue("common.properties", "open_common_query_basic_url");
            logger.info("--->>开始调用接口查询基本户信息，调用接口[{}]，参数[{}]<<---", uri, queryMap);
            HttpClientResult httpResult = HttpClientUtils.doPost(uri, queryMap);
            // 查询结果
            String data = httpResult.getData();
            JSONObject jsonData = JSONObject.parseObject(data);
            // The success field is compared as text. A missing or other value matches neither
            // branch, and the result keeps its defaults.
            if ("false".equals(jsonData.getString("success"))) {
                result.setSuccess(false);
                result.setMessage(jsonData.getString("message"));
            }
            if ("true".equals(jsonData.getString("success"))) {
                // The nested result is read as text and parsed again into an object, whether the
                // response sent it as a string or as an object.
                JSONObject basicInfo = JSONObject.parseObject(jsonData.getString("result"));
                Map<String, Object> basicMap = new HashMap<>();
                // 基本信息
                basicMap.put("companyName", basicInfo.get("accountName"));// 客户名称
                basicMap.put("companyTel", basicInfo.get("mobileCode"));// 单位电话
                basicMap.put("registAddress", basicInfo.get("registAddress"));// 注册地址
                basicMap.put("postCode", basicInfo.get("postCode"));// 邮编
                basicMap.put("orgInstitCode", basicInfo.get("orgInstitCd"));// 基本户开户行
                basicMap.put("areaTax", basicInfo.get("areaTax"));// 地方税务登记证号
                basicMap.put("countryTax", basicInfo.get("countryTax"));// 国税务登记证号
                // The numeric type is derived from the display label. String concatenation sends a
                // missing label as "null".
                basicMap.put("peopleType", PeopleTypeValueEnum.getPeopleTypeValue("" + basicInfo.get("peopleTypeText")));
                basicMap.put("peopleTypeText", basicInfo.get("peopleTypeText"));// 人民类型
                basicMap.put("isLegalMan", basicInfo.get("linkManType"));
                basicMap.put("linkManTypeText", basicInfo.get("linkManTypeText"));// 是否为授权人
                basicMap.put("manName", basicInfo.get("linkMan"));// 授权人名字
                // As with peopleType, the code comes from looking up the label text in the enum.
                basicMap.put("idType", IdTypeValueEnum.getIdTypeValue("" + basicInfo.get("idTypeText")));
                basicMap.put("idTypeText", basicInfo.get("idTypeText"));// 授权人证件类型
                basicMap.put("idNumber", basicInfo.get("idNumber"));// 授权人证件号码
                basicMap.put("areaCode", basicInfo.get("areaCode"));// 地区代码
                basicMap.put("accountCategory", basicInfo.get("accountCategory"));// 账户类别
                basicMap.put("registMoney", basicInfo.get("registMoney"));// 注册金额
                basicMap.put("registMoneyType", basicInfo.get("registMoneyType"));// 注册金额类型
                basicMap.put("registMoneyTypeText", basicInfo.get("registMoneyTypeText"));// 注册金额类型说明
                basicMap.put("nofundflag", basicInfo.get("nofundflag"));// 企业是否有资金往来
                basicMap.put("fileType1", basicInfo.get("fileType"));// 证件类型1
                basicMap.put("fileTypeText", basicInfo.get("fileTypeText"));
                basicMap.put("fileNumber", basicInfo.get("fileNumber"));
                basicMap.put("fileEndDate", basicInfo.get("fileEndDate"));
                basicMap.put("fileType2", basicInfo.get("fileType2"));// 证件类型2
                basicMap.put("fileNumber2", basicInfo.get("fileNumber2"));
                basicMap.put("busiScope", basicInfo.get("busiScope"));// 经营范围
                // 开户许可证信息
                Map<String, String> bookCharge = (Map<String, String>) basicInfo.get("bookCharge");
                basicMap.put("unitName", bookCharge.get("unitName"));
                basicMap.put("checkNumber", bookCharge.get("checkNumber"));
                basicMap.put("orgInstitCd", bookCharge.get("orgInstitCd"));
                basicMap.put("superLegalManType", bookCharge.get("linkManType"));
                basicMap.put("superLegalManName", bookCharge.get("linkMan"));// 超级授权人姓名
                // Here the label is passed without string concatenation, so a missing value
                // reaches the enum lookup as null rather than "null".
                basicMap.put("idSuperLegalType", IdTypeValueEnum.getIdTypeValue(bookCharge.get("idTypeText")));
                basicMap.put("idSuperLegalTypeText", bookCharge.get("idTypeText"));// 超级授权人证件类型
                basicMap.put("idSuperLegalNumber", bookCharge.get("idNumber"));// 超级授权人证件编号
                result.setSuccess(true);
                result.setData(basicMap);
                // On success the message is the remote service's message, not one set locally.
                result.setMessage(jsonData.getString("message"));
            }
        } catch (Exception e) {
            // Any failure, from the HTTP call, JSON parsing or a missing nested object, ends here
            // with a generic failure message and no data.
            logger.error("--->>基本户信息查询失败<<---", e);
            result.setSuccess(false);
            result.setMessage("基本户信息查询失败");
        }
        return result;
    }
}
