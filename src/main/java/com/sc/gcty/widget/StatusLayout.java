/*
 * Builds, on first use, a white full-size vertical panel holding a Lottie view above a centred
 * TextView, and adds it as a child of this frame. show() and every setter call initLayout first,
 * so the panel can be set up before or after it is shown. show() makes it visible and raises it;
 * hide() stops any animation and hides it; isShowing() is false until the panel exists.
 */
package com.sc.gcty.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * 页面状态布局 (加载中、空数据、错误): an icon or Lottie animation over a hint text, laid over the
 * page while shown. A click on it goes to the listener given to setOnClickListener (retry).
 */
public class StatusLayout extends FrameLayout {

    /**
     * Public so callers can reach the panel, icon and hint directly; all three stay null until
     * initLayout runs.
     */
    public LinearLayout mainLayout;
    public LottieAnimationView iconView;
    public TextView hintView;

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 显示 */
    public void show() {
        initLayout();
        mainLayout.setVisibility(VISIBLE);
        // Without this, children added to the frame after the panel would draw over it.
        mainLayout.bringToFront();
    }

    /** 隐藏 */
    public void hide() {
        // Keeps hide() from touching iconView before initLayout has run; hide never builds the
        // panel.
        if (isShowing()) {
            iconView.cancelAnimation();
            mainLayout.setVisibility(GONE);
        }
    }

    public boolean isShowing() {
        return mainLayout != null && mainLayout.getVisibility() == VISIBLE;
    }

    /** 设置提示图标 */
    public void setIcon(Drawable drawable) {
        initLayout();
        iconView.cancelAnimation();
        iconView.setImageDrawable(drawable);
    }

    /** 设置提示动画 (lottie raw 资源) */
    public void setAnimResource(int id) {
        initLayout();
        iconView.setAnimation(id);
        // Loops until setIcon or hide cancels it.
        iconView.setRepeatCount(LottieDrawable.INFINITE);
        iconView.playAnimation();
    }

    /** 设置提示文本 */
    public void setHint(CharSequence text) {
        initLayout();
        hintView.setText(text);
        // Null or empty text removes the TextView, leaving the icon centred alone.
        hintView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /** 重试点击 */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        initLayout();
        // The listener goes on the inner panel, which fills the frame, so a tap anywhere on the
        // shown panel reaches it; the frame's own listener stays unset.
        mainLayout.setOnClickListener(listener);
    }

    private void initLayout() {
        if (mainLayout != null) {
            return;
        }
        mainLayout = new LinearLayout(getContext());
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setGravity(Gravity.CENTER);
        mainLayout.setBackgroundColor(Color.WHITE);
        // Starts GONE, so building the panel from a setter does not cover the page; only show()
        // reveals it.
        mainLayout.setVisibility(GONE);
        iconView = new LottieAnimationView(getContext());
        mainLayout.addView(iconView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        hintView = new TextView(getContext());
        hintView.setGravity(Gravity.CENTER);
        mainLayout.addView(hintView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(mainLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
