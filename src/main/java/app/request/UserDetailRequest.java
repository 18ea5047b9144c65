package app.request;

import d.j.d.j.c_2;

/**
 * Carries a single id; b() always returns the same path string.
 */
public class UserDetailRequest implements c_2 {
    public String id;

    public UserDetailRequest(String id) {
        this.id = id;
    }

    @Override
    public String b() {
        return "api/user/detail";
    }
}
