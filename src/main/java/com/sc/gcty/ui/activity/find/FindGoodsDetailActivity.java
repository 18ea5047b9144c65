/*
 * Entry point onto the inherited FindGoodsDetailPage screen. start puts the shipment id in the
 * "id" extra and launches this subclass. Everything else comes from the parent.
 */
package com.sc.gcty.ui.activity.find;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ui.findgoods.FindGoodsDetailPage;

/**
 * 货源详情（Intent 参数 "id"：货源 id）；界面见 FindGoodsDetailPage
 */
public class FindGoodsDetailActivity extends FindGoodsDetailPage {

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, FindGoodsDetailActivity.class);
        intent.putExtra("id", id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
