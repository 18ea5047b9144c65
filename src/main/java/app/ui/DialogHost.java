/*
 * Mixin giving any implementer dialog methods whose defaults all delegate to DialogHelper, passing
 * the implementer itself as the host.
 */
package app.ui;

import android.app.Activity;

import app.view.dialog.ConfirmDialogs.ConfirmCallback;

public interface DialogHost {
    /**
     * DialogHelper turns this into a call to showSuccessDialog(activity, message) with a fixed
     * text, which by default builds a success tip, so overriding that overload changes both.
     */
    default void showSuccessDialog(Activity activity) {
        DialogHelper.showSuccessDialog(this, activity);
    }

    default void showErrorDialog(Activity activity) {
        DialogHelper.showErrorDialog(this, activity);
    }

    default void showSuccessDialog(Activity activity, CharSequence message) {
        DialogHelper.showSuccessTip(this, activity, message);
    }

    default void showErrorDialog(Activity activity, CharSequence message) {
        DialogHelper.showErrorTip(this, activity, message);
    }

    default void showWarningDialog(Activity activity, CharSequence message) {
        DialogHelper.showWarningTip(this, activity, message);
    }

    default void showConfirmDialog(Activity activity, String title, String content, ConfirmCallback callback) {
        DialogHelper.showConfirmDialog(this, activity, title, content, callback);
    }

    default void showWarningDialog(Activity activity) {
        DialogHelper.showWarningDialog(this, activity);
    }
}
