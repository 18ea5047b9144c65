package d.i.a;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

/**
 * Stand-in for the immersive status bar library's builder (ImmersionBar, obfuscated name d.i.a.i_2),
 * handing on to blankj's BarUtils: k(fragment) starts a builder for the fragment's activity,
 * p(dark) asks for dark status bar icons, h(colorRes) sets the navigation bar color, a(auto, alpha)
 * turns on dark navigation bar icons when that color is light, l() applies it all with a transparent
 * status bar; b(fragment, views) pads the title views below the status bar.
 */
public final class i_2 {

    private final Fragment fragment;
    private boolean darkFont;
    private int navigationBarColor = Color.BLACK;
    private boolean autoDarkMode;

    private i_2(Fragment fragment) {
        this.fragment = fragment;
    }

    public static i_2 k(Fragment fragment) {
        return new i_2(fragment);
    }

    public i_2 p(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public i_2 h(int colorRes) {
        navigationBarColor = ContextCompat.getColor(fragment.requireContext(), colorRes);
        return this;
    }

    public i_2 a(boolean autoDarkMode, float alpha) {
        this.autoDarkMode = autoDarkMode;
        return this;
    }

    public void l() {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        BarUtils.transparentStatusBar(activity);
        BarUtils.setStatusBarLightMode(activity, darkFont);
        BarUtils.setNavBarColor(activity, navigationBarColor);
        if (autoDarkMode) {
            BarUtils.setNavBarLightMode(activity, isLight(navigationBarColor));
        }
    }

    public static void b(Fragment fragment, View... views) {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        for (View view : views) {
            if (view == null) {
                continue;
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null && params.height > 0) {
                params.height += statusBarHeight;
                view.setLayoutParams(params);
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    private static boolean isLight(int color) {
        return Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114 > 186;
    }
}
