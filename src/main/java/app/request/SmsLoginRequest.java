/*
 * Carries a phone and a code with chaining setters. It uses the same "login" path as
 * PasswordLoginRequest but sends the code as given, without hashing.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public final class SmsLoginRequest implements IRequestApi {

    public String code;
    public String phone;

    public SmsLoginRequest setCode(String code) {
        this.code = code;
        return this;
    }

    public SmsLoginRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String getApi() {
        return "login";
    }
}
