package com.sc.gcty;

import android.app.Activity;

import static org.junit.Assert.assertTrue;

import app.client.core.session.LoginSession;
import app.request.PasswordLoginRequest;
import com.app.core.model.http.HttpResult;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import okhttp3.Call;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.FreightServer;

/**
 * Base of the app's tests: the stand-in server runs in-process on a free port, and the setting that
 * AppApplication reads points the app at it before the app starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTest {

    /** The seeded account (stubs/server/seed.json). */
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    protected static FreightServer server;

    /** Each test class gets a freshly seeded server, so what one class stores does not leak into another. */
    @BeforeClass
    public static void startServer() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = FreightServer.start(0);
        System.setProperty("gcty.server", server.url());
    }

    /** Logs in through the app's own login request and session store, as LoginCallback does. */
    protected static void login(String phone, String password) {
        boolean[] done = {false};
        EasyHttp.post(null).api(new PasswordLoginRequest().setAccount(phone).setPassword(password))
                .request(new HttpCallback<HttpResult<app.bean.LoginSession>>(null) {
                    @Override
                    public void onSucceed(HttpResult<app.bean.LoginSession> result) {
                        LoginSession.saveAuthResult(result.getData());
                    }

                    @Override
                    public void onEnd(Call call) {
                        done[0] = true;
                    }
                });
        assertTrue(Screen.waitFor(() -> done[0]));
        assertTrue(LoginSession.isLogin());
    }

    /** Starts the launcher as Android does; the texts on screen are then in Screen.texts. */
    protected static Activity launch() throws ClassNotFoundException {
        Activity activity = Screen.launch();
        Screen.idle(200);
        return activity;
    }
}
