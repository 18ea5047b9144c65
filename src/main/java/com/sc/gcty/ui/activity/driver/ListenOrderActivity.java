/*
 * Shows the order-listening screen and starts DriverServise as a foreground service, passing its
 * own "type" extra. initData keeps the screen on and registers a NotificationBroadcast for the
 * service notification's close action. It also plays a looping animation, using views that
 * initView must already have found. Back press asks whether listening should continue in the
 * background: either answer closes the screen, but only "no" stops the service. onDestroy
 * unregisters the receiver registered in initData.
 */
package com.sc.gcty.ui.activity.driver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.onlyloveyd.slidetoggleview.SlideToggleView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;
import com.sc.gcty.R;
import com.sc.gcty.user.NotificationBroadcast;

import app.ui.DialogHost;
import app.ui.map.BaseActivity;
import app.view.dialog.ConfirmDialogs;
import app.ui.find.OrderHelper;
import app.client.core.util.ActivityHelper;

import com.hjq.base.BaseDialog;

public class ListenOrderActivity extends BaseActivity implements DialogHost {


    public LottieAnimationView lottieView;
    public SlideToggleView slideToggleView;
    public NotificationBroadcast notificationBroadcast;
    /**
     * DriverServise builds its notification close intent with this same action, so the filter here
     * receives that click.
     */
    public static final String ACTION_STOP_LISTENING = "rc_install_apk";

    @Override
    public int getLayoutId() {
        return R.layout.listen_order_activity;
    }


    /**
     * NEW_TASK is added only for non-activity contexts. The type is forwarded unchanged to the
     * service.
     */
    public static void start(Context context,int type) {
        Intent intent = new Intent(context, ListenOrderActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

        ActivityHelper.keepScreenOn(getAppActivity());

        //通知栏的关闭按钮
        IntentFilter intentFilter = new IntentFilter(ACTION_STOP_LISTENING);
        notificationBroadcast = new NotificationBroadcast();
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        registerReceiver(notificationBroadcast, intentFilter);

        Intent intent = new Intent(this, DriverServise.class);
        intent.putExtra("type",getOrderType());
        // A service started this way must call startForeground soon after. DriverServise does so
        // in onCreate.
        ContextCompat.startForegroundService(this, intent);

        // A repeat count of -1 makes Lottie loop the animation indefinitely.
        lottieView.setRepeatCount(-1);
        lottieView.playAnimation();

        // The slide toggle is hidden, but if it is shown and slid open it just finishes the
        // screen.
        slideToggleView.setVisibility(View.GONE);
        slideToggleView.setSlideToggleListener(new SlideToggleView.SlideToggleListener() {
            @Override
            public void onBlockPositionChanged(SlideToggleView view, int left, int top, int right) {

            }

            @Override
            public void onSlideOpen(SlideToggleView view) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        lottieView = findViewById(R.id.listen_order_1_lav);
        slideToggleView = findViewById(R.id.listen_order_2_stv);
    }

    public int getOrderType() {
        return getIntent().getIntExtra("type", -1);
    }

    /**
     * Opens a custom dialog whose OK button only shows a success dialog.
     */
    @Override
    public void onTitleClick(View v) {
        new BaseDialog.Builder<>(this)
                .setContentView(R.layout.custom_dialog)
                .setAnimStyle(android.R.style.Animation_Dialog)
                .setOnClickListener(R.id.btn_dialog_custom_ok,  new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        showSuccessDialog(getAppActivity(), "接单成功提示");
                    }
                })
                .show();
    }

    /**
     * "Yes" leaves DriverServise running and closes the screen. "No" stops it through OrderHelper
     * first.
     */
    @Override
    public void onBackPressed() {

        new ConfirmDialogs.ConfirmDialogBuilder(getActivity())
                .setTitle("提示")
                .setMessage("继续听单服务进入后台运行？")
                .setCancel("否")
                .setConfirm("是")
                .setListener(new ConfirmDialogs.ConfirmCallback() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        ToastUtils.showShort("听单已进入后台继续为您服务中...");
                        finish();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        OrderHelper.stopDriverService(getAppActivity());
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super keeps the receiver from outliving the activity.
        unregisterReceiver(notificationBroadcast);
        super.onDestroy();
    }

}
