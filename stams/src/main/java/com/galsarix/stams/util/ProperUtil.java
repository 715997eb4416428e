/*
 * Reads single keys from UTF-8 properties files on the classpath, loading the whole file again on
 * every call with no caching. getCommonValue is the same lookup fixed to common.properties.
 */
package com.galsarix.stams.util;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 读取classpath下的properties配置文件（UTF-8）
 */
public class ProperUtil {
	protected final static Logger logger = LoggerFactory.getLogger(ProperUtil.class);
	private final static String COMMON_PROPERTIES = "common.properties";

	/**
	 * 读取配置文件中的配置项，文件或配置项不存在时返回null
	 * @param fileName 配置文件名
	 * @param key 配置项
	 */
	public static String getValue(String fileName, String key) {
		Properties properties = new Properties();
		try (InputStream in = ProperUtil.class.getClassLoader().getResourceAsStream(fileName)) {
			if (in == null) {
				logger.error("--->>配置文件[{}]不存在<<---", fileName);
				return null;
			}
			// Reading through a UTF-8 reader lets Chinese values be stored unescaped;
			// Properties.load(InputStream) would read them as ISO-8859-1.
			try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				properties.load(reader);
			}
		} catch (Exception e) {
			logger.error("--->>读取配置文件[{}]失败<<---", fileName, e);
			return null;
		}
		// A missing key gives null with no log entry, unlike a missing file.
		return properties.getProperty(key);
	}

	/**
	 * 读取common.properties中的配置项
	 */
	public static String getCommonValue(String key) {
		return getValue(COMMON_PROPERTIES, key);
	}
}
