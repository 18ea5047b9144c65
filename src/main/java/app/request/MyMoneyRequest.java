package app.request;

import d.j.d.j.c_2;

/**
 * Has no fields; the request is identified only by its fixed path.
 */
public class MyMoneyRequest implements c_2 {

    @Override
    public String b() {
        return "user/getMyMoney";
    }
}
