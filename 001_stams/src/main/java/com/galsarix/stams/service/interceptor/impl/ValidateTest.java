package com.galsarix.stams.service.interceptor.impl;

public class ValidateTest {
	public static void main(String[] args) {
		PbcValidateHandler h1 = new PbcValidateHandler();
		BlacklistValidateHandler h2 = new BlacklistValidateHandler();
		SeriousBreachOfLawValidateHandler h3 = new SeriousBreachOfLawValidateHandler();
		// The chain order here is PBC, then blacklist, then breach record, run with a null
		// parameter map.
		h1.setHandler(h2);
		h2.setHandler(h3);
		System.out.println(h1.validate(null));
	}
}
