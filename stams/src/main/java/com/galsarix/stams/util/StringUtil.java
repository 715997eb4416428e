/*
 * String helpers for fixed-width fields measured in GBK bytes, character filtering, converting
 * capital amounts written with 万 or 亿 into yuan, pinyin conversion and removing duplicates from
 * comma-separated lists.
 */
package com.galsarix.stams.util;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 字符串工具类
 */
public class StringUtil {
	protected final static Logger logger = LoggerFactory.getLogger(StringUtil.class);
	/** 定长字段的宽度按GBK字节计算 */
	private final static String ENCODING = "GBK";
	/**
	 * Unsigned digits with an optional fraction; getNumberCap uses only the first match.
	 */
	private final static Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

	/**
	 * 左补齐到len个字节，已达长度的原样返回
	 */
	public static String leftAdd(String str, int len, String pad) throws UnsupportedEncodingException {
		String value = str == null ? "" : str;
		String fill = StringUtils.isEmpty(pad) ? " " : pad;
		StringBuilder sb = new StringBuilder();
		int bytes = value.getBytes(ENCODING).length;
		// Values longer than len are never cut, and a multi-byte pad can overshoot. For example,
		// "ab" padded to 5 bytes with "0" gives "000ab", but with "中" it gives "中中ab", which is 6
		// bytes.
		while (bytes < len) {
			sb.append(fill);
			bytes += fill.getBytes(ENCODING).length;
		}
		return sb.append(value).toString();
	}

	/**
	 * 右补齐到len个字节，超长的截断到len个字节（不拆开汉字），空补位符按空格补
	 */
	public static String rightAdd(String str, int len, String pad) throws UnsupportedEncodingException {
		String fill = StringUtils.isEmpty(pad) ? " " : pad;
		StringBuilder sb = new StringBuilder();
		int bytes = 0;
		// A null str produces padding only.
		if (str != null) {
			for (int i = 0; i < str.length(); i++) {
				String ch = str.substring(i, i + 1);
				int chBytes = ch.getBytes(ENCODING).length;
				// Stops at the first character that does not fit, so a two-byte character is never
				// split. For example, "中文AB" with len 5 keeps "中文A", and "A中" with len 2 keeps "A"
				// and then pads one space.
				if (bytes + chBytes > len) {
					break;
				}
				sb.append(ch);
				bytes += chBytes;
			}
		}
		while (bytes < len) {
			sb.append(fill);
			bytes += fill.getBytes(ENCODING).length;
		}
		return sb.toString();
	}

	/**
	 * 去掉特殊字符，保留文字、数字、下划线、中划线和空白
	 */
	public static String replaceSpecStr(String str) {
		// \p{L} and \p{N} are Unicode classes, so Chinese characters and full-width digits are
		// kept.
		return str.replaceAll("[^\\p{L}\\p{N}_\\-\\s]", "");
	}

	/**
	 * 去掉文字和数字以外的全部字符，用于比对
	 */
	public static String rmSpecialChar(String str) {
		return str.replaceAll("[^\\p{L}\\p{N}]", "");
	}

	public static boolean isBlank(String str) {
		return StringUtils.isBlank(str);
	}

	/**
	 * 注册资金文本转为以元为单位的数字：“100万”、“100万元人民币”得“1000000”，不带单位的数字按元原样返回，无数字时返回空串
	 */
	public static String getNumberCap(String capital) {
		if (capital == null) {
			return "";
		}
		// Thousands separators are removed first, so "1,000万" parses as 1000 rather than 1.
		String text = capital.replace(",", "");
		Matcher matcher = NUMBER.matcher(text);
		if (!matcher.find()) {
			return "";
		}
		BigDecimal number = new BigDecimal(matcher.group());
		// Only the text after the first number decides the unit. "100万元" and "100 万" are both
		// multiplied by 10000, and "约12.5亿" gives 1250000000.
		String unit = text.substring(matcher.end()).trim();
		if (unit.startsWith("亿")) {
			number = number.multiply(new BigDecimal("100000000"));
		} else if (unit.startsWith("万")) {
			number = number.multiply(new BigDecimal("10000"));
		}
		// stripTrailingZeros can produce exponent form, such as 1.5E+4 for "1.50万"; toPlainString
		// prints it as "15000".
		return number.stripTrailingZeros().toPlainString();
	}

	/**
	 * 转为字符串，null转为空串
	 */
	public static String toString(Object obj) {
		return obj == null ? "" : obj.toString();
	}

	/**
	 * 值转为字符串的Map，null值仍为null
	 */
	public static Map<String, String> toStrMap(Map<String, Object> map) {
		Map<String, String> strMap = new HashMap<String, String>(16);
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			strMap.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().toString());
		}
		return strMap;
	}

	/**
	 * 汉字转为不带声调的小写拼音，非汉字原样保留
	 */
	public static String toHanyuPinyin(String str) {
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		// WITH_V writes ü as v, so 女 becomes "nv".
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
		StringBuilder sb = new StringBuilder();
		try {
			for (char ch : str.toCharArray()) {
				String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(ch, format);
				// A character with several readings takes the first one; a character with none,
				// such as a digit or Latin letter, is copied unchanged.
				sb.append(pinyins == null || pinyins.length == 0 ? String.valueOf(ch) : pinyins[0]);
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			logger.error("--->>[{}]转换拼音失败<<---", str, e);
		}
		return sb.toString();
	}

	/**
	 * 去掉逗号分隔的重复项，保持原有顺序，如“,A,B,A”得“A,B”
	 */
	public static String duplicateRemoval(String str) {
		Set<String> items = new LinkedHashSet<String>();
		for (String item : str.split(",")) {
			// Empty items from leading, trailing or doubled commas are dropped. Items are not
			// trimmed, so "A" and " A" both stay.
			if (!item.isEmpty()) {
				items.add(item);
			}
		}
		return StringUtils.join(items, ",");
	}
}
