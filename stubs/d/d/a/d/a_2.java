package d.d.a.d;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/** Stand-in for blankj utilcode's ActivityUtils (obfuscated name d.d.a.d.a_2): a(cls) finishes the activities of that class. */
public final class a_2 {

    private a_2() {
    }

    public static void a(Class<? extends Activity> cls) {
        ActivityUtils.finishActivity(cls);
    }
}
