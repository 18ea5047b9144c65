package app.request;

import d.j.d.j.c_2;

public class ConfirmOrderRequest implements c_2 {

    public String goodorderId;

    /**
     * goodorderId is stored as given, with no null or empty check.
     */
    public ConfirmOrderRequest(String goodorderId) {
        this.goodorderId = goodorderId;
    }

    @Override
    public String b() {
        return "goodorder/confirmorder";
    }
}
