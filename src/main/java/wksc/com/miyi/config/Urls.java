/*
 * Holds the server address strings as compile-time constants. BASE_URL and FILE_URL are identical.
 * VERSION_UPDATE is built by joining proxy, ip and port into one scheme-host-port string with no
 * trailing slash.
 */
package wksc.com.miyi.config;

/**
 * Url
 *
 */ 

public final class Urls {

	/**
	 * URL
	 */
	public static final String BASE_URL = "http://api.example/gateway/";
	public static final String FILE_URL = "http://api.example/gateway/";
	public static final String BASE_FILE_URL ="http://api.example/filesystem/file/thumbnail/";
    public static final String IP ="http://api.example/";

	public static final String proxy="http://";
	public static final String ip="update.example";
	public static final String port=":8133";
	public static final String VERSION_UPDATE=proxy+ip+port;
}
