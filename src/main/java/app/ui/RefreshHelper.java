/*
 * Ends SmartRefreshLayout loading animations, and does nothing when the layout is null.
 */
package app.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** 下拉刷新 Helper —— 统一管理刷新状态 */
public final class RefreshHelper {

    public static void finishLoading(RefreshView view, SmartRefreshLayout refreshLayout,
                                      boolean isRefresh, boolean noMoreData) {
        if (isRefresh) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                // The no-more-data flag is set only after a refresh; a load-more just finishes and
                // leaves the flag as it was.
                refreshLayout.setNoMoreData(noMoreData);
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    public static void finishAllLoading(RefreshView view, SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
