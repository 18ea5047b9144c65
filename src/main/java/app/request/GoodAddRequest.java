/*
 * Goods posting request. Callers fill its CharSequence fields and an optional File through
 * chainable setters, each of which stores its argument and returns this. The request is then sent
 * as a form body to good/add. TrailerRequest extends it and overrides every setter and getApi, so
 * what a GoodAddRequest reference does depends on the runtime type.
 */
package app.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.File;

/**
 * 发布货物
 */
public class GoodAddRequest implements IRequestApi, IRequestType {
    /**
     * Every text field starts null and stays null until its setter runs or it is assigned
     * directly, since all fields are public.
     */
    public CharSequence sendAddress;// 发货地址
    public CharSequence receiveAddress;// 收货地址
    public CharSequence contactPeople;// 联系人
    public CharSequence contactPhone;// 联系电话
    public CharSequence price;// 报价
    public CharSequence goodName;// 货物名称
    public CharSequence goodCount;// 货物数量
    /**
     * Coordinates are held as text, not numbers, so nothing here checks their range or format.
     */
    public CharSequence longitude;// 经度
    public CharSequence latitude;// 纬度
    public CharSequence goodDescribe;// 货物描述
    public CharSequence sendTime;// 发货时间
    public CharSequence receiveTime;// 收货时间
    public CharSequence imagesUrl;// 图片路径
    public CharSequence weight;// 货物重量
    public CharSequence volume;// 货物体积
    public CharSequence remarks;// 备注
    public CharSequence insurance;// 保险

    /**
     * setConsignor and setConsignorPhone fill these two.
     */
    public CharSequence consignorPhone;// 收货电话
    public CharSequence consignor;// 收货人名称

    /**
     * Setters return this, as in setGoodName(n).setPrice(p).setFile(f). Calling the same setter
     * again replaces the earlier value.
     */
    public GoodAddRequest setContactPeople(CharSequence contactPeople) {
        this.contactPeople = contactPeople;
        return this;
    }

    public GoodAddRequest setContactPhone(CharSequence contactPhone) {
        this.contactPhone = contactPhone;
        return this;
    }

    public GoodAddRequest setGoodCount(CharSequence goodCount) {
        this.goodCount = goodCount;
        return this;
    }

    /**
     * Returns FORM, as every class in this package that implements IRequestType does.
     */
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public GoodAddRequest setGoodName(CharSequence goodName) {
        this.goodName = goodName;
        return this;
    }

    public GoodAddRequest setImagesUrl(CharSequence imagesUrl) {
        this.imagesUrl = imagesUrl;
        return this;
    }

    public GoodAddRequest setInsurance(CharSequence insurance) {
        this.insurance = insurance;
        return this;
    }

    public GoodAddRequest setLatitude(CharSequence latitude) {
        this.latitude = latitude;
        return this;
    }

    public GoodAddRequest setLongitude(CharSequence longitude) {
        this.longitude = longitude;
        return this;
    }

    public GoodAddRequest setPrice(CharSequence price) {
        this.price = price;
        return this;
    }

    public GoodAddRequest setReceiveAddress(CharSequence receiveAddress) {
        this.receiveAddress = receiveAddress;
        return this;
    }

    public GoodAddRequest setConsignor(CharSequence consignor) {
        this.consignor = consignor;
        return this;
    }

    public GoodAddRequest setConsignorPhone(CharSequence consignorPhone) {
        this.consignorPhone = consignorPhone;
        return this;
    }

    public GoodAddRequest setReceiveTime(CharSequence receiveTime) {
        this.receiveTime = receiveTime;
        return this;
    }

    public GoodAddRequest setRemarks(CharSequence remarks) {
        this.remarks = remarks;
        return this;
    }

    public GoodAddRequest setSendAddress(CharSequence sendAddress) {
        this.sendAddress = sendAddress;
        return this;
    }

    public GoodAddRequest setSendTime(CharSequence sendTime) {
        this.sendTime = sendTime;
        return this;
    }

    public GoodAddRequest setVolume(CharSequence volume) {
        this.volume = volume;
        return this;
    }

    public GoodAddRequest setWeight(CharSequence weight) {
        this.weight = weight;
        return this;
    }

    /**
     * Fixed path; TrailerRequest overrides it with its own path.
     */
    @Override
    public String getApi() {
        return "good/add";
    }

    /**
     * The only non-text field; it stays null unless setFile is called. TrailerRequest declares its
     * own field of this name, which hides this one.
     */
    public File file;

    /**
     * Stores the reference as given, with no check here that the file exists.
     */
    public GoodAddRequest setFile(File file) {
        this.file = file;
        return this;
    }

    public GoodAddRequest setGoodDescribe(CharSequence goodDescribe) {
        this.goodDescribe = goodDescribe;
        return this;
    }

}
