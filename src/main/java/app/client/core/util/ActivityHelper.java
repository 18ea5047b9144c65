/*
 * Window flag helper: the flag added here lasts while that activity's window is shown, and nothing
 * in this class clears it.
 */
package app.client.core.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Activity 工具
 */
public final class ActivityHelper {

    /** 听单页面：页面打开期间保持屏幕常亮 */
    public static void keepScreenOn(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
