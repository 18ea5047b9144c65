/*
 * Renders Order rows, with the adapter-wide status fixed at construction and shared by every
 * holder. Each bind picks the goods or trailer sub-object by the order's type (0 or 1) and fills
 * the image, title, route, receiver details and freight. The status then decides which acceptance
 * flag drives the action button: getAcceptOrder for status 0, getIsAccept for status 1. Order
 * state 2 sets the progress text.
 */
package app.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.ruffian.library.widget.RTextView;
import com.sc.gcty.R;

import app.bean.Order;
import app.ui.map.BaseListAdapter;

public class MyOrderAdapter extends BaseListAdapter<Order> {

    /**
     * The constructor always overwrites the -1 default. With a value other than 0 or 1, no button
     * branch matches, so the button stays as laid out or as a reused row left it.
     */
    public int status = -1;


    public MyOrderAdapter(@NonNull Context context, int status) {
        super(context);
        this.status = status;
    }

    @Override
    @NonNull
    public MyOrderViewHolder onCreateHolder(@NonNull ViewGroup parent, int viewType) {

        // A single holder type serves every row, whatever viewType is passed.
        return new MyOrderViewHolder();
    }

    public class MyOrderViewHolder extends ViewHolder {

        public ImageView orderImage;  //订单图片
        public TextView titleText;  //订单名称
        public TextView statusText;   //订单类型

        //附加内容
        public TextView routeText;  //内容1
        public TextView addressText;  //内容2
        public TextView receiverNameText;  //内容3
        public TextView receiverPhoneText;  //内容4

        public TextView freightText;  //支付运费
        public RTextView actionButton; //操作按钮

        public TextView progressText;   //进度


        public MyOrderViewHolder() {
            super(R.layout.my_order_adapter);
            initViews();
        }
        private void initViews() {
            orderImage = findViewById(R.id.find_goods_item_adapter_1_iv_img);
            titleText = findViewById(R.id.my_order_adapter_1_tv_title);
            statusText = findViewById(R.id.my_order_adapter_2_tv_status);
            routeText = findViewById(R.id.my_order_adapter_3_tv_contnet_1);
            addressText = findViewById(R.id.my_order_adapter_3_tv_contnet_2);
            receiverNameText = findViewById(R.id.my_order_adapter_4_tv_contnet_3);
            receiverPhoneText = findViewById(R.id.my_order_adapter_5_tv_contnet_4);
            freightText = findViewById(R.id.my_order_adapter_6_tv);
            actionButton = findViewById(R.id.my_order_adapter_7_tv_button);
            progressText = findViewById(R.id.my_order_adapter_8_tv_progress);
        }

        @Override
        public void onBindView(int position) {
            //一个itemView要显示的内容都在这里

            try {
                // Type 0 reads the goods sub-object and type 1 the trailer. Any other type leaves
                // the content views untouched, while the button and progress checks below still
                // run.
                if(getItem(position).getType()==0){
                    orderImage.setVisibility(View.GONE);
                    Glide.with(orderImage).load(getItem(position).getGood().getImagesUrl()).into(orderImage);
                    titleText.setText(getItem(position).getGood().getGoodName());
                    statusText.setText("货物单");
                    routeText.setText(getItem(position).getGood().getSendProvince()+getItem(position).getGood().getSendCity()+"--到--"+getItem(position).getGood().getReceiptProvince()+getItem(position).getGood().getReceiptCity());
                    //附加内容 收货方地址
                    addressText.setText("收货地址："+getItem(position).getGood().getReceiptDetailedAddress());
                    receiverNameText.setText("收货方姓名："+getItem(position).getGood().getReceiptContactPeople());
                    receiverPhoneText.setText("收货方电话："+getItem(position).getGood().getReceiptContactPhone());
                    // The freight comes from the order itself, not from the goods or trailer
                    // object.
                    freightText.setText("本单运输费："+getItem(position).getPrice()+"元");
                }else if(getItem(position).getType()==1){
                    orderImage.setVisibility(View.GONE);
                    Glide.with(orderImage).load(getItem(position).getTrailer().getImgurl()).into(orderImage);
                    titleText.setText(getItem(position).getTrailer().getTitle());
                    statusText.setText("拖车单");
                    routeText.setText(getItem(position).getTrailer().getSendProvince()+getItem(position).getTrailer().getSendCity()+"--到--"+getItem(position).getTrailer().getReceiptProvince()+getItem(position).getTrailer().getReceiptCity());
                    //附加内容 收货方地址
                    addressText.setText("拖车地址"+getItem(position).getTrailer().getReceiptDetailedAddress());
                    receiverNameText.setText("收货人："+getItem(position).getTrailer().getReceiptContactPeople());
                    receiverPhoneText.setText("收货电话："+getItem(position).getTrailer().getReceiptContactPhone());
                    freightText.setText("本单运输费："+getItem(position).getPrice()+"元");
                }

                // The status is fixed for the adapter, so only one pair of these checks can apply.
                // For example, status 0 with acceptOrder 0 shows "确认完成", and status 0 with
                // acceptOrder 1 hides the button and sets "订单已完成".
                if(status==0&&getItem(position).getAcceptOrder()==0){
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText("确认完成");
                }else if(status==1&&getItem(position).getIsAccept()==0){
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText("确认完成");
                }else if(status==0&&getItem(position).getAcceptOrder()==1){
                    actionButton.setVisibility(View.GONE);
                    actionButton.setText("订单已完成");
                }else if(status==1&&getItem(position).getIsAccept()==1){
                    actionButton.setVisibility(View.GONE);
                    actionButton.setText("订单已完成");
                }

                // Only state 2 writes the progress text. Other states leave it as it was,
                // including on reused rows.
                if(getItem(position).getOrderState()==2){
                    progressText.setText("订单已完成");
                }
            } catch (Exception e) {
                // An exception here, such as from a missing goods or trailer object, is printed
                // and swallowed, leaving the row partly filled.
                e.printStackTrace();
            }

        }
    }
}
