package app.request;

import com.hjq.http.config.IRequestApi;

/**
 * Has no fields; only the fixed path from getApi() is carried.
 */
public final class LogoutRequest implements IRequestApi {

    @Override
    public String getApi() {
        return "logout";
    }
}
