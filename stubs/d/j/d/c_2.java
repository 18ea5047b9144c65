package d.j.d;

import d.j.d.o.h_2;

/**
 * Stand-in for the HTTP library's entry point (obfuscated name d.j.d.c_2): g(owner) starts a
 * request bound to a lifecycle owner (an Activity, Fragment, Service or other
 * androidx LifecycleOwner; callbacks are dropped once it is destroyed). Continue with
 * .a(request object) and send with .a(callback), see {@link h_2}.
 */
public final class c_2 {

    private c_2() {
    }

    public static h_2 g(Object lifecycleOwner) {
        return new h_2(lifecycleOwner);
    }
}
