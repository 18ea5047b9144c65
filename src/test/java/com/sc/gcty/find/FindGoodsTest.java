/*
 * Robolectric tests of the find-goods tab inside HomeActivity. Each test starts with a login from
 * AppTest and then opens the tab through open(). open() builds HomeActivity from the intent its
 * start helper recorded and waits until the list has rows or the status layout shows a hint. The
 * tests then drive the fragment's views directly: retrying a failed load, refreshing and paging,
 * picking a region, following the identity label and the publish action, and taking a trailer
 * order from its detail page. open() also sets home, which later checks use to see which activity
 * a click started.
 */
package com.sc.gcty.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.sc.gcty.AppTest;
import com.sc.gcty.R;
import com.sc.gcty.Screen;
import com.sc.gcty.ui.activity.HomeActivity;
import com.sc.gcty.ui.activity.driver.DriveCheckActivity;
import com.sc.gcty.ui.activity.find.AddGoodTypeActivity;
import com.sc.gcty.ui.activity.find.GoodDetailMapsActivity;
import com.sc.gcty.ui.activity.map.GaodeMapActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.bean.FindGoodsBean;
import app.bean.OrderDetail;
import app.client.core.session.LoginSession;
import app.ui.find.FindGoodsFragment;

public class FindGoodsTest extends AppTest {

    /**
     * Set only by open(), so a test must call open() before reading started activities from it.
     */
    private HomeActivity home;

    private FindGoodsFragment open() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // start only records an intent on the application. getNextStartedActivity pops that intent
        // so buildActivity receives it with the extras the start helper put in.
        HomeActivity.start(app, FindGoodsFragment.class);
        home = (HomeActivity) Robolectric.buildActivity(HomeActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // Index 1 of pages must hold the find-goods page, otherwise the cast fails.
        FindGoodsFragment page = (FindGoodsFragment) home.pages[1];
        // Either outcome ends the wait: loaded rows, or hint text after a failed load. That lets
        // open() return in the failing-server case below too.
        assertTrue(Screen.waitFor(() -> page.adapter.getItemCount() > 0 || page.statusLayout.hintView.length() > 0));
        return page;
    }

    @Test
    public void listRetriesRefreshesAndPages() throws Exception {
        login(PHONE, PASSWORD);
        String url = com.hjq.http.EasyConfig.getServer();
        // Port 1 on the loopback address refuses connections, so the first list request fails and
        // the status layout must be showing when open() returns.
        com.hjq.http.EasyConfig.setServer("http://127.0.0.1:1/");
        FindGoodsFragment page;
        try {
            page = open();
            assertTrue(page.statusLayout.isShowing());
        } finally {
            // Restored in finally so the retry and later tests reach the working server even if
            // the assertion above fails.
            com.hjq.http.EasyConfig.setServer(url);
        }
        // Advances the main looper by two seconds of queued work before the retry click.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Clicking the status layout's main view sends the list request again, now against the
        // restored server.
        page.statusLayout.mainLayout.performClick();
        assertTrue(Screen.waitFor(() -> page.adapter.getItemCount() > 0));
        assertTrue(!page.statusLayout.isShowing());
        int rows = page.adapter.getItemCount();
        for (int i = 0; i < rows; i++) {
            // Each loaded row must carry orderType 103.
            assertEquals(103, ((FindGoodsBean) page.adapter.getItem(i)).orderType);
        }

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Setting pageNumber to 5 before a pull-to-refresh shows that refresh resets paging,
        // because the wait below needs it back at 1.
        page.adapter.pageNumber = 5;
        page.refreshLayout.autoRefresh();
        assertTrue(Screen.waitFor(() -> page.adapter.pageNumber == 1 && !page.refreshLayout.isRefreshing()));
        // An unchanged count after refresh means the refresh replaced the rows instead of adding
        // to them.
        assertEquals(rows, page.adapter.getItemCount());
        // onLoadMore moves pageNumber from 1 to 2, and the count staying at rows shows the second
        // page added nothing here.
        page.onLoadMore(page.refreshLayout);
        assertTrue(Screen.waitFor(() -> page.adapter.pageNumber == 2 && !page.refreshLayout.isLoading()));
        assertEquals(rows, page.adapter.getItemCount());
    }

    @Test
    public void areaTabPicksARegion() throws Exception {
        login(PHONE, PASSWORD);
        FindGoodsFragment page = open();
        page.areaText.performClick();
        // The region dialog is the latest dialog shown once the area text is clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_region_ok).performClick();
        // Gives the dialog's result time to reach the fragment before the label is read.
        Screen.idle(100);
        assertEquals("北京市东城区", page.areaText.getText().toString());
        assertTrue(page.areaText.isSelected());
    }

    @Test
    public void identityLabelOpensCertification() throws Exception {
        // For this account the order-type label shows a certification prompt instead of a type,
        // and clicking it starts DriveCheckActivity.
        login("13900000000", PASSWORD);
        FindGoodsFragment page = open();
        assertEquals("请先认证身份", page.orderTypeText.getText().toString());
        page.orderTypeText.performClick();
        assertEquals(DriveCheckActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void titleRightOpensPublish() throws Exception {
        login(PHONE, PASSWORD);
        FindGoodsFragment page = open();
        // The title bar's publish action is located by its text, and clicking it starts
        // AddGoodTypeActivity.
        Screen.find(page.getTitleBar(), "发布").performClick();
        assertEquals(AddGoodTypeActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void trailerOrderOpensDetailAndIsTaken() throws Exception {
        login(PHONE, PASSWORD);
        // The session type is set before open() so the first list load already uses it; rows are
        // then read as OrderDetail, not FindGoodsBean as in the first test.
        LoginSession.setType(1);
        FindGoodsFragment page = open();
        // row stays -1 if the goods number is absent, which the assertion catches; if the number
        // repeats, the last match wins.
        int row = -1;
        for (int i = 0; i < page.adapter.getItemCount(); i++) {
            OrderDetail item = (OrderDetail) page.adapter.getItem(i);
            if ("TC2024010114".equals(item.goodNo)) row = i;
        }
        assertTrue(row >= 0);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled and idled first.
        page.goodsList.scrollToPosition(row);
        Screen.idle(50);
        page.goodsList.findViewHolderForAdapterPosition(row).itemView.performClick();
        GoodDetailMapsActivity detail = (GoodDetailMapsActivity) Screen.next(home);
        // points is only non-null after the detail has loaded, so the text check below reads
        // loaded content.
        assertTrue(Screen.waitFor(() -> detail.points != null));
        assertTrue(Screen.texts(detail).contains("事故车拖运"));
        // The map bar starts the map activity.
        detail.mapBar.performClick();
        assertEquals(GaodeMapActivity.class.getName(),
                Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        assertEquals("接单", detail.submitButton.getText().toString());
        // Taking the order goes through the confirm dialog's OK button. Afterwards only the start
        // of the button text is checked.
        detail.submitButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_ok).performClick();
        assertTrue(Screen.waitFor(() -> detail.submitButton.getText().toString().startsWith("司机已接单")));
    }

}
