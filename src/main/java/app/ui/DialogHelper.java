/*
 * Builds the app's tip and confirm dialogs on an Activity. The variants without a message go back
 * through the DialogHost with a fixed default text, so a host that overrides its message overload
 * changes them as well. The three tip variants differ only in their icon drawable. The confirm
 * dialog takes its button labels from the common confirm and cancel strings and registers the
 * ConfirmCallback as its listener.
 */
package app.ui;

import android.app.Activity;

import com.sc.gcty.R;

import app.view.dialog.ConfirmDialogs.ConfirmCallback;
import app.view.dialog.ConfirmDialogs.ConfirmDialogBuilder;
import app.view.dialog.TipDialog.TipDialogBuilder;

/** 对话框构建 Helper —— 封装所有 Dialog 构建逻辑 */
public final class DialogHelper {

    /**
     * Calls the host rather than showSuccessTip directly, so the fixed text reaches whatever the
     * host's message overload does.
     */
    public static void showSuccessDialog(DialogHost host, Activity activity) {
        host.showSuccessDialog(activity, "成功");
    }

    public static void showErrorDialog(DialogHost host, Activity activity) {
        host.showErrorDialog(activity, "错误");
    }

    public static void showWarningDialog(DialogHost host, Activity activity) {
        host.showWarningDialog(activity, "警告");
    }

    public static void showSuccessTip(DialogHost host, Activity activity, CharSequence content) {
        new TipDialogBuilder(activity).setIcon(R.drawable.finish_ic).setMessage(content).show();
    }

    public static void showErrorTip(DialogHost host, Activity activity, CharSequence content) {
        new TipDialogBuilder(activity).setIcon(R.drawable.error_ic).setMessage(content).show();
    }

    public static void showWarningTip(DialogHost host, Activity activity, CharSequence content) {
        new TipDialogBuilder(activity).setIcon(R.drawable.warning_ic).setMessage(content).show();
    }

    public static void showConfirmDialog(DialogHost host, Activity activity,
                                         String title, String content, ConfirmCallback callback) {
        new ConfirmDialogBuilder(activity).setTitle(title).setMessage(content).setConfirm(activity.getString(R.string.common_confirm)).setCancel(activity.getString(R.string.common_cancel)).setListener(callback).show();
    }
}
