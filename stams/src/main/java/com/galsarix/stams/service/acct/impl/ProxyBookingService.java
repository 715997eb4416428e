/*
 * Spring bean registered as proxyBookingService. Both booking methods ignore their argument and
 * always return null, so callers get null back.
 */
package com.galsarix.stams.service.acct.impl;

import com.galsarix.stams.service.acct.IBookingService;
import com.galsarix.stams.service.common.BaseService;

import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 预约开户相关业务实现类（空实现）
 */
@Service("proxyBookingService")
@Transactional(propagation = Propagation.SUPPORTS, readOnly = true, rollbackFor = Exception.class)
public class ProxyBookingService extends BaseService implements IBookingService {
    /**
     * Builds no map and makes no DAO call; the input map is left unchanged.
     */
    @Override
    public Map<String, Object> bookingOpenAccount(Map<String, Object> map) {
        return null;
    }

    @Override
    public Map<String, Object> loadOpeningProgress(Map<String, Object> map) {
        return null;
    }

}
