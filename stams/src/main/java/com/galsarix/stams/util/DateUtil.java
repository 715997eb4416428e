/*
 * Formats the current time, or a given Date, as text using SimpleDateFormat patterns.
 */
package com.galsarix.stams.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtil {

	/**
	 * 当前时间，格式yyyy-MM-dd HH:mm:ss
	 */
	public static String getCurrentDateTimeStr() {
		return format(new Date(), "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 当前日期，格式yyyy-MM-dd
	 */
	public static String getCurrentDateStr() {
		return format(new Date(), "yyyy-MM-dd");
	}

	/**
	 * 当前日期，格式yyyy-MM-dd
	 */
	public static String getCurrDateStr() {
		// Returns the same text as getCurrentDateStr.
		return getCurrentDateStr();
	}

	/**
	 * 当前年份，格式yyyy
	 */
	public static String getCurrYearStr() {
		return format(new Date(), "yyyy");
	}

	public static String format(Date date, String pattern) {
		// A new SimpleDateFormat on each call means no instance of that non-thread-safe class is
		// shared. The default time zone and locale apply.
		return new SimpleDateFormat(pattern).format(date);
	}
}
