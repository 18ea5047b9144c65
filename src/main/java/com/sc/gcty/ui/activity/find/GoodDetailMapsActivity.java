package com.sc.gcty.ui.activity.find;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.sc.gcty.R;

import app.ui.map.BaseActivity;

import k.b.b.c_2;

/**
 * 订单详情（Intent 参数 "goodNo"：订单编号）
 */
public class GoodDetailMapsActivity extends BaseActivity {

    public static void start(Context context, String goodNo) {
        launchGoodDetail(context, goodNo, null);
    }

    public static void launchGoodDetail(Context context, String goodNo, c_2 joinPoint) {
        Intent intent = new Intent(context, GoodDetailMapsActivity.class);
        intent.putExtra("goodNo", goodNo);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.good_detail_maps_activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.good_detail_maps_no)).setText("订单编号：" + getIntent().getStringExtra("goodNo"));
    }
}
