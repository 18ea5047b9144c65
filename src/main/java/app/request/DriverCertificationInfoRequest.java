package app.request;

import com.hjq.http.config.IRequestApi;

/**
 * 司机认证信息
 */
public class DriverCertificationInfoRequest implements IRequestApi {


    /**
     * Has no fields, so getApi() alone defines this request.
     */
    @Override
    public String getApi() {
        return  "certification/getDriverCertificationInfo";
    }
}
