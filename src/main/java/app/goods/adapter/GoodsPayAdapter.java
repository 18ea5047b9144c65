/*
 * Binds a mixed list of FindGoodsBean and OrderDetail items into payment rows. All rows use one
 * holder kind, chosen by the view type given to the constructor: 201 gives PaidViewHolder, and 200
 * or any other value gives PayViewHolder. On each bind PayViewHolder checks the item's runtime
 * class and fills the image, name, route, price, a dialable receiver phone and the amount. Items
 * of any other class leave the views as they were. PaidViewHolder runs that bind first and then
 * sets the pay button and amount from the pay state.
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
import com.ruffian.library.widget.RTextView;
import com.sc.gcty.R;

import com.blankj.utilcode.util.PhoneUtils;
import app.ui.RefreshView;
import app.bean.OrderDetail;
import app.bean.FindGoodsBean;
import app.ui.map.BaseListAdapter;

import java.util.List;

public class GoodsPayAdapter extends BaseListAdapter<Object> {
    /**
     * Read only when a holder is created, so changing it later affects only holders built
     * afterwards.
     */
    public int viewType;

    public GoodsPayAdapter(@NonNull Context context, int viewType) {
        super(context);
        this.viewType = viewType;
    }

    @Override
    public void setData(List<Object> list, RefreshView refreshView) {
        super.setData(list, refreshView);
        // Runs after the base setData so that the last-page flag ends as false after every load,
        // whatever the list holds.
        setLastPage(false);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so all rows are built by one holder class.
        return viewType;
    }

    @Override
    @NonNull
    public PayViewHolder onCreateHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType parameter is ignored; the field decides. For example, new
        // GoodsPayAdapter(context, 201) makes every row a PaidViewHolder.
        if (this.viewType == 200) {
            return new PayViewHolder();
        }
        if (this.viewType == 201) {
            return new PaidViewHolder();
        }
        return new PayViewHolder();
    }

    public class PayViewHolder extends ViewHolder {
        public ImageView goodsImage;  //货物图片
        public TextView goodsNameText;  //货物名称
        public TextView volumeText;  //体积
        public TextView weightText;   //重量
        public TextView phoneText;  //联系电话
        public TextView priceText;   //运费
        public TextView typeText;  //运单类型

        public TextView paidPriceText;  //支付金额
        public RTextView payButton;  //去支付


        public PayViewHolder() {
            // The super call inflates the layout, so initViews must come after it for the view
            // lookups to find anything.
            super(R.layout.my_good_pay_adapter);
            initViews();
        }

        private void initViews() {
            goodsImage = findViewById(R.id.find_goods_item_adapter_1_iv_img);
            goodsNameText = findViewById(R.id.find_goods_item_adapter_2_tv_goodName);
            volumeText = findViewById(R.id.find_goods_item_adapter_3_tv_volume);
            weightText = findViewById(R.id.find_goods_item_adapter_4_tv_weight);
            phoneText = findViewById(R.id.find_goods_item_adapter_7_tv_contactPhone);
            priceText = findViewById(R.id.find_goods_item_adapter_8_tv_formalitiesPrice);
            typeText = findViewById(R.id.find_goods_item_adapter_2_tv_type);
            paidPriceText = findViewById(R.id.my_good_pay_adapter_1_tv_pice);
            payButton = findViewById(R.id.my_good_pay_adapter_2_tv_toPay);
        }

        @Override
        public void onBindView(final int position) {
            //一个itemView要显示的内容都在这里

            try {
                // The runtime class of the item picks the branch, and that check makes the cast
                // below valid.
                if (getItem(position) instanceof FindGoodsBean) {
                    FindGoodsBean bean = (FindGoodsBean) getItem(position);
                    typeText.setText("货物单-"+bean.getPayStateText());
                    Glide.with(getContext()).load(bean.getImagesUrl()).into(goodsImage);
                    goodsNameText.setText(bean.getGoodName());
                    // Despite the field name, this view shows the route: send province and city,
                    // then "--到--", then receipt province and city. For example, "AB" and "CD"
                    // give "AB--到--CD".
                    volumeText.setText(bean.getSendProvince() + "" + bean.getSendCity() + "--到--" + bean.getReceiptProvince() + "" + bean.getReceiptCity());
                    priceText.setText(getString(R.string.find_goods_item_string_8, bean.getPrice() + "元"));
                    // The click span attaches to the phone number appended just before it, not to
                    // the label. Tapping the number opens the dialer with it.
                    SpanUtils.with(phoneText)
                            .append("收货人电话：")
                            .append(bean.getReceiptContactPhone())
                            .setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // The getter is read again at tap time, so the dialled number
                                    // is whatever the bean holds when the user taps.
                                    PhoneUtils.dial(bean.getReceiptContactPhone().toString());
                                }
                            })
                            .create();
                    paidPriceText.setText(getString(R.string.my_good_pay_string_1, bean.getPrice()));
                } else if (getItem(position) instanceof OrderDetail) {
                    OrderDetail bean = (OrderDetail) getItem(position);
                    typeText.setText("拖车单-"+bean.getPayStateText());
                    Glide.with(getContext()).load(bean.getImgurl()).into(goodsImage);
                    goodsNameText.setText(bean.getTitle());
                    volumeText.setText(bean.getSendProvince() + "" + bean.getSendCity() + "--到--" + bean.getReceiptProvince() + "" + bean.getReceiptCity());
                    priceText.setText(getString(R.string.find_goods_item_string_8, bean.getPrice() + "元"));
                    SpanUtils.with(phoneText)
                            .append("收货人电话：")
                            .append(bean.getReceiptContactPhone())
                            .setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    PhoneUtils.dial(bean.getReceiptContactPhone().toString());
                                }
                            })
                            .create();
                    paidPriceText.setText(getString(R.string.my_good_pay_string_1, bean.getPrice()));
                }


            } catch (Exception e) {
                // Any failure while binding is printed and swallowed, so the row keeps whatever
                // was set before the exception.
                e.printStackTrace();
            }

        }

    }

    /**
     * Binds the row exactly as PayViewHolder does first, so the settings below overwrite the base
     * text. The pay button shows unless the pay state is 1, which also changes the amount text.
     * This method has no try/catch of its own.
     */
    public class PaidViewHolder extends PayViewHolder {
        @Override
        public void onBindView(int position) {
            super.onBindView(position);
            // Holders are reused, so the button is shown again first. Otherwise a row recycled
            // from a paid item would keep it hidden.
            payButton.setVisibility(View.VISIBLE);
            if (getItem(position) instanceof FindGoodsBean) {
                FindGoodsBean bean = (FindGoodsBean) getItem(position);
                // For example, pay state 1 and price 50 give "已支付：￥50" with no button. Any other
                // state keeps the resource-formatted amount and the visible button.
                if (bean.getPayState() == 1) {
                    paidPriceText.setText("已支付：￥" + bean.getPrice());
                    payButton.setVisibility(View.GONE);
                }
            } else if (getItem(position) instanceof OrderDetail) {
                OrderDetail bean = (OrderDetail) getItem(position);
                if (bean.getPayState() == 1) {
                    paidPriceText.setText("已支付：￥" + bean.getPrice());
                    payButton.setVisibility(View.GONE);
                }
            }
        }
    }


}
