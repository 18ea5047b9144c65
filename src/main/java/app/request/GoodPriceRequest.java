/*
 * Asks for the price of one goods entry, sending the id and type given to the constructor.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

/**
 * 货物价格
 */
public class GoodPriceRequest implements IRequestApi {

    public String id;
    public String type;

    public GoodPriceRequest(String id,String type) {
        this.id = id;
        this.type = type;
    }


    @Override
    public String getApi() {
        return  "good/getGoodPrice";
    }
}
