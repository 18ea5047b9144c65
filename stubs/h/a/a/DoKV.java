package h.a.a;

/**
 * Stand-in for the DoKV key-value store's entry (DoKV): getInstance() is the
 * single store, getDoKVHolder() its holder, which keeps objects as JSON in SharedPreferences.
 */
public final class DoKV {

    private static final DoKV INSTANCE = new DoKV();

    private final DoKVHolder holder = new DoKVHolder();

    private DoKV() {
    }

    public static DoKV getInstance() {
        return INSTANCE;
    }

    public DoKVHolder getDoKVHolder() {
        return holder;
    }
}
