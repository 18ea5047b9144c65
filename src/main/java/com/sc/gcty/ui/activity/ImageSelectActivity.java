/*
 * Shows the Pictures folder's images in a three-column grid. Taps toggle selection up to the limit
 * passed to start(). The callback is held in a static field. The done button hands it a copy of
 * the selection and clears the field. finish() calls onCancel only if the field is still set, so
 * each start gets exactly one callback.
 */
package com.sc.gcty.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.sc.gcty.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.car.OnImageSelectListenerDefaults;
import app.goods.adapter.ImageAdapter;
import app.ui.map.BaseActivity;
import com.hjq.base.BaseAdapter;

/**
 * 选择图片：列出系统相册目录（Pictures）里的图片，点选最多 max 张，点“完成”回调所选路径；
 * 没选就离开时回调 onCancel
 */
public class ImageSelectActivity extends BaseActivity implements BaseAdapter.OnItemClickListener {

    /**
     * The extra stored under "amount" carries the selection limit.
     */
    private static final String INTENT_KEY_MAX = "amount";

    /** 当前一次选择的回调（同一时间只有一个选择页面） */
    public static OnImageSelectListener listener;

    public final List<String> selected = new ArrayList<>();
    public ImageAdapter adapter;

    public static void start(Activity activity, int max, OnImageSelectListener listener) {
        // Storing the listener statically means a second start() before the first page finishes
        // replaces the first listener.
        ImageSelectActivity.listener = listener;
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        intent.putExtra(INTENT_KEY_MAX, max);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.image_select_activity;
    }

    @Override
    public void initView() {
        RecyclerView list = findViewById(R.id.image_select_list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ImageAdapter(this) {
            @Override
            public void onBindViewHolder(@NonNull BaseAdapter<?>.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Recycled holders keep old backgrounds, so both cases are set: colorPrimary when
                // selected, 0 (transparent) otherwise.
                holder.itemView.setBackgroundColor(selected.contains(getItem(position)) ? getColor(R.color.colorPrimary) : 0);
            }
        };
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);
    }

    @Override
    public void initData() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            // loadImages runs whatever the grant result is.
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> loadImages())
                    .launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private void loadImages() {
        // Scans recursively, keeps names ending in jpg, jpeg, png, webp, gif or bmp in any letter
        // case, and sorts newest first. A file modified at 200 ms comes before one modified at 100
        // ms, because the comparator compares b to a.
        List<File> files = FileUtils.listFilesInDirWithFilter(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                file -> file.getName().toLowerCase().matches(".+\\.(jpe?g|png|webp|gif|bmp)$"), true,
                (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        adapter.setData(paths);
        if (paths.isEmpty()) {
            toast("相册里没有图片");
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        String path = adapter.getItem(position);
        // With no extra, the limit defaults to 1.
        int max = getIntent().getIntExtra(INTENT_KEY_MAX, 1);
        // remove() returns true when the path was already selected, which deselects it. Otherwise
        // the path is added only below the limit. With max 3 and three selected, tapping a fourth
        // image shows the toast.
        if (!selected.remove(path)) {
            if (selected.size() >= max) {
                toast("最多选择" + max + "张图片");
                return;
            }
            selected.add(path);
        }
        // Rebinding only this cell refreshes its selection background.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onRightClick(View view) {
        // With nothing selected, onSelected is not called and the listener stays set, so finish()
        // below reports onCancel instead.
        if (listener != null && !selected.isEmpty()) {
            // The callback receives a copy, so later changes to selected do not reach it.
            listener.onSelected(new ArrayList<>(selected));
            // Clearing the listener keeps finish() from also calling onCancel.
            listener = null;
        }
        finish();
    }

    @Override
    public void finish() {
        // Every way out passes through here. The listener is still set only when no selection was
        // delivered.
        if (listener != null) {
            listener.onCancel();
            listener = null;
        }
        super.finish();
    }

    /** 图片选择回调 */
    public interface OnImageSelectListener {

        void onSelected(List<String> data);

        default void onCancel() {
            // Unless overridden, cancelling is handed to OnImageSelectListenerDefaults with this
            // listener.
            OnImageSelectListenerDefaults.onCancel(this);
        }
    }
}
