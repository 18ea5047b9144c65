/*
 * WebView with JavaScript and DOM storage enabled. Its client keeps http and https navigation
 * inside the view and asks before handing any other scheme to an outside app. The confirm dialog's
 * listener is a BrowserCallback that holds the url and context. openUrl launches the outside app.
 */
package com.sc.gcty.widget;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ToastUtils;

import app.browser.BrowserCallback;
import app.view.dialog.ConfirmDialogs;

import com.hjq.base.BaseDialog;

/**
 * 浏览器控件：http / https 链接在本控件内打开，其他协议（tel:、应用链接……）经确认后交给外部应用
 */
public class BrowserView extends WebView {

    public BrowserView(Context context) {
        // Passes null attrs so both constructors share the same settings and client.
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new BrowserClient());
    }

    public static class BrowserClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // false lets the WebView load the page itself.
                return false;
            }
            new ConfirmDialogs.ConfirmDialogBuilder(view.getContext())
                    .setTitle("提示")
                    .setMessage("是否允许打开外部应用？")
                    .setListener(new BrowserCallback(url, view.getContext()))
                    .show();
            // true cancels the load in this view; what happens next is left to the dialog.
            return true;
        }

        /** 用外部应用打开链接（确认对话框已关闭） */
        public static void openUrl(String url, Context context, BaseDialog dialog) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets the launch work from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // If no installed app handles the link, a toast is shown instead of throwing.
                ToastUtils.showShort("没有可以打开此链接的应用");
            }
        }
    }
}
