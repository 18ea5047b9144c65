/*
 * Empty static hook that RegionListener.onCancelled delegates to; the listener and dialog are
 * ignored.
 */
package app.ui.dialog;

import com.hjq.base.BaseDialog;

/**
 * RegionListener.onCancelled 的默认实现：取消时不做额外处理（对话框已关闭）
 */
public final class RegionListenerDefaults {

    public static void onCancelled(RegionDialogs.RegionListener listener, BaseDialog dialog) {
    }
}
