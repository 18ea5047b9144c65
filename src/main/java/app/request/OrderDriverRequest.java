package app.request;

import d.j.d.j.c_2;

public class OrderDriverRequest implements c_2 {

    public String orderNo;

    /**
     * orderNo is stored as given, with no null or empty check.
     */
    public OrderDriverRequest(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String b() {
        return  "goodorder/getdriver";
    }
}
