package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the widget library's setting row (com.hjq.widget.layout.SettingBar): the code only
 * finds it, shows it and listens to its clicks, so it is a horizontal row that lays out the
 * children the layout gives it, centred vertically.
 */
public class SettingBar extends LinearLayout {

    private TextView rightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** The value shown at the row's end, after the children the layout gives it. */
    public SettingBar setRightText(CharSequence text) {
        if (rightView == null) {
            rightView = new TextView(getContext());
            addView(rightView);
        }
        rightView.setText(text);
        return this;
    }
}
