/*
 * Gathers fixed key names, status codes, timer values and cache directory paths in one place. The
 * nested Login, Guide and SharePreference classes act only as namespaces for string keys. The
 * directory paths are built from ImageUtils.downPathRootDir when Constants is first initialised,
 * so they keep whatever value that root had at that moment.
 */
package wksc.com.miyi.config;

import java.io.File;

import wksc.com.miyi.utils.ImageUtils;

/**
 * Constants
 *
 */
public class Constants {

	/**
	 * Login
	 */
	public static final class Login {

		public static final String PARAM_ACCOUNT = "account";
		public static final String PARAM_ACCOUNT_TYPE = "accountType";
		public static final String PARAM_PASSWORD = "password";
		public static final String PARAM_ACCOUNT_NAME = "accountName";
		public static final String PARAM_USER_ID = "userid";
		public static final String PARAM_SESSION_ID = "sessionid";
		public static final String PARAM_VISITOR = "visitor";
		public static final String PARAM_USER_NAME = "name";
		public static final String PARAM_USER_POWER = "position";
		public static final String PARAM_USER_PHONE = "phone";
		public static final String PARAM_USER_EMAIL = "email";
		public static final String PARAM_USER_STATU = "government";
		public static final String PARAM_AVATER = "avater";
		public static final String PARAM_FULL_NAME = "fullName";
		public static final String PARAM_CREDENTIALNUMBER = "credentialNumber";
		public static final String PARAM_NET_USER_SEX = "sexCode";
		public static final String PARAM_NET_USER_ID = "userId";
		public static final String PARAM_NICK_NAME = "nickName";
		public static final String PARAM_USER_TYPE = "userType";

		public static final String PARAM_CAMPUSID = "campusId";
		public static final String PARAM_ORG_ID = "orgId";
		public static final String PARAM_AREA_lat = "lat";
		public static final String PARAM_AREA_long = "long";
		/**
		 * Unlike the other entries in Login, this holds a fixed area name rather than a parameter
		 * key.
		 */
		public static final String PARAM_AREA = "河北省";

	}

	public static final class Guide {
		public static final String PARAM_IS_FIRST = "isFirst";
	}

	/**
	 * SharePreference
	 */
	public static final class SharePreference {
		/**
		 * These name a preferences file and a key inside it. Changing either makes previously
		 * saved values unreachable under the new name.
		 */
		public static final String SHARE_PREFERENCE_NAME = "com.wksc.sharePreference";
		public static final String SHARE_PREFERENCE_TAG = "soft_input_height";
	}

	public static final String APP_ID = "YOUR_WECHAT_APP_ID";

	/**
	 * The ratio 60000 / 1000 gives 60 intervals for a countdown built from these two values.
	 */
	public static final int TIME_COUNT_FUTURE = 60000;
	public static final int TIME_COUNT_INTERVAL = 1000;

	// /////////////////////请求code码//////////////////////////
	public static final int REQ_PERM_CAMERA = 0x00131;

	// ///////////////////////状态码///////////////////////////
	public static final String CODE_SUCCESS = "0";
	/**
	 * Codes are Strings, so compare them with equals rather than ==. Note that CODE_FALID "1" and
	 * CODE_SYS_UNUSUAL "10000" differ only in length.
	 */
	public static final String CODE_FALID = "1";
	public static final String CODE_ILLEGAL_DATA = "30000";
	public static final String CODE_SYS_UNUSUAL = "10000";
	public static final String CODE_business_SUCCESS = "20000";
	public static final String CODE_CONVERSATION_FIAL = "20003";

	public static final String PAGETYPE = "pageType";
	/**
	 * No separator is inserted between the root and the folder name. If the root is
	 * "/sdcard/app/", the result is "/sdcard/app/cache_voice/". Without a trailing separator on
	 * the root, the folder name would be glued onto its last segment.
	 */
	public static final String voiceSavePath = ImageUtils.downPathRootDir
			+ "cache_voice" + File.separator;
	public static final String videoSavePath = ImageUtils.downPathRootDir
			+ "cache_video" + File.separator;
	/**
	 * This is the root itself, with no subfolder, unlike the other paths here.
	 */
	public static final String portriaitSavePath = ImageUtils.downPathRootDir;
	public static final String attFilePath = ImageUtils.downPathRootDir
			+ "cache_apk" + File.separator;
	public static final String crashPath = ImageUtils.downPathRootDir
			+ "logs" + File.separator;

	/**
	 * Key name for passing a scan result value, following the same pattern as PAGETYPE above.
	 */
	public static final String PARAM_SCAN_RESULT="ScanResult";
}
