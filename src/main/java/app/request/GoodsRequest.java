package app.request;

import d.j.d.j.c_2;

public class GoodsRequest implements c_2 {
    public int pageno;

    public GoodsRequest(int pageno) {
        this.pageno = pageno;
    }

    /**
     * The path starts with a slash, unlike most requests in this package.
     */
    @Override
    public String b() {
        return "/goods";
    }
}
