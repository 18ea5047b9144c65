package d.d.a.d;

import com.blankj.utilcode.util.VibrateUtils;

/** Stand-in for blankj utilcode's VibrateUtils (obfuscated name d.d.a.d.s1): a(ms) vibrates for that long (needs android.permission.VIBRATE). */
public final class s1 {

    private s1() {
    }

    public static void a(long milliseconds) {
        VibrateUtils.vibrate(milliseconds);
    }
}
