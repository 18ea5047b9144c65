/*
 * Builds a popup that lists items and reports which one the user taps. ListPopupBuilder creates a
 * RecyclerView as the popup content and wraps it in a rounded white PopupLayout. It also installs
 * a ListAdapter and registers itself as that adapter's item click listener. Items come from
 * setItems or setItemsRes. On a tap, the builder dismisses the popup if dismissOnSelect is set,
 * then passes the popup, the position and the item to the OnSelectListener. ListAdapter shows each
 * item's toString in a TextView built in code, with padding that depends on the item's position.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.map.BaseListAdapter;
import app.client.core.util.PopupLayout;

import androidx.annotation.NonNull;

import com.sc.gcty.R;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BasePopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *    desc   : Popup 选择框列表
 */
public final class ListPopup {

    public interface OnSelectListener<T> {

        /**
         * 当某条 Item 被点击时回调
         */
        void onSelect(BasePopupWindow dialog, int position, T item);
    }

    public static final class ListPopupBuilder extends BasePopupWindow.Builder<ListPopupBuilder>
            implements BaseAdapter.OnItemClickListener {

        /**
         * Created in the constructor, so setItems can be called at any point after construction.
         */
        public final ListAdapter adapter;

        /**
         * Raw type, so the item reaches onSelect as whatever object was put in the adapter.
         */
        public OnSelectListener listener;

        /** 条目被选中后是否关闭弹窗 */
        public boolean dismissOnSelect = true;



        public ListPopupBuilder(Context context) {
            super(context);
            RecyclerView recyclerView = new RecyclerView(context);
            // Sized to wrap its content, so the popup's size follows the items.
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            setContentView(recyclerView);

            adapter = new ListAdapter(getContext());
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);

            // Corner radius is 10dp, converted to pixels with the display density, e.g. 30px at
            // density 3.
            new PopupLayout.PopupLayoutBuilder(context)
                    .setDirection(Gravity.TOP)
                    .setGravity(Gravity.CENTER)
                    .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()))
                    .setBackgroundColor(Color.WHITE)
                    .into(recyclerView);

        }

        /**
         * Resolves each string resource in order. Passing no ids sets an empty list.
         */
        public ListPopupBuilder setItemsRes(int... ids) {
            List<String> items = new ArrayList<>(ids.length);
            for (int resId : ids) {
                items.add(getString(resId));
            }
            return setItems(items);
        }

        /**
         * 设置条目被选中后是否关闭弹窗
         */
        public ListPopupBuilder setDismissOnSelect(boolean dismissOnSelect) {
            this.dismissOnSelect = dismissOnSelect;
            return this;
        }

        @Override
        public ListPopupBuilder setGravity(int gravity) {
            if (gravity == Gravity.CENTER_VERTICAL
                    || gravity == Gravity.CENTER) {
                // Centered gravities also pass android.R.style.Animation_Dialog to b before the base handling.
                setAnimStyle(android.R.style.Animation_Dialog);
            }
            // Other gravities leave the animation style as it was set before.
            return super.setGravity(gravity);
        }

        public ListPopupBuilder setItems(String... items) {
            // Wraps the varargs array in a fixed-size list and hands it to the List overload.
            return setItems(Arrays.asList(items));
        }

        public ListPopupBuilder setItems(List items) {
            adapter.setData(items);
            return this;
        }

        /**
         * 设置选择事件监听器
         */
        public ListPopupBuilder setOnSelectListener(OnSelectListener listener) {
            this.listener = listener;
            return this;
        }


        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // Dismissal happens before the listener runs, so the listener is called with a popup
            // that is already dismissed.
            if (dismissOnSelect) {
                dismiss();
            }
            OnSelectListener listener = this.listener;
            if (listener != null) {
                // Passes the popup from create() as the dialog argument, together with the adapter
                // item at the tapped position.
                listener.onSelect(create(), position, adapter.getItem(position));
            }
        }
    }

    /**
     * Holds plain objects; each row shows the object's toString.
     */
    public static final class ListAdapter extends BaseListAdapter<Object> {

        public ListAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public ListAdapter.ItemViewHolder onCreateHolder(@NonNull ViewGroup parent, int viewType) {
            // Builds the same TextView row for every viewType.
            return new ItemViewHolder();
        }

        public final class ItemViewHolder extends ViewHolder {

            public final TextView textView;

            public ItemViewHolder() {
                // The row view is a bare TextView created here, which is why getItemView can be
                // cast back to TextView.
                super(new TextView(ListAdapter.this.getContext()));
                textView = (TextView) getItemView();
                textView.setTextColor(getColor(R.color.black50));
                textView.setTextSize(16);

            }

            @Override
            public void onBindView(int position) {
                // The item at this position must not be null, because toString is called on it
                // directly.
                textView.setText(getItem(position).toString());
                // Start and end padding are 12dp and bottom padding is 10dp. Top padding is 12dp
                // only at position 0, so only the first row gets space above it; every later row
                // sits under the previous row's 10dp bottom padding.
                textView.setPaddingRelative(
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()),
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, position == 0 ? 12 : 0, getResources().getDisplayMetrics()),
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()),
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));

            }

        }
    }
}
