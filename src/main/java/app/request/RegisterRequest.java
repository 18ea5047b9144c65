package app.request;

import com.blankj.utilcode.util.EncryptUtils;
import com.hjq.http.config.IRequestApi;

public final class RegisterRequest implements IRequestApi {

    public String account;
    public String password;
    public String code;

    public RegisterRequest setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * Keeps only the lowercased MD5 hex (EncryptUtils.encryptMD5ToString), as UpdateUserInfoRequest
     * does. The argument itself is never stored.
     */
    public RegisterRequest setPassword(String password) {
        this.password = EncryptUtils.encryptMD5ToString(password).toLowerCase();
        return this;
    }


    public RegisterRequest setAccount(String account) {
        this.account = account;
        return this;
    }

    @Override
    public String getApi() {
        return "register";
    }
}
