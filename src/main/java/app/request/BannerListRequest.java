/*
 * Request for the banner list endpoint; it carries no parameters.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public class BannerListRequest implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/banner/list";
    }
}
