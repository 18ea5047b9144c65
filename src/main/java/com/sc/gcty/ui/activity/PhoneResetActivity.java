/*
 * Changes the account's phone number. One onClick serves both buttons. The countdown view requests
 * a code for the typed phone and starts counting only once that request succeeds. Any other
 * registered click submits the new phone, its code and the earlier code from the intent, saves the
 * returned user and closes the screen.
 */
package com.sc.gcty.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.app.core.model.http.HttpResult;
import com.hjq.widget.view.CountdownView;
import com.sc.gcty.R;

import app.bean.User;
import app.client.core.session.LoginSession;
import app.request.CodeRequest;
import app.request.PhoneRequest;
import app.ui.map.BaseActivity;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

/**
 * 更换手机号（Intent 参数 "code"：原手机号的验证码）
 */
public class PhoneResetActivity extends BaseActivity {

    public EditText phoneView;
    public EditText codeView;
    public CountdownView countdownView;

    @Override
    public int getLayoutId() {
        return R.layout.phone_reset_activity;
    }

    @Override
    public void initView() {
        phoneView = findViewById(R.id.phone_reset_1_et_phone);
        codeView = findViewById(R.id.phone_reset_2_et_code);
        countdownView = findViewById(R.id.phone_reset_3_cv_countdown);
        setOnClickListener(countdownView, findViewById(R.id.phone_reset_4_btn_commit));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        // The phone is read before branching because both requests use it.
        String phone = phoneView.getText().toString();
        if (view == countdownView) {
            EasyHttp.post(this).api(new CodeRequest().setPhone(phone)).request(new HttpCallback<HttpResult<Void>>(this) {
                @Override
                public void onSucceed(HttpResult<Void> result) {
                    showToastRes(R.string.common_code_send_hint);
                    // The countdown starts only after the server accepts, so a failed send can be
                    // retried at once.
                    countdownView.start();
                }
            });
            return;
        }
        // Only the commit button is registered besides the countdown, so it is the only view that
        // reaches this request. preCode is null if the intent has no "code" extra.
        EasyHttp.post(this).api(new PhoneRequest().setPhone(phone).setCode(codeView.getText().toString())
                .setPreCode(getIntent().getStringExtra("code"))).request(new HttpCallback<HttpResult<User>>(this) {
            @Override
            public void onSucceed(HttpResult<User> result) {
                // The returned user is saved before the base success handling runs and before the
                // screen closes.
                LoginSession.saveUserInfo(result.getData());
                super.onSucceed(result);
                finish();
            }
        });
    }
}
