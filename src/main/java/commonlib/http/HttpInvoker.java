/*
 * Wraps one shared Apache HttpClient for GET and form-encoded POST calls, plus a multipart upload
 * sent over HttpURLConnection, and returns each response body as a string. The client is built
 * once when the class loads, with timeouts and gzip handling installed as interceptors. Any status
 * other than 200, 201 or 202 becomes a MyServerStatusException carrying that status and the body,
 * while transport and parsing failures become MyInvokeException with a numeric code. The
 * Context-taking methods lazily load a shared IConfig and send its stored "cookie" string as the
 * Cookie header; the form POST variant then writes the client's cookies back under that same key.
 */
package commonlib.http;

import android.content.Context;
import android.text.TextUtils;

import commonlib.config.IConfig;
import commonlib.config.PreferenceConfig;
import commonlib.exception.MyInvokeException;
import commonlib.exception.MyServerStatusException;
import commonlib.utils.LogUtil;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

@SuppressWarnings("deprecation")
public class HttpInvoker {

	/**
	 * Built by init() and reused by every get and post call, so its connection pool and cookie
	 * store persist from one request to the next.
	 */
	private static DefaultHttpClient client;

	private static String CHARSET = "UTF-8";

	private static final String COOKIE_KEY = "Cookie";
	private static final String SESSION_COOKIE = "cookie";

	/**
	 * Set lazily from PreferenceConfig by the Context-taking methods and kept afterwards;
	 * saveCookie skips persisting while it is still null.
	 */
	public static IConfig mCurrentConfig;

	static {
		// Runs once at class load, so client exists before any static call.
		init();
	}

	/**
	 * Registers plain and TLS schemes on their default ports, then sets HTTP/1.1, a UTF-8 content
	 * charset and timeouts on one params object that both the connection manager and the client
	 * receive.
	 */
	private static void init() {
		SchemeRegistry schemeRegistry = new SchemeRegistry();

		schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

		HttpParams params = new BasicHttpParams();
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(params, "utf-8");

		// 20 s to connect and 30 s of socket inactivity per read; either timeout surfaces as an
		// IOException and so as MyInvokeException 1000.
		HttpConnectionParams.setConnectionTimeout(params, 20 * 1000);
		HttpConnectionParams.setSoTimeout(params, 30 * 1000);
		// POST bodies are sent immediately instead of waiting for a 100-continue reply.
		params.setBooleanParameter("http.protocol.expect-continue", false);

		// A pooled, thread-shared connection manager lets the single static client serve
		// concurrent callers.
		ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(params,
				schemeRegistry);
		client = new DefaultHttpClient(cm, params);

		// Asks for gzip on every request unless the caller already supplied an Accept-Encoding
		// header.
		client.addRequestInterceptor(new HttpRequestInterceptor() {
			public void process(final HttpRequest request, final HttpContext context)
					throws HttpException, IOException {
				if (!request.containsHeader("Accept-Encoding")) {
					request.addHeader("Accept-Encoding", "gzip");
				}
			}
		});

		// When any Content-Encoding element is gzip, the entity is swapped for
		// GzipDecompressingEntity before callers read it with EntityUtils.toString; returning at
		// the first match wraps it at most once.
		client.addResponseInterceptor(new HttpResponseInterceptor() {
			public void process(final HttpResponse response, final HttpContext context)
					throws HttpException, IOException {
				HttpEntity entity = response.getEntity();
				if (entity == null) {
					return;
				}
				Header ceheader = entity.getContentEncoding();
				if (ceheader != null) {
					HeaderElement[] codecs = ceheader.getElements();
					for (int i = 0; i < codecs.length; i++) {
						if (codecs[i].getName().equalsIgnoreCase("gzip")) {
							response.setEntity(new GzipDecompressingEntity(response.getEntity()));
							return;
						}
					}
				}
			}
		});

	}

	public static String get(String url) throws MyServerStatusException,
			MyInvokeException {
		return get(url, null);
	}

