/*
 * Sends a multipart POST with the Apache HTTP client and parses the reply as JSON. Each
 * ContentValues entry becomes one part: keys starting with file| in any case are sent as file
 * uploads named by the rest of the key, and all other entries as URL-encoded text. Timeouts are
 * given in seconds and replaced by defaults when not positive. A request or encoding exception
 * returns null, and so does a reply ParseUtil.parseJson cannot read.
 */
package cn.com.telbezo.common.util;

import android.content.ContentValues;

import java.io.File;
import java.net.URLEncoder;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Http操作，用于处理Http相关业务，目前只提供Post表单提交文件的方法
 */
public class HttpUtil {
	/**
	 * Post表单方式提交包含文件的请求，一般用于上传操作<br />
	 * 注：在ContentValues中使用file|进行文件前缀标识，如果添加了此前缀则会按照文件方式上传
	 * 
	 * @param uri
	 * @param timeout
	 *            请求超时时间，单位：秒，不大于0时使用默认值
	 * @param socketTimeout
	 *            网络超时时间，单位：秒，不大于0时使用默认值
	 * @param contentValues
	 *            要提交的参数集合,ContentValue类型，文件类型则前缀标记为file|，其它为普通参数
	 * @return 返回JSONObject对象
	 */
	public static JSONObject postFormData(String uri, int timeout,
			int socketTimeout, ContentValues contentValues) {
		// Defaults are in milliseconds: 5 s to connect and 15 s waiting for data.
		final int DefaultTimeOut = 5 * 1000;
		final int DefaultSocketTimeout = 15 * 1000;
		HttpParams params = new BasicHttpParams();
		int connectionTimeout = DefaultTimeOut;
		int soTimeout = DefaultSocketTimeout;
		// Seconds become milliseconds: timeout 10 sets a 10,000 ms connect timeout.
		if (timeout > 0)
			connectionTimeout = timeout * 1000;
		if (socketTimeout > 0)
			soTimeout = socketTimeout * 1000;
		HttpConnectionParams.setConnectionTimeout(params, connectionTimeout);
		HttpConnectionParams.setSoTimeout(params, soTimeout);
		HttpClient client = new DefaultHttpClient(params);
		HttpContext context = new BasicHttpContext();
		String responseText = "";
		HttpPost httpPost = new HttpPost(uri);
		try {
			MultipartEntity multipartEntity = new MultipartEntity(
					HttpMultipartMode.BROWSER_COMPATIBLE);
			if (contentValues != null) {
				for (Map.Entry<String, Object> entry : contentValues.valueSet()) {
					String entryKey = entry.getKey();

					// The prefix test lowercases the key, so FILE|avatar counts too; the value is
					// read as a local file path.
					if (entryKey.toLowerCase().startsWith("file|")) {
						FileBody fileBody = new FileBody(new File(
								contentValues.getAsString(entryKey)));
						// Removing the five prefix characters leaves the field name: file|photo is
						// sent as field photo.
						multipartEntity.addPart(entryKey.substring(5),
								fileBody);
					} else {
						// Text values are URL-encoded as UTF-8 before being wrapped, so a space
						// arrives as + and the receiver must decode it.
						StringBody sbody = new StringBody(URLEncoder.encode(
								contentValues.getAsString(entryKey), "UTF-8"));

						multipartEntity.addPart(entryKey, sbody);
					}

				}
			}

			httpPost.setEntity(multipartEntity);
			HttpResponse response = client.execute(httpPost, context);
			responseText = EntityUtils.toString(response.getEntity());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// The connection manager is shut down on success and failure alike, so this client is
			// used for one request only.
			client.getConnectionManager().shutdown();
		}
		// Parsing starts at the first { in the reply.
		return ParseUtil.parseJson(responseText);
	}
}
