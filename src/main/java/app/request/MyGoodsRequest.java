/*
 * Requests a page from good/mygoods; pageno stays 0 until setPageno is called.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public class MyGoodsRequest implements IRequestApi {
    public int pageno;

    public MyGoodsRequest setPageno(int pageno) {
        this.pageno = pageno;
        return this;
    }

    @Override
    public String getApi() {
        return "good/mygoods";
    }
}
