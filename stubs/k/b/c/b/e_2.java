package k.b.c.b;

/** Stand-in for AspectJ's Conversions (obfuscated name k.b.c.b.e_2): f(boxed) is intValue. */
public final class e_2 {

    private e_2() {
    }

    public static int f(Object o) {
        return o == null ? 0 : ((Number) o).intValue();
    }
}
