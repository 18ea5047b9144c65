package app.request;

import d.j.d.j.c_2;

public final class BlankUrlRequest implements c_2 {


    /**
     * Always returns the empty string, and there are no fields to carry.
     */
    @Override
    public String b() {
        return "";
    }
}
