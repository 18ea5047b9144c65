package d.d.a.d;

import com.blankj.utilcode.util.ScreenUtils;

/** Stand-in for blankj utilcode's ScreenUtils (obfuscated name d.d.a.d.c1): e() screen width, b() screen height in px. */
public final class c1 {

    private c1() {
    }

    public static int e() {
        return ScreenUtils.getScreenWidth();
    }

    public static int b() {
        return ScreenUtils.getScreenHeight();
    }
}
