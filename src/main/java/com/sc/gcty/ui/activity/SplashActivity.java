/*
 * Startup screen that shows the privacy-consent dialog as soon as its data step runs. Every
 * SplashView method hands the work to PrivacyDialogHelper or BrowserHelper and passes this
 * activity along. enterApp and closeApp are the two exits from the screen, and both finish it.
 */
package com.sc.gcty.ui.activity;

import android.app.Activity;
import android.content.Context;

import com.sc.gcty.R;
import com.sc.gcty.ui.fragment.home.HomeFragment;

import app.client.core.session.LoginSession;
import app.ui.BrowserHelper;
import app.ui.PrivacyDialogHelper;
import app.ui.SplashView;
import app.ui.map.BaseActivity;

/**
 * 启动页：未同意隐私协议时先弹窗；进入应用时未登录去登录页，已登录去首页
 */
public class SplashActivity extends BaseActivity implements SplashView {

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Loading data only opens the consent dialog. In the shown code, this screen is left only
        // through enterApp or closeApp.
        showPrivacyDialog(this);
    }

    @Override
    public void setProtocolAccepted(Activity activity, boolean accepted) {
        PrivacyDialogHelper.setProtocolAccepted(this, activity, accepted);
    }

    @Override
    public boolean isProtocolAccepted(Activity activity) {
        return PrivacyDialogHelper.isProtocolAccepted(this, activity);
    }

    @Override
    public void showPrivacyDialog(Activity activity) {
        PrivacyDialogHelper.showPrivacyDialog(this, activity);
    }

    @Override
    public void enterApp() {
        // LoginSession picks the target: the login screen when no one is logged in, otherwise
        // HomeActivity showing HomeFragment.
        if (!LoginSession.isLogin()) {
            openActivity(LoginActivity.class);
        } else {
            HomeActivity.start(this, HomeFragment.class);
        }
        // Finishing here removes the splash from the back stack, so Back from login or home does
        // not return to it.
        finish();
    }

    @Override
    public void closeApp() {
        finish();
    }

    @Override
    public String getStorageKey() {
        return PrivacyDialogHelper.getStorageKey(this);
    }

    @Override
    public void openUserAgreement(Context context) {
        BrowserHelper.openUserAgreement(this, context);
    }

    @Override
    public void openPrivacyPolicy(Context context) {
        BrowserHelper.openPrivacyPolicy(this, context);
    }
}
