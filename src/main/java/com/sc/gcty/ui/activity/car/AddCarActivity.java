package com.sc.gcty.ui.activity.car;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sc.gcty.R;

import app.goods.adapter.ImageAdapter;
import app.ui.map.BaseActivity;

/**
 * 发布车源
 */
public class AddCarActivity extends BaseActivity {

    public ImageAdapter imageAdapter;

    /** 车辆图片列表（选图回调把图片加到这里） */
    public static ImageAdapter getImageHolder(AddCarActivity activity) {
        return activity.imageAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_car_activity;
    }

    @Override
    public void initView() {
        RecyclerView imagesView = findViewById(R.id.add_car_images);
        imagesView.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new ImageAdapter(this);
        imagesView.setAdapter(imageAdapter);
    }

    @Override
    public void initData() {
    }
}
