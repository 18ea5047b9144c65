package app.request;

import com.hjq.http.config.IRequestApi;

/**
 * Carries only a type value; getApi() returns a fixed path string.
 */
public class NewOrderRequest implements IRequestApi {
    public String type;

    public NewOrderRequest(String type) {
        this.type = type;
    }

    @Override
    public String getApi() {
        return "goodorder/getNweOrder";
    }
}
