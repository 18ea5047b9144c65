package app.request;

import d.j.d.g.b_2;
import d.j.d.j.c_2;

public class GoodUrlRequest implements c_2 {

    public String goodId;
    public String type;

    @b_2
    public String host = "";

    public GoodUrlRequest(String goodId, String type) {
        this.goodId = goodId;
        this.type = type;
    }

    public GoodUrlRequest setHost(String host) {
        this.host = host;
        return this;
    }

    /**
     * Returns host, so setHost must be called first; otherwise the empty default comes back.
     */
    @Override
    public String b() {
        return host;
    }

    public void setType(String type) {
        this.type = type;
    }
}
