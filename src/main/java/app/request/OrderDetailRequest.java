package app.request;

import d.j.d.j.c_2;

/**
 * Carries one order number; b() returns a fixed path string.
 */
public class OrderDetailRequest implements c_2 {

    public String orderNo;

    public OrderDetailRequest(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String b() {
        return "goodorder/order";
    }
}
