package app.request;

import d.j.d.j.c_2;

public class TrailerDetailRequest implements c_2 {

    public String id;

    /**
     * id is stored as given, with no null or empty check.
     */
    public TrailerDetailRequest(String id) {
        this.id = id;
    }

    @Override
    public String b() {
        return  "api/trailer/detail";
    }
}
