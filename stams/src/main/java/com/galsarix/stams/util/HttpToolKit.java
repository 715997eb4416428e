/*
 * Sends a GET request with the parameters added to the query string and returns the UTF-8 body.
 * Any failure is logged and turned into null. Timeouts come from HttpClientUtils.REQUEST_CONFIG.
 */
package com.galsarix.stams.util;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HTTP GET请求工具
 */
public class HttpToolKit {
	protected final static Logger logger = LoggerFactory.getLogger(HttpToolKit.class);

	public static HttpToolKit build() {
		return new HttpToolKit();
	}

	/**
	 * 发送GET请求，参数拼接在查询串中
	 * @return 响应内容，请求失败时返回null
	 */
	public String doGet(String url, Map<String, Object> params) {
		try {
			URIBuilder builder = new URIBuilder(url);
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				// String.valueOf turns a null value into the literal text "null" rather than
				// dropping the parameter.
				builder.addParameter(entry.getKey(), String.valueOf(entry.getValue()));
			}
			HttpGet httpGet = new HttpGet(builder.build());
			httpGet.setConfig(HttpClientUtils.REQUEST_CONFIG);
			try (CloseableHttpClient httpClient = HttpClients.createDefault();
					CloseableHttpResponse response = httpClient.execute(httpGet)) {
				// The body is returned whatever the status code, so an error page comes back as
				// text. Null means an exception was thrown, including one raised while reading the
				// body.
				return EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			logger.error("--->>GET请求[{}]失败<<---", url, e);
			return null;
		}
	}
}
