/*
 * Base for the app's activities. Subclasses' initView runs only after the layout, the title-bar
 * listener and the status-bar style are in place. As HTTP listener, onStart shows one reused,
 * non-cancellable ProgressDialog, onEnd hides it and stops any refresh or load-more, and results
 * are turned into toasts. Toast and title calls are forwarded to static helpers that receive the
 * activity itself.
 */
package app.ui.map;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.app.core.model.http.HttpResult;
import app.ui.DialogHost;
import app.ui.RefreshLayoutProvider;
import app.ui.TitleBarHelper;
import app.ui.TitleBarOwner;
import app.ui.ToastHelper;
import app.ui.ToastHost;

import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

/**
 * Activity基类封装: onCreate sets getLayoutId() as the content view (none when it is 0), then runs
 * initView() and initData(). It is the default HTTP listener of its requests (loading dialog,
 * toasts), hosts dialogs and drives the TitleBar found in its layout.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener,
        OnHttpListener<Object>, DialogHost, TitleBarOwner, ToastHost, RefreshLayoutProvider {

    public TitleBar titleBar;
    public ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 means no content view is set here.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // Looked up after the content view exists; this activity then receives the bar's clicks.
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        if (isImmersionEnabled()) {
            // White status bar; dark icons unless isDarkFontEnabled() says otherwise.
            getWindow().setStatusBarColor(Color.WHITE);
            WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                    .setAppearanceLightStatusBars(isDarkFontEnabled());
        }
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        // Dismisses a dialog that is still showing, so it is not left on a window that is being
        // torn down.
        hideLoading();
        super.onDestroy();
    }

    /** 是否使用沉浸式状态栏 (the activities' counterpart of TitleBarFragment.isImmersionEnabled) */
    public boolean isImmersionEnabled() {
        return false;
    }

    /** 状态栏字体是否为深色 */
    public boolean isDarkFontEnabled() {
        return true;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    /**
     * These three methods return this activity, typed as BaseActivity so callers need no cast.
     */
    public BaseActivity getActivity() {
        return this;
    }

    public BaseActivity getAppActivity() {
        return this;
    }

    public BaseActivity getContext() {
        return this;
    }

    public void openActivity(Class<? extends android.app.Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /** 设置点击监听 */
    public void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
    }

    //region 吐司

    public void toast(CharSequence text) {
        showToast(text);
    }

    @Override
    public void showToast(CharSequence text) {
        ToastHelper.showToast(this, text);
    }

    @Override
    public void showToastRes(int resId) {
        ToastHelper.showToastRes(this, resId);
    }

    @Override
    public void showToastObject(Object object) {
        ToastHelper.showToastObject(this, object);
    }

    //endregion

    //region 加载框

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String message) {
        // Does nothing once the activity is finishing or destroyed. Otherwise the dialog is
        // created once and reused, and each call resets its text, with null falling back to
        // "加载中...".
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message != null ? message : "加载中...");
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (isLoadingShowing()) {
            loadingDialog.dismiss();
        }
    }

    public boolean isLoadingShowing() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    //endregion

    //region 请求监听

    @Override
    public void onStart(Call call) {
        // All requests share the one dialog, so with overlapping requests the first onEnd hides it
        // for all of them.
        showLoading();
    }

    @Override
    public void onEnd(Call call) {
        hideLoading();
        // getRefreshLayout() returns null in this class, so nothing happens unless a subclass
        // supplies its layout; both calls are made because the request may have been a refresh or
        // a load-more.
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh();
            getRefreshLayout().finishLoadMore();
        }
    }

    @Override
    public void onSucceed(Object result) {
        // Only an HttpResult carries a message to show; other result types produce no toast.
        if (result instanceof HttpResult) {
            showToast(((HttpResult) result).getMessage());
        }
    }

    @Override
    public void onFail(Exception e) {
        showToast(e.getMessage());
    }

    //endregion

    //region 标题栏

    @Override
    public TitleBar getTitleBar() {
        // Searched from the content root and cached; while none is found the field stays null, so
        // each call searches again.
        if (titleBar == null) {
            titleBar = findTitleBar(findViewById(android.R.id.content));
        }
        return titleBar;
    }

    @Override
    public void setTitle(CharSequence title) {
        // super updates the window title first, and then the same text is put on the title bar.
        super.setTitle(title);
        TitleBarHelper.setTitle(this, title);
    }

    @Override
    public void onLeftClick(View view) {
        // The title bar's left button acts like the system back button.
        onBackPressed();
    }

    //endregion
}
