/*
 * Empty static hook that the ChoiceListener cancel default delegates to; both arguments are
 * ignored.
 */
package app.ui.dialog;

import com.hjq.base.BaseDialog;

/**
 * ChoiceListener.onCancel 的默认实现：取消时不做额外处理（对话框已关闭）
 */
public final class ChoiceListenerDefaults {

    public static void onCancel(ChoiceDialogs.ChoiceListener<?> listener, BaseDialog dialog) {
    }
}
