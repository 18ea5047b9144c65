/*
 * Detail request for one goods entry, keyed by the CharSequence id given to the constructor.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

/**
 * 货物详情
 */
public class GoodDetailRequest implements IRequestApi {

    public CharSequence id;

    public GoodDetailRequest(CharSequence id) {
        this.id = id;
    }
    @Override
    public String getApi() {
        return  "api/good/detail";
    }
}
