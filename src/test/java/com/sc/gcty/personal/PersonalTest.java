/*
 * Robolectric tests of the personal tab of HomeActivity and the screens it opens: profile and
 * badges, driver certification, goods and orders lists, audit and payment lists, wallet
 * withdrawal, settings and phone change. Before each test a new FreightServer is started with 0 as
 * its port argument and EasyHttp is pointed at it. Orders taken, balances and phone numbers
 * changed in one test therefore do not reach the next. After each test that server is stopped and
 * the one AppTest provided is put back into server. personal() logs in and opens tab 5, send()
 * posts a request as the logged-in user and waits for its end, and open() clicks a view and
 * returns the activity it started.
 */
package com.sc.gcty.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.bean.Order;
import app.client.core.session.LoginSession;
import app.request.ConfirmOrderRequest;
import app.request.SuccessOrderRequest;
import app.request.SuccessOrderUserRequest;
import com.app.core.model.http.HttpResult;
import com.blankj.utilcode.util.FileIOUtils;
import com.sc.gcty.AppTest;
import com.sc.gcty.R;
import com.sc.gcty.Screen;
import com.sc.gcty.ui.activity.HomeActivity;
import com.sc.gcty.ui.activity.ImageSelectActivity;
import com.sc.gcty.ui.activity.LoginActivity;
import com.sc.gcty.ui.activity.SettingActivity;
import com.sc.gcty.ui.activity.driver.DriveCheckActivity;
import com.sc.gcty.ui.activity.personal.MyOrderActivity;
import com.sc.gcty.ui.activity.personal.OrderPayActivity;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.FreightServer;

/** The personal tab and the screens it opens; each test on its own fresh stand-in server. */
public class PersonalTest extends AppTest {

    /**
     * The owner account, whose personal tab shows the uncertified entry.
     */
    private static final String OWNER = "13900000000";
    /**
     * The server AppTest provided, saved on the first run only so that each test can restore it
     * afterwards.
     */
    private static FreightServer shared;

    @Before
    public void freshServer() throws Exception {
        // The null check keeps the first server; without it, later runs would save a per-test
        // server that has already been stopped.
        if (shared == null) {
            shared = server;
        }
        server = FreightServer.start(0);
        // Every request in the test goes to the new server from this point.
        EasyConfig.setServer(server.url());
    }

    @After
    public void sharedServer() {
        server.stop();
        // server is reset, but EasyConfig keeps the stopped server's url until the next @Before.
        server = shared;
    }

    private static HomeActivity personal(String phone) {
        login(phone, PASSWORD);
        return home();
    }

    private static HomeActivity home() {
        // The activity is built without an intent. tabs[5] is the personal tab, and the 300 ms
        // idle lets its data load.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.tabs[5].performClick();
        Screen.idle(300);
        return home;
    }

    private static Activity open(Activity from, int viewId) throws Exception {
        from.findViewById(viewId).performClick();
        // The 300 ms idle after Screen.next lets the new screen load before the caller reads it.
        Activity next = Screen.next(from);
        Screen.idle(300);
        return next;
    }

    /** Sends a request as the logged-in user; the answer's data as an Order. */
    private static Order send(Object request) {
        // data stays null when the call fails, since only onSucceed fills it; callers that use the
        // result then fail.
        Order[] data = {null};
        boolean[] done = {false};
        // The cast lets callers pass any request object; an object that is not an IRequestApi
        // throws ClassCastException here.
        EasyHttp.post(null).api((com.hjq.http.config.IRequestApi) request).request(new HttpCallback<HttpResult<Order>>(null) {
            @Override
            public void onSucceed(HttpResult<Order> result) {
                data[0] = result.getData();
            }

            @Override
            public void onEnd(okhttp3.Call call) {
                done[0] = true;
            }
        });
        assertTrue(Screen.waitFor(() -> done[0]));
        return data[0];
    }

