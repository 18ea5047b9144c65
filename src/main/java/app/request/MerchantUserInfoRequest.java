/*
 * Updates headImage, nickname and sex through chainable setters that each return the same request.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public class MerchantUserInfoRequest implements IRequestApi {
    public String headImage;
    public String nickname;
    /**
     * An int, so it holds 0 when setSex is never called; it has no unset state the way the String
     * fields do.
     */
    public int sex;



    public MerchantUserInfoRequest setHeadImage(String headImage) {
        this.headImage = headImage;
        return this;
    }

    public MerchantUserInfoRequest setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public MerchantUserInfoRequest setSex(int sex) {
        this.sex = sex;
        return this;
    }

    @Override
    public String getApi() {
        return "/catering/merchant/user/updateUserInfo";
    }
}
