package app.request;

import com.hjq.http.config.IRequestApi;

/**
 * 货物详情
 */
public class GoodNoDetailRequest implements IRequestApi {

    public String goodNo ;

    /**
     * The constructor argument is named id, but it is stored in goodNo.
     */
    public GoodNoDetailRequest(String id) {
        this.goodNo = id;
    }

    @Override
    public String getApi() {
        return  "api/goodnodetail/detail";
    }
}
