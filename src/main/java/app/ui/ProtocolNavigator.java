package app.ui;

import android.content.Context;

/**
 * 协议页面导航能力
 *
 * <pre>
 * // 成员式调用
 * navigator.openUserAgreement(context);
 * navigator.openPrivacyPolicy(context);
 * </pre>
 */
public interface ProtocolNavigator {

    /**
     * 打开用户协议页面
     *
     * @param context 用于启动 Activity 的上下文
     */
    void openUserAgreement(Context context);

    /**
     * 打开隐私政策页面
     *
     * @param context 用于启动 Activity 的上下文
     */
    void openPrivacyPolicy(Context context);
}
