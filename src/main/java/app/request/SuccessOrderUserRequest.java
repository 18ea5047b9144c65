package app.request;

import com.hjq.http.config.IRequestApi;

/**
 * Carries one order number; getApi() always returns the same fixed path for this call.
 */
public class SuccessOrderUserRequest implements IRequestApi {
    public String orderNo;

    public SuccessOrderUserRequest(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String getApi() {
        return "goodorder/successOrderUser";
    }
}
