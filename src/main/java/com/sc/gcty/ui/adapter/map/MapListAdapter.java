/*
 * Shows CarSpecBean records as list rows built from map_list_item. onCreateHolder makes a holder
 * whose constructor inflates the layout and looks up its views once. onBindView then fills the
 * title, the Glide image, the load weight, the chassis height and the dimensions from the item at
 * that position. It also sets the two edge views' visibility by the row's place in the list.
 */
package com.sc.gcty.ui.adapter.map;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sc.gcty.R;
import app.ui.map.BaseListAdapter;
import app.bean.CarSpecBean;

import com.hjq.base.BaseAdapter;

public class MapListAdapter extends BaseListAdapter<CarSpecBean> {

    public MapListAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new ViewHolder();
    }

    public class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder> .ViewHolder {

        public TextView titleText;
        public ImageView imageView;
        public TextView weightText;
        public TextView heightText;
        public TextView dimensionsText;
        public View leftView;
        public View rightView;

        public ViewHolder() {
            // The superclass call must come first so the layout exists before initViews looks up
            // its children.
            super(R.layout.map_list_item);
            initViews();
        }

        private void initViews(){
            titleText = findViewById(R.id.map_list_item_1_tv_title);
            imageView = findViewById(R.id.map_list_item_2_iv_image);
            weightText = findViewById(R.id.map_list_item_3_tv_content_1);
            heightText = findViewById(R.id.map_list_item_3_tv_content_2);
            dimensionsText = findViewById(R.id.map_list_item_3_tv_content_3);
            leftView = findViewById(R.id.map_list_left);
            rightView = findViewById(R.id.map_list_right);
        }

        @Override
        public void onBindView(int position) {
            titleText.setText(getItem(position).getTitle());
            Glide.with(imageView).load(getItem(position).getImage()).into(imageView);
            weightText.setText("载重："+getItem(position).getLoadWeight());
            heightText.setText("地盘高："+getItem(position).getChassisHeight());
            // Joins the three sizes with asterisks; for example, 4.2, 2 and 2.1 give
            // 长宽高：4.2*2*2.1.
            dimensionsText.setText("长宽高："+getItem(position).getCarLong()+"*" +
                    getItem(position).getCarWidth()+"*"+getItem(position).getCarHeight());

            // Both edge views are made visible first because holders are reused; without this
            // reset, a recycled first-row holder would keep its left view hidden.
            rightView.setVisibility(View.VISIBLE);
            leftView.setVisibility(View.VISIBLE);
            // The first row hides its left view.
            if(position == 0){
                rightView.setVisibility(View.VISIBLE);
                leftView.setVisibility(View.GONE);
            }

            // With one item, both checks match and this one runs last, so the left view is shown
            // and the right one hidden. Other positions show both.
            if(position == MapListAdapter.this.getItemCount()-1){
                rightView.setVisibility(View.GONE);
                leftView.setVisibility(View.VISIBLE);
            }

        }
    }
}
