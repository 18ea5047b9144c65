/*
 * Paged car list request that the chainable setUserId can narrow to one user; otherwise userId
 * stays null.
 */
package app.request;

import app.request.page.PageRequest;

/**
 * 车辆列表
 */
public class CarListByUserRequest  extends PageRequest {

    public String userId;
    public int pageNo;

    public CarListByUserRequest(int pageNo) {
        super(pageNo);
        this.pageNo = pageNo;
    }

    public CarListByUserRequest setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return  "api/car/list";
    }
}
