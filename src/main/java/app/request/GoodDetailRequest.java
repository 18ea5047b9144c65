package app.request;

import d.j.d.j.c_2;

/**
 * 货物详情
 */
public class GoodDetailRequest implements c_2 {

    public CharSequence id;

    /**
     * id is a CharSequence, unlike the String ids of the other detail requests.
     */
    public GoodDetailRequest(CharSequence id) {
        this.id = id;
    }
    @Override
    public String b() {
        return  "api/good/detail";
    }
}
