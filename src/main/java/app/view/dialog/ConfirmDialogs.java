/*
 * Builds a confirm dialog from the dialog_confirm layout with a title, a message and two buttons.
 * Each button's click handler sends the dialog to the ConfirmCallback set through setListener: OK
 * calls onConfirm, and cancel calls onCancel. The handlers read the listener field when a click
 * happens, so setListener may be called before or after the text setters. setTitle and setCancel
 * hide their view when given null or empty text, which removes the title row or the cancel button.
 */
package app.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sc.gcty.R;

import app.client.core.ui.dialog.ConfirmHelper;

import com.hjq.base.BaseDialog;

/**
 * 确认对话框：标题、内容、确定 / 取消两个按钮
 */
public final class ConfirmDialogs {

    /** 确认对话框回调 */
    public interface ConfirmCallback {

        /**
         * Receives the dialog itself, so the callback decides what to do with it after the OK
         * click.
         */
        void onConfirm(BaseDialog dialog);

        /**
         * Unless overridden, cancelling passes this callback and the dialog to
         * ConfirmHelper.onCancel.
         */
        default void onCancel(BaseDialog dialog) {
            ConfirmHelper.onCancel(this, dialog);
        }
    }

    public static final class ConfirmDialogBuilder extends BaseDialog.Builder<ConfirmDialogBuilder> {

        private ConfirmCallback listener;

        public ConfirmDialogBuilder(Context context) {
            super(context);
            setContentView(R.layout.dialog_confirm);
            setAnimStyle(android.R.style.Animation_Dialog);
            // The null check runs at click time, so while no listener is set a click does nothing
            // in this handler.
            setOnClickListener(R.id.dialog_confirm_ok, (dialog, view) -> {
                if (listener != null) {
                    listener.onConfirm(dialog);
                }
            });
            setOnClickListener(R.id.dialog_confirm_cancel, (dialog, view) -> {
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            });
        }

        public ConfirmDialogBuilder setTitle(CharSequence title) {
            TextView view = findViewById(R.id.dialog_confirm_title);
            view.setText(title);
            // TextUtils.isEmpty is true for both null and "", so either one collapses the title
            // view with GONE.
            view.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            return this;
        }

        public ConfirmDialogBuilder setMessage(CharSequence message) {
            ((TextView) findViewById(R.id.dialog_confirm_message)).setText(message);
            return this;
        }

        public ConfirmDialogBuilder setConfirm(CharSequence text) {
            ((TextView) findViewById(R.id.dialog_confirm_ok)).setText(text);
            return this;
        }

        public ConfirmDialogBuilder setCancel(CharSequence text) {
            TextView view = findViewById(R.id.dialog_confirm_cancel);
            view.setText(text);
            // Passing null or "" hides the cancel button and leaves a dialog with only the OK
            // button.
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }

        public ConfirmDialogBuilder setListener(ConfirmCallback listener) {
            // Replaces any earlier callback. Null turns both button handlers into no-ops.
            this.listener = listener;
            return this;
        }
    }
}
