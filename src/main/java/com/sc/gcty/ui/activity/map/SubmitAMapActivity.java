/*
 * Final step of publishing a shipment. It shows the route picked on the map, pre-fills an
 * estimated mileage, checks the required inputs and posts a GoodPublishRequest. On success it
 * opens the home screen. initData reads the SubmitData from the "data" extra, so both the views
 * and that extra must be in place before onClick runs.
 */
package com.sc.gcty.ui.activity.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.app.core.model.http.HttpResult;
import com.sc.gcty.R;
import com.sc.gcty.ui.activity.HomeActivity;
import com.sc.gcty.ui.adapter.map.SubmitData;
import com.sc.gcty.ui.fragment.home.HomeFragment;

import app.request.GoodPublishRequest;
import app.ui.map.BaseActivity;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

/**
 * 确认发布：显示地图上选好的路线（Intent 参数 "data"：SubmitData），填写发货时间、报价、预估里程和备注后发布
 */
public class SubmitAMapActivity extends BaseActivity {

    public SubmitData submitData;
    public EditText sendTimeEdit;
    public EditText priceEdit;
    public EditText mileageEdit;
    public EditText remarksEdit;

    public static void start(Context context, SubmitData data) {
        Intent intent = new Intent(context, SubmitAMapActivity.class);
        // SubmitData is Serializable, so this uses the Serializable overload of putExtra, and
        // initData reads it back with getSerializableExtra.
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
        sendTimeEdit = findViewById(R.id.submit_amap_send_time);
        priceEdit = findViewById(R.id.submit_amap_price);
        mileageEdit = findViewById(R.id.submit_amap_mileage);
        remarksEdit = findViewById(R.id.submit_amap_remarks);
        setOnClickListener(findViewById(R.id.submit_amap_commit));
    }

    @Override
    public void initData() {
        // Requires the extra that start sets; the lines below dereference submitData directly.
        submitData = (SubmitData) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.submit_amap_send)).setText("发货：" + submitData.getSendAddress()
                + "\n" + submitData.getSendName() + "  " + submitData.getSendPhone());
        ((TextView) findViewById(R.id.submit_amap_receive)).setText("收货：" + submitData.getReceiveAddress()
                + "\n" + submitData.getReceiveName() + "  " + submitData.getReceivePhone());
        // Straight-line distance between the two points in metres, not road distance.
        float meters = AMapUtils.calculateLineDistance(new LatLng(submitData.getSendLatitude(), submitData.getSendLongitude()),
                new LatLng(submitData.getReceiveLatitude(), submitData.getReceiveLongitude()));
        // Whole kilometres, which the user may still edit. meters / 1000 is float division before
        // rounding: 12600 m gives 12.6, which shows as 13, and anything under 500 m shows 0.
        mileageEdit.setText(String.valueOf(Math.round(meters / 1000)));
    }

    @Override
    public void onClick(View view) {
        // Remarks are optional. The first empty field among send time, price and mileage stops
        // submission, and its hint is shown as the toast.
        for (EditText edit : new EditText[]{sendTimeEdit, priceEdit, mileageEdit}) {
            if (TextUtils.isEmpty(edit.getText())) {
                toast(edit.getHint());
                return;
            }
        }
        SubmitData d = submitData;
        // The send address fills both the address and the detailed-address fields, while the
        // receipt side sets only the detailed address. All coordinates are sent as strings.
        GoodPublishRequest request = new GoodPublishRequest()
                .setSendAddress(d.getSendAddress()).setSendDetailedAddress(d.getSendAddress())
                .setSendProvince(d.getSendProvince()).setSendCity(d.getSendCity()).setSendTowns(d.getSendTowns())
                .setSendLatitude(String.valueOf(d.getSendLatitude())).setSendLongitude(String.valueOf(d.getSendLongitude()))
                .setSendContactPeople(d.getSendName()).setSendContactPhone(d.getSendPhone())
                .setReceiptDetailedAddress(d.getReceiveAddress())
                .setReceiptProvince(d.getReceiveProvince()).setReceiptCity(d.getReceiveCity()).setReceiptTowns(d.getReceiveTowns())
                .setReceiptLatitude(String.valueOf(d.getReceiveLatitude())).setReceiptLongitude(String.valueOf(d.getReceiveLongitude()))
                .setReceiptContactPeople(d.getReceiveName()).setReceiptContactPhone(d.getReceivePhone())
                .setSendTime(sendTimeEdit.getText().toString()).setPrice(priceEdit.getText().toString())
                .setExpectedMileage(mileageEdit.getText().toString()).setRemarks(remarksEdit.getText().toString());
        EasyHttp.post(this).api(request).request(new HttpCallback<HttpResult<Object>>(this) {
            @Override
            public void onSucceed(HttpResult<Object> result) {
                super.onSucceed(result);
                // Opens home on success; this activity is not finished here.
                HomeActivity.start(getContext(), HomeFragment.class);
            }
        });
    }
}
