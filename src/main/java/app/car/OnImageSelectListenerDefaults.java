/*
 * Holds one static hook whose body is empty, so delegating to it leaves the listener and its state
 * untouched.
 */
package app.car;

import com.sc.gcty.ui.activity.ImageSelectActivity;

/**
 * OnImageSelectListener.onCancel 的默认实现：取消选择时不做处理
 */
public final class OnImageSelectListenerDefaults {

    public static void onCancel(ImageSelectActivity.OnImageSelectListener listener) {
    }
}
