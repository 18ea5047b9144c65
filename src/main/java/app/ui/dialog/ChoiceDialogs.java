/*
 * Single-choice list dialog on the BaseDialog builder. setList turns each item into a centred,
 * 48dp-tall text row, and a tap dismisses the dialog and reports the item's index and object.
 * Cancel goes to the listener's onCancel. The click handlers read the listener field when they
 * run, so setListener may come before or after setList.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.gcty.R;

import java.util.List;

import com.hjq.base.BaseDialog;

/**
 * 单选列表对话框：点选一项后关闭并回调该项的位置和数据
 */
public final class ChoiceDialogs {

    /** 选择回调 */
    public interface ChoiceListener<T> {

        void onSelected(BaseDialog dialog, int position, T data);

        default void onCancel(BaseDialog dialog) {
            ChoiceListenerDefaults.onCancel(this, dialog);
        }
    }

    /**
     * The listener is stored raw so that one builder accepts a listener of any element type; the
     * item passed back is the untyped list object, so the caller's T is not checked.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class ChoiceDialogBuilder extends BaseDialog.Builder<ChoiceDialogBuilder> {

        private ChoiceListener listener;

        public ChoiceDialogBuilder(Context context) {
            super(context);
            setContentView(R.layout.dialog_choice);
            setAnimStyle(android.R.style.Animation_Dialog);
            setOnClickListener(R.id.dialog_choice_cancel, (dialog, view) -> {
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            });
        }

        public ChoiceDialogBuilder setTitle(CharSequence title) {
            TextView view = findViewById(R.id.dialog_choice_title);
            view.setText(title);
            // A null or empty title hides the view; any other title shows it.
            view.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            return this;
        }

        public ChoiceDialogBuilder setList(List<?> data) {
            LinearLayout list = findViewById(R.id.dialog_choice_list);
            // Clears earlier rows, so calling setList again replaces them instead of appending.
            list.removeAllViews();
            // 48dp converted to pixels for the current screen density; for example, it is 144 px
            // at density 3.0.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                    getResources().getDisplayMetrics());
            for (int i = 0; i < data.size(); i++) {
                final int position = i;
                final Object item = data.get(i);
                TextView itemView = new TextView(getContext());
                itemView.setGravity(Gravity.CENTER);
                itemView.setTextSize(16);
                itemView.setTextColor(getContext().getColor(R.color.text_primary));
                // String.valueOf shows a null item as "null" and uses toString() for any other
                // object.
                itemView.setText(String.valueOf(item));
                itemView.setOnClickListener(v -> {
                    // Dismisses before the callback runs.
                    dismiss();
                    if (listener != null) {
                        listener.onSelected(create(), position, item);
                    }
                });
                list.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            return this;
        }

        public ChoiceDialogBuilder setListener(ChoiceListener<?> listener) {
            this.listener = listener;
            return this;
        }
    }
}
