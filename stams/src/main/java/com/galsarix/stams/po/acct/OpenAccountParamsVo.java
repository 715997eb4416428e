/*
 * Carries open-account request data as loose maps: one map of account fields and a list of client
 * field maps. Both start as empty mutable collections, so getters return non-null until a setter
 * replaces them, possibly with null. Getters hand out the live collections rather than copies.
 */
package com.galsarix.stams.po.acct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenAccountParamsVo {
    private Map<String,Object> accountInfo=new HashMap<>();          //账户信息
    private List<Map<String,Object>> clientInfo=new ArrayList<>();   //客户信息


    public Map<String, Object> getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(Map<String, Object> accountInfo) {
        this.accountInfo = accountInfo;
    }

    public List<Map<String, Object>> getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(List<Map<String, Object>> clientInfo) {
        this.clientInfo = clientInfo;
    }

    @Override
    public String toString() {
        return "OpenAccountParamsVo{" +
                "accountInfo=" + accountInfo +
                ", clientInfo=" + clientInfo +
                '}';
    }
}
