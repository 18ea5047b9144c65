package com.sc.gcty;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import app.ui.SplashView;

/** The launcher that the manifest names starts and shows its screen. */
public class AppStartTest extends AppTest {

    @Test
    public void launcherShowsTheStartScreen() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof SplashView);
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.contains("同意"));
    }
}
