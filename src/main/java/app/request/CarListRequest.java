/*
 * Paged car list request on the same path as CarListByUserRequest, but with no userId field.
 */
package app.request;

import app.request.page.PageRequest;

/**
 * 车辆列表
 */
public class CarListRequest extends PageRequest{

    /**
     * The initial 1 never survives, because the constructor always assigns its argument.
     */
    public int pageNo = 1;

    public CarListRequest(int pageNo) {
        super(pageNo);
        this.pageNo = pageNo;
    }

    @Override
    public String getApi() {
        return  "api/car/list" ;
    }
}
