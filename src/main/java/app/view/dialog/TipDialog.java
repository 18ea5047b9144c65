package app.view.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.gcty.R;

import d.j.b.f_2;

/**
 * 提示对话框：图标 + 文字，显示后自动消失
 */
public final class TipDialog {

    /** 提示显示的时长（毫秒） */
    public static final int DURATION = 2000;

    public static final class TipDialogBuilder extends f_2.b_2<TipDialogBuilder> {

        public TipDialogBuilder(Context context) {
            super(context);
            c(R.layout.dialog_tip);
            b(android.R.style.Animation_Dialog);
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
        public f_2 g() {
            f_2 dialog = super.g();
            findViewById(R.id.dialog_tip_message).postDelayed(this::b, DURATION);
            return dialog;
        }
    }
}
