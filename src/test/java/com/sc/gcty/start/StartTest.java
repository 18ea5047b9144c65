package com.sc.gcty.start;

import com.sc.gcty.AppTest;

import org.junit.Before;

import app.client.core.session.LoginSession;
import app.ui.PrivacyDialogHelper;
import com.blankj.utilcode.util.SPUtils;

/** Base of the start-area tests: each starts logged out, before consent. */
public abstract class StartTest extends AppTest {

    /** Where the launcher stores the consent. */
    static final String CONSENT = PrivacyDialogHelper.getStorageKey(null);

    @Before
    public void resetState() {
        LoginSession.clear();
        SPUtils.getInstance().clear();
    }

    /** The body of a GET to the given URL. */
    protected static byte[] get(String url) throws java.io.IOException {
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }
}
