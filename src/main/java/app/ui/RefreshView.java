package app.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 带下拉刷新能力的视图契约
 */
public interface RefreshView<T> {

    void setData(T data);

    void appendData(T data);

    void resetPaging();

    void setRefreshEnabled(boolean enabled);

    /**
     * @param isRefresh 是否来自下拉刷新
     */
    void finishLoading(SmartRefreshLayout rl, boolean isRefresh, boolean noMoreData);

    void finishLoading(boolean isRefresh, boolean noMoreData);

    void finishAllLoading(SmartRefreshLayout rl);
}
