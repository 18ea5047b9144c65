/*
 * Starts BrowserActivity on the given context with the user-agreement or privacy-policy URL that
 * LoginSession supplies, so both protocol pages take their addresses from one place.
 */
package app.ui;

import android.content.Context;

import com.sc.gcty.ui.activity.BrowserActivity;

import app.client.core.session.LoginSession;

/**
 * 浏览器跳转工具类 —— 封装协议页的 {@link BrowserActivity} 启动
 *
 * <p>URL 由 {@link LoginSession} 统一提供。</p>
 */
public final class BrowserHelper {

    /**
     * 打开用户协议页面
     */
    public static void openUserAgreement(ProtocolNavigator view, Context context) {
        BrowserActivity.start(context, LoginSession.getUserAgreementUrl());
    }

    /**
     * 打开隐私政策页面
     */
    public static void openPrivacyPolicy(ProtocolNavigator view, Context context) {
        BrowserActivity.start(context, LoginSession.getPrivacyAgreementUrl());
    }
}
