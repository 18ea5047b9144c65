package app.request;

import d.j.d.j.c_2;

/**
 * pageno is 0 until setPageno is called, and nothing else is carried.
 */
public class MyOrderRequest implements c_2 {

    public int pageno;

    public MyOrderRequest setPageno(int pageno) {
        this.pageno = pageno;
        return this;
    }

    @Override
    public String b() {
        return "goodorder/myorder";
    }
}
