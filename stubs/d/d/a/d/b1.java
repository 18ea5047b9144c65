package d.d.a.d;

import com.blankj.utilcode.util.SPUtils;

/**
 * Stand-in for blankj utilcode's SPUtils (obfuscated name d.d.a.d.b1): c() and i(name) are
 * getInstance, b(key, value) is put, a(key, default) getBoolean/getInt, d(key) getInt, f(key)
 * getString, a() clear.
 */
public final class b1 {

    private final SPUtils sp;

    private b1(SPUtils sp) {
        this.sp = sp;
    }

    public static b1 c() {
        return new b1(SPUtils.getInstance());
    }

    public static b1 i(String name) {
        return new b1(SPUtils.getInstance(name));
    }

    public void b(String key, String value) {
        sp.put(key, value);
    }

    public void b(String key, int value) {
        sp.put(key, value);
    }

    public void b(String key, boolean value) {
        sp.put(key, value);
    }

    public boolean a(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public int a(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public int d(String key) {
        return sp.getInt(key);
    }

    public String f(String key) {
        return sp.getString(key);
    }

    public void a() {
        sp.clear();
    }
}
