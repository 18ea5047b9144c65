/*
 * Fragment base that answers HTTP callbacks by showing and hiding the host activity's loading
 * dialog, ending refresh and load-more on the refresh layout, and showing result or error messages
 * as toasts. Toasts go through ToastHelper with this fragment as host, and the loading helpers
 * reach the dialog by casting the host activity to BaseActivity.
 */
package app.ui.map;

import androidx.annotation.StringRes;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.ToastHelper;
import app.ui.ToastHost;
import app.ui.RefreshLayoutProvider;

import com.app.core.model.http.HttpResult;

import com.hjq.base.BaseFragment;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

/**
 * Fragment基类封装
 */
public abstract class BasePresenterFragment<A extends BaseActivity> extends BaseFragment<A>
        implements ToastHost,
        OnHttpListener<Object>,
        RefreshLayoutProvider {

    @Override
    public void onStart(Call call) {
        // Shows the host activity's loading dialog; onEnd(Call) hides it.
        openLoading();
    }

    @Override
    public void onEnd(Call call) {
        closeLoading();
        // getRefreshLayout returns null here, so this branch runs only in subclasses that override
        // it; both finish calls are made because the request could have been either a refresh or a
        // load-more.
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh();
            getRefreshLayout().finishLoadMore();
        }
    }

    /**
     * 关闭加载框
     */
    public void closeLoading(){
        // If getHostActivity() is null the dialog calls do nothing; a host that is not a BaseActivity throws
        // ClassCastException.
        BaseActivity baseActivity = (BaseActivity) getHostActivity();
        if (baseActivity != null){
            baseActivity.hideLoading();
        }
    }

    /**
     * 当前屏幕是否正在加载
     */
    public boolean isLoading() {
        // Returns false when there is no host activity.
        BaseActivity baseActivity = (BaseActivity) getHostActivity();
        if (baseActivity != null) {
            return baseActivity.isLoadingShowing();
        }else {
            return false;
        }
    }

    /**
     *  开启加载框
     */
    public void openLoading() {
        BaseActivity baseActivity = (BaseActivity) getHostActivity();
        if (baseActivity != null){
            baseActivity.showLoading();
        }
    }

    @Override
    public void onSucceed(Object result) {
        // Only HttpResult results show their message; any other result shows nothing.
        if (result instanceof HttpResult) {
            showToast(((HttpResult) result).getMessage());
        }
    }

    @Override
    public void onFail(Exception e) {
        showToast(e.getMessage());
    }

    @Override
    public void showToastRes(@StringRes int msg) {
        ToastHelper.showToastRes(this, msg);
    }

    @Override
    public void showToast(CharSequence string) {
        ToastHelper.showToast(this, string);
    }

    @Override
    public void showToastObject(Object object) {
        ToastHelper.showToastObject(this, object);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }
}
