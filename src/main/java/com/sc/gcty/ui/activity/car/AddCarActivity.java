/*
 * Car-listing form that copies each input into a CachedCarDraft as it changes, so reopening the
 * screen restores the last values. initView must run before initData, because initData fills
 * imageAdapter and adds EditTexts to form. An adapter observer saves newly inserted image paths
 * into the draft. Publishing copies the draft's public fields into a CarAddRequest by reflection,
 * posts the request, and clears the draft only on success.
 */
package com.sc.gcty.ui.activity.car;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.util.Consumer;
import androidx.core.util.Supplier;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.model.http.HttpResult;
import com.sc.gcty.R;
import com.sc.gcty.ui.activity.ImageSelectActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

import app.car.draft.AddCarImageCallback;
import app.car.draft.CachedCarDraft;
import app.car.draft.CarDraft;
import app.goods.adapter.ImageAdapter;
import app.request.CarAddRequest;
import app.ui.map.BaseActivity;
import com.hjq.http.listener.HttpCallback;

/**
 * 发布车源：表单边填边存进草稿（离开页面后再进来还在），发布成功后清空草稿
 */
public class AddCarActivity extends BaseActivity {

    /**
     * Cap on images per listing. onClick asks the picker only for the free slots: with 4 images
     * already shown it allows 9 - 4 = 5 more, and with 9 it passes 0.
     */
    private static final int MAX_IMAGES = 9;

    public ImageAdapter imageAdapter;
    /**
     * Created when the activity object is constructed, before any lifecycle call, so initData can
     * read it straight away.
     */
    public final CachedCarDraft draft = CachedCarDraft.create();
    public LinearLayout form;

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
        form = findViewById(R.id.add_car_form);
        setOnClickListener(findViewById(R.id.add_car_add_image));
    }

    @Override
    public void initData() {
        // The grid starts from the paths saved in the draft.
        imageAdapter.setData(draft.getPathfiles());
        imageAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Only insertions trigger a save. Each time, the draft gets a fresh ArrayList copy
                // of the adapter's data, not the adapter's own list.
                draft.setPathfiles(new ArrayList<>(imageAdapter.getData()));
            }
        });
        // Call order here is the on-screen row order. Each getter/setter pair binds one row to one
        // draft property.
        addField("车辆类型", draft::getCarTypes, draft::setCarTypes);
        addField("品牌", draft::getBrands, draft::setBrands);
        addField("上牌时间", draft::getOnCardTimes, draft::setOnCardTimes);
        addField("上牌地点", draft::getCardAddresss, draft::setCardAddresss);
        addField("行驶里程（公里）", draft::getMileages, draft::setMileages);
        addField("变速箱", draft::getGearBoxs, draft::setGearBoxs);
        addField("排量", draft::getDisplacements, draft::setDisplacements);
        addField("排放标准", draft::getEmissionStandardss, draft::setEmissionStandardss);
        addField("气缸", draft::getCylinders, draft::setCylinders);
        addField("长/宽/高（mm）", draft::getLongWidthHighs, draft::setLongWidthHighs);
        addField("座位数", draft::getSeatNumbers, draft::setSeatNumbers);
        addField("价格（元）", draft::getPrices, draft::setPrices);
        addField("过户次数", draft::getTransferCounts, draft::setTransferCounts);
        addField("颜色", draft::getColors, draft::setColors);
        addField("是否还清贷款", draft::getIsRepayDebtss, draft::setIsRepayDebtss);
        addField("车主电话", draft::getOwnerPhones, draft::setOwnerPhones);
        addField("车源地址", draft::getCarAddresss, draft::setCarAddresss);
        addField("车辆描述", draft::getDescriptions, draft::setDescriptions);
    }

    /** 一行输入框：先填入草稿里的值，之后每次输入都写回草稿 */
    private void addField(String hint, Supplier<String> getter, Consumer<String> setter) {
        EditText edit = new EditText(this);
        edit.setHint(hint);
        // The saved value is set before the listener is attached, so restoring it does not write
        // it back to the draft.
        edit.setText(getter.get());
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the draft holds the current text even if the user
                // leaves without publishing.
                setter.accept(s.toString());
            }
        });
        form.addView(edit);
    }

    @Override
    public void onClick(View view) {
        ImageSelectActivity.start(this, MAX_IMAGES - imageAdapter.getItemCount(), new AddCarImageCallback(this));
    }

    /** 发布：草稿的各项连同图片文件一起提交 */
    @Override
    public void onRightClick(View view) {
        CarAddRequest request = new CarAddRequest();
        CarDraft stored = draft.getDraft();
        try {
            // Sets each public field of CarDraft, declared or inherited, on the request by
            // reflection. Field.set needs request to be an instance of each field's declaring
            // class. When no draft is stored, every field is set to null.
            for (Field field : CarDraft.class.getFields()) {
                field.set(request, stored == null ? null : field.get(stored));
            }
        } catch (IllegalAccessException e) {
            // The checked reflection exception is rethrown unchecked, which aborts the publish.
            throw new IllegalStateException(e);
        }
        // These run after the copy, so they see the draft's values.
        request.fillFields();
        request.fillFiles();
        com.hjq.http.EasyHttp.post(this).api(request).request(new HttpCallback<HttpResult<Void>>(this) {
            @Override
            public void onSucceed(HttpResult<Void> result) {
                // A failed post skips this block, so the typed values stay in the draft for
                // another try.
                draft.clear();
                showToast(result.getMessage());
                finish();
            }
        });
    }
}
