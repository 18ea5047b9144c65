/*
 * Robolectric tests of the car pages: the shared list with paging, refresh and retry, adding a car
 * with its kept draft and photos, image picking, the detail screen and the user's own cars. addCar
 * posts a car through the app's own request and blocks until the call ends, and openCarList starts
 * HomeActivity on the car list and hands back that fragment. The server is started once per class,
 * so cars added by one test stay for the later ones. For that reason the assertions check the
 * first item, counts above zero or a full page, not exact totals.
 */
package com.sc.gcty.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.core.model.http.HttpResult;
import com.sc.gcty.AppTest;
import com.sc.gcty.Screen;
import com.sc.gcty.ui.activity.HomeActivity;
import com.sc.gcty.ui.activity.ImageSelectActivity;
import com.sc.gcty.ui.activity.car.AddCarActivity;
import com.sc.gcty.ui.activity.car.CarDetailActivity;
import com.sc.gcty.ui.activity.personal.MyCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.car.draft.CachedCarDraft;
import app.car.draft.CarListFragment;
import app.request.CarAddRequest;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import okhttp3.Call;

public class CarTest extends AppTest {

    /**
     * With no photos the varargs list is empty; for example, addCar("x") sends a car without
     * images.
     */
    private static void addCar(String brand, String... photos) {
        CarAddRequest request = new CarAddRequest();
        request.setPathfiles(java.util.Arrays.asList(photos));
        request.fillFiles();
        request.setBrands(brand);
        request.setCarTypes("SUV");
        request.setMileages("3000");
        request.setPrices("50000");
        request.fillFields();
        boolean[] done = {false};
        // onEnd runs whether the call succeeds or fails, so the wait below ends either way; the
        // result itself is not checked.
        EasyHttp.post(null).api(request).request(new HttpCallback<HttpResult<Void>>(null) {
            @Override
            public void onEnd(Call call) {
                done[0] = true;
            }
        });
        // waitFor keeps running the main looper for up to 10 s, which lets the HTTP callback be
        // delivered.
        assertTrue(Screen.waitFor(() -> done[0]));
    }

