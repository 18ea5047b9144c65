/*
 * Fragment base that adds a title bar and an optional immersive status bar on top of the loading
 * and toast handling it inherits. Once the view exists it finds the TitleBar in the fragment's
 * view, registers itself as its click listener and, if isImmersionEnabled is true, sets up
 * ImmersionBar, which onResume applies again. Every title and icon accessor and click handler
 * passes this fragment on to TitleBarHelper.
 */
package app.ui.map;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.hjq.bar.TitleBar;

import com.gyf.immersionbar.ImmersionBar;

import app.ui.TitleBarHelper;
import app.ui.TitleBarOwner;

public abstract class TitleBarFragment<A extends BaseActivity> extends BasePresenterFragment<A> implements TitleBarOwner {

    /**
     * Cached by getTitleBar, but looked up again on every call while the fragment is not loaded.
     */
    public TitleBar titleBar;
    /**
     * Built lazily by getImmersionBar and then reused, so the settings in createImmersionBar are
     * read only once.
     */
    public ImmersionBar immersionBar;

    public boolean isStatusBarDarkFont() {
        // Unlike the loading helpers, getHostActivity() is not null-checked here; call only while it returns a
        // BaseActivity.
        return ((BaseActivity) getHostActivity()).isDarkFontEnabled();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isImmersionEnabled returns false here, so this and the ImmersionBar calls in
        // onViewCreated run only when a subclass overrides it.
        if (isImmersionEnabled())
            getImmersionBar().init();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isImmersionEnabled() && getTitleBar() != null)
            ImmersionBar.setTitleBar(this, new View[]{getTitleBar()});
        if (getTitleBar() != null)
            getTitleBar().setOnTitleBarListener(this);
        if (isImmersionEnabled())
            getImmersionBar().init();
    }

    @Nullable
    @Override
    public TitleBar getTitleBar() {
        // The cached bar is reused only while it is non-null and isLoaded() is true; otherwise the view
        // tree is searched again.
        if (titleBar == null || !isLoaded()) {
            // getView is cast to ViewGroup, so a root view that is not a ViewGroup throws
            // ClassCastException.
            titleBar = findTitleBar((ViewGroup) getView());
        }
        return titleBar;
    }

    @NonNull
    public ImmersionBar createImmersionBar() {
        // Dark status bar text follows the host activity's setting, and the navigation bar gets
        // the platform white colour.
        return ImmersionBar.with(this)
                .statusBarDarkFont(isStatusBarDarkFont())
                .navigationBarColor(android.R.color.white)
                .autoNavigationBarDarkModeEnable(true, 0.2f);
    }

    @NonNull
    public ImmersionBar getImmersionBar() {
        if (immersionBar == null) {
            immersionBar = createImmersionBar();
        }
        return immersionBar;
    }

    public boolean isImmersionEnabled() {
        return false;
    }

    @Override
    public TitleBar findTitleBar(ViewGroup layoutGroup) {
        // All title bar work goes to TitleBarHelper with this fragment as owner.
        return TitleBarHelper.findTitleBar(this, layoutGroup);
    }

    //region 接口方法

    @Override
    public void setRightIconRes(int id) {
        TitleBarHelper.setRightIconRes(this, id);
    }

    @Override
    public void setTitle(CharSequence title) {
        TitleBarHelper.setTitle(this, title);
    }

    @Override
    public void setLeftIcon(Drawable drawable){
        TitleBarHelper.setLeftIcon(this,drawable);
    }

    @Override
    public void setRightIcon(Drawable drawable){
        TitleBarHelper.setRightIcon(this,drawable);
    }

    @Override
    public void setTitle(@StringRes int id) {
        TitleBarHelper.setTitleRes(this, id);
    }
    @Override
    public CharSequence getRightTitle() {
        return TitleBarHelper.getRightTitle(this);
    }

    @Override
    public CharSequence getLeftTitle() {
        return TitleBarHelper.getLeftTitle(this);
    }

    @Override
    public void setLeftIconRes(int id) {
        TitleBarHelper.setLeftIconRes(this, id);
    }

    @Override
    public void setRightTitleRes(int id) {
        TitleBarHelper.setRightTitleRes(this, id);
    }

    @Override
    public void setLeftTitleRes(int id) {
        TitleBarHelper.setLeftTitleRes(this, id);
    }

    @Override
    public void setRightTitle(CharSequence charSequence) {
        TitleBarHelper.setRightTitle(this, charSequence);
    }

    @Override
    public void setLeftTitle(CharSequence charSequence) {
        TitleBarHelper.setLeftTitle(this, charSequence);
    }

    /**
     * Clicks arrive here because onViewCreated registers this fragment as the bar's listener.
     */
    @Override
    public void onLeftClick(View view) {
        TitleBarHelper.onLeftClick(this, view);
    }

    @Override
    public void onRightClick(View view) {
        TitleBarHelper.onRightClick(this, view);
    }

    @Override
    public void onTitleClick(View view) {
        TitleBarHelper.onTitleClick(this, view);
    }

    @Nullable
    @Override
    public Drawable getLeftIcon() {
        return TitleBarHelper.getLeftIcon(this);
    }

    @Nullable
    @Override
    public Drawable getRightIcon() {
        return TitleBarHelper.getRightIcon(this);
    }

    //endregion

}
