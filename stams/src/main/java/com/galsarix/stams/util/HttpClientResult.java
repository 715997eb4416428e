/*
 * Read-only pair of an HTTP status code and its body text; doPost leaves data null when a response
 * has no entity.
 */
package com.galsarix.stams.util;

/**
 * HTTP请求结果：状态码与响应内容
 */
public class HttpClientResult {
	private int code;
	private String data;

	public HttpClientResult(int code, String data) {
		this.code = code;
		this.data = data;
	}

	public int getCode() {
		return code;
	}

	public String getData() {
		return data;
	}

	@Override
	public String toString() {
		return "HttpClientResult{code=" + code + ", data=" + data + "}";
	}
}
