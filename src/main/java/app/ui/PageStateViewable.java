/*
 * Mixin interface: an implementer supplies only getStatusLayout(), and each of the seven default
 * methods forwards to the StatusLayoutHelper static method of the same name, passing the
 * implementer itself as the first argument.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.sc.gcty.widget.StatusLayout;

/**
 * 页面状态能力 —— 托管 StatusLayout (加载中、空数据、错误重试)
 *
 * <p>默认实现由 {@link StatusLayoutHelper} 提供。</p>
 */
public interface PageStateViewable {

    /**
     * Must return the StatusLayout of this page; it is the one member that implementers have to
     * provide.
     */
    StatusLayout getStatusLayout();

    default void showStatus(Drawable icon, CharSequence hint, View.OnClickListener listener) {
        StatusLayoutHelper.showStatus(this, icon, hint, listener);
    }

    default void showStatusRes(@DrawableRes int iconId, @StringRes int hintId, View.OnClickListener listener) {
        StatusLayoutHelper.showStatusRes(this, iconId, hintId, listener);
    }

    default void showStatusImage(@RawRes int id) {
        StatusLayoutHelper.showStatusImage(this, id);
    }

    default void hideStatus() {
        StatusLayoutHelper.hideStatus(this);
    }

    default void showLoadingState() {
        StatusLayoutHelper.showLoadingState(this);
    }

    default void showErrorState(View.OnClickListener listener) {
        StatusLayoutHelper.showErrorState(this, listener);
    }

    default void showEmptyState() {
        StatusLayoutHelper.showEmptyState(this);
    }
}
