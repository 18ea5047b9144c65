/*
 * Exposes the SmartRefreshLayout a screen uses for pull-to-refresh and loading more.
 */
package app.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** SmartRefreshLayout 提供者能力 */
public interface RefreshLayoutProvider {
    SmartRefreshLayout getRefreshLayout();
}
