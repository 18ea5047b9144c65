/*
 * Request for the goods endpoint that sends the page number given to the constructor as pageno.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public class GoodsRequest implements IRequestApi {
    public int pageno;

    public GoodsRequest(int pageno) {
        this.pageno = pageno;
    }

    @Override
    public String getApi() {
        return "/goods";
    }
}
