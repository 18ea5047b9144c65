/*
 * Trailer posting request built on GoodAddRequest. It adds cartype and seat and declares the
 * parent's fields again under the same names. Every inherited setter is overridden to write these
 * new fields and to return TrailerRequest, so chains keep the subclass type. The form body type
 * comes from GoodAddRequest, and getApi returns the trailer path instead. Three values are renamed
 * on the way in: the goods name goes to title, the consignor to receiveName and the consignor
 * phone to receiveTel.
 */
package app.request;

import java.io.File;

public class TrailerRequest extends GoodAddRequest {

    public CharSequence cartype; //车型
    public CharSequence seat; // 座位

    /**
     * These fields hide GoodAddRequest's fields of the same names. Code that reads r.price through
     * a GoodAddRequest reference sees the parent's field, which these setters never write.
     */
    public CharSequence sendAddress;// 发货地址
    public CharSequence receiveAddress;// 收货地址
    public CharSequence contactPeople;// 联系人
    public CharSequence contactPhone;// 联系电话
    public CharSequence price;// 报价
    public CharSequence title;// 货物名称
    public CharSequence goodCount;// 货物数量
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
     * They replace the parent's consignor and consignorPhone: setConsignor and setConsignorPhone
     * write here and leave the inherited consignor fields untouched.
     */
    public CharSequence receiveTel;// 收货电话
    public CharSequence receiveName;// 收货人名称


    public TrailerRequest setCartype(CharSequence cartype) {
        this.cartype = cartype;
        return this;
    }

    public TrailerRequest setSeat(CharSequence seat) {
        this.seat = seat;
        return this;
    }

    @Override
    public TrailerRequest setContactPeople(CharSequence contactPeople) {
        this.contactPeople = contactPeople;
        return this;
    }

    @Override
    public TrailerRequest setContactPhone(CharSequence contactPhone) {
        this.contactPhone = contactPhone;
        return this;
    }

    @Override
    public TrailerRequest setGoodCount(CharSequence goodCount) {
        this.goodCount = goodCount;
        return this;
    }

    @Override
    public TrailerRequest setGoodDescribe(CharSequence goodDescribe) {
        this.goodDescribe = goodDescribe;
        return this;
    }
    @Override
    public TrailerRequest setGoodName(CharSequence goodName) {
        // Stores into title. This class has no goodName field, and the inherited goodName is not
        // set.
        this.title = goodName;
        return this;
    }
    @Override
    public TrailerRequest setImagesUrl(CharSequence imagesUrl) {
        this.imagesUrl = imagesUrl;
        return this;
    }
    @Override
    public TrailerRequest setInsurance(CharSequence insurance) {
        this.insurance = insurance;
        return this;
    }
    @Override
    public TrailerRequest setLatitude(CharSequence latitude) {
        this.latitude = latitude;
        return this;
    }
    @Override
    public TrailerRequest setLongitude(CharSequence longitude) {
        this.longitude = longitude;
        return this;
    }
    @Override
    public TrailerRequest setPrice(CharSequence price) {
        this.price = price;
        return this;
    }
    @Override
    public TrailerRequest setReceiveAddress(CharSequence receiveAddress) {
        this.receiveAddress = receiveAddress;
        return this;
    }
    @Override
    public TrailerRequest setConsignor(CharSequence receiveName) {
        this.receiveName = receiveName;
        return this;
    }
    @Override
    public TrailerRequest setConsignorPhone(CharSequence receiveTel) {
        this.receiveTel = receiveTel;
        return this;
    }
    @Override
    public TrailerRequest setReceiveTime(CharSequence receiveTime) {
        this.receiveTime = receiveTime;
        return this;
    }
    @Override
    public TrailerRequest setRemarks(CharSequence remarks) {
        this.remarks = remarks;
        return this;
    }
    @Override
    public TrailerRequest setSendAddress(CharSequence sendAddress) {
        this.sendAddress = sendAddress;
        return this;
    }
    @Override
    public TrailerRequest setSendTime(CharSequence sendTime) {
        this.sendTime = sendTime;
        return this;
    }
    @Override
    public TrailerRequest setVolume(CharSequence volume) {
        this.volume = volume;
        return this;
    }
    @Override
    public TrailerRequest setWeight(CharSequence weight) {
        this.weight = weight;
        return this;
    }
    /**
     * Writes this class's own file field, declared below, not the inherited one.
     */
    @Override
    public TrailerRequest setFile(File file) {
        this.file = file;
        return this;
    }
    /**
     * Fixed path, unlike GoodPublishRequest, which picks either this path or good/add when getApi
     * runs.
     */
    @Override
    public String getApi() {
        return "good/app/addtrailer";
    }

    public File file;

}
