package app.request;

import com.hjq.http.config.IRequestApi;

/**
 * Carries a single id; getApi() always returns the same path string.
 */
public class UserDetailRequest implements IRequestApi {
    public String id;

    public UserDetailRequest(String id) {
        this.id = id;
    }

    @Override
    public String getApi() {
        return "api/user/detail";
    }
}
