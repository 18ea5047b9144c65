package app.request;

import com.blankj.utilcode.util.EncryptUtils;
import com.hjq.http.config.IRequestApi;

public final class UpdateUserInfoRequest implements IRequestApi {

    public String password;
    public String code;
    public String phone;

    public UpdateUserInfoRequest setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * Keeps only the lowercased MD5 hex (EncryptUtils.encryptMD5ToString) and never the argument
     * itself. Passing an already transformed value transforms it again.
     */
    public UpdateUserInfoRequest setPassword(String password) {
        this.password = EncryptUtils.encryptMD5ToString(password).toLowerCase();
        return this;
    }

    public UpdateUserInfoRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String getApi() {
        return "user/updateinfo";
    }
}
