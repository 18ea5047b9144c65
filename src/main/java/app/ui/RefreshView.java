/*
 * Paged-list contract: showList, appendList and onFirstPageEmpty default to no-ops, and the
 * finishing methods delegate to RefreshHelper with the caller's layout.
 */
package app.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 带下拉刷新能力的视图契约
 */
public interface RefreshView<T> {

    default void showList(T data) {
    }

    default void appendList(T data) {
    }

    /** 首页没有数据 */
    default void onFirstPageEmpty() {
    }

    void loadPage(boolean enabled);

    /**
     * @param isRefresh 是否来自下拉刷新
     */
    default void finishLoading(SmartRefreshLayout rl, boolean isRefresh, boolean noMoreData) {
        // A true isRefresh finishes the refresh and sets the no-more-data flag; otherwise only the
        // load-more is finished.
        RefreshHelper.finishLoading(this, rl, isRefresh, noMoreData);
    }

    /** 一页数据已到 */
    void onPageLoaded(boolean isRefresh, boolean noMoreData);

    default void finishAllLoading(SmartRefreshLayout rl) {
        RefreshHelper.finishAllLoading(this, rl);
    }
}
