package com.galsarix.stams.service.interceptor;

import java.util.Map;

/**
 * FileName:IValidateHandler.java
 */
public interface IValidateHandler {

    /**
     * 效验处理器
     * @return
     */
    Object validate(Map<String, Object> params);
}
