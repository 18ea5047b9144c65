/*
 * Lays out three plain TextViews in a FrameLayout, with no bottom divider line and no bar style,
 * whereas the library's TitleBar also draws a bottom line and applies a style, such as light or
 * night, that sets its text colours, sizes and backgrounds.
 */
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sc.gcty.R;

/**
 * Stand-in for the title bar library's view (com.hjq.bar.TitleBar):
 * a bar with a left text/icon, a centred title and a right text/icon, from the layout attributes
 * title, leftTitle, rightTitle, leftIcon, rightIcon (styleable TitleBar) or set in code:
 * setTitle / getTitle, setLeftTitle / getLeftTitle, setRightTitle / getRightTitle, setLeftIcon /
 * getLeftIcon, setRightIcon / getRightIcon, setBackgroundRes, and setOnTitleBarListener for clicks.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(12);
        leftView = newText(Gravity.START | Gravity.CENTER_VERTICAL, padding);
        titleView = newText(Gravity.CENTER, 0);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        rightView = newText(Gravity.END | Gravity.CENTER_VERTICAL, padding);
        setMinimumHeight(dp(48));

        // Only these five attributes are read, while the library's TitleBar also reads attributes
        // for text colours, text sizes, backgrounds, bar style and line visibility.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        setTitle(ta.getText(R.styleable.TitleBar_title));
        setLeftTitle(ta.getText(R.styleable.TitleBar_leftTitle));
        setRightTitle(ta.getText(R.styleable.TitleBar_rightTitle));
        setLeftIcon(ta.getDrawable(R.styleable.TitleBar_leftIcon));
        setRightIcon(ta.getDrawable(R.styleable.TitleBar_rightIcon));
        ta.recycle();
    }

    private TextView newText(int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setCompoundDrawablePadding(dp(4));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        if (view == leftView) {
            listener.onLeftClick(view);
        } else if (view == titleView) {
            listener.onTitleClick(view);
        } else if (view == rightView) {
            listener.onRightClick(view);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public TitleBar setLeftTitle(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public CharSequence getLeftTitle() {
        return leftView.getText();
    }

    public TitleBar setLeftTitle(int resId) {
        return setLeftTitle(getResources().getText(resId));
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public TitleBar setRightTitle(int resId) {
        return setRightTitle(getResources().getText(resId));
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    public TitleBar setLeftIcon(Drawable icon) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        return this;
    }

    public TitleBar setLeftIcon(int resId) {
        return setLeftIcon(getContext().getDrawable(resId));
    }

    public Drawable getLeftIcon() {
        return leftView.getCompoundDrawablesRelative()[0];
    }

    public TitleBar setRightIcon(Drawable icon) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
        return this;
    }

    public Drawable getRightIcon() {
        return rightView.getCompoundDrawablesRelative()[2];
    }

    public TitleBar setBackgroundRes(int resId) {
        setBackgroundResource(resId);
        return this;
    }
}
