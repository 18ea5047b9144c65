/*
 * Contract for a view whose NestedScrollView acts as a bottom sheet, exposing that view, its
 * behavior and its peek height.
 */
package app.ui;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public interface BottomSheetHost {
    NestedScrollView getScrollView();
    BottomSheetBehavior getBehavior();
    void setPeekHeight(int peekHeight);
}
