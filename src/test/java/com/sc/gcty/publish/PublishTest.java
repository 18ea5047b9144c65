/*
 * Drives order publishing end to end under Robolectric. Choosing a goods type starts the map
 * screen. On the map, clicking an address view and then dragging pins the send or receive point,
 * and a search moves the camera. The map's form is checked field by field in a fixed order, and a
 * SubmitData is handed to the submit page, which posts the order. The order then appears in My
 * Goods and, once another account takes it, on that account's home. The helpers stack: touch feeds
 * raw events to the map view, pick and search wrap it with a settle wait, and submitPage chains
 * them to reach the submit screen with a complete form.
 */
package com.sc.gcty.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.sc.gcty.AppTest;
import com.sc.gcty.R;
import com.sc.gcty.Screen;
import com.sc.gcty.home.HomeTest;
import com.sc.gcty.ui.activity.HomeActivity;
import com.sc.gcty.ui.activity.find.AddGoodTypeActivity;
import com.sc.gcty.ui.activity.map.AMapActivity;
import com.sc.gcty.ui.activity.map.SubmitAMapActivity;
import com.sc.gcty.ui.activity.personal.MyGoodsActivity;
import com.sc.gcty.ui.adapter.map.SubmitData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.bean.FindGoodsBean;
import app.request.GoodPublishRequest;

/** Publishing an order: type, map points, details, send. */
public class PublishTest extends AppTest {

    /**
     * The publishing account is kept apart from PHONE so the last test can log in as PHONE and
     * take the order that OWNER published.
     */
    private static final String OWNER = "13900000000";

