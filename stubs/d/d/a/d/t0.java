package d.d.a.d;

import com.blankj.utilcode.util.PhoneUtils;

/** Stand-in for blankj utilcode's PhoneUtils (obfuscated name d.d.a.d.t0): b(number) opens the dialer with the number. */
public final class t0 {

    private t0() {
    }

    public static void b(String phoneNumber) {
        PhoneUtils.dial(phoneNumber);
    }
}
