package com.galsarix.stams.service.acct;

import java.util.Map;

/**
 * FileName:IBookingService.java
 */
public interface IBookingService {

    /**
     * 提交开户
     * @param params
     * @return
     */
    Map<String, Object> bookingOpenAccount(Map<String, Object> params);

    /**
     * 提交开户订单 进度
     * @param params
     * @return
     */
    Map<String, Object> loadOpeningProgress(Map<String, Object> params);


}
