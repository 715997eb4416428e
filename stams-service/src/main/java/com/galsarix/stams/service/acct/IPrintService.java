package com.galsarix.stams.service.acct;

import java.util.Map;

/**
* FileName:IPrintService.java
*/
public interface IPrintService {

    /**
     * 根据传递参数查询打印数据
     * @param paramMap 参数不能为空同时一律以Map方式传参，
     *                 参数名称为数据库字段全大写
     * @return Map<String, String>
     */
    Map<String, String> loadPrintData(Map<String, Object> paramMap);

    /**
     * 获取打印流水号
     * @return 打印流水号
     */
    String loadPrintSeqNo();


}
