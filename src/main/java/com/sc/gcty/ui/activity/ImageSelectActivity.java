package com.sc.gcty.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.FileIOUtils;
import com.sc.gcty.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import app.car.OnImageSelectListenerDefaults;
import app.ui.map.BaseActivity;

/**
 * 选择图片：打开系统图片选择器，最多取 max 张，复制到缓存目录后回调本地路径；什么都没选时回调 onCancel
 */
public class ImageSelectActivity extends BaseActivity {

    private static final String INTENT_KEY_MAX = "amount";

    /** 当前一次选择的回调（同一时间只有一个选择页面） */
    public static OnImageSelectListener listener;

    public static void start(Activity activity, int max, OnImageSelectListener listener) {
        ImageSelectActivity.listener = listener;
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        intent.putExtra(INTENT_KEY_MAX, max);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.image_select_activity;
    }

    public ActivityResultLauncher<String> pickLauncher;

    @Override
    public void initView() {
        pickLauncher = registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), this::onPicked);
    }

    @Override
    public void initData() {
        pickLauncher.launch("image/*");
    }

    private void onPicked(List<Uri> uris) {
        int max = getIntent().getIntExtra(INTENT_KEY_MAX, 1);
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < uris.size() && i < max; i++) {
            File file = new File(getCacheDir(), "select_" + System.currentTimeMillis() + "_" + i + ".jpg");
            try {
                if (FileIOUtils.writeFileFromIS(file, getContentResolver().openInputStream(uris.get(i)))) {
                    paths.add(file.getPath());
                }
            } catch (FileNotFoundException e) {
                toast("图片读取失败");
            }
        }
        if (listener != null) {
            if (paths.isEmpty()) {
                listener.onCancel();
            } else {
                listener.onSelected(paths);
            }
            listener = null;
        }
        finish();
    }

    /** 图片选择回调 */
    public interface OnImageSelectListener {

        void onSelected(List<String> data);

        default void onCancel() {
            OnImageSelectListenerDefaults.onCancel(this);
        }
    }
}
