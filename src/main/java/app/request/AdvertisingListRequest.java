package app.request;

import d.j.d.j.c_2;

public class AdvertisingListRequest implements c_2 {
    /**
     * Has no fields. The path starts with a slash, like BannerListRequest.
     */
    @Override
    public String b() {
        return "/advertising/list";
    }
}
