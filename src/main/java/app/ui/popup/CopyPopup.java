/*
 * Wraps a popup builder whose content view is inflated from R.layout.copy_popup. It adds nothing
 * else to BasePopupWindow.Builder.
 */
package app.ui.popup;

import android.content.Context;

import com.sc.gcty.R;

import com.hjq.base.BasePopupWindow;

/**
 *    desc   : 文本拷贝弹窗
 */
public final class CopyPopup {

    public static final class CopyPopupBuilder extends BasePopupWindow.Builder<CopyPopupBuilder> {

        public CopyPopupBuilder(Context context) {
            super(context);
            setContentView(R.layout.copy_popup);
        }
    }
}
