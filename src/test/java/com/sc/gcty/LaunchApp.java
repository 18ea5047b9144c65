package com.sc.gcty;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.FreightServer;

/**
 * Starts the app under Robolectric outside the test suite (surefire's default includes skip this
 * name): the stand-in server on a free port, then the manifest's launcher activity as Android
 * starts it. Prints the texts on screen and writes target/screenshots/app.png.
 *   mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LaunchApp {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("gcty.server", FreightServer.start(0).url());
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(LaunchApp.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Activity activity = Screen.launch();
        Screen.idle(500);
        System.out.println("server: " + System.getProperty("gcty.server"));
        System.out.println("screen: " + activity.getClass().getName());
        for (String text : Screen.texts(activity)) System.out.println("  " + text);
        System.out.println("screenshot: " + Screen.png(activity, "target/screenshots/app.png").getAbsolutePath());
    }
}
