/*
 * Request that names only the advertising list endpoint and carries no parameters.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public class AdvertisingListRequest implements IRequestApi {
    @Override
    public String getApi() {
        return "/advertising/list";
    }
}
