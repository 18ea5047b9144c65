/*
 * Drives the login screen as a user would, under Robolectric, against the test server. Consent is
 * stored first so launch goes straight to LoginActivity, then fields are filled, the agreement box
 * is set and commit is clicked. answer waits out the request and the screen's delays before saying
 * whether it moved on. The tests cover the code countdown, password and SMS login, the server's
 * refusal, local refusals that send no request, and the agreement links.
 */
package com.sc.gcty.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sc.gcty.R;
import com.sc.gcty.Screen;
import com.sc.gcty.ui.activity.HomeActivity;
import com.sc.gcty.ui.activity.LoginActivity;
import com.sc.gcty.ui.fragment.home.HomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.client.core.session.LoginSession;
import com.blankj.utilcode.util.SPUtils;

/** The login screen, as a user uses it, against the stand-in server. */
public class LoginTest extends StartTest {

    private LoginActivity open() throws Exception {
        // Stored consent makes the launcher skip its privacy dialog, so the next screen is the
        // login page.
        SPUtils.getInstance().put(CONSENT, true);
        return (LoginActivity) Screen.next(launch());
    }

    private static void submit(LoginActivity login, boolean agree) {
        login.agreementView.setChecked(agree);
        login.commitView.performClick();
        Screen.idle(300);
    }

    private static String sendCode(LoginActivity login, String phone) {
        login.phoneView.setText(phone);
        login.countdownView.performClick();
        // A toast marks the end of the attempt, whether it is the sent hint or an input error.
        Screen.waitFor(() -> Screen.toast() != null);
        return Screen.toast();
    }

    /** Waits for the answer and the screen's delays; returns the next screen or null. */
    private static Activity answer(LoginActivity login) throws Exception {
        // First waits for the commit label to empty while the request runs; after a failure it
        // reads 登录 again. The second wait ends on an error toast or a stored session.
        Screen.waitFor(() -> login.commitView.getText().length() == 0);
        Screen.waitFor(() -> Screen.toast() != null || LoginSession.isLogin());
        // Two more seconds of main-looper time let the screen's delayed steps run before the
        // result is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // A finishing login screen marks success; one still showing yields null.
        return login.isFinishing() ? Screen.next(login) : null;
    }

    private static void assertHome(Activity next) {
        assertTrue(next instanceof HomeActivity);
        assertEquals(HomeFragment.class, next.getIntent().getSerializableExtra("fragment"));
        assertTrue(LoginSession.isLogin());
        // The session fields are joined into one string so a mismatch shows them all at once: id
        // 1, the phone, status 2 and type 0.
        assertEquals("1 " + PHONE + " 2 0", LoginSession.getId() + " " + LoginSession.getPhone() + " "
                + LoginSession.getStatus() + " " + LoginSession.getType());
        assertEquals("张师傅", LoginSession.getName());
        assertFalse(LoginSession.getToken().isEmpty());
    }

    @Test
    public void sendCodeStartsTheCountdown() throws Exception {
        LoginActivity login = open();
        assertEquals(login.getString(R.string.common_code_send_hint), sendCode(login, PHONE));
        assertTrue(server.lastCode(PHONE) != null);
        assertFalse(login.countdownView.isEnabled());
        // The countdown disables the button and shows 60 s as soon as the send is answered.
        assertEquals("60 s", login.countdownView.getText().toString());
    }

    @Test
    public void passwordLoginOpensHome() throws Exception {
        LoginActivity login = open();
        login.phoneView.setText(PHONE);
        login.passwordView.setText(PASSWORD);
        submit(login, true);
        assertHome(answer(login));
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws Exception {
        LoginActivity login = open();
        login.phoneView.setText(PHONE);
        login.passwordView.setText("654321");
        submit(login, true);
        assertNull(answer(login));
        assertEquals("账号或密码错误", Screen.toast());
        assertEquals("登录", login.commitView.getText().toString());
        assertFalse(LoginSession.isLogin());
    }

    @Test
    public void smsLoginOpensHome() throws Exception {
        LoginActivity login = open();
        login.switchView.performClick();
        sendCode(login, PHONE);
        // The code comes from the test server's record of the last code sent to this phone.
        login.codeView.setText(server.lastCode(PHONE));
        submit(login, true);
        assertHome(answer(login));
    }

    @Test
    public void refusesBeforeAnyRequest() throws Exception {
        LoginActivity login = open();
        // A ten-digit number is refused locally: the phone view gets an animation and the
        // countdown stays enabled.
        assertEquals(login.getString(R.string.common_phone_input_error), sendCode(login, "1380000000"));
        assertTrue(login.phoneView.getAnimation() != null && login.countdownView.isEnabled());
        login.phoneView.setText(PHONE);
        login.passwordView.setText(PASSWORD);
        // With the agreement unticked, the toast repeats the agreement view's own text.
        submit(login, false);
        assertEquals(login.agreementView.getText().toString(), Screen.toast());
        // Five characters is under the six-character password minimum.
        login.passwordView.setText("12345");
        submit(login, true);
        assertEquals("请输入6位以上的密码！", Screen.toast());
        login.switchView.performClick();
        // After switching to SMS mode, a five-character code is refused with the code error hint,
        // and no session is stored at any point in this test.
        login.codeView.setText("12345");
        submit(login, true);
        Screen.idle(500);
        assertEquals(login.getString(R.string.common_code_error_hint), Screen.toast());
        assertFalse(LoginSession.isLogin());
    }

    @Test
    public void agreementLinksOpenTheAgreements() throws Exception {
        LoginActivity login = open();
        // The links are found by their text in the agreement view, and each must load the URL the
        // session holds.
        assertEquals(LoginSession.getUserAgreementUrl(), SplashTest.openLink(login, login.agreementView, "《用户协议》"));
        assertEquals(LoginSession.getPrivacyAgreementUrl(), SplashTest.openLink(login, login.agreementView, "《隐私协议》"));
    }
}
