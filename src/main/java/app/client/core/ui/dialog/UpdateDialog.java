/*
 * Builds a version-update prompt on the shared BaseDialog builder. Chained setters fill the
 * version name and changelog views, store a download address and switch forced mode. The confirm
 * button hands the stored address to whichever app handles ACTION_VIEW, and the close button is
 * given an empty click handler.
 */
package app.client.core.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.sc.gcty.R;

import com.hjq.base.BaseDialog;

/**
 * 版本更新对话框：版本名、更新内容；“立即更新”用浏览器打开下载地址，强制更新时不能关闭
 */
public final class UpdateDialog {

    public static final class UpdateDialogBuilder extends BaseDialog.Builder<UpdateDialogBuilder> {

        private String downloadUrl;

        public UpdateDialogBuilder(Context context) {
            super(context);
            setContentView(R.layout.dialog_update);
            setAnimStyle(android.R.style.Animation_Dialog);
            // Does nothing while no URL has been set; FLAG_ACTIVITY_NEW_TASK lets the start
            // succeed even when the dialog's context is not an Activity.
            setOnClickListener(R.id.dialog_update_ok, (dialog, view) -> {
                if (downloadUrl != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            });
            setOnClickListener(R.id.dialog_update_close, (dialog, view) -> { });
        }

        public UpdateDialogBuilder setVersionName(CharSequence name) {
            ((TextView) findViewById(R.id.dialog_update_name)).setText(name);
            return this;
        }

        /**
         * Forced mode hides the close button and stops back or outside-touch cancelling; passing
         * false restores both.
         */
        public UpdateDialogBuilder setForceUpdate(boolean force) {
            findViewById(R.id.dialog_update_close).setVisibility(force ? View.GONE : View.VISIBLE);
            setCancelable(!force);
            return this;
        }

        public UpdateDialogBuilder setUpdateLog(CharSequence text) {
            ((TextView) findViewById(R.id.dialog_update_content)).setText(text);
            return this;
        }

        public UpdateDialogBuilder setDownloadUrl(String url) {
            this.downloadUrl = url;
            return this;
        }
    }
}
