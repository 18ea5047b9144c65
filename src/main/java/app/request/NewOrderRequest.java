package app.request;

import d.j.d.j.c_2;

/**
 * Carries only a type value; b() returns a fixed path string.
 */
public class NewOrderRequest implements c_2 {
    public String type;

    public NewOrderRequest(String type) {
        this.type = type;
    }

    @Override
    public String b() {
        return "goodorder/getNweOrder";
    }
}
