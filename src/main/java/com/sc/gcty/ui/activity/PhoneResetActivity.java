package com.sc.gcty.ui.activity;

import com.sc.gcty.R;

import app.ui.map.BaseActivity;

/**
 * 更换手机号（Intent 参数 "code"：验证码）
 */
public class PhoneResetActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.phone_reset_activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
