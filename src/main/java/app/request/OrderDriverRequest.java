/*
 * Request to goodorder/getdriver for the order whose orderNo is given to the constructor.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public class OrderDriverRequest implements IRequestApi {

    public String orderNo;

    public OrderDriverRequest(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String getApi() {
        return  "goodorder/getdriver";
    }
}
