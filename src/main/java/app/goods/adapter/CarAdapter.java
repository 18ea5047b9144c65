/*
 * Shows a list of CarDetailBean items, one row per car, using the car_fragment_adapter layout.
 * onCreateHolder builds a new CarHolder for every view type. The holder looks up its four views
 * once in its constructor, and onBindView fills them from the item at the given position.
 */
package app.goods.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sc.gcty.R;

import app.bean.CarDetailBean;
import app.ui.map.BaseListAdapter;

public class CarAdapter extends BaseListAdapter<CarDetailBean> {
    /**
     * @param context 上下文对象
     */
    public CarAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    @NonNull
    public CarHolder onCreateHolder(@NonNull ViewGroup parent, int viewType) {
        return new CarHolder();
    }

    public class CarHolder extends com.hjq.base.BaseAdapter<com.hjq.base.BaseAdapter<?>.ViewHolder>.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView content;
        public TextView price;

        public CarHolder() {
            super(R.layout.car_fragment_adapter);
            initViews();
        }

        private void initViews() {
            image = findViewById(R.id.car_fragment_1_image);
            title = findViewById(R.id.car_fragment_2_tv_title);
            content = findViewById(R.id.car_fragment_3_tv_content);
            price = findViewById(R.id.car_fragment_4_tv_price);
        }

        @Override
        public void onBindView(int position) {
            // Glide is started from the ImageView itself rather than from the adapter context, and
            // it loads the URL that getFirstCarImage returns.
            Glide.with(image).load(getItem(position).getFirstCarImage()).into(image);
            // Brand and type are joined by one space, so brand "A" and type "B" show as "A B".
            title.setText(getItem(position).getBrand() + " " + getItem(position).getType());
            // Units are added by string concatenation, so a mileage of 5000 shows as "5000公里", and
            // a null value shows as the text "null".
            content.setText(getItem(position).getMileage() + "公里");
            price.setText(getItem(position).getPrice() + "元");

        }
    }
}
