/*
 * Confirms one goods order, identified by the goodorderId given to the constructor.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public class ConfirmOrderRequest implements IRequestApi {

    public String goodorderId;

    public ConfirmOrderRequest(String goodorderId) {
        this.goodorderId = goodorderId;
    }

    @Override
    public String getApi() {
        return "goodorder/confirmorder";
    }
}