    /**
     * Sends one synthetic single-pointer event straight to the map view at the given view
     * coordinates, with down time and event time both set to now and meta state 0.
     */
    private static void touch(AMapActivity map, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** Clicks the address, then drags the map by (dx, dy) and lifts the finger. */
    private static void pick(AMapActivity map, View address, int dx, int dy) {
        // The click first chooses which address the following drag assigns; the map test checks
        // that the marker title switches between the two.
        address.performClick();
        // The drag runs from (100, 100) by (dx, dy). With (0, 0), down, move and up all land on
        // one spot, and the other tests still use that as a pick at the current centre.
        touch(map, MotionEvent.ACTION_DOWN, 100, 100);
        touch(map, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy);
        touch(map, MotionEvent.ACTION_UP, 100 + dx, 100 + dy);
        Screen.idle(50);
    }

    private static void search(AMapActivity map, String place) {
        // Setting the text starts nothing by itself; onEditorAction with IME_ACTION_SEARCH acts as
        // the keyboard's search key.
        map.searchView.setText(place);
        map.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.idle(50);
    }

    private static AMapActivity openMap() {
        // setup() runs create, start, post-create, resume and visible, so the map and its adapter
        // are live before the idle.
        AMapActivity map = Robolectric.buildActivity(AMapActivity.class).setup().get();
        Screen.idle(50);
        return map;
    }

    /**
     * Reaches the submit page as a user would: goods type, send point at the start position, a
     * search, the receive point at the searched place, the four contact fields, then submit.
     */
    private static Activity submitPage() throws Exception {
        Activity type = Robolectric.buildActivity(AddGoodTypeActivity.class).setup().get();
        type.findViewById(R.id.add_good_type_goods).performClick();
        AMapActivity map = (AMapActivity) Screen.next(type);
        Screen.idle(50);
        pick(map, map.sendAddressView, 0, 0);
        // The search moves the camera away from the start, so the second zero-length pick gives a
        // receive point different from the send point.
        search(map, "外滩");
        pick(map, map.receiveAddressView, 0, 0);
        map.sendNameEdit.setText("张三");
        map.sendPhoneEdit.setText("13911112222");
        map.receiveNameEdit.setText("李四");
        map.receivePhoneEdit.setText("13933334444");
        map.submitButton.performClick();
        return Screen.next(map);
    }

    /**
     * Each type button changes the API that later, freshly built GoodPublishRequest objects report
     * (trailer gives good/app/addtrailer, goods gives good/add), so the choice is held outside the
     * request object.
     */
    @Test
    public void publishPageStoresTheChosenTypeAndOpensTheMap() throws Exception {
        login(OWNER, PASSWORD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.openPublishPage();
        Activity type = Screen.next(home);
        type.findViewById(R.id.add_good_type_trailer).performClick();
        assertEquals("good/app/addtrailer", new GoodPublishRequest().getApi());
        // getNextStartedActivity removes the trailer's intent from the queue, so the later
        // Screen.next check sees the start made by the goods button.
        assertEquals(AMapActivity.class.getName(),
                Shadows.shadowOf(type).getNextStartedActivity().getComponent().getClassName());
        type.findViewById(R.id.add_good_type_goods).performClick();
        assertEquals("good/add", new GoodPublishRequest().getApi());
        assertTrue(Screen.next(type) instanceof AMapActivity);
    }

    @Test
    public void mapPinsBothPointsSearchesDrawsTheLineAndLoadsCars() {
        AMapActivity map = openMap();
        assertTrue(Screen.waitFor(() -> map.adapter.getItemCount() == 3));
        LatLng before = map.locationMarker.getPosition();
        pick(map, map.sendAddressView, 60, 90);
        // Dragging the content right by 60 and down by 90 brings land from the west and north into
        // the centre, so latitude must rise and longitude must fall.
        assertTrue(map.sendLatLng.latitude > before.latitude && map.sendLatLng.longitude < before.longitude);
        assertEquals("北京市东城区", map.sendAddressView.getText().toString());
        assertEquals("发货地址", map.locationMarker.getOptions().getTitle());

        search(map, "外滩");
        // The centre is read through the projection at the middle of the view, so the check also
        // covers the conversion from screen pixels to coordinates.
        LatLng centre = map.aMap.getProjection().fromScreenLocation(new Point(map.mapView.getWidth() / 2, map.mapView.getHeight() / 2));
        assertEquals(31.24, centre.latitude, 1e-6);
        assertEquals(121.49, centre.longitude, 1e-6);
        pick(map, map.receiveAddressView, 0, 0);
        assertEquals("收货地址", map.locationMarker.getOptions().getTitle());
        assertEquals("上海市黄浦区", map.receiveAddressView.getText().toString());
        // Picking the receive point must leave the send address untouched.
        assertEquals("北京市东城区", map.sendAddressView.getText().toString());
        // The route line joins exactly the two points, send first, once both are set.
        assertEquals(Arrays.asList(map.sendLatLng, map.receiveLatLng), map.routeLine.getOptions().getPoints());
    }

    @Test
    public void mapSubmitChecksTheFormInOrderAndHandsOnThePoints() throws Exception {
        AMapActivity map = openMap();
        // expected and fill run in step. Each pass clicks submit, expects the message for the
        // first missing field, checks that no activity started, then fills exactly that field,
        // which proves the checks run in this order.
        String[] expected = {"请选择发货地址", "请选择收货地址", "请输入发货人姓名", "请输入发货人电话", "请输入收货人姓名", "请输入收货人电话"};
        Runnable[] fill = {
                () -> pick(map, map.sendAddressView, 0, 0),
                () -> pick(map, map.receiveAddressView, 200, 0),
                () -> map.sendNameEdit.setText("张三"),
                () -> map.sendPhoneEdit.setText("13911112222"),
                () -> map.receiveNameEdit.setText("李四"),
                () -> map.receivePhoneEdit.setText("13933334444")};
        for (int i = 0; i < expected.length; i++) {
            map.submitButton.performClick();
            Screen.idle(50);
            assertEquals(expected[i], Screen.toast());
            assertNull(Shadows.shadowOf(map).getNextStartedActivity());
            fill[i].run();
        }
        // With all six fields filled, the same click starts the next screen, carrying the points
        // and contacts as SubmitData under the "data" extra.
        map.submitButton.performClick();
        SubmitData data = (SubmitData) Screen.next(map).getIntent().getSerializableExtra("data");
        assertEquals(map.sendLatLng.latitude, data.getSendLatitude(), 1e-9);
        assertEquals(map.receiveLatLng.longitude, data.getReceiveLongitude(), 1e-9);
        assertEquals("北京市", data.getReceiveCity());
        assertEquals("东城区", data.getSendTowns());
        assertEquals("13933334444", data.getReceivePhone());
    }

    @Test
    public void submitPageSendsTheOrderThatThenShowsInMyGoods() throws Exception {
        login(OWNER, PASSWORD);
        Activity submit = submitPage();
        assertTrue(submit instanceof SubmitAMapActivity);
        // All page texts are passed as the assertion message, so a failure shows what the page
        // held instead of 1067.
        assertTrue(Screen.texts(submit).toString(), Screen.texts(submit).contains("1067"));
        submit.findViewById(R.id.submit_amap_commit).performClick();
        Screen.idle(50);
        // Without a send time, the commit is refused with a toast.
        assertEquals("请输入发货时间", Screen.toast());
        ((TextView) submit.findViewById(R.id.submit_amap_send_time)).setText("2026-12-20 08:00");
        ((TextView) submit.findViewById(R.id.submit_amap_price)).setText("800");
        submit.findViewById(R.id.submit_amap_commit).performClick();
        // peekNextStartedActivity leaves the intent queued, and a started activity is taken as the
        // sign that the post succeeded.
        assertTrue(Screen.waitFor(() -> Shadows.shadowOf(submit).peekNextStartedActivity() != null));
        assertEquals("发布成功", Screen.toast());

        MyGoodsActivity mine = Robolectric.buildActivity(MyGoodsActivity.class).setup().get();
        // A fresh My Goods screen must list the new order, found by its send time.
        assertTrue(Screen.waitFor(() -> Screen.texts(mine).toString().contains("2026-12-20 08:00")));
        // Item 0 is taken to be the order just published, and its id is used for the take below.
        FindGoodsBean published = (FindGoodsBean) mine.goodsAdapter.getItem(0);
        mine.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = Screen.next(mine);
        assertTrue(Screen.waitFor(() -> Screen.texts(detail).contains("上海市黄浦区")));

        // After switching to PHONE and taking the order by its id, PHONE's home must show the
        // order's receiver phone.
        login(PHONE, PASSWORD);
        HomeTest.take(published.getId());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(Screen.waitFor(() -> Screen.texts(home).contains("收货人电话：13933334444")));
    }
}
