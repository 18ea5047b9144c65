/*
 * Goods list request that is not a PageRequest and keeps its own pageNo. Chainable setters can
 * narrow it by orderType and userId.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

/**
 * 货物列表
 */
public class GoodListRequest implements IRequestApi {

    /**
     * Boxed, so it stays null rather than 0 until setOrderType is called.
     */
    public Integer orderType; //订单状态
    public String userId;
    public int pageNo;

    public GoodListRequest(int pageNo) {
        this.pageNo = pageNo;
    }

    public GoodListRequest setOrderType(Integer orderType) {
        this.orderType = orderType;
        return this;
    }

    public GoodListRequest setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return  "api/good/list";
    }
}
