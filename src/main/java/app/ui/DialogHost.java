package app.ui;

import android.app.Activity;

import app.view.dialog.ConfirmDialogs.ConfirmCallback;

public interface DialogHost {
    void showSuccessDialog(Activity activity);

    void showErrorDialog(Activity activity);

    void showSuccessDialog(Activity activity, CharSequence message);

    void showErrorDialog(Activity activity, CharSequence message);

    void showWarningDialog(Activity activity, CharSequence message);

    void showConfirmDialog(Activity activity, String title, String content, ConfirmCallback callback);

    void showWarningDialog(Activity activity);
}
