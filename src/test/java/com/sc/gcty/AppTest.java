package com.sc.gcty;

import android.app.Activity;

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

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = FreightServer.start(0);
            System.setProperty("gcty.server", server.url());
        }
    }

    /** Starts the launcher as Android does; the texts on screen are then in Screen.texts. */
    protected static Activity launch() throws ClassNotFoundException {
        Activity activity = Screen.launch();
        Screen.idle(200);
        return activity;
    }
}
