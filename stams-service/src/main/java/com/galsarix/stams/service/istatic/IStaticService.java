package com.galsarix.stams.service.istatic;

import java.util.Map;

/**
 * FileName:IStaticService.java
 */
public interface IStaticService {

    /**
     * AREA_CODE
     *
     */
    Map<String, Object> loadAreaAndPostCode(Map<String, Object> params);


}
