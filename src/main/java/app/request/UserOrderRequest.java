/*
 * Carries a page number that stays 0 until setPageno is called; the setter returns this for
 * chaining.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public class UserOrderRequest implements IRequestApi {

    public int pageno;

    public UserOrderRequest setPageno(int pageno) {
        this.pageno = pageno;
        return this;
    }

    @Override
    public String getApi() {
        return "userorder/order";
    }
}
