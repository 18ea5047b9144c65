package app;

/**
 * 应用级静态配置
 */
public final class AppConfig {

    /** Debug 模式标识 */
    public static final boolean DEBUG = false;

    /** 构建类型，如 debug / release */
    public static final String BUILD_TYPE = "release";

    /** Product Flavor，未启用时为空字符串 */
    public static final String FLAVOR = "";

    /** 应用包名 */
    public static final String APP_PACKAGE = "com.sc.gcty";

    /** Bugly AppID 占位提示 */
    public static final String BUGLY_APP_ID_NOTE = "请自行替换 Bugly 上面的 AppID";

    /** 版本名 */
    public static final String VERSION_NAME = "v.0.1.1";

    /** 版本号 */
    public static final int VERSION_CODE = 11;

    /** 服务端接口根地址 */
    public static final String BASE_URL = "http://203.0.113.10:8080/";

    public static final boolean LOG_ENABLED = false;
}
