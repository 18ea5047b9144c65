/*
 * Application entry point. onCreate hands every startup initialisation to initLibraries: the
 * utility library, the HTTP server address, the login token header, and the default
 * SmartRefreshLayout header and footer.
 */
package com.sc.gcty.app;

import android.app.Application;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;

import app.AppConfig;
import app.client.core.session.LoginSession;

import com.hjq.http.EasyConfig;

import org.aspectj.lang.JoinPoint;

import ui.refresh.material.MaterialHeader;

/**
 * 应用入口：初始化工具类、网络请求的服务器地址和下拉刷新的默认头部
 */
public class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // No aspect join point is involved in this direct call, so null is passed.
        initLibraries(this, null);
    }

    /**
     * onCreate 的初始化内容。服务器地址取系统属性 gcty.server，未设置时为 AppConfig.BASE_URL；已登录时带上 token。
     */
    public static void initLibraries(AppApplication application, JoinPoint joinPoint) {
        Utils.init(application);
        EasyConfig.setServer(System.getProperty("gcty.server", AppConfig.BASE_URL));
        if (LoginSession.isLogin()) {
            // The satoken header is attached only when a session already exists when this runs.
            EasyConfig.getInstance().addHeader("satoken", LoginSession.getToken()).into();
        }
        // These creators are static defaults that every SmartRefreshLayout built afterwards picks
        // up, so they must be set before any refresh layout is inflated.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MaterialHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(new ProgressBar(context)));
    }
}
