package com.sc.gcty.ui.activity.find;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sc.gcty.R;

import app.ui.map.BaseActivity;

/**
 * 拖车单详情（Intent 参数 "id"：拖车单 id）
 */
public class TrailerDetailActivity extends BaseActivity {

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, TrailerDetailActivity.class);
        intent.putExtra("id", id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.trailer_detail_activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
