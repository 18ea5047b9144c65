package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the widget library's detail row (com.hjq.widget.layout.DetailSettingBar): the code
 * only finds it, so it is a SettingBar row.
 */
public class DetailSettingBar extends SettingBar {

    public DetailSettingBar(Context context) {
        super(context);
    }

    public DetailSettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
