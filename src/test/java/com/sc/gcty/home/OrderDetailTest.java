/*
 * Robolectric tests of the order detail page. It is reached through FindGoodsDetailActivity or
 * TrailerDetailActivity, and in both cases is built as FindGoodsDetailPage by HomeTest.started().
 * The tests read an order's fields, accept it through the confirm dialog, open the taker's info
 * popup, check the map centre and follow order 13 from the home tab. They also check how the
 * submit button reflects audit, payment and a missing order. An uncertified account goes through
 * certification to show that takes are refused until approval. Every test logs in first because
 * loading and accepting act as the session user.
 */
package com.sc.gcty.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.PointF;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.sc.gcty.AppTest;
import com.sc.gcty.R;
import com.sc.gcty.Screen;
import com.sc.gcty.ui.activity.HomeActivity;
import com.sc.gcty.ui.activity.driver.DriveCheckActivity;
import com.sc.gcty.ui.activity.find.FindGoodsDetailActivity;
import com.sc.gcty.ui.activity.find.TrailerDetailActivity;
import com.sc.gcty.ui.activity.map.GaodeMapActivity;
import com.sc.gcty.ui.fragment.home.HomeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.client.core.session.LoginSession;
import app.request.DriverCertificationRequest;
import app.ui.findgoods.FindGoodsDetailPage;

/** The order detail: fields, map, accept and driver info; the button follows audit and pay. */
public class OrderDetailTest extends AppTest {

    static FindGoodsDetailPage detail(String id) throws ClassNotFoundException {
        FindGoodsDetailActivity.start(RuntimeEnvironment.getApplication(), id);
        // The cast assumes the activity built from the recorded intent is a FindGoodsDetailPage.
        return (FindGoodsDetailPage) HomeTest.started();
    }

    @Test
    public void acceptAPaidOrderThenShowTheDriver() throws Exception {
        login(PHONE, PASSWORD);
        FindGoodsDetailPage page = detail("13");
        // The cargo name appearing is the sign that the detail has loaded; the other fields are
        // then checked at once.
        assertTrue(Screen.waitFor(() -> Screen.texts(page).contains("钢材")));
        assertTrue(Screen.texts(page).containsAll(Arrays.asList("HW2024010113", "1500", "已投保", "上海市宝山区友谊路1号")));
        assertEquals("接单", page.submitButton.getText().toString());

        page.submitButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_ok).performClick();
        // After acceptance the button text changes, and a second click opens the driver popup.
        assertTrue(Screen.waitFor(() -> "司机已接单（查看司机信息）".equals(page.submitButton.getText().toString())));
        page.submitButton.performClick();
        // The popup is found through the application shadow's latest popup window, since it is not
        // part of the activity's view tree.
        assertTrue(Screen.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("张师傅", ((TextView) popup.getContentView().findViewById(R.id.popup_user_info_name)).getText().toString());
        assertEquals("13800000000", ((TextView) popup.getContentView().findViewById(R.id.popup_user_info_phone)).getText().toString());

        page.mapBar.performClick();
        GaodeMapActivity map = (GaodeMapActivity) Screen.next(page);
        // Points are projected to OpenGL coordinates relative to the map centre. The sender point
        // lying within 1 unit of the origin shows the map is centred on it.
        PointF send = map.aMap.getProjection().toOpenGLLocation(new LatLng(31.4050, 121.4890));
        PointF receive = map.aMap.getProjection().toOpenGLLocation(new LatLng(32.0480, 118.7900));
        // The receiving point must fall at x below -100 and y above 50 from that centre.
        assertTrue(send.length() < 1 && receive.x < -100 && receive.y > 50);

        HomeActivity home = (HomeActivity) HomeTest.home(HomeFragment.class);
        HomeFragment tab = (HomeFragment) home.pages[0];
        assertTrue(Screen.waitFor(() -> Screen.texts(home).contains("货物名称：钢材")));
        int row = 0;
        // Rows without a good are skipped. The loop has no bound, so it errors if order 13 is
        // missing from the home list.
        while (tab.adapter.getItem(row).getGood() == null || !"13".equals(tab.adapter.getItem(row).getGood().getId())) {
            row++;
        }
        tab.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        Activity next = Screen.next(home);
        assertTrue(next instanceof FindGoodsDetailActivity);
        // The row click passes the good's id in the id extra.
        assertEquals("13", next.getIntent().getStringExtra("id"));
    }

    /** Opens the trailer order, taps 接单 and confirms. */
    private static FindGoodsDetailPage accept(String id) throws Exception {
        TrailerDetailActivity.start(RuntimeEnvironment.getApplication(), id);
        FindGoodsDetailPage page = (FindGoodsDetailPage) HomeTest.started();
        // Waiting for the take label makes sure the detail has loaded before the click; the caller
        // receives the page without waiting for the server's answer.
        assertTrue(Screen.waitFor(() -> "接单".equals(page.submitButton.getText().toString())));
        page.submitButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_ok).performClick();
        return page;
    }

    /** A new account is sent to certification; once it has applied, the server refuses it until approved. */
    @Test
    public void anAccountThatIsNotCertifiedTakesNothing() throws Exception {
        login("13600000001", PASSWORD);
        FindGoodsDetailPage page = accept("14");
        // An uncertified account gets this message on the page instead of taking the order.
        assertTrue(Screen.texts(page).contains("您还未进行司机认证，认证通过后才能接单"));
        // The certification request is sent through DriveCheckActivity.submit rather than by
        // filling the form. The session status becomes 1 afterwards.
        Screen.click(page, "去认证");
        ((DriveCheckActivity) Screen.next(page)).submit(new DriverCertificationRequest().setUserName("王师傅").setIdCard("110101199202021234"));
        assertTrue(Screen.waitFor(() -> LoginSession.getStatus() == 1));

        FindGoodsDetailPage again = accept("14");
        // After applying, a second take is refused with a toast, and the button keeps its take
        // label.
        assertTrue(Screen.waitFor(() -> "司机认证通过后才能接单".equals(Screen.toast())));
        assertEquals("接单", again.submitButton.getText().toString());
    }

    @Test
    public void buttonFollowsAuditAndPayAndAMissingOrderIsTold() throws Exception {
        login(PHONE, PASSWORD);
        FindGoodsDetailPage review = detail("12");
        // Order 12 is under audit, so its button shows that state and is disabled.
        assertTrue(Screen.waitFor(() -> "审核中".equals(review.submitButton.getText().toString())));
        assertFalse(review.submitButton.isEnabled());

        FindGoodsDetailPage unpaid = detail("10");
        // Order 10 is unpaid, so its button is hidden while the detail still shows its cargo.
        assertTrue(Screen.waitFor(() -> unpaid.submitButton.getVisibility() == View.GONE));
        assertTrue(Screen.texts(unpaid).contains("建材"));

        detail("999");
        ArrayList<View> found = new ArrayList<>();
        // found keeps matches across polls, so the wait ends once a toast view holding the message
        // has been seen; polls with no toast yet are skipped.
        assertTrue(Screen.waitFor(() -> {
            if (ShadowToast.getLatestToast() != null) {
                ShadowToast.getLatestToast().getView().findViewsWithText(found, "货物不存在", View.FIND_VIEWS_WITH_TEXT);
            }
            return !found.isEmpty();
        }));
    }
}
