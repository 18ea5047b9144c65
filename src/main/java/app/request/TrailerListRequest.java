/*
 * Trailer list request that is not a PageRequest and keeps its own pageNo. Chainable setters can
 * add pageSize, userId and orderType.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public class TrailerListRequest implements IRequestApi {

    public int pageNo;
    /**
     * Stays 0 unless setPageSize is called, unlike AllDockCarRequest, which starts at 100.
     */
    public int pageSize;
    public String userId;
    /**
     * Boxed, so it stays null when no orderType is set.
     */
    public Integer orderType;

    public TrailerListRequest(int pageNo) {
        this.pageNo = pageNo;
    }

    public TrailerListRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public TrailerListRequest setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public TrailerListRequest setOrderType(Integer orderType) {
        this.orderType = orderType;
        return this;
    }

    @Override
    public String getApi() {
        return  "api/trailer/getList";
    }
}
