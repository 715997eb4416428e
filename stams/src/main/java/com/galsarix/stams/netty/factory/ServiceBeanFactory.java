/*
 * Dispatches a request to the IPubService stored in serviceMap under the request's businessCode
 * entry. Before the call, the code is removed from params, which changes the caller's map. An
 * unknown or missing code returns a fixed Chinese prompt to check the requested interface.
 */
package com.galsarix.stams.netty.factory;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ServiceBeanFactory {
    private static final Logger logger = LoggerFactory.getLogger(ServiceBeanFactory.class);

    private Map<String, IPubService> serviceMap = new HashMap<>();

    public Map<String, IPubService> getServiceMap() {
        return serviceMap;
    }

    public void setServiceMap(Map<String, IPubService> serviceMap) {
        this.serviceMap = serviceMap;
    }

    public String doService(Map<String, Object> params){
        String businessCode =(String) params.get("businessCode");
        if(serviceMap.containsKey(businessCode)){
            params.remove("businessCode");
            return serviceMap.get(businessCode).doService(params);
        }
        return "请确认请求接口是否正确.";
    }
}
