/*
 * First step of publishing a shipment. Tapping either option saves the chosen kind under "type" in
 * SPUtils' default preferences, then opens the map picker.
 */
package com.sc.gcty.ui.activity.find;

import android.view.View;

import com.sc.gcty.R;
import com.sc.gcty.ui.activity.map.AMapActivity;

import app.ui.map.BaseActivity;

import com.blankj.utilcode.util.SPUtils;

/**
 * 发布货源：选择货物单或拖车单，再到地图上选发货和收货地点。
 * 所选种类存为 "type"（GoodPublishRequest 读取：1 货物单，0 拖车单）。
 */
public class AddGoodTypeActivity extends BaseActivity {

    public View goodsView;
    public View trailerView;

    @Override
    public int getLayoutId() {
        return R.layout.add_good_type_activity;
    }

    @Override
    public void initView() {
        goodsView = findViewById(R.id.add_good_type_goods);
        trailerView = findViewById(R.id.add_good_type_trailer);
        setOnClickListener(goodsView, trailerView);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        // Any tap other than goodsView, which here means trailerView, stores 0. The value stays in
        // preferences until the next choice overwrites it.
        SPUtils.getInstance().put("type", view == goodsView ? 1 : 0);
        openActivity(AMapActivity.class);
    }
}
