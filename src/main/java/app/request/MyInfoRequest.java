package app.request;

import com.hjq.http.config.IRequestApi;

/**
 * Has no fields; its only content is the fixed path from getApi().
 */
public final class MyInfoRequest implements IRequestApi {

    @Override
    public String getApi() {
        return "user/myinfo";
    }
}
