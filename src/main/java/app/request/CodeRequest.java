package app.request;

import d.j.d.j.c_2;

/**
 * phone stays null until setPhone is called, and nothing else is carried.
 */
public final class CodeRequest implements c_2 {

    public String phone;

    public CodeRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String b() {
        return "getcode";
    }


}
