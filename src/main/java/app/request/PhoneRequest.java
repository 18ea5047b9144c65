package app.request;

import d.j.d.j.c_2;

/**
 * code, phone and preCode start null. Only the chained setters set them, storing each value
 * unchanged.
 */
public final class PhoneRequest implements c_2 {

    public String code;
    public String phone;
    public String preCode;

    public PhoneRequest setCode(String code) {
        this.code = code;
        return this;
    }

    public PhoneRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public PhoneRequest setPreCode(String preCode) {
        this.preCode = preCode;
        return this;
    }

    @Override
    public String b() {
        return "user/phone";
    }
}
