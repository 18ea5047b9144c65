/*
 * Shows a mixed list of FindGoodsBean and OrderDetail items in one card layout,
 * find_goods_item_adapter, labelled 货运单 or 拖车单. getItemViewType maps FindGoodsBean to 0 and
 * OrderDetail to 1. onCreateHolder builds GoodsFreightOrderHolder or GoodsTowOrderHolder for those
 * types, layout-only holders for 2 and 3, and GoodsFreightOrderHolder for anything else. Both data
 * holders map their fields onto the same view ids and make the contact number tappable to start
 * dialing.
 */
package app.goods.adapter;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.sc.gcty.R;

import com.blankj.utilcode.util.PhoneUtils;
import app.bean.FindGoodsBean;
import app.bean.OrderDetail;
import app.ui.map.BaseListAdapter;

/**
 * Description: 通用的adapter 可以显示货运单拖车单
 */
public class GoodsAdapter extends BaseListAdapter {
    public GoodsAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {

        // An item of neither class, null included, gets -1, which onCreateHolder sends to the
        // freight fallback.
        if (getItem(position) instanceof FindGoodsBean) {
            return 0;
        } else if (getItem(position) instanceof OrderDetail) {
            return 1;
        }
        return -1;
    }

    @Override
    @NonNull
    public com.hjq.base.BaseAdapter.ViewHolder onCreateHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Both data types inflate the same layout, and only the holder class decides which bean
        // getters fill it.
        if (viewType == 0) {
            return new GoodsFreightOrderHolder(R.layout.find_goods_item_adapter);
        } else if (viewType == 1) {
            return new GoodsTowOrderHolder(R.layout.find_goods_item_adapter);
        } else if (viewType == 2) {
            return new GoodsEmptyTwoHolder(R.layout.find_goods_item_adapter_2);
        } else if (viewType == 3) {
            return new GoodsEmptyThreeHolder(R.layout.find_goods_item_adapter_3);
        }
        // Every type without its own branch, such as -1, gets a freight holder, whose bind casts
        // the item to FindGoodsBean.
        return new GoodsFreightOrderHolder(R.layout.find_goods_item_adapter);
    }

    // 货物单
    public class GoodsFreightOrderHolder extends com.hjq.base.BaseAdapter<com.hjq.base.BaseAdapter<?>.ViewHolder>.ViewHolder {
        public ImageView image;
        public TextView goodName;
        public TextView volume;
        public TextView weight;
        public TextView sendAddress;
        public TextView receiveAddress;
        public TextView contactPhone;
        public TextView formalitiesPrice;
        public TextView typeLabel;


        public GoodsFreightOrderHolder(int resource) {
            // The superclass inflates find_goods_item_adapter before initViews looks up views in
            // that row.
            super(R.layout.find_goods_item_adapter);
            initViews();
        }

        private void initViews() {
            image = findViewById(R.id.find_goods_item_adapter_1_iv_img);
            goodName = findViewById(R.id.find_goods_item_adapter_2_tv_goodName);
            volume = findViewById(R.id.find_goods_item_adapter_3_tv_volume);
            weight = findViewById(R.id.find_goods_item_adapter_4_tv_weight);
            sendAddress = findViewById(R.id.find_goods_item_adapter_5_tv_sendAddress);
            receiveAddress = findViewById(R.id.find_goods_item_adapter_6_tv_receiveAddress);
            contactPhone = findViewById(R.id.find_goods_item_adapter_7_tv_contactPhone);
            formalitiesPrice = findViewById(R.id.find_goods_item_adapter_8_tv_formalitiesPrice);
            typeLabel = findViewById(R.id.find_goods_item_adapter_2_tv_type);
        }

        @Override
        public void onBindView(int position) {
            // bean is final so that the click span can read its phone number when tapped.
            final FindGoodsBean bean = (FindGoodsBean) getItem(position);
            // Exceptions while filling views are printed and swallowed, so a failed row stays
            // partly filled.
            try {
                typeLabel.setText("货运单");

                Glide.with(getContext()).load(bean.getImagesUrl()).into(image);
                goodName.setText(bean.getGoodName());
                volume.setText(getString(R.string.find_goods_item_string_3, bean.getVolume()));
                weight.setText(getString(R.string.find_goods_item_string_4, bean.getWeight()));
                sendAddress.setText(getString(R.string.find_goods_item_string_5, bean.getSendAddress()));
                receiveAddress.setText(getString(R.string.find_goods_item_string_6, bean.getReceiveAddress()));
                // 元 is appended before formatting, so a price of 80 is passed to the resource as
                // "80元".
                formalitiesPrice.setText(getString(R.string.find_goods_item_string_8, bean.getPrice() + "元"));

                // The click span attaches to the last appended part, the number, and create() puts
                // the text into contactPhone.
                SpanUtils.with(contactPhone)
                    .append("联系电话：")
                    .append(bean.getContactPhone())
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            PhoneUtils.dial(bean.getContactPhone().toString());
                        }
                    })
                    .create();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Row for OrderDetail items. It shares view ids with the freight row, so the volume and weight
     * slots hold vehicle type and seat count.
     */
    public class GoodsTowOrderHolder extends com.hjq.base.BaseAdapter<com.hjq.base.BaseAdapter<?>.ViewHolder>.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView vehicleType;
        public TextView seatCount;
        public TextView sendTime;
        public TextView sendPlace;
        public TextView contactPhone;
        public TextView totalPrice;
        public TextView typeLabel;


        public GoodsTowOrderHolder(int resource) {
            // The given layout is inflated first, and onCreateHolder passes
            // find_goods_item_adapter.
            super(resource);
            initViews();
        }

        private void initViews() {
            image = findViewById(R.id.find_goods_item_adapter_1_iv_img);
            title = findViewById(R.id.find_goods_item_adapter_2_tv_goodName);
            vehicleType = findViewById(R.id.find_goods_item_adapter_3_tv_volume);
            seatCount = findViewById(R.id.find_goods_item_adapter_4_tv_weight);
            sendTime = findViewById(R.id.find_goods_item_adapter_5_tv_sendAddress);
            sendPlace = findViewById(R.id.find_goods_item_adapter_6_tv_receiveAddress);
            contactPhone = findViewById(R.id.find_goods_item_adapter_7_tv_contactPhone);
            totalPrice = findViewById(R.id.find_goods_item_adapter_8_tv_formalitiesPrice);
            typeLabel = findViewById(R.id.find_goods_item_adapter_2_tv_type);
        }

        @Override
        public void onBindView(int position) {
            // detail is final so that the dial callback can read its phone number later.
            final OrderDetail detail = (OrderDetail) getItem(position);
            try {
                typeLabel.setText("拖车单");

                Glide.with(getContext()).load(detail.getImgurl()).into(image);
                title.setText(detail.getTitle());
                vehicleType.setText("车辆类型：" + detail.getCartype());
                seatCount.setText("座位数：" + detail.getSeat());
                sendTime.setText("发货时间：" + detail.getSendTime());
                sendPlace.setText("发货地：" + detail.getSendAddress());
                // Total price gets a prefix and a suffix, so 200 shows as "总价：200元".
                totalPrice.setText("总价：" + detail.getPrice() + "元");

                // Tapping the number calls PhoneUtils.dial with the contact phone read at click
                // time.
                SpanUtils.with(contactPhone)
                    .append("联系电话：")
                    .append(detail.getContactPhone())
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            PhoneUtils.dial(detail.getContactPhone().toString());
                        }
                    })
                    .create();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Used for type 2. It inflates the given layout and binds no data.
     */
    public class GoodsEmptyTwoHolder extends com.hjq.base.BaseAdapter.ViewHolder {

        public GoodsEmptyTwoHolder(int id) {
            super(id);
        }

        @Override
        public void onBindView(int i) {

        }
    }

    /**
     * Used for type 3. It inflates the given layout and binds no data.
     */
    public class GoodsEmptyThreeHolder extends com.hjq.base.BaseAdapter.ViewHolder {

        public GoodsEmptyThreeHolder(int id) {
            super(id);
        }

        @Override
        public void onBindView(int i) {

        }
    }
}
