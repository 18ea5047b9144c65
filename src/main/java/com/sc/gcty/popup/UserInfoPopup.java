/*
 * Builds the driver info popup from popup_user_info and fills in the user's name and phone. Its
 * close button dismisses it.
 */
package com.sc.gcty.popup;

import android.content.Context;
import android.widget.TextView;

import com.sc.gcty.R;

import app.bean.LoginSession;
import app.bean.User;

import com.hjq.base.BasePopupWindow;

/**
 * 司机信息弹窗：姓名和电话，点击关闭
 */
public class UserInfoPopup extends BasePopupWindow.Builder<UserInfoPopup> {

    public UserInfoPopup(Context context, LoginSession bean) {
        super(context);
        setContentView(R.layout.popup_user_info);
        setAnimStyle(android.R.style.Animation_Dialog);
        // A null bean, or a bean without a user, skips filling, so the name and phone views keep
        // whatever text the layout gives them.
        User user = bean == null ? null : bean.getUser();
        if (user != null) {
            ((TextView) findViewById(R.id.popup_user_info_name)).setText(user.getUserName());
            ((TextView) findViewById(R.id.popup_user_info_phone)).setText(user.getPhone());
        }
        findViewById(R.id.popup_user_info_close).setOnClickListener(v -> dismiss());
    }
}
