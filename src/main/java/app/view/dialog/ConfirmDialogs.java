package app.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sc.gcty.R;

import app.client.core.ui.dialog.ConfirmHelper;

import d.j.b.f_2;

/**
 * 确认对话框：标题、内容、确定 / 取消两个按钮
 */
public final class ConfirmDialogs {

    /** 确认对话框回调 */
    public interface ConfirmCallback {

        void onConfirm(f_2 dialog);

        default void onCancel(f_2 dialog) {
            ConfirmHelper.onCancel(this, dialog);
        }
    }

    public static final class ConfirmDialogBuilder extends f_2.b_2<ConfirmDialogBuilder> {

        private ConfirmCallback listener;

        public ConfirmDialogBuilder(Context context) {
            super(context);
            c(R.layout.dialog_confirm);
            b(android.R.style.Animation_Dialog);
            a(R.id.dialog_confirm_ok, (dialog, view) -> {
                if (listener != null) {
                    listener.onConfirm(dialog);
                }
            });
            a(R.id.dialog_confirm_cancel, (dialog, view) -> {
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            });
        }

        public ConfirmDialogBuilder setTitle(CharSequence title) {
            TextView view = findViewById(R.id.dialog_confirm_title);
            view.setText(title);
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
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }

        public ConfirmDialogBuilder setListener(ConfirmCallback listener) {
            this.listener = listener;
            return this;
        }
    }
}
