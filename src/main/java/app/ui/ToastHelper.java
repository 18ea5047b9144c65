/*
 * Shows short toasts through ToastUtils. The object variant converts with String.valueOf, so a
 * null object shows the text "null".
 */
package app.ui;

import com.blankj.utilcode.util.ToastUtils;

public final class ToastHelper {
    public static void showToast(ToastHost host, CharSequence text) { ToastUtils.showShort(text); }
    public static void showToastRes(ToastHost host, int resId) { ToastUtils.showShort(resId); }
    public static void showToastObject(ToastHost host, Object object) { ToastUtils.showShort(String.valueOf(object)); }
}
