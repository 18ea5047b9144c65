package app.request;

import d.j.d.j.c_2;

public class BannerListRequest implements c_2 {
    /**
     * The path has a leading slash, unlike the relative api/... paths elsewhere.
     */
    @Override
    public String b() {
        return "/api/banner/list";
    }
}
