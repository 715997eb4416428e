/*
 * Sends form-encoded UTF-8 POST requests with Apache HttpClient and returns the status and body as
 * an HttpClientResult. Its timeout settings are also used by HttpToolKit's GET requests.
 */
package com.galsarix.stams.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * HttpClient工具类
 */
public class HttpClientUtils {
	/**
	 * Shared with HttpToolKit: a connection must open within 10 s, and a read fails after 60 s
	 * without data.
	 */
	static final RequestConfig REQUEST_CONFIG = RequestConfig.custom()
			.setConnectTimeout(10000).setSocketTimeout(60000).build();

	/**
	 * 以表单方式发送POST请求（UTF-8）
	 * @param url 请求地址
	 * @param params 表单参数
	 */
	public static HttpClientResult doPost(String url, Map<String, String> params) throws IOException {
		HttpPost httpPost = new HttpPost(url);
		httpPost.setConfig(REQUEST_CONFIG);
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
		}
		httpPost.setEntity(new UrlEncodedFormEntity(pairs, StandardCharsets.UTF_8));
		// Each call creates its own client and closes it, and the response is closed before the
		// client. Error statuses are returned rather than thrown, while I/O failures reach the
		// caller as IOException.
		try (CloseableHttpClient httpClient = HttpClients.createDefault();
				CloseableHttpResponse response = httpClient.execute(httpPost)) {
			String data = response.getEntity() == null ? null : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
			return new HttpClientResult(response.getStatusLine().getStatusCode(), data);
		}
	}
}
