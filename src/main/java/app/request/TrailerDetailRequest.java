/*
 * Detail request for one trailer, identified by the id passed to the constructor.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public class TrailerDetailRequest implements IRequestApi {

    public String id;

    public TrailerDetailRequest(String id) {
        this.id = id;
    }

    @Override
    public String getApi() {
        return  "api/trailer/detail";
    }
}
