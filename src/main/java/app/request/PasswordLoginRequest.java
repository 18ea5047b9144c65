package app.request;

import com.blankj.utilcode.util.EncryptUtils;
import com.hjq.http.config.IRequestApi;

/**
 * Shares the "login" path with SmsLoginRequest; only the fields sent differ.
 */
public final class PasswordLoginRequest implements IRequestApi {

    public String account;
    public String password;

    /**
     * The stored value is always the lower-cased MD5 hex of the password
     * (EncryptUtils.encryptMD5ToString), never the raw input.
     */
    public PasswordLoginRequest setPassword(String password) {
        // the password is sent in encoded, lower-cased form
        this.password = EncryptUtils.encryptMD5ToString(password).toLowerCase();
        return this;
    }

    public PasswordLoginRequest setAccount(String account) {
        this.account = account;
        return this;
    }

    @Override
    public String getApi() {
        return "login";
    }
}
