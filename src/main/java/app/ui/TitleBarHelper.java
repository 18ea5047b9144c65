/*
 * Backs TitleBarOwner's default methods. Each setter forwards to the owner's TitleBar and does
 * nothing when getTitleBar returns null. In that case the text getters return an empty string and
 * the icon getters return null. The click handlers are empty defaults. findTitleBar searches a
 * view tree depth first, recursing through the owner's findTitleBar so that an owner override
 * applies at every nested level.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.hjq.bar.TitleBar;

/**
 * 标题栏构建 Helper —— 将 TitleBar 的全部可用操作集中于此
 */
public final class TitleBarHelper {

    // ── 标题 ──

    public static void setTitle(TitleBarOwner view, CharSequence title) {
        if (view.getTitleBar() != null) view.getTitleBar().setTitle(title);
    }

    public static void setTitleRes(TitleBarOwner view, int resId) {
        if (view.getTitleBar() != null) {
            // Resolves the string with the title bar's resources and passes it to the owner's
            // setTitle(CharSequence), so an override of that method also sees resource titles.
            view.setTitle(view.getTitleBar().getResources().getString(resId));
        }
    }

    public static void setLeftTitle(TitleBarOwner view, CharSequence title) {
        if (view.getTitleBar() != null) view.getTitleBar().setLeftTitle(title);
    }

    public static void setLeftTitleRes(TitleBarOwner view, int resId) {
        // Unlike setTitleRes, the resource id goes straight to the TitleBar.
        if (view.getTitleBar() != null) view.getTitleBar().setLeftTitle(resId);
    }

    public static void setRightTitle(TitleBarOwner view, CharSequence title) {
        if (view.getTitleBar() != null) view.getTitleBar().setRightTitle(title);
    }

    public static void setRightTitleRes(TitleBarOwner view, int resId) {
        if (view.getTitleBar() != null) view.getTitleBar().setRightTitle(resId);
    }

    // ── 图标 ──

    public static void setLeftIcon(TitleBarOwner view, Drawable icon) {
        if (view.getTitleBar() != null) view.getTitleBar().setLeftIcon(icon);
    }

    public static void setLeftIconRes(TitleBarOwner view, int resId) {
        if (view.getTitleBar() != null) view.getTitleBar().setLeftIcon(resId);
    }

    public static void setRightIcon(TitleBarOwner view, Drawable icon) {
        if (view.getTitleBar() != null) view.getTitleBar().setRightIcon(icon);
    }

    public static void setRightIconRes(TitleBarOwner view, int resId) {
        // Loads the drawable from the title bar's context and goes through setRightIcon, so that
        // method's null check and any override of it apply.
        if (view.getTitleBar() != null)
            setRightIcon(view, ContextCompat.getDrawable(view.getTitleBar().getContext(), resId));
    }

    // ── 背景 ──

    public static void setBackgroundRes(TitleBarOwner view, int resId) {
        if (view.getTitleBar() != null) view.getTitleBar().setBackgroundRes(resId);
    }

    // ── 获取 ──

    public static CharSequence getTitle(TitleBarOwner view) {
        // Gives an empty string instead of null without a title bar, so callers can use the result
        // directly.
        return view.getTitleBar() != null ? view.getTitleBar().getTitle() : "";
    }

    public static CharSequence getLeftTitle(TitleBarOwner view) {
        return view.getTitleBar() != null ? view.getTitleBar().getLeftTitle() : "";
    }

    public static CharSequence getRightTitle(TitleBarOwner view) {
        return view.getTitleBar() != null ? view.getTitleBar().getRightTitle() : "";
    }

    @Nullable public static Drawable getLeftIcon(TitleBarOwner view) {
        return view.getTitleBar() != null ? view.getTitleBar().getLeftIcon() : null;
    }

    @Nullable public static Drawable getRightIcon(TitleBarOwner view) {
        return view.getTitleBar() != null ? view.getTitleBar().getRightIcon() : null;
    }

    // ── 点击事件（默认实现） ──

    public static void onLeftClick(TitleBarOwner view, View v) {}

    public static void onTitleClick(TitleBarOwner view, View v) {}

    public static void onRightClick(TitleBarOwner view, View v) {}

    // ── TitleBar 查找（递归） ──

    public static TitleBar findTitleBar(TitleBarOwner view, ViewGroup group) {
        // Children are checked in order, and each child's subtree is searched before the next
        // sibling. For example, with children [a layout holding TitleBar A, TitleBar B], A is
        // returned. The method returns null when no bar is found.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TitleBar) {
                return (TitleBar) child;
            }
            if (child instanceof ViewGroup) {
                TitleBar titleBar = view.findTitleBar((ViewGroup) child);
                if (titleBar != null) return titleBar;
            }
        }
        return null;
    }
}
