/*
 * Opens the url passed by start() in a BrowserView. A chrome client copies each received page
 * title into the activity title. Back steps through the page history before it leaves the
 * activity, and the web view is destroyed along with the activity.
 */
package com.sc.gcty.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sc.gcty.R;
import com.sc.gcty.widget.BrowserView;

import app.ui.map.BaseActivity;

/**
 * 浏览器页面：在 BrowserView 中打开 url，标题取网页标题
 */
public class BrowserActivity extends BaseActivity {

    private static final String INTENT_KEY_URL = "url";

    public BrowserView browserView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(INTENT_KEY_URL, url);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.browser_activity;
    }

    @Override
    public void initView() {
        browserView = findViewById(R.id.browser_view);
        browserView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Runs whenever the page reports a title, so the activity title follows in-page
                // navigation.
                setTitle(title);
            }
        });
    }

    @Override
    public void initData() {
        // Relies on initView having already assigned browserView.
        browserView.loadUrl(getIntent().getStringExtra(INTENT_KEY_URL));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web history. Only when no earlier page remains does it close the
        // activity.
        if (browserView.canGoBack()) {
            browserView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before the activity's own teardown.
        browserView.destroy();
        super.onDestroy();
    }
}
