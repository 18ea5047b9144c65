package app.request;

import com.hjq.http.config.IRequestApi;

/**
 * 我的货物数量
 */
public class MyGoodsCountRequest implements IRequestApi {

    /**
     * Has no fields, so getApi() is its only content.
     */
    @Override
    public String getApi() {
        return  "api/good/getMyGoodsListCount";
    }
}
