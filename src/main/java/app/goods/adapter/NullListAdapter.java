/*
 * Adapter over Order items whose onCreateHolder returns null instead of building a holder, so it
 * defines no row views of its own.
 */
package app.goods.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.bean.Order;
import app.ui.map.BaseListAdapter;

public class NullListAdapter extends BaseListAdapter<Order> {
    /**
     * @param context 上下文对象
     */
    public NullListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    @NonNull
    public com.hjq.base.BaseAdapter<com.hjq.base.BaseAdapter<?>.ViewHolder>.ViewHolder onCreateHolder(@NonNull ViewGroup viewGroup, int i) {
        return null;
    }

}
