/*
 * Receiver that stops the driver service through OrderHelper for every broadcast it gets, whatever
 * the intent holds.
 */
package com.sc.gcty.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.find.OrderHelper;

/**
 * 听单通知栏的关闭按钮：停止听单服务并关闭听单页面
 */
public class NotificationBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        OrderHelper.stopDriverService(context);
    }
}
