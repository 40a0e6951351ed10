/*
 * Holds app-wide constants: preference key names, fixed health thresholds, page addresses and the
 * two server base addresses. Most fields are static final compile-time constants. Java copies
 * those into each place that reads them, so reading one does not initialize this class. The base
 * addresses and the alert thresholds are plain statics that can change at runtime. Reading any of
 * them initializes the class and runs the static block, which may replace both base addresses from
 * a system property.
 */
package app.core;

/**
 * 全局常量。
 */
public class AppConstants {

	/**
	 * Key strings only; this class stores no values under them.
	 */
	public static final String MOTION_TEST_TIP                = "motion_test_tip";
	public static final String MOTION_STEP_COUNT              = "motion_step_count";
	public static final String MOTION_STEP_TIME               = "motion_step_time";
	public static final String MOTION_LOCATION_PERMISSIONS    = "motion_location_permissions";
	public static final String LOCATION_CITY                  = "location_city";
	public static final String RECOGNITION_STEP               = "recognition_step";
	/**
	 * Final thresholds fixed at compile time, unlike the adjustable HR, BP and BO alert bounds
	 * further down.
	 */
	public static final int    AI_BLOOD_HIGH                  = 140;
	public static final int    AI_BLOOD_LOW                   = 90;
	public static final int    AI_BLOOD_HR_HIGH               = 90;
	public static final int    AI_BLOOD_HR_LOW                = 60;
	/** 心率检测次数key */
	public static final String HR_CHECK_NUM                   = "hr_check_num";
	/** 血压检测次数key */
	public static final String BP_CHECK_NUM                   = "bp_check_num";
	/** 血氧检测次数key */
	public static final String BO_CHECK_NUM                   = "bo_check_num";
	public static final String PLACEHOLDER_N                  = "";
	public static final String PLACEHOLDER_O                  = "";
	public static final String PLACEHOLDER_P                  = "";
	public static final String PLACEHOLDER_Q                  = "";
	public static final String PLACEHOLDER_R                  = "";
	public static final String PLACEHOLDER_S                  = "";
	public static final String PLACEHOLDER_T                  = "";
	/**
	 * Named small integers; as compile-time constants their values are copied into the code that
	 * reads them, so changing one here needs that code rebuilt.
	 */
	public static final int    DEFAULT_ZERO                   = 0;
	public static final int    TEN                            = 10;
	public static final int    ONE                            = 1;
	public static final int    HUNDRED                        = 100;
	public static final int    ACTIVITY_CODE_110              = 110;
	public static final int    ACTIVITY_CODE_111              = 111;
	/**
	 * Not final, so the static block below, or any other code, can replace it; readers see
	 * whatever value was set last.
	 */
	public static        String BASE_URL_PRIMARY              = "http://api.vendor.example:80/";
	public static final int    ACTIVITY_CODE_112              = 112;
	public static        String BASE_URL_BACKUP               = "http://203.0.113.10:8080/";
	/**
	 * These HR, BP and BO low and high bounds are mutable statics, so unlike the final thresholds
	 * above they can be changed while the app runs.
	 */
	public static        int    HR_ALERT_LOW                  = 60;
	/**
	 * UserSession.restoreSession reads the device identifiers under these keys and sends them with
	 * a login request; after a login the union id is written back under its key.
	 */
	public static final String USER_PIC_KEY                  = "user_key_userpic";
	public static        int    HR_ALERT_HIGH                 = 100;
	public static final String IMEI_KEY                      = "user_key_imei";
	public static        int    BP_ALERT_LOW                  = 60;
	public static final String OAID_KEY                      = "user_key_oaid";
	public static        int    BP_ALERT_HIGH                 = 120;
	public static final String AID_KEY                       = "user_key_aid";
	public static        int    BO_ALERT_LOW                  = 100;
	public static final String UNION_ID_KEY                  = "user_key_unionId";
	public static        int    BO_ALERT_HIGH                 = 160;
	public static final String OUTER_ID_KEY                  = "outer_id";
	/** JPush 鉴权key */
	public static final String JPUSH_AUTH_KEY                = "jpush_auth";
	/** 订单号 */
	public static final String USER_ORDER_NO_KEY             = "user_order_no";
	/** 签约订单号 */
	public static final String USER_SIGN_ORDER_NO_KEY        = "user_sign_order_no";
	public static final String EMPTY_STRING                  = "";
	/** 隐私协议 */
	public static final String PRIVACY_PROTOCOL_URL          = "https://docs.vendor.example/protocols/privacy_protocol.html";
	public static final String USER_PROTOCOL_URL             = "https://docs.vendor.example/protocols/user_protocol.html";
	public static final String USER_HELP_URL                 = "https://docs.vendor.example/useHelp/index.html";
	public static final String VIP_PROTOCOL_URL              = "https://docs.vendor.example/protocols/vip_protocol.html";
	public static final String ICP_RECORD_URL                = "https://beian.miit.gov.cn/";
	public static final String BLOOD_H5_URL                  = "https://web.vendor.example/blood";
	public static final String GOLD_H5_URL                   = "https://web.vendor.example/gold";
	public static final String GOLD_DEBUG_URL                = "http://192.168.0.101:3000/gold";
	public static final String TIP_H5_URL                    = "https://web.vendor.example/tip";
	public static final String FIND_DETAIL_URL               = "https://web.vendor.example/find/detail?bookId=";
	public static final String HEALTH_LIST_URL               = "https://web.vendor.example/health/list";
	public static final String HEALTH_DETAIL_URL             = "https://web.vendor.example/health/detail?bookId=";
	/**
	 * UserSession.hasPlanAccess reads the same "new_user_road" string as a literal, so changing
	 * this value would not change that read.
	 */
	public static final String FIRST_OPEN_APP_KEY            = "first_open_app";
	public static final String NEW_USER_ROAD_KEY             = "new_user_road";

	static {
		// -Dhealth.server=http://127.0.0.1:PORT/ points both addresses at the backend stand-in (README).
		String server = System.getProperty("health.server");
		// Runs once, when the class is first initialized, so the property must be set before any
		// code first reads a non-final field here. When the property is present both addresses
		// become the same value, so switching to the backup address then changes nothing.
		if (server != null) BASE_URL_PRIMARY = BASE_URL_BACKUP = server;
	}
}
