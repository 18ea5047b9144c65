package app.request;

import d.j.d.j.c_2;

/**
 * 我的货物数量
 */
public class MyGoodsCountRequest implements c_2 {

    /**
     * Has no fields, so b() is its only content.
     */
    @Override
    public String b() {
        return  "api/good/getMyGoodsListCount";
    }
}
