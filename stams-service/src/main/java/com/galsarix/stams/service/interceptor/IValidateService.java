package com.galsarix.stams.service.interceptor;

import java.util.Map;

/**
 * FileName:IValidateService.java
 */
public interface IValidateService {


    /**
     * 开户核对
     * @param params
     * @return
     */
    Map<String, Object> validate(Map<String, Object> params);
}