    private static CarListFragment openCarList() {
        Application app = RuntimeEnvironment.getApplication();
        // start only records the intent on the application; the activity is then built from that
        // intent, because Robolectric does not launch it.
        HomeActivity.start(app, CarListFragment.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Screen.idle(100);
        // The car list is read from index 2 of the home pages.
        return (CarListFragment) home.pages[2];
    }

    private static void idleAnimations() {
        // Moves the looper clock on by 5 s, so delayed posts such as the refresh header's
        // animation finish; Screen.idle then gives real time for HTTP.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Screen.idle(300);
    }

    @Test
    public void carListShowsPagesRefreshesAndRetries() throws Exception {
        login(PHONE, PASSWORD);
        // Eleven cars fill a first page of 10 and leave at least one for load-more.
        for (int i = 1; i <= 11; i++) {
            addCar("列表车" + i);
        }
        CarListFragment page = openCarList();
        assertTrue(Screen.waitFor(() -> page.adapter.getItemCount() == 10));
        List<String> texts = Screen.texts(page.getActivity());
        // The newest car, 列表车11, comes first, shown as brand and type together, with the mileage
        // and price suffixed.
        assertTrue(texts.toString(), texts.contains("列表车11 SUV") && texts.contains("3000公里") && texts.contains("50000元"));

        idleAnimations();
        page.refreshLayout.autoLoadMore();
        idleAnimations();
        assertTrue(Screen.waitFor(() -> page.adapter.getItemCount() > 10));

        addCar("刷新车");
        idleAnimations();
        page.refreshLayout.autoRefresh();
        idleAnimations();
        assertTrue(Screen.waitFor(() -> "刷新车".equals(page.adapter.getItem(0).getBrand())));
        // Refresh replaces the items rather than appending: the new car comes first and the count
        // drops back to one page of 10.
        assertEquals(10, page.adapter.getItemCount());

        // Port 1 on the loopback refuses the connection, so the refresh fails and the status panel
        // shows a hint containing 重试.
        EasyConfig.setServer("http://127.0.0.1:1/");
        idleAnimations();
        page.refreshLayout.autoRefresh();
        idleAnimations();
        assertTrue(Screen.waitFor(() -> page.statusLayout.isShowing()));
        assertTrue(page.statusLayout.hintView.getText().toString().contains("重试"));
        // The server is restored before the tap, so the retry loads the page again.
        EasyConfig.setServer(server.url());
        idleAnimations();
        // StatusLayout puts the click listener on mainLayout, so the tap goes there.
        page.statusLayout.mainLayout.performClick();
        idleAnimations();
        assertTrue(Screen.waitFor(() -> !page.statusLayout.isShowing() && page.adapter.getItemCount() == 10));
    }

    @Test
    public void addCarKeepsDraftAndSendsPhotos() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // notes.txt holds PNG bytes too, yet the grid below lists 2 items, so the picker goes by
        // file name, not contents.
        for (String name : new String[]{"a.png", "b.jpg", "notes.txt"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        login(PHONE, PASSWORD);
        CarListFragment page = openCarList();
        page.addButton.performClick();
        AddCarActivity add = (AddCarActivity) Screen.next(page.getActivity());
        ((EditText) Screen.find(add.form, "品牌")).setText("草稿车");
        ((EditText) Screen.find(add.form, "价格（元）")).setText("88000");
        // Closing without publishing keeps the form: the next AddCarActivity shows the same brand
        // and price.
        add.finish();
        page.addButton.performClick();
        add = (AddCarActivity) Screen.next(page.getActivity());
        assertEquals("草稿车", ((EditText) Screen.find(add.form, "品牌")).getText().toString());
        assertEquals("88000", ((EditText) Screen.find(add.form, "价格（元）")).getText().toString());

        Screen.click(add, "＋ 添加图片");
        Activity select = Screen.next(add);
        RecyclerView grid = select.findViewById(com.sc.gcty.R.id.image_select_list);
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        Screen.click(select, "完成");
        assertTrue(select.isFinishing());
        assertEquals(2, AddCarActivity.getImageHolder(add).getItemCount());
        // The picked paths are kept in the draft as well as in the image list.
        assertEquals(2, CachedCarDraft.create().getPathfiles().size());

        Screen.click(add, "发布");
        AddCarActivity sent = add;
        assertTrue(Screen.waitFor(sent::isFinishing));
        // A successful publish clears the draft.
        assertNull(CachedCarDraft.create().getDraft());

        idleAnimations();
        page.refreshLayout.autoRefresh();
        idleAnimations();
        assertTrue(Screen.waitFor(() -> "草稿车".equals(page.adapter.getItem(0).getBrand())));
        assertEquals(2, page.adapter.getItem(0).getCarimgs().size());
    }

    @Test
    public void imageSelectKeepsToMaxAndCancels() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // y.webp lies in a subfolder and both files are empty, yet the grid lists 2, so the scan
        // reaches subfolders and ignores contents.
        new File(pictures, "sub").mkdirs();
        for (String name : new String[]{"x.png", "sub/y.webp"}) {
            new FileOutputStream(new File(pictures, name)).close();
        }
        Activity host = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<String> got = new ArrayList<>();
        boolean[] cancelled = {false};
        ImageSelectActivity.OnImageSelectListener listener = new ImageSelectActivity.OnImageSelectListener() {
            @Override
            public void onSelected(List<String> data) {
                got.addAll(data);
            }

            @Override
            public void onCancel() {
                cancelled[0] = true;
            }
        };
        // Allows at most one image.
        ImageSelectActivity.start(host, 1, listener);
        Activity select = Screen.next(host);
        RecyclerView grid = select.findViewById(com.sc.gcty.R.id.image_select_list);
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        grid.getChildAt(0).performClick();
        // Taps on both cells twice over; with a maximum of 1, one image is sent, and the check
        // accepts either file.
        grid.getChildAt(1).performClick();
        Screen.click(select, "完成");
        assertEquals(1, got.size());
        assertTrue(got.get(0), got.get(0).endsWith("y.webp") || got.get(0).endsWith("x.png"));
        assertFalse(cancelled[0]);

        ImageSelectActivity.start(host, 1, listener);
        select = Screen.next(host);
        // Leaving without 完成 reports onCancel.
        select.finish();
        assertTrue(cancelled[0]);
    }

    @Test
    public void carDetailShowsFieldsAndPhotos() throws Exception {
        login(PHONE, PASSWORD);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "car.png");
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        addCar("详情车", photo.getPath());
        CarListFragment page = openCarList();
        assertTrue(Screen.waitFor(() -> page.adapter.getItemCount() > 0));
        RecyclerView list = page.recyclerView;
        list.getChildAt(0).performClick();
        CarDetailActivity detail = (CarDetailActivity) Screen.next(page.getActivity());
        assertTrue(Screen.waitFor(() -> detail.infoView.getText().toString().contains("品牌：详情车")));
        assertTrue(detail.infoView.getText().toString().contains("价格（元）：50000"));
        assertEquals(1, detail.imageAdapter.getItemCount());
        // Photo URLs come back from the server, so they start with its address.
        assertTrue(detail.imageAdapter.getItem(0).startsWith(server.url()));
    }

    @Test
    public void myCarsListsOnlyTheUsersCarsAndOpensDetail() throws Exception {
        // The second seeded account owns no cars, so the page shows the empty state with 暂无数据.
        login("13900000000", PASSWORD);
        Activity empty = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        assertTrue(Screen.waitFor(() -> ((MyCarActivity) empty).statusLayout.isShowing()
                && Screen.texts(empty).contains("暂无数据")));

        login(PHONE, PASSWORD);
        addCar("我的车");
        // A new screen after the switch back to the first account; it lists that account's car 我的车
        // first.
        MyCarActivity mine = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        assertTrue(Screen.waitFor(() -> mine.carAdapter.getItemCount() > 0));
        assertEquals("我的车", mine.carAdapter.getItem(0).getBrand());
        mine.recyclerView.getChildAt(0).performClick();
        assertTrue(Screen.next(mine) instanceof CarDetailActivity);
    }
}
