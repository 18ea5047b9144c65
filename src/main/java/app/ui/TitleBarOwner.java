package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.hjq.bar.TitleBar;

import d.j.a.c_2;

/**
 * 标题栏能力 —— 托管 TitleBar 并声明全部标题操作
 *
 * <p>静态实现由 {@link TitleBarHelper} 提供。</p>
 */
public interface TitleBarOwner extends c_2 {

    /** 递归查找 TitleBar */
    TitleBar findTitleBar(ViewGroup group);

    // ═══ 标题操作 ═══

    void setTitle(CharSequence title);

    void setTitle(@StringRes int title);

    void setLeftTitle(CharSequence title);

    void setLeftTitleRes(int resId);

    void setRightTitle(CharSequence title);

    void setRightTitleRes(int resId);

    // ═══ 图标操作 ═══

    void setLeftIcon(Drawable drawable);

    void setLeftIconRes(int resId);

    void setRightIcon(Drawable drawable);

    // ═══ 背景 ═══

    void setBackgroundRes(int resId);

    // ═══ 获取 ═══

    CharSequence getTitle();

    CharSequence getRightTitle();

    @Nullable Drawable getLeftIcon();

    @Nullable Drawable getRightIcon();

    // ═══ 点击事件 ═══

    @Override
    void onLeftClick(View v);

    @Override
    void onTitleClick(View v);

    @Override
    void onRightClick(View v);

    // ═══ TitleBar 实例获取 ═══

    @Nullable TitleBar getTitleBar();
}
