package app.ui.findgoods;

import android.view.View;
import android.widget.TextView;

import app.ui.map.BaseActivity;

import com.hjq.widget.layout.DetailSettingBar;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SubmitButton;
import com.sc.gcty.R;
import com.sc.gcty.ui.activity.map.GaodeMapActivity;

/**
 * Detail screen for one goods listing. Views are bound in initView, and only mapBar and
 * submitButton get click handling.
 */
public class FindGoodsDetailPage extends BaseActivity {
    public TextView sendAddressText;
    public TextView receiveAddressText;
    public SettingBar mapBar;
    public DetailSettingBar codeBar;
    public SettingBar goodNameBar;
    public SettingBar volumeBar;
    public SettingBar weightBar;
    public SettingBar goodCountBar;
    public SettingBar sendTimeBar;
    public SettingBar receiveTimeBar;
    public SettingBar priceBar;
    public SettingBar remarksBar;
    public SettingBar insuranceBar;
    public SubmitButton submitButton;



    @Override
    public void initView() {
        sendAddressText = findViewById(R.id.find_goods_detail_1_tv_sendAddress);
        receiveAddressText = findViewById(R.id.find_goods_2_detail_tv_receiveAddress);
        mapBar = findViewById(R.id.find_goods_detail_3_sbr_map);
        codeBar = findViewById(R.id. find_goods_detail_3_tv_code);
        goodNameBar = findViewById(R.id.find_goods_4_detail_tv_goodName);
        volumeBar = findViewById(R.id.find_goods_detail_5_tv_volume);
        weightBar = findViewById(R.id.find_goods_detail_6_tv_weight);
        goodCountBar = findViewById(R.id.find_goods_detail_7_goodCount);
        sendTimeBar = findViewById(R.id.find_goods_detail_8_sendTime);
        receiveTimeBar = findViewById(R.id.find_goods_detail_9_receiveTime);
        priceBar = findViewById(R.id.find_goods_detail_10_price);
        remarksBar = findViewById(R.id.find_goods_detail_11_remarks);
        insuranceBar = findViewById(R.id.find_goods_detail_12_insurance);

        submitButton = findViewById(R.id.find_goods_detail_13_sub_submit);

        // The map bar is made visible here whatever the layout declares, since it is the only
        // click this page acts on.
        mapBar.setVisibility(View.VISIBLE);

        setOnClickListener(mapBar,submitButton );
    }




    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.find_goods_detail_activity;
    }

    /**
     * Clicks on submitButton also reach here but fall through with no action. Only mapBar opens
     * another screen.
     */
    @Override
    public void onClick(View v) {
        if (v == mapBar) {
            openActivity(GaodeMapActivity.class );
        }
    }
}
