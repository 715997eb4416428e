/*
 * Contract for services that take a parameter map and return a string.
 */
package com.galsarix.stams.netty.factory;

import java.util.Map;

public interface IPubService {
    public String doService(Map<String, Object> params);

}
