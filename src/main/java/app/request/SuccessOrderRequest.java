package app.request;

import d.j.d.j.c_2;

/**
 * Carries one order number; shares the goodorder path prefix with the other order requests.
 */
public class SuccessOrderRequest implements c_2 {

    public String orderNo;

    public SuccessOrderRequest(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String b() {
        return "goodorder/successorder";
    }
}
