/*
 * Login screen that implements LoginView by wiring its views and passing each action to
 * LoginHelper or BrowserHelper with itself. smsMode picks between the password field and the code
 * row, and the commit button calls the matching login method. initData fills in the phone saved
 * under "login_phone", then sets up the agreement text and the starting mode.
 */
package com.sc.gcty.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.SubmitButton;
import com.sc.gcty.R;

import app.ui.BrowserHelper;
import app.ui.LoginHelper;
import app.ui.LoginView;
import app.ui.map.BaseActivity;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.http.listener.HttpCallback;

/**
 * 登录：手机号 + 密码，或手机号 + 短信验证码；须先同意用户协议和隐私协议
 */
public class LoginActivity extends BaseActivity implements LoginView {

    public EditText phoneView;
    public EditText passwordView;
    public EditText codeView;
    public CountdownView countdownView;
    public SubmitButton commitView;
    public CheckBox agreementView;
    public TextView switchView;
    public View codeLayout;
    /** true：验证码登录；false：密码登录 */
    public boolean smsMode;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public void initView() {
        phoneView = findViewById(R.id.login_phone);
        passwordView = findViewById(R.id.login_password);
        codeView = findViewById(R.id.login_code);
        countdownView = findViewById(R.id.login_countdown);
        codeLayout = findViewById(R.id.login_code_layout);
        commitView = findViewById(R.id.login_commit);
        agreementView = findViewById(R.id.login_agreement);
        switchView = findViewById(R.id.login_switch);
        // Only these three views are routed to onClick.
        setOnClickListener(countdownView, commitView, switchView);
    }

    @Override
    public void initData() {
        phoneView.setText(SPUtils.getInstance().getString("login_phone"));
        showAgreementText();
        // smsMode starts false, so the screen opens in password mode.
        showMode();
    }

    private void showMode() {
        // The password field and the code row are never visible at the same time.
        passwordView.setVisibility(smsMode ? View.GONE : View.VISIBLE);
        codeLayout.setVisibility(smsMode ? View.VISIBLE : View.GONE);
        switchView.setText(smsMode ? "密码登录" : "验证码登录");
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the fields assigned in initView.
        if (view == countdownView) {
            sendVerifyCode();
        } else if (view == commitView) {
            if (smsMode) {
                loginWithSmsCode();
            } else {
                loginWithPassword();
            }
        } else if (view == switchView) {
            // Flipping the mode only changes visibility and the switch label. Text already typed
            // in either field is kept.
            smsMode = !smsMode;
            showMode();
        }
    }

    public void hideKeyboard(View view) {
        // A null view is ignored instead of being passed to KeyboardUtils.
        if (view != null) {
            KeyboardUtils.hideSoftInput(view);
        }
    }

    public boolean postDelayed(Runnable action, long delayMillis) {
        // Posts on the window's decor view, so the delay is in milliseconds. The return value
        // tells whether the action was queued.
        return getWindow().getDecorView().postDelayed(action, delayMillis);
    }

    @Override
    public CheckBox getAgreementCheckBox() {
        return agreementView;
    }

    @Override
    public LoginActivity getActivity() {
        return this;
    }

    @Override
    public void sendVerifyCode() {
        // Like every LoginView action below, this passes the activity to a helper that performs
        // the work.
        LoginHelper.sendVerifyCode(this);
    }

    @Override
    public void showAgreementText() {
        LoginHelper.showAgreementText(this);
    }

    @Override
    public void loginWithPassword() {
        LoginHelper.loginWithPassword(this);
    }

    @Override
    public boolean checkAgreement() {
        // Reports the agreement state as LoginHelper.isAgreementChecked computes it for this
        // activity.
        return LoginHelper.isAgreementChecked(this);
    }

    @Override
    public HttpCallback getRequestCallback() {
        // Builds a new callback on each call rather than reusing one.
        return LoginHelper.createLoginCallback(this);
    }

    @Override
    public void loginWithSmsCode() {
        LoginHelper.loginWithSmsCode(this);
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
