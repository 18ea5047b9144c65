package app.request;

import d.j.d.j.c_2;

/**
 * Carries one order number; b() always returns the same fixed path for this call.
 */
public class SuccessOrderUserRequest implements c_2 {
    public String orderNo;

    public SuccessOrderUserRequest(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String b() {
        return "goodorder/successOrderUser";
    }
}
