package app.request;

import d.j.d.j.c_2;

/**
 * pageno stays 0 until setPageno is called. The setter returns this so calls can chain.
 */
public class MyGoodsRequest implements c_2 {
    public int pageno;

    public MyGoodsRequest setPageno(int pageno) {
        this.pageno = pageno;
        return this;
    }

    @Override
    public String b() {
        return "good/mygoods";
    }
}
