package app.request;

import d.j.d.j.c_2;

/**
 * 车辆详情
 */
public class CarDetailRequest implements c_2 {

    public String id;

    /**
     * id is stored as given, with no null or empty check.
     */
    public CarDetailRequest(String id) {
        this.id = id;
    }
    @Override
    public String b() {
        return  "api/car/detail";
    }
}
