package d.d.a.d;

import com.blankj.utilcode.util.EncryptUtils;

/** Stand-in for blankj utilcode's EncryptUtils (obfuscated name d.d.a.d.a0): d is the MD5 hex string. */
public final class a0 {

    private a0() {
    }

    public static String d(String data) {
        return EncryptUtils.encryptMD5ToString(data);
    }
}
