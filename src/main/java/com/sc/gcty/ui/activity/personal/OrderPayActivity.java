package com.sc.gcty.ui.activity.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sc.gcty.R;

import app.ui.map.BaseActivity;

import k.b.b.c_2;

/**
 * 订单支付（Intent 参数 "type"：200 待支付，201 已支付）
 */
public class OrderPayActivity extends BaseActivity {

    public static void start(Activity activity, int type) {
        pay(activity, type, null);
    }

    public static void pay(Context context, int type, c_2 joinPoint) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_pay_activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
