package com.sc.gcty.start;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.sc.gcty.AppTest;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import app.client.core.session.LoginSession;
import app.ui.PrivacyDialogHelper;
import d.d.a.d.b1;

/** Base of the start-area tests: each starts logged out, before consent; reads the last toast. */
public abstract class StartTest extends AppTest {

    /** Where the launcher stores the consent. */
    static final String CONSENT = PrivacyDialogHelper.getStorageKey(null);

    @Before
    public void resetState() {
        LoginSession.clear();
        b1.c().a();
    }

    /** The body of a GET to the given URL. */
    protected static byte[] get(String url) throws java.io.IOException {
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    /** The text the last toast shows (blankj's toast shows it in its own view). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
