package com.sc.gcty.ui.activity.car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sc.gcty.R;

import app.ui.map.BaseActivity;

/**
 * 车源详情（Intent 参数 "id"：车源 id）
 */
public class CarDetailActivity extends BaseActivity {

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, CarDetailActivity.class);
        intent.putExtra("id", id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.car_detail_activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
