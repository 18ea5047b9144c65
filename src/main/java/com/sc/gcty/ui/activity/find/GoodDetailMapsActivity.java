package com.sc.gcty.ui.activity.find;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.core.model.http.HttpResult;
import com.hjq.widget.layout.SettingBar;

import app.bean.FindGoodsBean;
import app.request.ConfirmOrderRequest;
import app.request.GoodNoDetailRequest;
import app.ui.find.OrderHelper;
import app.ui.findgoods.FindGoodsDetailPage;
import app.view.dialog.ConfirmDialogs;

import d.j.b.f_2;
import k.b.b.c_2;

/**
 * 订单详情（Intent 参数 "goodNo"：订单编号）：FindGoodsDetailPage 的界面，按编号加载，可接单
 */
public class GoodDetailMapsActivity extends FindGoodsDetailPage implements ConfirmDialogs.ConfirmCallback {

    public FindGoodsBean good;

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
    public void initData() {
        ((d.j.d.o.h_2) d.j.d.c_2.g(this).a(new GoodNoDetailRequest(getIntent().getStringExtra("goodNo"))))
                .a(new d.j.d.m.a_2<HttpResult<FindGoodsBean>>(this) {
                    @Override
                    public void a(HttpResult<FindGoodsBean> result) {
                        showGood(result.getData());
                    }
                });
    }

    public void showGood(FindGoodsBean bean) {
        good = bean;
        sendAddressText.setText(bean.sendAddress);
        receiveAddressText.setText(bean.receiveAddress);
        SettingBar[] bars = {codeBar, goodNameBar, volumeBar, weightBar, goodCountBar, sendTimeBar,
                receiveTimeBar, priceBar, remarksBar, insuranceBar};
        String[] values = {bean.goodNo, bean.goodName, bean.volume, bean.weight, bean.goodCount, bean.sendTime,
                bean.receiveTime, bean.price, bean.remarks, bean.insurance};
        for (int i = 0; i < bars.length; i++) {
            bars[i].setRightText(values[i]);
        }
        OrderHelper.bindOrderButton(new OrderHelper.OrderItem().setOrderStatus(bean.audit)
                .setPayStatus(bean.payState).setDriverStatus(bean.orderState).setOrderId(bean.userId)
                .setOrderNo(bean.goodOrderNo).setButton(submitButton).setActivity(this).setCallback(this));
    }

    @Override
    public void onConfirm(f_2 dialog) {
        ((d.j.d.o.h_2) d.j.d.c_2.g(this).a(new ConfirmOrderRequest(good.id)))
                .a(new d.j.d.m.a_2<HttpResult<Object>>(this) {
                    @Override
                    public void a(HttpResult<Object> result) {
                        showToast(result.getMessage());
                        initData();
                    }
                });
    }
}
