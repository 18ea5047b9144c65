package app.request;

import com.hjq.http.config.IRequestApi;

/**
 * Carries one order number; getApi() returns a fixed path string.
 */
public class OrderDetailRequest implements IRequestApi {

    public String orderNo;

    public OrderDetailRequest(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String getApi() {
        return "goodorder/order";
    }
}
