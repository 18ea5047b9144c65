/*
 * Mixin that gives a screen full title-bar handling once it supplies getTitleBar. Every default
 * method delegates to TitleBarHelper and passes the owner itself, so the helper reaches the bar
 * and calls back into methods the owner can override. It also implements OnTitleBarListener, with
 * empty click handlers for implementers to replace.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * 标题栏能力 —— 托管 TitleBar 并声明全部标题操作
 *
 * <p>默认实现由 {@link TitleBarHelper} 提供。</p>
 */
public interface TitleBarOwner extends OnTitleBarListener {

    /** 递归查找 TitleBar */
    default TitleBar findTitleBar(ViewGroup group) {
        // Overriding this also changes the nested searches, because TitleBarHelper recurses
        // through this method.
        return TitleBarHelper.findTitleBar(this, group);
    }

    // ═══ 标题操作 ═══

    default void setTitle(CharSequence title) {
        TitleBarHelper.setTitle(this, title);
    }

    default void setTitle(@StringRes int title) {
        // Resolves the string and then goes through setTitle(CharSequence), so any override of
        // that overload also applies to resource titles.
        TitleBarHelper.setTitleRes(this, title);
    }

    default void setLeftTitle(CharSequence title) {
        TitleBarHelper.setLeftTitle(this, title);
    }

    default void setLeftTitleRes(int resId) {
        TitleBarHelper.setLeftTitleRes(this, resId);
    }

    default void setRightTitle(CharSequence title) {
        TitleBarHelper.setRightTitle(this, title);
    }

    default void setRightTitleRes(int resId) {
        TitleBarHelper.setRightTitleRes(this, resId);
    }

    // ═══ 图标操作 ═══

    default void setLeftIcon(Drawable drawable) {
        TitleBarHelper.setLeftIcon(this, drawable);
    }

    default void setLeftIconRes(int resId) {
        TitleBarHelper.setLeftIconRes(this, resId);
    }

    default void setRightIcon(Drawable drawable) {
        TitleBarHelper.setRightIcon(this, drawable);
    }

    default void setRightIconRes(int resId) {
        // Loads the drawable from the title bar's context before setting it; nothing happens
        // without a title bar.
        TitleBarHelper.setRightIconRes(this, resId);
    }

    // ═══ 背景 ═══

    default void setBackgroundRes(int resId) {
        TitleBarHelper.setBackgroundRes(this, resId);
    }

    // ═══ 获取 ═══

    default CharSequence getTitle() {
        // Returns an empty string, not null, when getTitleBar returns null.
        return TitleBarHelper.getTitle(this);
    }

    default CharSequence getLeftTitle() {
        return TitleBarHelper.getLeftTitle(this);
    }

    default CharSequence getRightTitle() {
        return TitleBarHelper.getRightTitle(this);
    }

    @Nullable default Drawable getLeftIcon() {
        return TitleBarHelper.getLeftIcon(this);
    }

    @Nullable default Drawable getRightIcon() {
        return TitleBarHelper.getRightIcon(this);
    }

    // ═══ 点击事件 ═══

    @Override
    default void onLeftClick(View v) {
        // Empty by default; override it to react to the left button.
        TitleBarHelper.onLeftClick(this, v);
    }

    @Override
    default void onTitleClick(View v) {
        TitleBarHelper.onTitleClick(this, v);
    }

    @Override
    default void onRightClick(View v) {
        TitleBarHelper.onRightClick(this, v);
    }

    // ═══ TitleBar 实例获取 ═══

    @Nullable TitleBar getTitleBar();
}
