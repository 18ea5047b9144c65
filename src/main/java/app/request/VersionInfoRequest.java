package app.request;

import com.hjq.http.config.IRequestApi;

/**
 * Carries no fields, so the fixed path from getApi() is its only content.
 */
public class VersionInfoRequest implements IRequestApi {

    @Override
    public String getApi() {
        return "api/version/android/getVersionInfo";
    }
}
