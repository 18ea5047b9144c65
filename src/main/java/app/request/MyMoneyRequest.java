/*
 * Has no fields, and getApi returns a fixed path, so every instance is identical.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public class MyMoneyRequest implements IRequestApi {

    @Override
    public String getApi() {
        return "user/getMyMoney";
    }
}
