package app.request;

import d.j.d.j.c_2;

/**
 * 货物详情
 */
public class GoodNoDetailRequest implements c_2 {

    public String goodNo ;

    /**
     * The constructor argument is named id, but it is stored in goodNo.
     */
    public GoodNoDetailRequest(String id) {
        this.goodNo = id;
    }

    @Override
    public String b() {
        return  "api/goodnodetail/detail";
    }
}
