/*
 * Carries the one order number given to the constructor, for the fixed "goodorder/successorder"
 * path.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public class SuccessOrderRequest implements IRequestApi {

    public String orderNo;

    public SuccessOrderRequest(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String getApi() {
        return "goodorder/successorder";
    }
}
