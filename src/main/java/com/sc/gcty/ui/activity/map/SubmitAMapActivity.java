package com.sc.gcty.ui.activity.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.sc.gcty.R;
import com.sc.gcty.ui.adapter.map.SubmitData;

import app.ui.map.BaseActivity;

/**
 * 确认发布：显示地图上选好的发货和收货地点（Intent 参数 "data"：SubmitData）
 */
public class SubmitAMapActivity extends BaseActivity {

    public SubmitData submitData;

    public static void start(Context context, SubmitData data) {
        Intent intent = new Intent(context, SubmitAMapActivity.class);
        intent.putExtra("data", data);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.submit_amap_activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        submitData = (SubmitData) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.submit_amap_send)).setText("发货：" + submitData.getSendAddress()
                + "\n" + submitData.getSendName() + "  " + submitData.getSendPhone());
        ((TextView) findViewById(R.id.submit_amap_receive)).setText("收货：" + submitData.getReceiveAddress()
                + "\n" + submitData.getReceiveName() + "  " + submitData.getReceivePhone());
    }
}
