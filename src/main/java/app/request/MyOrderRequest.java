/*
 * Requests a page from goodorder/myorder; pageno stays 0 until setPageno is called.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public class MyOrderRequest implements IRequestApi {

    public int pageno;

    public MyOrderRequest setPageno(int pageno) {
        this.pageno = pageno;
        return this;
    }

    @Override
    public String getApi() {
        return "goodorder/myorder";
    }
}
