/*
 * Robolectric tests of the home tab and the my-orders page, run as a driver who has taken trailer
 * order 14 and as an account with no orders. The static helpers are shared with OrderDetailTest.
 * started() turns the last intent recorded on the application into a live activity, and home()
 * pairs HomeActivity.start with it. take() sends ConfirmOrderRequest and blocks until the call
 * ends, and row() finds order 14 in the my-orders adapter. take must follow login because the
 * request goes out as the logged-in user.
 */
package com.sc.gcty.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sc.gcty.AppTest;
import com.sc.gcty.R;
import com.sc.gcty.Screen;
import com.sc.gcty.ui.activity.HomeActivity;
import com.sc.gcty.ui.activity.find.AddGoodTypeActivity;
import com.sc.gcty.ui.activity.find.TrailerDetailActivity;
import com.sc.gcty.ui.fragment.home.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.bean.Order;

import app.request.ConfirmOrderRequest;
import app.ui.findgoods.MyOrderListPage;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import okhttp3.Call;

/** The home tab and my orders, for the driver with an order and for a user with none. */
public class HomeTest extends AppTest {

    /** Starts what the app last asked the application context to start. */
    static Activity started() throws ClassNotFoundException {
        // getNextStartedActivity removes the intent, so each call consumes one start; if nothing
        // was started the intent is null and the next line throws.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Loading the class from the component name lets any activity type be built with its own
        // intent and run through setup().
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The logged-in driver takes an open order through the app's request (a second take fails: fine). */
    public static void take(String id) {
        // A one-element array lets the anonymous callback set a flag it could not assign as a
        // captured local.
        boolean[] done = {false};
        // Only onEnd is overridden, and it runs after success and after failure alike, so a
        // refused request still ends the wait.
        EasyHttp.post(null).api(new ConfirmOrderRequest(id)).request(new HttpCallback<Object>(null) {
            @Override
            public void onEnd(Call call) {
                done[0] = true;
            }
        });
        assertTrue(Screen.waitFor(() -> done[0]));
    }

    static Activity home(Class<?> page) throws ClassNotFoundException {
        // The raw Class cast lets any page class be passed to start, and started() then builds the
        // HomeActivity from the resulting intent.
        HomeActivity.start(RuntimeEnvironment.getApplication(), (Class) page);
        return started();
    }

    static boolean shown(BGABanner banner) {
        // The banner's first child is taken as the pager. The banner counts as shown only when the
        // pager has a page whose ImageView already holds a drawable; an empty pager counts as not
        // shown.
        ViewGroup pager = (ViewGroup) banner.getChildAt(0);
        return pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() != null;
    }

    @Test
    public void homeShowsBannersAndOrdersAndOpensTrailerDetail() throws Exception {
        login(PHONE, PASSWORD);
        // Taking order 14 first gives the home list a taken trailer order to show.
        take("14");
        HomeActivity home = (HomeActivity) home(HomeFragment.class);
        HomeFragment page = (HomeFragment) home.pages[0];
        assertTrue(Screen.waitFor(() -> Screen.texts(home).contains("货物名称：事故车拖运")
                && shown(page.firstBanner) && shown(page.secondBanner)));
        // Order numbers go into a set, and equal sizes prove that no order is listed twice.
        Set<String> orderNos = new HashSet<>();
        for (Order order : page.adapter.getData()) {
            orderNos.add(order.getOrderNo());
        }
        // Together with the next line, this shows the empty prompt is absent once orders exist.
        assertEquals(orderNos.size(), page.adapter.getData().size());
        assertTrue(!Screen.texts(home).contains("暂无订单，点击去发布"));

        int row = 0;
        // The loop stops at the first row of type 1 and has no bound, so the test errors if no
        // such row exists.
        while (page.adapter.getItem(row).getType() != 1) {
            row++;
        }
        RecyclerView list = page.recyclerView;
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Screen.next gives the activity the row click started, which must be the trailer detail.
        Activity detail = Screen.next(home);
        assertTrue(detail instanceof TrailerDetailActivity);
        // The wait is on one field that arrives with the loaded detail; the remaining fields are
        // then checked in one assertion.
        assertTrue(Screen.waitFor(() -> Screen.texts(detail).contains("SUV")));
        assertTrue(Screen.texts(detail).containsAll(java.util.Arrays.asList("事故车拖运", "TC2024010114", "600", "司机已接单（查看司机信息）")));
    }

    @Test
    public void emptyHomeOffersPublishAndMoreOrders() throws Exception {
        login("13900000000", PASSWORD);
        HomeActivity home = (HomeActivity) home(HomeFragment.class);
        assertTrue(Screen.waitFor(() -> Screen.texts(home).contains("暂无订单，点击去发布")));
        // After the prompt appears, 500 ms more idle followed by a count of exactly one shows that
        // later loads add no second empty prompt.
        Screen.idle(500);
        assertEquals(1, Collections.frequency(Screen.texts(home), "暂无订单，点击去发布"));
        // Each label must start AddGoodTypeActivity. getNextStartedActivity consumes each intent,
        // so one check cannot see the other's.
        for (String text : new String[]{"暂无订单，点击去发布", "发布货源"}) {
            click(home, text);
            assertEquals(AddGoodTypeActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // The shortcut view by id leads to the same publish screen.
        home.findViewById(R.id.mian_tuoche).performClick();
        assertEquals(AddGoodTypeActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home, "查看更多订单");
        Intent more = Shadows.shadowOf(home).getNextStartedActivity();
        // More orders reopens HomeActivity with the page class in the fragment extra rather than
        // starting a separate activity.
        assertEquals(MyOrderListPage.class, more.getSerializableExtra("fragment"));
    }

    @Test
    public void myOrdersCompleteAnOrderAndPage() throws Exception {
        login(PHONE, PASSWORD);
        take("14");
        HomeActivity home = (HomeActivity) home(MyOrderListPage.class);
        // Index 4 of pages holds the my-orders page.
        MyOrderListPage page = (MyOrderListPage) home.pages[4];
        assertTrue(Screen.waitFor(() -> row(page) >= 0));
        int rows = page.orderAdapter.getItemCount();
        // Loading more after order 14 is listed must leave the count unchanged once the 1000 ms
        // idle has passed.
        page.onLoadMore(page.refreshLayout);
        Screen.idle(1000);
        assertEquals(rows, page.orderAdapter.getItemCount());

        // The action button of order 14's row must be visible before it is clicked.
        View button = page.recyclerView.findViewHolderForAdapterPosition(row(page)).itemView.findViewById(R.id.my_order_adapter_7_tv_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // row(page) is evaluated again on every poll, so the check follows order 14 even if its
        // position changes.
        assertTrue(Screen.waitFor(() -> page.orderAdapter.getItem(row(page)).getAcceptOrder() == 1));
        Screen.idle(300);
        // The holder is fetched again after the idle because the rebind may attach the row to
        // another holder; its button must now be gone.
        View done = page.recyclerView.findViewHolderForAdapterPosition(row(page)).itemView.findViewById(R.id.my_order_adapter_7_tv_button);
        assertEquals(View.GONE, done.getVisibility());
        assertEquals(rows, page.orderAdapter.getItemCount());
    }

    /** The row of the trailer order 14, -1 while not listed. */
    static int row(MyOrderListPage page) {
        // Rows without a trailer are skipped, and the first trailer with id 14 is returned.
        for (int i = 0; i < page.orderAdapter.getData().size(); i++) {
            Order order = page.orderAdapter.getItem(i);
            if (order.getTrailer() != null && "14".equals(order.getTrailer().getId())) {
                return i;
            }
        }
        return -1;
    }

    static void click(Activity activity, String text) {
        java.util.ArrayList<View> views = new java.util.ArrayList<>();
        // findViewsWithText matches text that contains the search string, ignoring case, across
        // the whole window, so a longer label can match too.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // The assertion message names the missing text. Only the first match is clicked.
        assertNotNull(text, views.isEmpty() ? null : views.get(0));
        views.get(0).performClick();
    }
}
