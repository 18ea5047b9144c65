package app.ui.popup;

import android.content.Context;

import com.sc.gcty.R;

import d.j.b.h_2;

/**
 *    desc   : 文本拷贝弹窗
 */
public final class CopyPopup {

    /**
     * Builder whose only setup is passing R.layout.copy_popup to c.
     */
    public static final class CopyPopupBuilder extends h_2.b_2<CopyPopupBuilder> {

        public CopyPopupBuilder(Context context) {
            super(context);
            c(R.layout.copy_popup);
        }
    }
}
