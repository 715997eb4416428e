/*
 * Holds the optional successor that each concrete handler reads through getHandler, where null
 * ends the chain.
 */
package com.galsarix.stams.service.interceptor.impl;

import com.galsarix.stams.service.interceptor.IValidateHandler;

public class ValidateHandler {

	private IValidateHandler handler;

	
	public IValidateHandler getHandler() {
		return handler;
	}

	public void setHandler(IValidateHandler handler) {
		this.handler = handler;
	}
	
	
}
