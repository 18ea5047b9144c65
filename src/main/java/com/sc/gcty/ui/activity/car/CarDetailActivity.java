/*
 * Detail screen for one car listing, looked up by the "id" extra. initData posts a
 * CarDetailRequest, and showCar renders the result as label/value text plus an image grid.
 * initView must run first, because showCar writes to infoView and imageAdapter.
 */
package com.sc.gcty.ui.activity.car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.model.http.HttpResult;
import com.sc.gcty.R;

import java.util.ArrayList;
import java.util.List;

import app.bean.CarDetailBean;
import app.bean.CarImageBean;
import app.goods.adapter.ImageAdapter;
import app.request.CarDetailRequest;
import app.ui.map.BaseActivity;
import com.hjq.http.listener.HttpCallback;

/**
 * 车源详情（Intent 参数 "id"：车源 id）
 */
public class CarDetailActivity extends BaseActivity {

    public TextView infoView;
    public ImageAdapter imageAdapter;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, CarDetailActivity.class);
        intent.putExtra("id", id);
        // A context that is not an Activity, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK before Android will start an activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.car_detail_activity;
    }

    @Override
    public void initView() {
        infoView = findViewById(R.id.car_detail_info);
        RecyclerView imagesView = findViewById(R.id.car_detail_images);
        imagesView.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new ImageAdapter(this);
        imagesView.setAdapter(imageAdapter);
    }

    @Override
    public void initData() {
        com.hjq.http.EasyHttp.post(this).api(new CarDetailRequest(getIntent().getStringExtra("id")))
                .request(new HttpCallback<HttpResult<CarDetailBean>>(this) {
                    @Override
                    public void onSucceed(HttpResult<CarDetailBean> result) {
                        showCar(result.getData());
                    }
                });
    }

    /**
     * Expects a non-null car. labels and values are parallel arrays matched by index; for example,
     * labels[4] "行驶里程（公里）" pairs with values[4] getMileage(). Adding a field means adding to both
     * arrays at the same position.
     */
    public void showCar(CarDetailBean car) {
        String[] labels = {"车辆类型", "品牌", "上牌时间", "上牌地点", "行驶里程（公里）", "变速箱", "排量", "排放标准", "气缸",
                "长/宽/高", "座位数", "价格（元）", "过户次数", "颜色", "是否还清贷款", "车主电话", "车源地址", "车辆描述"};
        String[] values = {car.getType(), car.getBrand(), car.getOnCardTime(), car.getCardAddress(),
                car.getMileage(), car.getGearBox(), car.getDisplacement(), car.getEmissionStandards(),
                car.getCylinder(), car.getLongWidthHigh(), car.getSeatNumber(), car.getPrice(),
                car.getTransferCount(), car.getColor(), car.getIsRepayDebts(), car.getOwnerPhone(),
                car.getCarAddress(), car.getDescription()};
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < labels.length; i++) {
            // A null value prints as nothing after the colon, so every label still appears.
            text.append(labels[i]).append("：").append(values[i] == null ? "" : values[i]).append('\n');
        }
        // trim drops the newline left after the last line.
        infoView.setText(text.toString().trim());
        List<String> urls = new ArrayList<>();
        // A null image list gives the adapter an empty list.
        if (car.getCarimgs() != null) {
            for (CarImageBean image : car.getCarimgs()) {
                urls.add(image.getUrl());
            }
        }
        imageAdapter.setData(urls);
    }
}
