/*
 * Builds the new-order popup from popup_driver_order. It shows the order's type name and joins the
 * non-empty title fields into one block of text. The ignore button only dismisses the popup. The
 * open button dismisses it and then opens the order detail for the order's goods number.
 */
package com.sc.gcty.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sc.gcty.R;
import com.sc.gcty.ui.activity.find.GoodDetailMapsActivity;

import app.bean.OrderSummary;

import com.hjq.base.BasePopupWindow;

/**
 * 司机接单弹窗：显示新订单的摘要；“查看订单”打开订单详情，弹窗关闭时（按钮、点击外部或返回键）回调 listener
 */
public class DriverJieDanPopup extends BasePopupWindow.Builder<DriverJieDanPopup> {

    public DriverJieDanPopup(Context context, OrderSummary order, View.OnClickListener listener) {
        super(context);
        setContentView(R.layout.popup_driver_order);
        setAnimStyle(android.R.style.Animation_Dialog);
        ((TextView) findViewById(R.id.popup_driver_order_type)).setText(order.getTypeName());
        // Joins the eight title fields with newlines and skips null or empty ones, so no blank
        // lines appear. For example, "A", "", "B" becomes "A\nB".
        StringBuilder text = new StringBuilder();
        for (String line : new String[]{order.getTitle1(), order.getTitle2(), order.getTitle3(), order.getTitle4(),
                order.getTitle5(), order.getTitle6(), order.getTitle7(), order.getTitle8()}) {
            if (!TextUtils.isEmpty(line)) {
                // A separator goes in only when text already holds a line, so the result never
                // starts with a newline.
                text.append(text.length() == 0 ? "" : "\n").append(line);
            }
        }
        ((TextView) findViewById(R.id.popup_driver_order_content)).setText(text);
        findViewById(R.id.popup_driver_order_ignore).setOnClickListener(v -> dismiss());
        findViewById(R.id.popup_driver_order_open).setOnClickListener(v -> {
            dismiss();
            GoodDetailMapsActivity.start(getContext(), order.getGoodNo());
        });
        // 无论按钮、点击外部还是返回键关闭，都回调 listener
        create().setOnDismissListener(() -> listener.onClick(create().getContentView()));
    }
}
