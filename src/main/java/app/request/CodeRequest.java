/*
 * Sends the phone set through the chainable setPhone to the getcode endpoint.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public final class CodeRequest implements IRequestApi {

    public String phone;

    public CodeRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String getApi() {
        return "getcode";
    }


}
