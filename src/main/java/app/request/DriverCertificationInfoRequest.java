package app.request;

import d.j.d.j.c_2;

/**
 * 司机认证信息
 */
public class DriverCertificationInfoRequest implements c_2 {


    /**
     * Has no fields, so b() alone defines this request.
     */
    @Override
    public String b() {
        return  "certification/getDriverCertificationInfo";
    }
}
