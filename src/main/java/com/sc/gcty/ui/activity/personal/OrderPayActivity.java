/*
 * Payment-status order list that reuses OrderAuditActivity's screen. It reads its status from the
 * "type" extra, lists orders through a GoodsPayAdapter, and sets a title to match.
 */
package com.sc.gcty.ui.activity.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.goods.adapter.GoodsPayAdapter;
import app.ui.map.BaseListAdapter;
import app.ui.personal.OrderPayTask;

import org.aspectj.lang.JoinPoint;

/**
 * 订单支付（Intent 参数 "type"：200 待支付，201 已支付）：用户的货物单与拖车单，按支付状态
 */
public class OrderPayActivity extends OrderAuditActivity {

    public static void start(Activity activity, int type) {
        // start goes through OrderPayTask with the activity, the type and a null slot. pay is the
        // method that builds and launches the Intent.
        new OrderPayTask(new Object[]{activity, type, null}).run(null);
    }

    public static void pay(Context context, int type, JoinPoint joinPoint) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getOrderType() {
        // Defaults to 200 when no extra is set.
        return getIntent().getIntExtra("type", 200);
    }

    @Override
    public BaseListAdapter<Object> createAdapter() {
        return new GoodsPayAdapter(getActivity(), getOrderType());
    }

    @Override
    public void initView() {
        super.initView();
        // Any type other than 201 gets the unpaid title.
        setTitle(getOrderType() == 201 ? "已支付" : "待支付");
    }
}
