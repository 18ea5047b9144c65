package b.j.d;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for androidx.core.content.ContextCompat (obfuscated name b.j.d.c_2): a(context, id) is getColor. */
public final class c_2 {

    private c_2() {
    }

    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
