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

import d.j.d.c_2;
import d.j.d.m.a_2;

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
        String phone = phoneView.getText().toString();
        if (view == countdownView) {
            c_2.g(this).a(new CodeRequest().setPhone(phone)).a(new a_2<HttpResult<Void>>(this) {
                @Override
                public void a(HttpResult<Void> result) {
                    showToastRes(R.string.common_code_send_hint);
                    countdownView.k();
                }
            });
            return;
        }
        c_2.g(this).a(new PhoneRequest().setPhone(phone).setCode(codeView.getText().toString())
                .setPreCode(getIntent().getStringExtra("code"))).a(new a_2<HttpResult<User>>(this) {
            @Override
            public void a(HttpResult<User> result) {
                LoginSession.saveUserInfo(result.getData());
                super.a(result);
                finish();
            }
        });
    }
}
