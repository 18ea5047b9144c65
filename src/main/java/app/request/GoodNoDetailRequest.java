/*
 * Detail request that looks goods up by the goodNo given to the constructor rather than by an id.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

/**
 * 货物详情
 */
public class GoodNoDetailRequest implements IRequestApi {

    public String goodNo ;

    public GoodNoDetailRequest(String goodNo) {
        this.goodNo = goodNo;
    }

    @Override
    public String getApi() {
        return  "api/goodnodetail/detail";
    }
}
