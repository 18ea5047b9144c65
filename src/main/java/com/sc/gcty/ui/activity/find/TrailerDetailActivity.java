/*
 * Trailer-order detail screen built on FindGoodsDetailPage, with its own layout. initData posts a
 * TrailerDetailRequest for the "id" extra. It copies the returned OrderDetail into the inherited
 * address texts and bars, then stores the route coordinates and passes the order status to the
 * parent.
 */
package com.sc.gcty.ui.activity.find;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.core.model.http.HttpResult;
import com.sc.gcty.R;

import app.bean.OrderDetail;
import app.request.TrailerDetailRequest;
import app.ui.findgoods.FindGoodsDetailPage;
import com.hjq.http.listener.HttpCallback;

/**
 * 拖车单详情（Intent 参数 "id"：拖车单 id）；界面与货源详情相同的控件
 */
public class TrailerDetailActivity extends FindGoodsDetailPage {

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
    public void initData() {
        com.hjq.http.EasyHttp.post(this).api(new TrailerDetailRequest(getIntent().getStringExtra("id"))).request(new HttpCallback<HttpResult<OrderDetail>>(this) {
            @Override
            public void onSucceed(HttpResult<OrderDetail> result) {
                OrderDetail bean = result.getData();
                sendAddressText.setText(bean.getSendAddress());
                receiveAddressText.setText(bean.getReceiveAddress());
                codeBar.setRightText(bean.getGoodNo());
                goodNameBar.setRightText(bean.getTitle());
                // The goods-style bars show trailer data: the volume bar shows the car type and
                // the weight bar shows the seat count.
                volumeBar.setRightText(bean.getCartype());
                weightBar.setRightText(bean.getSeat());
                sendTimeBar.setRightText(bean.getSendTime());
                priceBar.setRightText(bean.getPrice());
                remarksBar.setRightText(bean.getRemarksText());
                // Order is send latitude, send longitude, receipt latitude, receipt longitude, all
                // kept as strings.
                points = new String[]{bean.getSendLatitude(), bean.getSendLongitude(), bean.getReceiptLatitude(), bean.getReceiptLongitude()};
                // Arguments go in this order: audit state, pay state, order state, owner user id,
                // order number, record id.
                bindOrder(bean.getAudit(), bean.getPayState(), bean.orderState, bean.getUserId(), bean.goodOrderNo, bean.getId());
            }
        });
    }
}