	/**
	 * Adds the caller's headers, executes on the shared client and returns the body decoded as
	 * UTF-8, or null when the response has no entity.
	 */
	public static String get(String url, Header[] headers)
			throws MyServerStatusException, MyInvokeException {

		LogUtil.verbose("get:" + url);

		String response = null;
		try {
			HttpGet get = new HttpGet(url);
			if (headers != null) {
				for (Header header : headers) {
					get.addHeader(header);
				}
			}
			HttpResponse httpResponse = client.execute(get);

			int code = httpResponse.getStatusLine().getStatusCode();
			// Only 200, 201 and 202 count as success; for example, 204 or 404 throws with the
			// status code and the body text as the message. This exception is not one of the
			// caught types, so it reaches the caller unchanged.
			if (code != 200 && code != 201 && code != 202) {
				HttpEntity entity = httpResponse.getEntity();
				throw new MyServerStatusException(httpResponse.getStatusLine()
						.getStatusCode(), EntityUtils.toString(entity, CHARSET));
			}

			HttpEntity entity = httpResponse.getEntity();
			response = entity == null ? null : EntityUtils.toString(entity, CHARSET);
		} catch (ClientProtocolException e) {
			LogUtil.error(e.toString(), e);
			throw new MyInvokeException(1001,
					e.toString(), e);
		} catch (IOException e) {
			LogUtil.error(e.toString(), e);
			throw new MyInvokeException(1000, e.toString(), e);
		}

		LogUtil.verbose("response:" + response);
		return response;
	}

	public static String post(String path, Map<String, String> params)
			throws MyInvokeException, MyServerStatusException {
		return post(path, params, null);
	}

	/**
	 * Same flow as get, except that the body comes from makeHttpPost as URL-encoded form fields.
	 */
	public static String post(String path, Map<String, String> params,
			Header[] headers) throws MyInvokeException,
			MyServerStatusException {

		String response = null;
		try {
			HttpPost post = makeHttpPost(params, path);
			if (headers != null) {
				for (Header header : headers) {
					post.addHeader(header);
				}
			}

			HttpResponse httpResponse = client.execute(post);

			int code = httpResponse.getStatusLine().getStatusCode();
			if (code != 200 && code != 201 && code != 202) {
				HttpEntity entity = httpResponse.getEntity();
				throw new MyServerStatusException(httpResponse.getStatusLine()
						.getStatusCode(), EntityUtils.toString(entity, CHARSET));
			}

			HttpEntity entity = httpResponse.getEntity();

			response = entity == null ? null : EntityUtils.toString(entity, CHARSET);
		} catch (UnsupportedEncodingException e) {
			LogUtil.error(e.toString(), e);
			throw new MyInvokeException(1001,
					e.toString(), e);
		} catch (ClientProtocolException e) {
			LogUtil.error(e.toString(), e);
			throw new MyInvokeException(1001,
					e.toString(), e);
		} catch (IOException e) {
			LogUtil.error(e.toString(), e);
			throw new MyInvokeException(1000, e.toString(), e);
		} catch (ParseException e) {
			LogUtil.error(e.toString(), e);
			throw new MyInvokeException(1003, e.toString(),
					e);
		}

		LogUtil.verbose("response:" + response);
		return response;
	}

