package d.j.a;

import android.view.View;

import com.hjq.bar.OnTitleBarListener;

/**
 * Stand-in for the title bar library's click listener under its obfuscated name (d.j.a.c_2):
 * the same listener as com.hjq.bar.OnTitleBarListener, which TitleBar.a(..) takes; the title bar
 * calls these for its left, title and right views.
 */
public interface c_2 extends OnTitleBarListener {

    @Override
    default void onLeftClick(View v) {
    }

    @Override
    default void onTitleClick(View v) {
    }

    @Override
    default void onRightClick(View v) {
    }
}
