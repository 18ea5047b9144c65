/*
 * Shows FindGoodsBean items in a single-layout list. The holder looks up the image, name, type,
 * two content lines, price and status button once when it is created. Each bind loads the image
 * from the item's URL and sets the goods name. The other views it looks up are never written on
 * bind, so they keep the layout's content.
 */
package app.goods.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.ruffian.library.widget.RTextView;
import com.sc.gcty.R;

import app.bean.FindGoodsBean;
import app.ui.map.BaseListAdapter;

public class OrderFragmentAdapter extends BaseListAdapter<FindGoodsBean> {
    public OrderFragmentAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    @NonNull
    public OrderFragmentViewHolder onCreateHolder(@NonNull ViewGroup parent, int viewType) {

        // A single holder type serves every row, whatever viewType is passed.
        return new OrderFragmentViewHolder();
    }

    public class OrderFragmentViewHolder extends ViewHolder {

        public ImageView orderImage;  //订单图片
        public TextView typeText;  //类型 货物单 拖车单
        public TextView goodsNameText;  //货物名称
        public TextView priceText;   //运费

        //附加内容
        public TextView content1Text;  //内容1
        public TextView content2Text;  //内容2

        public RTextView statusButton; //状态按钮



        public OrderFragmentViewHolder() {
            super(R.layout.order_fragment_adapter);
            // The super call inflates the layout, so the lookups must follow it.
            initViews();
        }
        private void initViews() {
            orderImage = findViewById(R.id.order_fragment_adapter_1_image);
            goodsNameText = findViewById(R.id.order_fragment_adapter_2_tv_goodsName);
            typeText = findViewById(R.id.order_fragment_adapter_2_tv_type);
            content1Text = findViewById(R.id.order_fragment_adapter_3_tv_content_1);
            content2Text = findViewById(R.id.order_fragment_adapter_3_tv_content_2);
            priceText = findViewById(R.id.order_fragment_adapter_4_tv_content_2_price);
            statusButton = findViewById(R.id.order_fragment_adapter_5_rtv_status);
        }

        /**
         * There is no try/catch here, so any exception from the item or the image load reaches the
         * caller.
         */
        @Override
        public void onBindView(int position) {
            //一个itemView要显示的内容都在这里
            Glide.with(orderImage).load(getItem(position).getImagesUrl()).into(orderImage);
            goodsNameText.setText(getItem(position).getGoodName());
            //读取类型，结果未使用
            getItem(position).getType();
        }
    }
}
