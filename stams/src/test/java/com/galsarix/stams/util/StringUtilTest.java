/*
 * Checks StringUtil's amount conversion and its padding, which counts width in GBK bytes.
 */
package com.galsarix.stams.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilTest {

	@Test
	public void numberCapTurnsWanIntoYuanAndKeepsPlainDigits() {
		// 万 multiplies by 10000, so "100万" becomes "1000000".
		assertEquals("1000000", StringUtil.getNumberCap("100万"));
		// The decimal part is kept before multiplying, 100.5 × 10000 = 1005000, and the trailing
		// 元人民币 is ignored.
		assertEquals("1005000", StringUtil.getNumberCap("100.500000万元人民币"));
		assertEquals("1000000", StringUtil.getNumberCap("1000000"));
		// The literal text "null" gives an empty string.
		assertEquals("", StringUtil.getNumberCap("null"));
	}

	@Test
	public void paddingCountsGbkBytes() throws Exception {
		// leftAdd pads on the left with the given character up to the width.
		assertEquals("00012", StringUtil.leftAdd("12", 5, "0"));
		// 汉字占两个字节
		assertEquals("中国  ", StringUtil.rightAdd("中国", 6, ""));
		// 截断不拆开汉字，缺的一个字节补空格
		assertEquals("a中 ", StringUtil.rightAdd("a中国", 4, ""));
		// An empty pad character means spaces, and null input comes back as three spaces.
		assertEquals("   ", StringUtil.rightAdd(null, 3, ""));
	}
}
