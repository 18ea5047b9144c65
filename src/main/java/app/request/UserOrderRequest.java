package app.request;

import d.j.d.j.c_2;

/**
 * pageno reads 0 until set; the setter returns this for chaining.
 */
public class UserOrderRequest implements c_2 {

    public int pageno;

    public UserOrderRequest setPageno(int pageno) {
        this.pageno = pageno;
        return this;
    }

    @Override
    public String b() {
        return "userorder/order";
    }
}
