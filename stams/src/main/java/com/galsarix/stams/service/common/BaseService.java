/*
 * Shared base for services that gives each subclass a Spring-injected baseDao field.
 */
package com.galsarix.stams.service.common;

import com.galsarix.stams.mapper.IBaseDao;

import org.springframework.beans.factory.annotation.Autowired;

public class BaseService {
	@Autowired
	protected IBaseDao baseDao;
}
