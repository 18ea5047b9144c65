/*
 * Driver certification submission holding identity details, a role and six photo values. Chainable
 * setters fill it; each stores its argument and returns the same request. Fields left unset stay
 * null.
 */
package app.request;

import com.hjq.http.config.IRequestApi;

public class DriverCertificationRequest implements IRequestApi {

    /**
     * The fields are CharSequence, so any CharSequence is accepted, not only String. The field
     * keeps the reference passed in rather than a copy.
     */
    public CharSequence idCard;// 身份证号
    public CharSequence role;//角色
    public CharSequence userName;// 姓名

    /**
     * The six photo fields are plain CharSequence values rather than files, so each holds whatever
     * text the caller supplies for that image.
     */
    public CharSequence positivePhoto;// 身份证正面照
    public CharSequence negativePhoto;// 身份证反面照
    public CharSequence driverPositivePhoto;// 驾驶证正面照
    public CharSequence driverNegativePhoto;// 驾驶证背面照
    public CharSequence carHeadPhoto;// 车头照
    public CharSequence carTailPhoto;// 车尾照


    /**
     * Each setter returns this, so calls chain in any order, for example
     * setUserName(n).setIdCard(c). Calling the same setter again replaces the earlier value.
     */
    public DriverCertificationRequest setCarHeadPhoto(CharSequence carHeadPhoto) {
        this.carHeadPhoto = carHeadPhoto;
        return this;
    }

    public DriverCertificationRequest setCarTailPhoto(CharSequence carTailPhoto) {
        this.carTailPhoto = carTailPhoto;
        return this;
    }

    public DriverCertificationRequest setDriverNegativePhoto(CharSequence driverNegativePhoto) {
        this.driverNegativePhoto = driverNegativePhoto;
        return this;
    }

    public DriverCertificationRequest setDriverPositivePhoto(CharSequence driverPositivePhoto) {
        this.driverPositivePhoto = driverPositivePhoto;
        return this;
    }

    public DriverCertificationRequest setIdCard(CharSequence idCard) {
        this.idCard = idCard;
        return this;
    }

    public DriverCertificationRequest setNegativePhoto(CharSequence negativePhoto) {
        this.negativePhoto = negativePhoto;
        return this;
    }

    public DriverCertificationRequest setPositivePhoto(CharSequence positivePhoto) {
        this.positivePhoto = positivePhoto;
        return this;
    }

    public DriverCertificationRequest setRole(CharSequence role) {
        this.role = role;
        return this;
    }

    public DriverCertificationRequest setUserName(CharSequence userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Implements only IRequestApi, not IRequestType, so there is no getBodyType() override here.
     */
    @Override
    public String getApi() {
        return "certification/driverCertification";
    }
}
