/*
 * Confirm-dialog callback that carries a URL and a Context. Confirming hands both, with the
 * dialog, to BrowserView.BrowserClient.openUrl, and cancelling passes itself and the dialog to
 * ConfirmHelper.onCancel.
 */
package app.browser;

import android.content.Context;

import app.view.dialog.ConfirmDialogs;
import app.client.core.ui.dialog.ConfirmHelper;

import com.sc.gcty.widget.BrowserView;

import com.hjq.base.BaseDialog;

    /**
     * 确认弹窗回调：确认后交给 BrowserView 处理链接
     */
    public final class BrowserCallback implements ConfirmDialogs.ConfirmCallback {

        /**
         * Set once in the constructor and passed unchanged to openUrl on confirm.
         */
        private final String url;
        private final Context context;

        public BrowserCallback(String url, Context context) {
            this.url = url;
            this.context = context;
        }

        @Override
        public void onCancel(BaseDialog dialog) {
            ConfirmHelper.onCancel(this,dialog);
        }

        @Override
        public final void onConfirm(BaseDialog dialog) {
            BrowserView.BrowserClient.openUrl(url, context,dialog);
        }
    }
