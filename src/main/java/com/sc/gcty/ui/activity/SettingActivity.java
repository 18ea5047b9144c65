/*
 * Settings screen whose onClick branches on view id. The update item runs the update check. The
 * phone item sends a code to the current number and, on success, reveals the code row. The next
 * item passes the typed code to DriverFragment.start. Any other registered view, here only the
 * logout item, logs out.
 */
package com.sc.gcty.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.app.core.model.http.HttpResult;
import com.sc.gcty.R;

import app.client.core.session.LoginSession;
import app.request.CodeRequest;
import app.request.LogoutRequest;
import app.ui.driver.DriverFragment;
import app.ui.map.BaseActivity;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

/**
 * 设置：检查更新、更换手机号、退出登录
 */
public class SettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity;
    }

    @Override
    public void initView() {
        setOnClickListener(findViewById(R.id.setting_1_tv_update), findViewById(R.id.setting_2_tv_logout),
                findViewById(R.id.setting_3_tv_phone), findViewById(R.id.setting_6_tv_next));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.setting_1_tv_update) {
            // Passes true to checkUpdate, and the result is left entirely to LoginSession.
            LoginSession.checkUpdate(this, true);
            return;
        }
        if (view.getId() == R.id.setting_3_tv_phone) {
            // 先验证原手机号：验证码发到当前手机，填好后进入更换手机号
            EasyHttp.post(this).api(new CodeRequest().setPhone(LoginSession.getPhone())).request(new HttpCallback<HttpResult<Void>>(this) {
                @Override
                public void onSucceed(HttpResult<Void> result) {
                    showToastRes(R.string.common_code_send_hint);
                    // The code row appears only after the code request succeeds.
                    findViewById(R.id.setting_4_ll_code).setVisibility(View.VISIBLE);
                }
            });
            return;
        }
        if (view.getId() == R.id.setting_6_tv_next) {
            // The typed code is passed on as is, even when empty. Nothing checks it here.
            DriverFragment.start(this, ((EditText) findViewById(R.id.setting_5_et_code)).getText().toString());
            return;
        }
        // The logout item has no branch of its own. It is the registered view left once the ids
        // above are handled.
        EasyHttp.post(this).api(new LogoutRequest()).request(new HttpCallback<HttpResult<Void>>(this) {
            @Override
            public void onSucceed(HttpResult<Void> result) {
                // The session is cleared first. NEW_TASK with CLEAR_TASK then removes every
                // activity in the task, so back cannot return to a logged-in screen.
                LoginSession.clear();
                startActivity(new Intent(getContext(), LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        });
    }
}
