/*
 * Request whose endpoint is set at runtime. getApi returns the host field, which is marked
 * HttpIgnore and so is left out of the sent parameters, while goodId and type are sent.
 */
package app.request;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;

public class GoodUrlRequest implements IRequestApi {

    public String goodId;
    public String type;

    @HttpIgnore
    public String host = "";

    public GoodUrlRequest(String goodId, String type) {
        this.goodId = goodId;
        this.type = type;
    }

    /**
     * Sets the value getApi returns; after construction this is the only method that changes host.
     */
    public GoodUrlRequest setHost(String host) {
        this.host = host;
        return this;
    }

    @Override
    public String getApi() {
        return host;
    }

    /**
     * Unlike setHost, this returns void, so it cannot be chained.
     */
    public void setType(String type) {
        this.type = type;
    }
}