	/**
	 * Encodes the pairs as application/x-www-form-urlencoded in UTF-8; on an encoding error it
	 * prints the trace and returns null, and the post is then sent with no body.
	 */
	private static HttpEntity makeEntity(Vector<NameValuePair> pairs) {
		HttpEntity httpEntity = null;
		try {
			httpEntity = new UrlEncodedFormEntity(pairs, CHARSET);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return httpEntity;
	}

	/**
	 * Turns each map entry into one form field in the map's iteration order, and a null map yields
	 * an empty form; for example, {a=1, b=x y} encodes as a=1&b=x+y, with field order depending on
	 * the map.
	 */
	private static HttpPost makeHttpPost(Map<String, String> params, String path) {
		HttpPost post = new HttpPost(path);
		Vector<NameValuePair> pairs = new Vector<NameValuePair>();
		if (params != null) {
			for (String key : params.keySet()) {
				String value = params.get(key);
				pairs.add(new BasicNameValuePair(key, value));
			}
		}
		HttpEntity entity = makeEntity(pairs);
		post.setEntity(entity);
		return post;
	}

	/**
	 * Like post(path, params), but it loads the shared config on first use, sends the stored
	 * "cookie" value, and after success saves the client's cookies back to it.
	 */
	public static String post(Context context, String path,
			Map<String, String> params) throws MyInvokeException,
			MyServerStatusException {
		if (mCurrentConfig == null) {
			mCurrentConfig = PreferenceConfig.getPreferenceConfig(context);
		}
		// Preferences are loaded once, so that getString below reads the stored values.
		if (!mCurrentConfig.isLoadConfig()) {
			mCurrentConfig.loadConfig();
		}
		String response = null;
		try {
			HttpPost post = makeHttpPost(params, path);
			// With nothing saved yet, the header value falls back to the empty default.
			String sessionId = mCurrentConfig.getString("cookie", "");
			post.setHeader("Cookie", sessionId);
			HttpResponse httpResponse = client.execute(post);

			int code = httpResponse.getStatusLine().getStatusCode();
			if (code != 200 && code != 201 && code != 202) {
				HttpEntity entity = httpResponse.getEntity();
				throw new MyServerStatusException(httpResponse.getStatusLine()
						.getStatusCode(), EntityUtils.toString(entity, CHARSET));
			}

			HttpEntity entity = httpResponse.getEntity();

			response = entity == null ? null : EntityUtils.toString(entity, CHARSET);

			// Runs only after a 200, 201 or 202 status and a successful body read, so a failed
			// call leaves the stored cookie as it was.
			saveCookie(client);
		} catch (UnsupportedEncodingException e) {
			LogUtil.error(e.toString(), e);
			throw new MyInvokeException(1001,
					e.toString(), e);
		} catch (ClientProtocolException e) {
			LogUtil.error(e.toString(), e);
			throw new MyInvokeException(1001,
					e.toString(), e);
		} catch (IOException e) {
			LogUtil.error(e.toString(), e);
			throw new MyInvokeException(1000, e.toString(), e);
		} catch (ParseException e) {
			LogUtil.error(e.toString(), e);
			throw new MyInvokeException(1003, e.toString(),
					e);
		}

		LogUtil.verbose("response:" + response);
		return response;
	}

	/**
	 * Joins every cookie in the client's store that has a non-empty name and value as name=value;
	 * and overwrites the "cookie" preference with the result. For example, JSESSIONID abc and lang
	 * en give "JSESSIONID=abc;lang=en;". An empty or missing store leaves the preference
	 * untouched.
	 */
	private static void saveCookie(DefaultHttpClient httpClient) {
		if (httpClient.getCookieStore() != null) {
			List<Cookie> cookies = httpClient.getCookieStore().getCookies();
			if (cookies != null && cookies.size() > 0) {
				StringBuffer cookieInfo = new StringBuffer();
				for (int i = 0; i < cookies.size(); i++) {
					Cookie cookie = cookies.get(i);
					String strName = cookie.getName();
					String strValue = cookie.getValue();
					if (!TextUtils.isEmpty(strName) && !TextUtils.isEmpty(strValue)) {
						cookieInfo.append(strName + "=");
						cookieInfo.append(strValue + ";");
					}
				}
				// Only the count is logged, not the cookie values.
				LogUtil.info("cookie info----" + cookies.size() + " cookie(s)");
				if (mCurrentConfig != null) {
					mCurrentConfig.setString("cookie", cookieInfo.toString());
				}
			}
		}
	}

	public static String delete(String url) {
		return "";
	}

	public static String put(String url, HashMap<String, String> param) {
		return "";
	}

	/**
	 * Sends the text params and the files as one multipart/form-data POST carrying the stored
	 * session cookie, and returns the reply with "\n" after each line. The body is read only when
	 * the status is 200. After an IOException it prints the trace and returns null instead of
	 * throwing; only a missing file raises MyInvokeException 1008.
	 */
	public static String postWithFilesUsingURLConnection(Context context,
			String path,
			ArrayList<NameValuePair> params, Map<String, File> files)
			throws MyInvokeException {
		HttpURLConnection connection = null;
		DataOutputStream outStream = null;
		try {
			if (mCurrentConfig == null) {
				mCurrentConfig = PreferenceConfig.getPreferenceConfig(context);
			}
			if (!mCurrentConfig.isLoadConfig()) {
				mCurrentConfig.loadConfig();
			}
			String sessionId = mCurrentConfig.getString(SESSION_COOKIE, "");

			LogUtil.info("sessionId:" + (TextUtils.isEmpty(sessionId) ? "<empty>" : "<set>"));

			// A random UUID serves as the part boundary, which must not appear inside any part's
			// content.
			String boundaryString = UUID.randomUUID().toString();

			connection = (HttpURLConnection) new URL(path)
					.openConnection();
			connection.setReadTimeout(60000);
			connection.setDoInput(true);
			// 允许输出
			connection.setDoOutput(true);
			connection.setUseCaches(false);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("connection", "keep-alive");
			connection.setRequestProperty("Charsert", CHARSET);
			connection.setRequestProperty("Cookie", sessionId);
			connection.setRequestProperty("Content-Type",
					"multipart/form-data;boundary=" + boundaryString);
			StringBuilder sb = new StringBuilder();
			// Each text part is "--", the boundary and CRLF, then a Content-Disposition naming the
			// field, the text headers, a blank line, and the value followed by CRLF; for example,
			// name a with value 1 ends in "\r\n\r\n1\r\n".
			for (NameValuePair param : params) {
				sb.append("--");
				sb.append(boundaryString);
				sb.append("\r\n");
				sb.append("Content-Disposition: form-data; name=\"" + param.getName()
						+ "\"\r\n");
				sb.append("Content-Type: text/plain; charset=" + CHARSET + "\r\n");
				sb.append("Content-Transfer-Encoding: 8bit" + "\r\n");
				sb.append("\r\n");
				sb.append(param.getValue());
				sb.append("\r\n");
			}

			// 首先组拼文本类型的参数
			outStream = new DataOutputStream(
					connection.getOutputStream());

			outStream.write(sb.toString().getBytes());

			// 发送文件数据
			if (files != null) {
				for (Map.Entry<String, File> file : files.entrySet()) {
					// An entry with a null name or null file is skipped silently, but a file that
					// does not exist aborts the whole upload after the text parts have already
					// been written.
					if (file.getKey() == null || file.getValue() == null) {
						continue;
					}
					if (!file.getValue().exists()) {
						throw new MyInvokeException(1008,
								"The file to upload is not found.");
					}
					StringBuilder fileSb = new StringBuilder();
					fileSb.append("Content-Disposition: form-data; name=\""
							+ file.getKey()
							+ "\"; filename=\"" + file.getValue().getName() + "\"\r\n");
					fileSb.append("Content-Type: application/octet-stream; charset="
							+ CHARSET + "\r\n");
					// 写入文件字符串头部信息
					outStream.write(("--" + boundaryString + "\r\n" + fileSb.toString() + "\r\n")
							.getBytes());

					// 写入文件正文数据
					InputStream in = new FileInputStream(file.getValue());
					// The finally closes each file even if writing to the connection fails partway
					// through the copy.
					try {
						byte[] buffer = new byte[1024];
						int len = 0;
						while ((len = in.read(buffer)) != -1) {
							outStream.write(buffer, 0, len);
						}
					} finally {
						in.close();
					}
					// 写入文件数据尾部信息
					outStream.write("\r\n".getBytes());
				}

			}

			// 数据结束标志
			String lastStr = "--" + boundaryString + "--" + "\r\n";
			// The closing delimiter, with "--" after the boundary, ends the multipart body;
			// getResponseCode below then blocks until the server replies.
			outStream.write(lastStr.getBytes());
			outStream.flush();

			// 连接成功后，获取服务器返回的数据
			int responseCode = connection.getResponseCode();
			InputStream inputStream = connection.getInputStream();
			StringBuilder sbResponse = new StringBuilder();

			// Lines are rejoined with "\n", so CRLF endings in the reply come back as LF and the
			// last line also gets a trailing "\n".
			if (responseCode == 200) {
				BufferedReader responseReader = new BufferedReader(
						new InputStreamReader(inputStream, "utf-8"), 8 * 1024);
				String tempLine = null;
				while ((tempLine = responseReader.readLine()) != null) {
					sbResponse.append(tempLine + "\n");
				}
				responseReader.close();
			}
			inputStream.close();

			return sbResponse.toString();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (outStream != null) {
				try {
					outStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}

		return null;
	}
}
