package app.request;

import d.j.d.j.c_2;

/**
 * Has no fields; its only content is the fixed path from b().
 */
public final class MyInfoRequest implements c_2 {

    @Override
    public String b() {
        return "user/myinfo";
    }
}
