/*
 * Request with no fields whose getApi always returns an empty path.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public final class BlankUrlRequest implements IRequestApi {


    @Override
    public String getApi() {
        return "";
    }
}
