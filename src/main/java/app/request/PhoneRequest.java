/*
 * Sends a phone number with two codes, code and preCode, to user/phone. Each chainable setter
 * stores its value, and fields left unset stay null.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public final class PhoneRequest implements IRequestApi {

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
    public String getApi() {
        return "user/phone";
    }
}
