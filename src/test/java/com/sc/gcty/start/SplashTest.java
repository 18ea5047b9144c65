/*
 * Checks the launcher under Robolectric. On first start a privacy dialog appears; its start button
 * stores consent and opens login, and its close button quits without storing it. Later starts skip
 * the dialog, and a logged-in start opens home. openLink, shared with the login tests, clicks a
 * ClickableSpan in a TextView and fetches the page the browser was told to load.
 */
package com.sc.gcty.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.sc.gcty.R;
import com.sc.gcty.Screen;
import com.sc.gcty.ui.activity.BrowserActivity;
import com.sc.gcty.ui.activity.HomeActivity;
import com.sc.gcty.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.blankj.utilcode.util.SPUtils;

/** The launcher: privacy dialog on first start, then login or home; agreement links. */
public class SplashTest extends StartTest {

    /**
     * The latest dialog counts only while it is showing, so a dismissed or never-shown dialog
     * gives null.
     */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void firstStartShowsTheAgreementText() throws Exception {
        launch();
        String text = ((TextView) dialog().findViewById(R.id.splash_protocol_1_content)).getText().toString();
        assertTrue(text, text.contains("《用户协议》") && text.contains("《隐私协议》") && text.contains("地理位置"));
    }

    @Test
    public void startStoresConsentAndOpensLogin() throws Exception {
        Activity splash = launch();
        dialog().findViewById(R.id.splash_protocol_3_tv_start).performClick();
        assertTrue(SPUtils.getInstance().getBoolean(CONSENT, false));
        assertTrue(splash.isFinishing());
        assertTrue(Screen.next(splash) instanceof LoginActivity);
    }

    @Test
    public void closeQuits() throws Exception {
        Activity splash = launch();
        dialog().findViewById(R.id.splash_protocol_2_tv_colse).performClick();
        assertTrue(splash.isFinishing());
        // Close finishes the splash without starting any activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(SPUtils.getInstance().getBoolean(CONSENT, false));
    }

    @Test
    public void laterStartSkipsTheDialog() throws Exception {
        SPUtils.getInstance().put(CONSENT, true);
        Activity splash = launch();
        assertNull(dialog());
        assertTrue(Screen.next(splash) instanceof LoginActivity);
    }

    @Test
    public void loggedInStartOpensHome() throws Exception {
        SPUtils.getInstance().put(CONSENT, true);
        login(PHONE, PASSWORD);
        assertTrue(Screen.next(launch()) instanceof HomeActivity);
    }

    /** Clicks the link, checks the page is served; returns the URL the browser loads. */
    static String openLink(Activity from, TextView view, String link) throws Exception {
        Spanned text = (Spanned) view.getText();
        // The span is looked up over the link's first character, which returns the span covering
        // that text.
        int at = text.toString().indexOf(link);
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(view);
        BrowserActivity browser = (BrowserActivity) Screen.next(from);
        String url = shadowOf(browser.browserView).getLastLoadedUrl();
        // The page is fetched over HTTP, so the check covers the server actually serving it, not
        // only the URL.
        String body = new String(get(url), "UTF-8");
        // substring(1, 3) drops the opening 《 and keeps the next two characters, so 《用户协议》 needs a
        // page containing 用户.
        assertTrue(url + body, body.contains(link.substring(1, 3)));
        return url;
    }

    @Test
    public void dialogLinksOpenTheAgreementsFromTheServer() throws Exception {
        Activity splash = launch();
        TextView content = dialog().findViewById(R.id.splash_protocol_1_content);
        // Both dialog links point at fixed paths under the test server's base URL.
        assertEquals(server.url() + "agreement/userAgreement.html", openLink(splash, content, "《用户协议》"));
        assertEquals(server.url() + "agreement/privacyAgreement.html", openLink(splash, content, "《隐私协议》"));
    }
}
