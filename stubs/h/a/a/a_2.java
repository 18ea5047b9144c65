package h.a.a;

/**
 * Stand-in for the DoKV key-value store's entry (obfuscated name h.a.a.a_2): getInstance() is the
 * single store, getDoKVHolder() its holder, which keeps objects as JSON in SharedPreferences.
 */
public final class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private final b_2 holder = new b_2();

    private a_2() {
    }

    public static a_2 getInstance() {
        return INSTANCE;
    }

    public b_2 getDoKVHolder() {
        return holder;
    }
}
