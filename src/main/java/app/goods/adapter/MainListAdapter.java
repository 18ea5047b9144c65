/*
 * Shows Order items in the mian_list_item layout, with the order number plus a name and phone. The
 * name and phone come from the good or the trailer, depending on the order type. The holder finds
 * its four views once and fills them on each bind.
 */
package app.goods.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ruffian.library.widget.RTextView;
import com.sc.gcty.R;

import app.bean.Order;
import app.ui.map.BaseListAdapter;

public class MainListAdapter extends BaseListAdapter<Order> {

    public MainListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    @NonNull
    public MainListItemHolder onCreateHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MainListItemHolder();
    }

    /**
     * tagView is looked up in initViews but is not set in onBindView.
     */
    public class MainListItemHolder extends com.hjq.base.BaseAdapter.ViewHolder {

        public TextView numberText;
        public TextView nameText;
        public TextView phoneText;
        public RTextView tagView;

        public MainListItemHolder() {
            super(R.layout.mian_list_item);
            initViews();
        }

        private void initViews() {
            numberText = (TextView) findViewById(R.id.mian_list_item_1_title);
            nameText = (TextView) findViewById(R.id.mian_list_item_2_title);
            phoneText = (TextView) findViewById(R.id.mian_list_item_3_title);
            tagView = (RTextView) findViewById(R.id.mian_list_item_4_title);
        }

        @Override
        public void onBindView(int position) {
            // The order number is shown for every type, as "编号：" followed by the value.
            numberText.setText("编号：" + getItem(position).getOrderNo());
            // Type 0 reads the good and type 1 reads the trailer. Any other type leaves name and
            // phone as they were, so a reused row keeps the previous item's text.
            if (getItem(position).getType() == 0) {
                nameText.setText("货物名称：" + getItem(position).getGood().getGoodName());
                phoneText.setText("收货人电话：" + getItem(position).getGood().getContactPhone());
            } else if (getItem(position).getType() == 1) {
                nameText.setText("货物名称：" + getItem(position).getTrailer().getTitle());
                phoneText.setText("联系电话：" + getItem(position).getTrailer().getContactPhone());
            }

        }
    }
}
