/*
 * Drives a PageStateViewable's StatusLayout through its loading, error, empty and hidden states.
 * Resource-based calls go through the view's own showStatusRes and showStatus, so an implementer
 * can override them. Each visible state shows the layout before setting its icon or animation, its
 * hint and its click listener.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sc.gcty.R;
import com.sc.gcty.widget.StatusLayout;

/** 页面状态布局 Helper —— 管理 StatusLayout 各种状态 */
public final class StatusLayoutHelper {

    public static void showLoadingState(PageStateViewable view) {
        view.showStatusImage(R.raw.loading);
    }

    public static void showStatus(PageStateViewable view, Drawable icon, CharSequence hint,
                                   View.OnClickListener listener) {
        StatusLayout status = view.getStatusLayout();
        status.show();
        status.setIcon(icon);
        status.setHint(hint);
        status.setOnClickListener(listener);
    }

    public static void showStatusRes(PageStateViewable view, int iconId, int hintId,
                                      View.OnClickListener listener) {
        Context context = view.getStatusLayout().getContext();
        view.showStatus(
                ContextCompat.getDrawable(context, iconId),
                context.getString(hintId),
                listener);
    }

    public static void showErrorState(PageStateViewable view,
                                       View.OnClickListener listener) {
        ConnectivityManager connectivityManager =
                ContextCompat.getSystemService(view.getStatusLayout().getContext(), ConnectivityManager.class);
        // If the connectivity service is unavailable, the network check is skipped and the generic
        // request-error state is shown.
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network, or one that is not connected, selects the network-error icon and
            // hint; the same retry listener is passed in either case.
            if (networkInfo == null || !networkInfo.isConnected()) {
                view.showStatusRes(R.drawable.status_nerwork_ic,
                        R.string.status_layout_error_network, listener);
                return;
            }
        }
        view.showStatusRes(R.drawable.status_error_ic,
                R.string.status_layout_error_request, listener);
    }

    public static void showEmptyState(PageStateViewable view) {
        // A null listener leaves the empty state without a click handler.
        view.showStatusRes(R.drawable.status_empty_ic, R.string.status_layout_no_data, null);
    }

    public static void showStatusImage(PageStateViewable view, int drawableId) {
        StatusLayout status = view.getStatusLayout();
        status.show();
        status.setAnimResource(drawableId);
        // Clears the hint and listener left by an earlier state, so the loading animation shows no
        // stale text or retry.
        status.setHint("");
        status.setOnClickListener(null);
    }

    public static void hideStatus(PageStateViewable view) {
        StatusLayout status = view.getStatusLayout();
        // Hides only a layout that exists and is showing, so a missing layout or a repeated call
        // does nothing.
        if (status != null && status.isShowing())
            status.hide();
    }
}
