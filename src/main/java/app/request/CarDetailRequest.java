/*
 * Detail request for one car, identified by the id passed to the constructor.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

/**
 * 车辆详情
 */
public class CarDetailRequest implements IRequestApi {

    public String id;

    public CarDetailRequest(String id) {
        this.id = id;
    }
    @Override
    public String getApi() {
        return  "api/car/detail";
    }
}
