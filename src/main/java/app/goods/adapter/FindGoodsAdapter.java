/*
 * Shows a mixed list whose items may be FindGoodsBean or OrderDetail objects, so the adapter is
 * left raw rather than typed to one bean. getItemViewType picks a type from each item's runtime
 * class, and onCreateHolder turns that type into a holder. Types 0 and 1 get the two "New"
 * holders, which share the find_goods_item_adapter_new_1 layout and show route, price and remarks.
 * Types 2 and 3 get holders that only inflate a layout, and any other type falls back to
 * FreightOrderHolder. Each holder looks up its views once in its constructor, then in onBindView
 * casts the item to the bean class its type implies.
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
import app.bean.FindGoodsBean;
import app.bean.OrderDetail;
import app.ui.map.BaseListAdapter;

public class FindGoodsAdapter extends BaseListAdapter {

    /**
     * @param context 上下文对象
     */
    public FindGoodsAdapter(@NonNull Context context) {
        super(context);
    }

    // 可能是不同的bean 根据bean区分
    @Override
    public int getItemViewType(int position) {

        // getItem is called again for each check. An item of neither class, including null
        // (instanceof is false for null), falls through to -1.
        if (getItem(position) instanceof FindGoodsBean) {
            return 0;
        } else if (getItem(position) instanceof OrderDetail) {
            return 1;
        }
        // -1 matches no branch in onCreateHolder, so such rows reach the FreightOrderHolder
        // fallback.
        return -1;
    }

    @Override
    @NonNull
    public com.hjq.base.BaseAdapter.ViewHolder onCreateHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Type 0 goes to FreightOrderNewHolder, which casts to FindGoodsBean, and type 1 goes to
        // TowOrderNewHolder, which casts to OrderDetail. This mapping must stay in step with
        // getItemViewType.
        if (viewType == 0) {
            return new FreightOrderNewHolder();
        } else if (viewType == 1) {
            return new TowOrderNewHolder();
        } else if (viewType == 2) {
            // Types 2 and 3 inflate fixed layouts whose holders bind nothing.
            return new EmptyItemTwoHolder(R.layout.find_goods_item_adapter_2);
        } else if (viewType == 3) {
            return new EmptyItemThreeHolder(R.layout.find_goods_item_adapter_3);
        }
        // Fallback for every other type, including the -1 that getItemViewType returns for an item
        // of unknown class.
        return new FreightOrderHolder(R.layout.find_goods_item_adapter);
    }

    // 货物单
    public class FreightOrderHolder extends com.hjq.base.BaseAdapter<com.hjq.base.BaseAdapter<?>.ViewHolder>.ViewHolder {
        /**
         * These views are found once in initViews and reused on every bind of this holder.
         */
        public ImageView image;
        public TextView goodName;
        public TextView volume;
        public TextView weight;
        public TextView sendAddress;
        public TextView receiveAddress;
        public TextView contactPhone;
        public TextView formalitiesPrice;
        public TextView typeLabel;


        public FreightOrderHolder(int resource) {
            // initViews runs after the superclass inflates the layout, so its findViewById lookups
            // search that inflated row.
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
            // The type label has its own id in the same layout, and each holder class writes a
            // fixed label into it.
            typeLabel = findViewById(R.id.find_goods_item_adapter_2_tv_type);
        }

        @Override
        public void onBindView(int position) {
            // bean is final so that the click span below can still read it when the number is
            // tapped later.
            final FindGoodsBean bean = (FindGoodsBean) getItem(position);
            // Any exception while filling views is printed and swallowed, so the row keeps
            // whatever was set before the failure.
            try {
                typeLabel.setText("货运单");

                Glide.with(getContext()).load(bean.getImagesUrl()).into(image);
                goodName.setText(bean.getGoodName());
                // Each getString call formats a string resource with the bean value as its
                // argument, so the label text comes from the resource.
                volume.setText(getString(R.string.find_goods_item_string_3, bean.getVolume()));
                weight.setText(getString(R.string.find_goods_item_string_4, bean.getWeight()));
                sendAddress.setText(getString(R.string.find_goods_item_string_5, bean.getSendAddress()));
                receiveAddress.setText(getString(R.string.find_goods_item_string_6, bean.getReceiveAddress()));
                // 元 is appended before formatting, so a price of 120 is passed to the resource as
                // "120元".
                formalitiesPrice.setText(getString(R.string.find_goods_item_string_8, bean.getPrice() + "元"));

                // SpanUtils builds the label and the number as one text. setClickSpan applies to
                // the last appended part, which is the number, and create() writes the result into
                // contactPhone.
                SpanUtils.with(contactPhone)
                    .append("联系电话：")
                    .append(bean.getContactPhone())
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            // The phone value is read from the bean at tap time, then passed as a
                            // string to PhoneUtils.dial.
                            PhoneUtils.dial(bean.getContactPhone().toString());
                        }
                    })
                    .create();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    // 拖车单
    public class TowOrderHolder extends com.hjq.base.BaseAdapter<com.hjq.base.BaseAdapter<?>.ViewHolder>.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView vehicleType;
        public TextView seatCount;
        public TextView sendTime;
        public TextView sendPlace;
        public TextView contactPhone;
        public TextView totalPrice;
        public TextView typeLabel;


        /**
         * Unlike FreightOrderHolder, this inflates the layout passed in, so that layout must
         * contain the find_goods_item_adapter ids looked up below.
         */
        public TowOrderHolder(int resource) {
            super(resource);
            initViews();
        }

        private void initViews() {
            // Tow-order fields reuse the freight layout's ids: the volume slot shows the vehicle
            // type and the weight slot shows the seat count.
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
            // detail is final so that the click span can read its phone number at tap time.
            final OrderDetail detail = (OrderDetail) getItem(position);
            try {
                typeLabel.setText("拖车单");

                Glide.with(getContext()).load(detail.getImgurl()).into(image);
                title.setText(detail.getTitle());
                // Each value gets a fixed label prefix by concatenation, so a seat count of 5
                // shows as "座位数：5".
                vehicleType.setText("车辆类型：" + detail.getCartype());
                seatCount.setText("座位数：" + detail.getSeat());
                sendTime.setText("发货时间：" + detail.getSendTime());
                sendPlace.setText("发货地：" + detail.getSendAddress());
                totalPrice.setText("总价：" + detail.getPrice() + "元");

                // The label and number form one text, and only the number, as the last appended
                // part, carries the click span that dials it.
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
     * Row for type 1, OrderDetail items. It uses the same layout and the same view ids as
     * FreightOrderNewHolder.
     */
    public class TowOrderNewHolder extends com.hjq.base.BaseAdapter<com.hjq.base.BaseAdapter<?>.ViewHolder>.ViewHolder {
        public TextView sendTime;
        public TextView sendProvince;
        public TextView sendCity;
        public TextView ids;
        public TextView receiptProvince;
        public TextView receiptCity;
        public TextView price;
        public TextView remarks;
        public RTextView submitButton;

        public TowOrderNewHolder() {
            // initViews runs after the superclass inflates the shared new_1 layout, so the lookups
            // find its views.
            super(R.layout.find_goods_item_adapter_new_1);
            initViews();
        }

        private void initViews() {
            sendTime = findViewById(R.id.find_goods_item_1_tv_sendTime);
            sendProvince = findViewById(R.id.find_goods_item_2_tv_sendProvince);
            sendCity = findViewById(R.id.find_goods_item_2_tv_sendCity);
            ids = findViewById(R.id.find_goods_item_3_tv_ids);
            receiptProvince = findViewById(R.id.find_goods_item_4_tv_receiptProvince);
            receiptCity = findViewById(R.id.find_goods_item_4_tv_receiptCity);
            price = findViewById(R.id.find_goods_item_5_tv_pice);
            remarks = findViewById(R.id.find_goods_item_6_tv_remarks);
            submitButton = findViewById(R.id.find_goods_item_7_tv_submit);
        }

        @Override
        public void onBindView(int position) {
            OrderDetail data = (OrderDetail) getItem(position);
            // Values are set without a try block, so an exception from a getter is not caught
            // here.
            sendTime.setText("发货时间：" + data.getSendTime());
            sendProvince.setText(data.getSendProvince());
            sendCity.setText(data.getSendCity());
            // The ids view shows the expected mileage from the order.
            ids.setText(data.getExpectedMileage());
            receiptProvince.setText(data.getReceiptProvince());
            receiptCity.setText(data.getReceiptCity());
            // Price is prefixed with ￥, so 300 shows as "￥300".
            price.setText("￥"+data.getPrice());
            // Remarks come from getRemarksText here, while FreightOrderNewHolder reads getRemarks.
            remarks.setText("备注："+data.getRemarksText());
        }
    }

    /**
     * Row for type 0, FindGoodsBean items. It fills the same views as TowOrderNewHolder from the
     * freight bean's getters.
     */
    public class FreightOrderNewHolder extends com.hjq.base.BaseAdapter<com.hjq.base.BaseAdapter<?>.ViewHolder>.ViewHolder {
        public TextView sendTime;
        public TextView sendProvince;
        public TextView sendCity;
        public TextView ids;
        public TextView receiptProvince;
        public TextView receiptCity;
        public TextView price;
        public TextView remarks;
        public RTextView submitButton;

        public FreightOrderNewHolder() {
            super(R.layout.find_goods_item_adapter_new_1);
            initViews();
        }

        private void initViews() {
            sendTime = findViewById(R.id.find_goods_item_1_tv_sendTime);
            sendProvince = findViewById(R.id.find_goods_item_2_tv_sendProvince);
            sendCity = findViewById(R.id.find_goods_item_2_tv_sendCity);
            ids = findViewById(R.id.find_goods_item_3_tv_ids);
            receiptProvince = findViewById(R.id.find_goods_item_4_tv_receiptProvince);
            receiptCity = findViewById(R.id.find_goods_item_4_tv_receiptCity);
            price = findViewById(R.id.find_goods_item_5_tv_pice);
            remarks = findViewById(R.id.find_goods_item_6_tv_remarks);
            submitButton = findViewById(R.id.find_goods_item_7_tv_submit);
        }

        @Override
        public void onBindView(int position) {
            FindGoodsBean data = (FindGoodsBean) getItem(position);
            sendTime.setText("发货时间：" + data.getSendTime());
            sendProvince.setText(data.getSendProvince());
            sendCity.setText(data.getSendCity());
            ids.setText(data.getExpectedMileage());
            receiptProvince.setText(data.getReceiptProvince());
            receiptCity.setText(data.getReceiptCity());
            price.setText("￥"+data.getPrice());
            // FindGoodsBean supplies remarks through getRemarks, with the same 备注： prefix as the
            // tow row.
            remarks.setText("备注："+data.getRemarks());
        }
    }

    /**
     * Used for type 3. It inflates the layout it is given, and onBindView leaves the row as that
     * layout defines it.
     */
    public class EmptyItemThreeHolder extends com.hjq.base.BaseAdapter<com.hjq.base.BaseAdapter<?>.ViewHolder>.ViewHolder {

        public EmptyItemThreeHolder(int id) {
            super(id);
        }

        @Override
        public void onBindView(int i) {

        }
    }

    /**
     * Used for type 2. It only inflates the given layout and binds no item data.
     */
    public class EmptyItemTwoHolder extends com.hjq.base.BaseAdapter<com.hjq.base.BaseAdapter<?>.ViewHolder>.ViewHolder {

        public EmptyItemTwoHolder(int id) {
            super(id);
        }

        @Override
        public void onBindView(int i) {

        }
    }
}