    @Test
    public void myPage() {
        login(PHONE, PASSWORD);
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = screen.get();
        home.tabs[5].performClick();
        Screen.idle(300);
        List<String> texts = Screen.texts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("张师傅", "138****0000", "已认证")));
        // Exactly two texts read 1 for this account, the badge counts.
        assertEquals(2, Collections.frequency(texts, "1"));

        // Counts that drop to zero clear their badges when the page comes back.
        login("13600000001", PASSWORD);
        // Pausing and resuming the same activity after a new login makes the page reload. The
        // masked phone of the new account shows the reload happened, and no text reads 1
        // afterwards.
        screen.pause().resume();
        assertTrue(Screen.waitFor(() -> Screen.texts(home).contains("136****0001")));
        Screen.idle(300);
        assertEquals(0, Collections.frequency(Screen.texts(home), "1"));
    }

    @Test
    public void certification() throws Exception {
        HomeActivity home = personal(OWNER);
        Screen.click(home, "未认证(点击去认证)");
        DriveCheckActivity check = (DriveCheckActivity) Screen.next(home);
        check.submitButton.performClick();
        // With the form still empty, the real name is the first thing reported missing.
        assertEquals("请输入真实姓名", Screen.toast());
        check.nameEditText.setText("李经理");
        check.idCardEditText.setText("110101199001011111");
        check.truckRadioButton.setChecked(true);
        File photo = new File(check.getCacheDir(), "photo.jpg");
        // A three-byte file in the cache dir serves as the picked photo, and its path is fed to
        // each picker.
        FileIOUtils.writeFileFromBytesByStream(photo, new byte[]{1, 2, 3});
        for (View view : new View[]{check.idCardFrontView, check.idCardBackView, check.driveFrontView,
                check.driveBackView, check.carHeadView}) {
            view.performClick();
            // The picker's static listener is called directly with the path, as if the user had
            // chosen it.
            ImageSelectActivity.listener.onSelected(List.of(photo.getPath()));
        }
        check.submitButton.performClick();
        // The tail photo was left out of the loop, so the next submit stops on it.
        assertEquals("请上传车辆车尾照片", Screen.toast());
        check.carTailView.performClick();
        ImageSelectActivity.listener.onSelected(List.of(photo.getPath()));
        check.submitButton.performClick();
        assertTrue(Screen.waitFor(check::isFinishing));
        // A complete submission finishes the screen and leaves session status 1.
        assertEquals(1, LoginSession.getStatus());
    }

    @Test
    public void certificationRefused() throws Exception {
        login(PHONE, PASSWORD);
        // Status 3 is set locally, so the tab shows the refused entry and the form opens prefilled
        // from the earlier application.
        LoginSession.setStatus(3);
        HomeActivity home = home();
        Screen.click(home, "重新认证(身份审核未通过)");
        // peekNextStartedActivity leaves the intent in place for Screen.next below.
        assertTrue(Screen.waitFor(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null));
        DriveCheckActivity check = (DriveCheckActivity) Screen.next(home);
        assertEquals("110101199001011234", check.idCardEditText.getText().toString());
        assertTrue(check.truckRadioButton.isChecked());
    }

    @Test
    public void myGoods() throws Exception {
        Activity goods = open(personal(OWNER), R.id.personal_fragmet_4_sb_sendOrder);
        assertTrue(Screen.texts(goods).contains("￥1200"));
        Screen.click(goods, "货运单");
        Screen.click(goods, "拖车单");
        // Switching to the trailer tab must show trailer rows and drop the goods row priced 1200.
        assertTrue(Screen.waitFor(() -> Screen.texts(goods).containsAll(List.of("拖车单", "￥500"))));
        assertFalse(Screen.texts(goods).contains("￥1200"));
    }

    @Test
    public void myOrders() throws Exception {
        login(PHONE, PASSWORD);
        // PHONE takes order 10 first, so the owner's accepted-orders list contains it with its
        // done button.
        send(new ConfirmOrderRequest("10"));
        MyOrderActivity orders = (MyOrderActivity) open(personal(OWNER), R.id.personal_fragmet_5_sb_acceptOrder);
        // findViewById returns the first match, which is the button of the first row.
        TextView button = orders.findViewById(R.id.my_order_adapter_7_tv_button);
        assertTrue(Screen.texts(orders).containsAll(List.of("建材", "收货地址：星湖街88号", "收货方姓名：王先生")));
        button.performClick();
        assertTrue(Screen.waitFor(() -> button.getVisibility() == View.GONE));

        // The row that showed the done order shows the next one, with its own address and button.
        login(PHONE, PASSWORD);
        // PHONE takes order 11 as well, and the owner then refreshes the list.
        send(new ConfirmOrderRequest("11"));
        login(OWNER, PASSWORD);
        orders.onRefresh(orders.refreshLayout);
        assertTrue(Screen.waitFor(() -> Screen.texts(orders).containsAll(List.of("拖车地址安亭镇汽车城", "收货人：孙师傅"))));
        // The same button view now belongs to row 0 and must be visible again with its label,
        // proving it was rebound for the next order.
        assertEquals(button, orders.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.my_order_adapter_7_tv_button));
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("确认完成", button.getText().toString());
    }

    @Test
    public void underAudit() throws Exception {
        Activity audit = open(personal(PHONE), R.id.personal_fragmet_7_ll_orderAudit);
        assertTrue(Screen.texts(audit).toString(), Screen.texts(audit).contains("家具"));
    }

    @Test
    public void payments() throws Exception {
        HomeActivity home = personal(PHONE);
        Activity unpaid = open(home, R.id.personal_fragmet_8_ll_orderWaitPay);
        assertTrue(Screen.texts(unpaid).toString(), Screen.texts(unpaid).containsAll(List.of("家具", "货物单-待支付")));
        Activity paid = open(home, R.id.personal_fragmet_9_ll_orderPay);
        assertTrue(paid instanceof OrderPayActivity);
        assertFalse(Screen.texts(paid).contains("家具"));
    }

    @Test
    public void wallet() throws Exception {
        login(PHONE, PASSWORD);
        // The driver takes and completes order 10 and the owner confirms it, which credits 1200.00
        // to PHONE's wallet; a null answer here fails on getOrderNo.
        String orderNo = send(new ConfirmOrderRequest("10")).getOrderNo();
        send(new SuccessOrderRequest(orderNo));
        login(OWNER, PASSWORD);
        send(new SuccessOrderUserRequest(orderNo));
        Activity wallet = open(personal(PHONE), R.id.personal_fragmet_10_ll_wallet);
        // The message carries the order number and the screen texts to help read a failure.
        assertTrue(orderNo + Screen.texts(wallet), Screen.texts(wallet).contains("1200.00"));
        ((EditText) wallet.findViewById(R.id.wallet_2_et_money)).setText("1200.01");
        ((EditText) wallet.findViewById(R.id.wallet_3_et_payee)).setText("张师傅");
        ((EditText) wallet.findViewById(R.id.wallet_4_et_account)).setText("6222000011112222");
        // 1200.01 is one cent above the balance, so the withdrawal is refused.
        Screen.click(wallet, "提现");
        assertTrue(Screen.waitFor(() -> "余额不足".equals(Screen.toast())));
        ((EditText) wallet.findViewById(R.id.wallet_2_et_money)).setText("200");
        // Withdrawing 200 leaves 1200.00 - 200 = 1000.00.
        Screen.click(wallet, "提现");
        assertTrue(Screen.waitFor(() -> Screen.texts(wallet).contains("1000.00")));
    }

    @Test
    public void settings() throws Exception {
        HomeActivity home = personal(PHONE);
        Screen.click(home, "设置");
        Activity setting = Screen.next(home);
        assertTrue(setting instanceof SettingActivity);
        Screen.click(setting, "检查更新");
        assertTrue(Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The update dialog is dismissed before the logout click.
        ShadowDialog.getLatestDialog().dismiss();
        Screen.click(setting, "退出登录");
        assertTrue(Screen.waitFor(setting::isFinishing));
        // Logout finishes settings, clears the session and starts LoginActivity.
        assertFalse(LoginSession.isLogin());
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    /** From settings: the current phone's code, then PhoneResetActivity with the new phone and its code, sent. */
    private static Activity changePhone(Activity setting, String code) throws Exception {
        ((EditText) setting.findViewById(R.id.setting_5_et_code)).setText(code);
        // The code is typed first because moving on to the reset screen sends it along.
        Screen.click(setting, "下一步");
        Activity reset = Screen.next(setting);
        ((EditText) reset.findViewById(R.id.phone_reset_1_et_phone)).setText("13700000001");
        Screen.click(reset, "获取验证码");
        // server.lastCode returns the code the server issued for a number, so the test reads it
        // from there.
        assertTrue(Screen.waitFor(() -> server.lastCode("13700000001") != null));
        ((EditText) reset.findViewById(R.id.phone_reset_2_et_code)).setText(server.lastCode("13700000001"));
        Screen.click(reset, "确定");
        return reset;
    }

    @Test
    public void phoneChange() throws Exception {
        HomeActivity home = personal(PHONE);
        Screen.click(home, "设置");
        Activity setting = Screen.next(home);
        Screen.click(setting, "更换手机号");
        // Opening the phone change sends a code to the current phone.
        assertTrue(Screen.waitFor(() -> server.lastCode(PHONE) != null));

        // Appending 0 makes the code wrong, so the reset screen stays open and the masked phone is
        // unchanged.
        Activity refused = changePhone(setting, server.lastCode(PHONE) + "0");
        assertTrue(Screen.waitFor(() -> "原手机验证码错误".equals(Screen.toast())));
        assertFalse(refused.isFinishing());
        assertEquals("138****0000", LoginSession.getMaskedPhone());

        // With the right code the reset screen finishes, and a freshly built home tab shows the
        // new masked phone.
        Activity reset = changePhone(setting, server.lastCode(PHONE));
        assertTrue(Screen.waitFor(reset::isFinishing));
        assertTrue(Screen.texts(home()).contains("137****0001"));
    }
}
