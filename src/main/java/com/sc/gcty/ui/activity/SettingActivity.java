package com.sc.gcty.ui.activity;

import android.content.Intent;
import android.view.View;

import com.app.core.model.http.HttpResult;
import com.sc.gcty.R;

import app.client.core.session.LoginSession;
import app.request.LogoutRequest;
import app.ui.map.BaseActivity;

import d.j.d.c_2;
import d.j.d.m.a_2;

/**
 * 设置：检查更新、退出登录
 */
public class SettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity;
    }

    @Override
    public void initView() {
        setOnClickListener(findViewById(R.id.setting_1_tv_update), findViewById(R.id.setting_2_tv_logout));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.setting_1_tv_update) {
            LoginSession.checkUpdate(this, true);
            return;
        }
        c_2.g(this).a(new LogoutRequest()).a(new a_2<HttpResult<Void>>(this) {
            @Override
            public void a(HttpResult<Void> result) {
                LoginSession.clear();
                startActivity(new Intent(getContext(), LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        });
    }
}
