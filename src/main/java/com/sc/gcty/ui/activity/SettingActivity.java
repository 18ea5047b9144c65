package com.sc.gcty.ui.activity;

import com.sc.gcty.R;

import app.ui.map.BaseActivity;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
