/*
 * List adapter for a mixed audit list of freight and trailer orders, all drawn with one row
 * layout. setData passes the page to the base class, which fills the rows and reports to the
 * RefreshView, and then clears the last-page flag. Each holder looks its views up once, and
 * onBindView fills them according to the item's runtime type, adding a type label and a
 * tap-to-dial phone line.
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
import app.ui.RefreshView;
import app.bean.OrderDetail;
import app.bean.FindGoodsBean;
import app.ui.map.BaseListAdapter;

import java.util.List;

/**
 * Rows may be FindGoodsBean (freight order) or OrderDetail (trailer order). Any other item type
 * leaves the row's views holding whatever text they already had.
 */
public class OrderAuditAdapter extends BaseListAdapter<Object>{
    public OrderAuditAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Runs after the base method has already notified the RefreshView, so lastPage ends up false
     * whatever the page size. For example, a 3-item first page still reaches onPageLoaded(true,
     * true), because 3 < 10, but lastPage stays false.
     */
    @Override
    public void setData(List<Object> list, RefreshView refreshView) {
        super.setData(list, refreshView);
        setLastPage(false);
    }

    /**
     * Every view type gets the same holder, so viewType is ignored.
     */
    @Override
    @NonNull
    public GoodsViewHolder onCreateHolder(@NonNull ViewGroup parent, int viewType) {

        return new GoodsViewHolder();
    }

    public class GoodsViewHolder extends ViewHolder {

        public ImageView goodsImage;  //货物图片
        public TextView goodsNameText;  //货物名称
        public TextView volumeText;  //体积
        public TextView weightText;   //重量
        public TextView phoneText;  //联系电话
        public TextView priceText;   //运费
        public TextView typeText;  //运单类型


        /**
         * initViews must follow the super call, because the lookups search the holder built from
         * my_good_adapter.
         */
        public GoodsViewHolder() {
            super(R.layout.my_good_adapter);
            initViews();
        }
        private void initViews() {
            goodsImage = findViewById(R.id.find_goods_item_adapter_1_iv_img);
            goodsNameText = findViewById(R.id.find_goods_item_adapter_2_tv_goodName);
            volumeText = findViewById(R.id.find_goods_item_adapter_3_tv_volume);
            weightText = findViewById(R.id.find_goods_item_adapter_4_tv_weight);
            phoneText = findViewById(R.id.find_goods_item_adapter_7_tv_contactPhone);
            priceText = findViewById(R.id.find_goods_item_adapter_8_tv_formalitiesPrice);
            typeText=findViewById(R.id.find_goods_item_adapter_2_tv_type);
        }

        @Override
        public void onBindView(final int position) {
            //一个itemView要显示的内容都在这里

            try {
                // The image is hidden for every row, whatever the item type. The load below still
                // targets this view.
                goodsImage.setVisibility(View.GONE);
                // The two branches fill the same views and differ only in the label, the image
                // getter and the name getter (getGoodName here, getTitle below).
                if(getItem(position) instanceof FindGoodsBean){
                    typeText.setText("货运单");
                    FindGoodsBean bean = (FindGoodsBean) getItem(position);
                    Glide.with(getContext()).load(bean.getImagesUrl()).into(goodsImage);
                    goodsNameText.setText(bean.getGoodName());
                    // Route line with no separator between province and city. For example, "A",
                    // "B", "C" and "D" give "AB--到--CD". A null part prints as "null".
                    volumeText.setText(bean.getSendProvince()+""+bean.getSendCity()+"--到--"+bean.getReceiptProvince()+""+bean.getReceiptCity());
                    // "元" is appended before the value goes into the string resource. For example,
                    // a price of 150 passes "150元".
                    priceText.setText(getString(R.string.find_goods_item_string_8,bean.getPrice()+"元"));
                    // create() sets the built text on phoneText; the click span attaches to the
                    // number only, because SpanUtils applies a setter to the last append.
                    SpanUtils.with(phoneText)
                            .append("联系电话：")
                            .append(bean.getContactPhone())
                            .setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // Reads the number from the captured bean at tap time and
                                    // opens the dialer with it through PhoneUtils.
                                    PhoneUtils.dial(bean.getContactPhone().toString());
                                }
                            })
                            .create();
                }else if(getItem(position) instanceof OrderDetail){
                    typeText.setText("拖车单");
                    OrderDetail bean = (OrderDetail) getItem(position);
                    Glide.with(getContext()).load(bean.getImgurl()).into(goodsImage);
                    goodsNameText.setText(bean.getTitle());
                    volumeText.setText(bean.getSendProvince()+""+bean.getSendCity()+"--到--"+bean.getReceiptProvince()+""+bean.getReceiptCity());
                    priceText.setText(getString(R.string.find_goods_item_string_8,bean.getPrice()+"元"));
                    SpanUtils.with(phoneText)
                            .append("联系电话：")
                            .append(bean.getContactPhone())
                            .setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    PhoneUtils.dial(bean.getContactPhone().toString());
                                }
                            })
                            .create();
                }


            } catch (Exception e) {
                // An exception while binding is printed and swallowed, so the row keeps the values
                // set before the throw and earlier text in the other views.
                e.printStackTrace();
            }

        }
    }
}
