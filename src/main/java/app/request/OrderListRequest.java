/*
 * Paged request that chainable setters can filter by orderUserId and userId; both stay null unless
 * set.
 */
package app.request;

import app.request.page.PageRequest;

/**
 * 接单人列表
 */
public class OrderListRequest extends PageRequest {
    public String orderUserId;
    public String userId;
    /**
     * The initial 1 never survives, because the constructor always assigns its argument.
     */
    public int pageNo = 1;



    public OrderListRequest(int pageNo) {
        super(pageNo);
        this.pageNo = pageNo;
    }

    public OrderListRequest setOrderUserId(String orderUserId) {
        this.orderUserId = orderUserId;
        return this;
    }
    public OrderListRequest setUserId(String userId) {
        this.userId = userId;
        return this;
    }


    @Override
    public String getApi() {
        return "api/goodOrder/getList";
    }
}
