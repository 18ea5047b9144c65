/*
 * Robolectric tests of a driver listening for orders: the chooser on the home driver tab,
 * ListenOrderActivity, the polling DriverServise with its popup and notification, and the back-key
 * prompt. Starting ListenOrderActivity queues an activity intent and a service intent on the
 * application; listen and service build each from its queue entry. publish posts a goods order
 * from the second account and then logs the driver back in. popup waits for the service's
 * OrderTask to end on a find and takes the popup from the window manager. Time is moved on with
 * idleMainLooper to check the 5 s pause before polling again.
 */
package com.sc.gcty.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sc.gcty.AppTest;
import com.sc.gcty.R;
import com.sc.gcty.Screen;
import com.sc.gcty.ui.activity.HomeActivity;
import com.sc.gcty.ui.activity.driver.DriverServise;
import com.sc.gcty.ui.activity.driver.ListenOrderActivity;
import com.sc.gcty.user.NotificationBroadcast;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.request.GoodPublishRequest;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import okhttp3.Call;

/** The driver's order listening: chooser, listening screen, polling service, notification, back. */
public class ListenOrderTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void click(String text) {
        // Searches only the latest dialog, so a dialog must already be showing.
        Screen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        Screen.idle(50);
    }

    private ActivityController<ListenOrderActivity> listen(int type) {
        ListenOrderActivity.start(app, type);
        // The activity is built from the queued intent; the service intent stays queued for
        // service() or the test to read.
        return Robolectric.buildActivity(ListenOrderActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    private ServiceController<DriverServise> service() {
        // Builds the service from the next queued service intent and delivers one start with id 1.
        return Robolectric.buildService(DriverServise.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    @Test
    public void orderButtonOpensListeningWithTheChosenType() throws Exception {
        login(PHONE, PASSWORD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.tabs[3].performClick();
        Screen.idle(50);
        home.findViewById(R.id.driver_fragment_1_tv_order).performClick();
        Screen.idle(50);
        assertTrue(Screen.texts(home).containsAll(List.of("货物单", "拖车单")));
        click("拖车单");
        Activity listen = Screen.next(home);
        assertTrue(listen instanceof ListenOrderActivity);
        // Choosing 拖车单 queues the service with type 1.
        assertEquals(1, shadowOf(app).getNextStartedService().getIntExtra("type", -1));
    }

    /** Starts listening for goods orders as the seeded driver; returns once the first poll has set what is new. */
    private ServiceController<DriverServise> listening() {
        // Log output is captured so the poller's success tag can be waited on.
        ShadowLog.setupLogging();
        login(PHONE, PASSWORD);
        listen(0);
        ServiceController<DriverServise> controller = service();
        // Also waits until no OkHttp call is running, so the first poll has finished; an order
        // published after this counts as new.
        assertTrue(Screen.waitFor(() -> !ShadowLog.getLogsForTag("xq接单线程onSuccess").isEmpty()
                && EasyConfig.getInstance().getClient().dispatcher().runningCallsCount() == 0));
        return controller;
    }

    /** A shipper publishes a goods order with these remarks; then the driver is logged in again. */
    private static void publish(String remarks) {
        login("13900000000", PASSWORD);
        SPUtils.getInstance().put("type", 1);
        boolean[] done = {false};
        EasyHttp.post(null).api(new GoodPublishRequest().setReceiptCity("成都市").setRemarks(remarks))
                .request(new HttpCallback<Object>(null) {
                    @Override
                    public void onEnd(Call call) {
                        done[0] = true;
                    }
                });
        assertTrue(Screen.waitFor(() -> done[0]));
        login(PHONE, PASSWORD);
    }

    /** Waits until the service's poller has found an order; the popup that shows it. */
    private static View popup(DriverServise service) {
        DriverServise.OrderTask task = service.orderTask;
        // The poller's task ends once it has found an order.
        assertTrue(Screen.waitFor(task::isCanceled));
        Screen.idle(100);
        Activity top = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        // Several popups can sit on the window; reduce keeps the last added one, and get() fails
        // if none matches.
        return ((ShadowWindowManagerImpl) Shadow.extract(top.getWindowManager())).getViews().stream()
                .filter(v -> v.findViewById(R.id.popup_driver_order_type) != null).reduce((a, b) -> b).get();
    }

    @Test
    public void serviceShowsNewOrderThenPollsAgainFiveSecondsAfterATap() throws Exception {
        ServiceController<DriverServise> controller = listening();
        DriverServise service = controller.get();
        // The service runs in the foreground with this notification.
        assertEquals("云帆物流听单服务", shadowOf(shadowOf(service).getLastForegroundNotification()).getContentTitle());
        publish("一车钢材");
        DriverServise.OrderTask first = service.orderTask;
        View popup = popup(service);
        assertEquals("货物单", ((TextView) popup.findViewById(R.id.popup_driver_order_type)).getText().toString());
        assertTrue(((TextView) popup.findViewById(R.id.popup_driver_order_content)).getText().toString().contains("一车钢材"));
        Screen.find(popup, "查看订单").performClick();
        // 查看订单 opens the order by its number, which starts with HW.
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("goodNo").startsWith("HW"));
        // After 4900 ms of looper time no new task exists; 100 ms more, 5000 ms in all, starts a
        // fresh one that is running.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertSame(first, service.orderTask);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertNotSame(first, service.orderTask);
        assertFalse(service.orderTask.isCanceled());
        controller.destroy();
    }

    /** A tap beside the popup closes it; polling goes on and offers the next order, until the service stops. */
    @Test
    public void closingThePopupBesideItsButtonsKeepsListening() {
        ServiceController<DriverServise> controller = listening();
        publish("一车钢材");
        // An ACTION_OUTSIDE touch stands for a tap beside the popup and closes it.
        popup(controller.get()).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        // Lets the 5 s pause pass so a new poller runs before the next order is published.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        publish("一车木材");
        View next = popup(controller.get());
        assertTrue(((TextView) next.findViewById(R.id.popup_driver_order_content)).getText().toString().contains("一车木材"));
        DriverServise.OrderTask last = controller.get().orderTask;
        next.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        controller.destroy();
        // Once the service is destroyed, no new task starts even after 5 s.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertSame(last, controller.get().orderTask);
    }

    @Test
    public void notificationCloseStopsServiceAndClosesTheScreen() {
        Activity listen = listen(0).get();
        ServiceController<DriverServise> controller = service();
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        // The notification's RemoteViews are inflated into a throwaway frame so its close button
        // can be clicked.
        notification.contentView.apply(listen, new FrameLayout(listen)).findViewById(R.id.nitifica_close).performClick();
        Screen.idle(50);
        assertEquals(DriverServise.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(listen.isFinishing());
        controller.destroy();
    }

    @Test
    public void backAsksWhetherToKeepListening() {
        Activity listen = listen(0).get();
        listen.onBackPressed();
        // 是 closes the screen but leaves the service running, so no stop is queued.
        click("是");
        assertTrue(listen.isFinishing());
        assertNull(shadowOf(app).getNextStoppedService());
        listen = listen(1).get();
        listen.onBackPressed();
        // 否 closes the screen and stops the service.
        click("否");
        assertEquals(DriverServise.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(listen.isFinishing());
    }

    /** Restarting the service leaves no second poller, and a closed screen leaves no receiver. */
    @Test
    public void pollerAndReceiverEndWithTheirOwners() {
        ActivityController<ListenOrderActivity> screen = listen(0);
        Intent start = shadowOf(app).getNextStartedService();
        ServiceController<DriverServise> controller = Robolectric.buildService(DriverServise.class, start).create().startCommand(0, 1);
        DriverServise.OrderTask first = controller.get().orderTask;
        // A second start of the same service ends the first task before the service is destroyed.
        controller.startCommand(0, 2).destroy();
        assertTrue(first.isCanceled());
        screen.destroy();
        // Destroying the screen unregisters its NotificationBroadcast receiver.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().noneMatch(w -> w.broadcastReceiver instanceof NotificationBroadcast));
    }
}
