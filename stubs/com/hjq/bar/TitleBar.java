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
 * Stand-in for the title bar library's view (com.hjq.bar.TitleBar, members under obfuscated names):
 * a bar with a left text/icon, a centred title and a right text/icon, from the layout attributes
 * title, leftTitle, rightTitle, leftIcon, rightIcon (styleable TitleBar) or set in code:
 * b(title) / c() title; a(text), g(res) / getLeftTitle() left text; c(text), n(res) / g() right text;
 * b(icon), e(res) / b() left icon; e(icon) / f() right icon; l(res) background;
 * a(listener) the click listener.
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

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        b(ta.getText(R.styleable.TitleBar_title));
        a(ta.getText(R.styleable.TitleBar_leftTitle));
        c(ta.getText(R.styleable.TitleBar_rightTitle));
        b(ta.getDrawable(R.styleable.TitleBar_leftIcon));
        e(ta.getDrawable(R.styleable.TitleBar_rightIcon));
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

    public TitleBar a(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar b(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public CharSequence c() {
        return titleView.getText();
    }

    public TitleBar a(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public CharSequence getLeftTitle() {
        return leftView.getText();
    }

    public TitleBar g(int resId) {
        return a(getResources().getText(resId));
    }

    public TitleBar c(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public TitleBar n(int resId) {
        return c(getResources().getText(resId));
    }

    public CharSequence g() {
        return rightView.getText();
    }

    public TitleBar b(Drawable icon) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        return this;
    }

    public TitleBar e(int resId) {
        return b(getContext().getDrawable(resId));
    }

    public Drawable b() {
        return leftView.getCompoundDrawablesRelative()[0];
    }

    public TitleBar e(Drawable icon) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
        return this;
    }

    public Drawable f() {
        return rightView.getCompoundDrawablesRelative()[2];
    }

    public TitleBar l(int resId) {
        setBackgroundResource(resId);
        return this;
    }
}
