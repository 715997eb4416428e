/*
 * Wires the same three handlers in another order, with the basic-information check first, then
 * blacklist, then serious breach, and prints the result for a null parameter map.
 */
package com.galsarix.stams.service.interceptor.impl;

public class ValidateTest {
	public static void main(String[] args) {
		PbcValidateHandler pbcHandler = new PbcValidateHandler();
		BlacklistValidateHandler blacklistHandler = new BlacklistValidateHandler();
		SeriousBreachOfLawValidateHandler breachHandler = new SeriousBreachOfLawValidateHandler();
		pbcHandler.setHandler(blacklistHandler);
		blacklistHandler.setHandler(breachHandler);
		System.out.println(pbcHandler.validate(null));
	}
}
