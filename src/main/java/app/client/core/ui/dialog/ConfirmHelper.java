/*
 * Supplies one static hook with an empty body; the callback and dialog arguments are both ignored,
 * so nothing changes on cancel.
 */
package app.client.core.ui.dialog;

import app.view.dialog.ConfirmDialogs;

import com.hjq.base.BaseDialog;

/**
 * ConfirmCallback.onCancel 的默认实现：取消时不做额外处理（对话框已关闭）
 */
public final class ConfirmHelper {

    public static void onCancel(ConfirmDialogs.ConfirmCallback callback, BaseDialog dialog) {
    }
}
