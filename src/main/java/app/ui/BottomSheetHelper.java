/*
 * Static helpers for a BottomSheetHost: getBehavior wraps the host's scroll view with
 * BottomSheetBehavior.from, and setPeekHeight goes through the host's own getBehavior.
 */
package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetHelper {
    public static BottomSheetBehavior getBehavior(BottomSheetHost host) {
        return BottomSheetBehavior.from(host.getScrollView());
    }
    public static void setPeekHeight(BottomSheetHost host, int peekHeight) {
        host.getBehavior().setPeekHeight(peekHeight);
    }
}
