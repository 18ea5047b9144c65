package app.request;

import d.j.d.j.c_2;

/**
 * 货物价格
 */
public class GoodPriceRequest implements c_2 {

    public String id;
    public String type;

    /**
     * id and type are stored as given, with no null or empty check.
     */
    public GoodPriceRequest(String id,String type) {
        this.id = id;
        this.type = type;
    }


    @Override
    public String b() {
        return  "good/getGoodPrice";
    }
}
