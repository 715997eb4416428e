/*
 * Spring bean that builds a flat string map of a product item's stored attribute values for
 * printing, and fetches a print sequence number. loadPrintData first fills every known attribute
 * name with a space. It then overwrites entries with stored values and adds a Text key holding the
 * code name for coded attributes.
 */
package com.galsarix.stams.service.acct.impl;

import com.galsarix.stams.service.acct.IPrintService;
import com.galsarix.stams.service.common.BaseService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 打印数据相关业务实现类
 */
@Service("proxyPrintService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true, rollbackFor = Exception.class)
public class ProxyPrintService extends BaseService implements IPrintService {
    @Override
    public Map<String, String> loadPrintData(Map<String, Object> map) {
        Map<String, String> retMap = new HashMap<String, String>(64);
        // Non-numeric productItemId text makes Long.valueOf throw NumberFormatException. A missing
        // id gives null here, and the method then returns null after the product lookup.
        Long productItemId = map.get("productItemId") == null ? null : Long.valueOf(String.valueOf(map.get("productItemId")));
        Map<String, Object> product = baseDao.queryObject(
                "dynamic.product.queryProductIdByParams", map);
        if (product == null) {
            return null;
        }
        // Concatenating with "" turns a missing createDate into the text null instead of a null
        // entry.
        retMap.put("createDate", "" + product.get("createDate"));
        // 将每个属性的值放到map中
        if (productItemId != null) {
            // 获取所有属性
            List<Map<String, Object>> allAttrCode = baseDao.getAll("dynamic.form.queryAllAttrCodeByBusi");
            // 每个属性的值默认为“ ”
            for (Map<String, Object> mapAttrCode : allAttrCode) {
                // The space default means each attribute key exists even when the item stores no
                // value for it.
                retMap.put(String.valueOf(mapAttrCode.get("name")), " ");
            }
            List<Map<String, String>> valueList = baseDao.queryByParam(
                    "dynamic.form.value.queryAttrValuesByProductItemId", productItemId);
            for (Map<String, String> valueMap : valueList) {
                Object object = valueMap.get("attrId");
                // attrId must be present and numeric. A null becomes the text null, and
                // Long.valueOf then throws.
                Long attrId = Long.valueOf(String.valueOf(object));
                Map<String, Object> attrMap = baseDao.queryObject(
                        "dynamic.form.queryAttrNameByAttrId", attrId);
                if (null == attrMap) {
                    continue;
                }
                String codeType = "";
                if (attrMap.get("codeType") != null) {
                    codeType = String.valueOf(attrMap.get("codeType"));
                }
                // 存在代码类型时，保存代码值及其对应的代码名称
                if (!"".equals(codeType)) {
                    String attrValue = "";
                    if (valueMap.get("attrValue") != null) {
                        attrValue = String.valueOf(valueMap.get("attrValue"));
                    }
                    // A coded attribute with an empty value stores nothing, so any pre-filled
                    // space stays in place.
                    if (!"".equals(attrValue)) {
                        // 按代码类型和代码值查询代码名称
                        map.put("codeValue", attrValue);
                        // Writes codeValue and codeType into the caller's map. The input is
                        // therefore changed and still holds the last coded attribute's pair after
                        // return.
                        map.put("codeType", codeType);
                        String codeName = baseDao.queryObject("dynamic.form.value.queryStaticDataByCodeTypeAndValue",
                                map);
                        retMap.put(String.valueOf(attrMap.get("attrCode")), attrValue);
                        // Example: attrCode gender with stored value 1 gives gender=1, plus
                        // genderText set to the code name found for that codeType and value 1.
                        retMap.put(String.valueOf(attrMap.get("attrCode")) + "Text", codeName);
                    }
                } else {
                    // 不存在代码类型时直接保存属性值
                    if (StringUtils.isBlank(valueMap.get("attrValue"))) {
                        // Blank values, including whitespace-only ones, are stored as an empty
                        // string, not the space used when pre-filling.
                        retMap.put(String.valueOf(attrMap.get("attrCode")), "");
                    } else {
                        retMap.put(String.valueOf(attrMap.get("attrCode")), String.valueOf(valueMap.get("attrValue")));
                    }
                }
            }
        } else {
            return null;
        }
        return retMap;
    }

    @Override
    public String loadPrintSeqNo() {
        // The cast to String throws ClassCastException if the statement returns a different type.
        return (String) baseDao.queryObject("dynamic.product.querySqePrintNo");
    }

}
