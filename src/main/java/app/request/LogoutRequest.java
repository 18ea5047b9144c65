package app.request;

import d.j.d.j.c_2;

/**
 * Has no fields; only the fixed path from b() is carried.
 */
public final class LogoutRequest implements c_2 {

    @Override
    public String b() {
        return "logout";
    }
}
