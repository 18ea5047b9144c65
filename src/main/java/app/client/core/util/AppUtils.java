/*
 * Thin wrapper that forwards to the utilcode library's AppUtils, a class with the same simple name
 * in another package.
 */
package app.client.core.util;

/**
 * 应用信息工具
 */
public final class AppUtils {

    /** 当前安装包的版本号 */
    public static int getVersionCode() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionCode();
    }
}
