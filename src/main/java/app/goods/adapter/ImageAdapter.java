/*
 * Shows a list of image strings, one add_car_adapter row each. Every holder loads its item into a
 * single ImageView with Glide.
 */
package app.goods.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sc.gcty.R;

import app.ui.map.BaseListAdapter;

public class ImageAdapter extends BaseListAdapter<String> {
    public ImageAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    @NonNull
    public ImageHolder onCreateHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ImageHolder();
    }

    public class ImageHolder extends com.hjq.base.BaseAdapter<com.hjq.base.BaseAdapter<?>.ViewHolder>.ViewHolder {
        public final ImageView image;

        public ImageHolder() {
            super(R.layout.add_car_adapter);
            // The view is found once in the constructor and kept final for all later binds.
            image = findViewById(R.id.add_car_adapter_1_iv);
        }

        @Override
        public void onBindView(int i) {
            // Each item is passed to Glide as the source string, typically a URL or file path.
            Glide.with(getContext()).load((String) getItem(i)).into(image);
        }
    }
}
