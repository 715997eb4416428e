/*
 * Hashes text with MD5 through Shiro's SimpleHash, using the salt and iteration count held in the
 * public static fields below, and returns the hex string. Changing either field changes every hash
 * produced afterwards.
 */
package com.galsarix.stams.util;

import org.apache.shiro.crypto.hash.SimpleHash;
import org.apache.shiro.util.ByteSource;

public class Md5Util {
	// 设置md5加密的盐
	public static String saltString = "BOC";
	public static int iterations = 2000;
	public static String encrypt(String content) {
		
		// 设置加密算法名称
		String algorithmName = "md5";
		ByteSource salt = ByteSource.Util.bytes(saltString);
		SimpleHash simpleHash = new SimpleHash(algorithmName, content, salt, iterations);

		return simpleHash.toString();
	
	}
	
}
