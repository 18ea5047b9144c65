package app.ui.dialog;

import com.hjq.base.BaseDialog;

/**
 * OrderTypeListener.onCancelled 的默认实现：取消时不做额外处理（对话框已关闭）
 */
public final class OrderEventHandler {

    public static void onCancelled(OrderTypeDialogs.OrderTypeListener listener, BaseDialog dialog) {
    }
}
