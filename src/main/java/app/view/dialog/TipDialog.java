/*
 * Builds a tip dialog from dialog_tip with an icon and a message. show() displays it and schedules
 * its own dismissal DURATION milliseconds later, so callers never have to close it.
 */
package app.view.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.gcty.R;

import com.hjq.base.BaseDialog;

/**
 * 提示对话框：图标 + 文字，显示后自动消失
 */
public final class TipDialog {

    /** 提示显示的时长（毫秒） */
    public static final int DURATION = 2000;

    public static final class TipDialogBuilder extends BaseDialog.Builder<TipDialogBuilder> {

        public TipDialogBuilder(Context context) {
            super(context);
            setContentView(R.layout.dialog_tip);
            setAnimStyle(android.R.style.Animation_Dialog);
        }

        public TipDialogBuilder setIcon(int id) {
            ((ImageView) findViewById(R.id.dialog_tip_icon)).setImageResource(id);
            return this;
        }

        public TipDialogBuilder setMessage(CharSequence text) {
            ((TextView) findViewById(R.id.dialog_tip_message)).setText(text);
            return this;
        }

        @Override
        public BaseDialog show() {
            BaseDialog dialog = super.show();
            // The delayed dismiss is posted on the message view after super.show(). With DURATION
            // at 2000, the dialog closes about two seconds after it appears.
            findViewById(R.id.dialog_tip_message).postDelayed(this::dismiss, DURATION);
            return dialog;
        }
    }
}
