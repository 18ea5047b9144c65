/*
 * Shows the details of one goods listing and lets a driver take the order. initData posts
 * GoodDetailRequest with the intent's "id" extra, and on success showGood fills every bar.
 * showGood also stores the send and receipt coordinates in points, which onClick later hands to
 * the map screen. It then binds submitButton through OrderHelper. Confirming the order posts
 * ConfirmOrderRequest and calls initData again, so the whole page is filled and the button is
 * bound again from fresh data.
 */
package app.ui.findgoods;

import android.view.View;
import android.widget.TextView;

import app.bean.FindGoodsBean;
import app.client.core.session.LoginSession;
import app.request.ConfirmOrderRequest;
import app.request.GoodDetailRequest;
import app.ui.find.OrderHelper;
import app.ui.map.BaseActivity;
import com.app.core.model.http.HttpResult;
import com.hjq.http.listener.HttpCallback;

import com.hjq.widget.layout.DetailSettingBar;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SubmitButton;
import com.sc.gcty.R;
import com.sc.gcty.ui.activity.map.GaodeMapActivity;

public class FindGoodsDetailPage extends BaseActivity {
    public TextView sendAddressText;
    public TextView receiveAddressText;
    public SettingBar mapBar;
    public DetailSettingBar codeBar;
    public SettingBar goodNameBar;
    public SettingBar volumeBar;
    public SettingBar weightBar;
    public SettingBar goodCountBar;
    public SettingBar sendTimeBar;
    public SettingBar receiveTimeBar;
    public SettingBar priceBar;
    public SettingBar remarksBar;
    public SettingBar insuranceBar;
    public SubmitButton submitButton;
    /** 发货纬度、经度，收货纬度、经度 */
    public String[] points;


    @Override
    public void initView() {
        sendAddressText = findViewById(R.id.find_goods_detail_1_tv_sendAddress);
        receiveAddressText = findViewById(R.id.find_goods_2_detail_tv_receiveAddress);
        mapBar = findViewById(R.id.find_goods_detail_3_sbr_map);
        codeBar = findViewById(R.id. find_goods_detail_3_tv_code);
        goodNameBar = findViewById(R.id.find_goods_4_detail_tv_goodName);
        volumeBar = findViewById(R.id.find_goods_detail_5_tv_volume);
        weightBar = findViewById(R.id.find_goods_detail_6_tv_weight);
        goodCountBar = findViewById(R.id.find_goods_detail_7_goodCount);
        sendTimeBar = findViewById(R.id.find_goods_detail_8_sendTime);
        receiveTimeBar = findViewById(R.id.find_goods_detail_9_receiveTime);
        priceBar = findViewById(R.id.find_goods_detail_10_price);
        remarksBar = findViewById(R.id.find_goods_detail_11_remarks);
        insuranceBar = findViewById(R.id.find_goods_detail_12_insurance);

        submitButton = findViewById(R.id.find_goods_detail_13_sub_submit);

        // Made visible in code, whatever visibility the layout gives it.
        mapBar.setVisibility(View.VISIBLE);

        // Only these two views are registered here, and onClick below acts only on mapBar.
        setOnClickListener(mapBar,submitButton );
    }




    @Override
    public void initData() {
        // Only success is handled here, and the bean goes straight to showGood. This same request
        // runs again after a confirmed order, so each call must be able to repaint an already
        // filled page.
        com.hjq.http.EasyHttp.post(this).api(new GoodDetailRequest(getIntent().getStringExtra("id"))).request(new HttpCallback<HttpResult<FindGoodsBean>>(this) {
            @Override
            public void onSucceed(HttpResult<FindGoodsBean> result) {
                showGood(result.getData());
            }
        });
    }

    /** 显示货源的各项内容、地图两点和接单按钮 */
    public void showGood(FindGoodsBean bean) {
        sendAddressText.setText(bean.getSendAddress());
        receiveAddressText.setText(bean.getReceiveAddress());
        codeBar.setRightText(bean.getGoodNo());
        goodNameBar.setRightText(bean.getGoodName());
        volumeBar.setRightText(bean.getVolume());
        weightBar.setRightText(bean.getWeight());
        goodCountBar.setRightText(bean.getGoodCount());
        sendTimeBar.setRightText(bean.getSendTime());
        receiveTimeBar.setRightText(bean.getReceiveTime());
        priceBar.setRightText(bean.getPrice());
        remarksBar.setRightText(bean.getRemarks());
        insuranceBar.setRightText(bean.getInsurance());
        // Built again on every load, so after a reload the map gets the latest coordinates.
        points = new String[]{bean.getSendLatitude(), bean.getSendLongitude(), bean.getReceiptLatitude(), bean.getReceiptLongitude()};
        // Two ids travel separately: goodOrderNo goes onto the button item as its order number,
        // while bean.getId() is the listing id later sent in ConfirmOrderRequest.
        bindOrder(bean.getAudit(), bean.getPayState(), bean.getOrderState(), bean.getUserId(), bean.getGoodOrderNo(), bean.getId());
    }

    /** 接单按钮：审核、支付、司机接单状态；接单后重新加载 */
    public void bindOrder(int audit, int payState, int orderState, int userId, String orderNo, String id) {
        // The status check inside the callback reads LoginSession when the callback runs, not when
        // the button is bound. A driver whose status changed since the page loaded is judged by
        // the new value. The dialog argument is not used here.
        OrderHelper.bindOrderButton(new OrderHelper.OrderItem().setOrderStatus(audit).setPayStatus(payState)
                .setDriverStatus(orderState).setOwnerUserId(userId).setOrderNo(orderNo).setButton(submitButton)
                .setActivity(this).setCallback(dialog -> {
                    // 未认证或认证未通过：提示去认证，不接单
                    if (LoginSession.getStatus() == 0 || LoginSession.getStatus() == 3) {
                        OrderHelper.showDriverCheckDialog(this);
                        return;
                    }
                    // Uses the listing id captured when bindOrder was called from showGood.
                    com.hjq.http.EasyHttp.post(this).api(new ConfirmOrderRequest(id))
                        .request(new HttpCallback<HttpResult<Void>>(this) {
                            @Override
                            public void onSucceed(HttpResult<Void> result) {
                                // The base handling runs before the reload starts.
                                super.onSucceed(result);
                                // Reloads the detail so that bindOrder runs again with the new
                                // audit, payment and order states.
                                initData();
                            }
                        });
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.find_goods_detail_activity;
    }

    @Override
    public void onClick(View v) {
        if (v == mapBar) {
            // points stays null until the first detail request succeeds, so a tap before then
            // passes null.
            GaodeMapActivity.start(this, points);
        }
    }
}
