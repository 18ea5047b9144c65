package d.j.f;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Stand-in for the UI framework's toast helper (obfuscated name d.j.f.m_2), handing on to
 * blankj ToastUtils.
 */
public final class m_2 {

    private m_2() {
    }

    /** Shows a text. */
    public static void a(CharSequence text) {
        ToastUtils.showShort(text);
    }

    /** Shows a string resource. */
    public static void b(int resId) {
        ToastUtils.showShort(resId);
    }

    /** Shows an object's text. */
    public static void b(Object object) {
        ToastUtils.showShort(String.valueOf(object));
    }
}
