/*
 * Holds one goods or shipping order record, with names, addresses, times, prices and contacts as
 * strings and with ids and states as ints. Gson annotations let two fields be read from alternate
 * JSON keys. Most accessors just store or return a field. getContactPhone and getPayStateText turn
 * stored values into display text, and toString joins a fixed subset of the fields. Every field is
 * public, so it can also be changed without going through a setter.
 */
package app.bean;

import android.text.TextUtils;

public class FindGoodsBean {

    /**
     * The record's id is a String, unlike goodId and userId, which are ints; the three are
     * separate fields and nothing here links them.
     */
    public String id;
    /**
     * When parsing, Gson fills this field from either a "goodName" or a "title" key, and it always
     * writes the field under "goodName".
     */
    @com.google.gson.annotations.SerializedName(value = "goodName", alternate = "title")
    public String goodName;
    /**
     * The single-string send and receive addresses sit alongside the split province, city, town
     * and detail fields further down; no method builds one form from the other.
     */
    public String sendAddress;
    public String imagesUrl;
    public String receiveAddress;
    public String weight;
    public String volume;
    public String goodDescribe;
    public String goodCount;
    /**
     * Prices and fees are kept as text, so any arithmetic on price, formalitiesPrice,
     * insurancePrice, payPrice or rate needs the caller to parse them first.
     */
    public String price;
    /**
     * Times, including createTime, are kept as strings exactly as supplied; nothing here parses or
     * formats dates.
     */
    public String sendTime;
    public String receiveTime;
    public String insurance;
    public String remarks;
    public String contactPhone;
    /**
     * An int flag that defaults to 0; its value is passed through without interpretation.
     */
    public int isNew;
    public int userId;
    public String formalitiesPrice;
    public int goodId;
    public String goodOrderNo;
    public String insurancePrice;
    public String payPrice;
    /**
     * getPayStateText only tests this for 0, so any other value, including a negative one, maps to
     * the paid label.
     */
    public int payState;
    public String rate;
    /**
     * Unlike payState, no accessor turns this into text; it is returned as the raw int.
     */
    public int orderState;
    public String createTime;
    public int orderType;
    public String receiveName;
    public String receiveTel;
    public String imagePath;

    /**
     * The split send and receipt address parts, coordinates and contacts below are not part of
     * toString, so they never appear in its output.
     */
    public String sendProvince;
    public String sendCity;
    public String sendTowns;
    public String sendDetailedAddress;
    public String receiptProvince;
    public String receiptCity;
    public String receiptTowns;
    public String receiptDetailedAddress;
    /**
     * Coordinates are strings, so callers must parse them to get numbers; a null or empty value is
     * passed through as is.
     */
    public String sendLongitude;
    public String sendLatitude;
    public String receiptLongitude;
    public String receiptLatitude;
    public String consignor;
    public String consignorPhone;
    public String contactPeople;
    public String sendContactPeople;
    public String sendContactPhone;
    public String receiptContactPeople;
    public String receiptContactPhone;
    public String expectedMileage;
    public String goodNo;
    /**
     * When parsing, Gson fills this int from either an "audit" or an "adiut" key, and it always
     * writes the "audit" key. A JSON value that cannot be read as an int makes the Gson parse
     * fail.
     */
    @com.google.gson.annotations.SerializedName(value = "audit", alternate = "adiut")
    public int audit;
    /**
     * This int type is separate from orderType; each has its own getter and setter.
     */
    public int type;

    public void setReceiptProvince(String receiptProvince) {
        this.receiptProvince = receiptProvince;
    }

    public String getReceiptCity() {
        return receiptCity;
    }

    public String getReceiptContactPeople() {
        return receiptContactPeople;
    }

    public String getReceiptContactPhone() {
        return receiptContactPhone;
    }

    public String getReceiptDetailedAddress() {
        return receiptDetailedAddress;
    }

    public String getReceiptLatitude() {
        return receiptLatitude;
    }

    public String getReceiptLongitude() {
        return receiptLongitude;
    }

    public String getReceiptProvince() {
        return receiptProvince;
    }

    public void setSendCity(String sendCity) {
        this.sendCity = sendCity;
    }

    public void setSendContactPeople(String sendContactPeople) {
        this.sendContactPeople = sendContactPeople;
    }

    public void setSendContactPhone(String sendContactPhone) {
        this.sendContactPhone = sendContactPhone;
    }

    public void setSendDetailedAddress(String sendDetailedAddress) {
        this.sendDetailedAddress = sendDetailedAddress;
    }

    public void setSendLatitude(String sendLatitude) {
        this.sendLatitude = sendLatitude;
    }

    public void setSendLongitude(String sendLongitude) {
        this.sendLongitude = sendLongitude;
    }

    public void setSendProvince(String sendProvince) {
        this.sendProvince = sendProvince;
    }

    public String getSendCity() {
        return sendCity;
    }

    public void setSendTowns(String sendTowns) {
        this.sendTowns = sendTowns;
    }

    public String getSendContactPhone() {
        return sendContactPhone;
    }

    public String getSendDetailedAddress() {
        return sendDetailedAddress;
    }

    public String getSendLatitude() {
        return sendLatitude;
    }

    public String getSendLongitude() {
        return sendLongitude;
    }

    public String getSendProvince() {
        return sendProvince;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSendTowns() {
        return sendTowns;
    }

    public int getType() {
        return type;
    }

    /**
     * An int, so an absent user id reads as 0, not null.
     */
    public int getUserId() {
        return userId;
    }

    public void setConsignor(String consignor) {
        this.consignor = consignor;
    }

    public String getVolume() {
        return volume;
    }

    public String getConsignor() {
        return consignor;
    }

    public String getWeight() {
        return weight;
    }

    public String getConsignorPhone() {
        return consignorPhone;
    }

    public String getContactPeople() {
        return contactPeople;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setExpectedMileage(String expectedMileage) {
        this.expectedMileage = expectedMileage;
    }

    /**
     * Stored as text; no distance is derived from the send and receipt coordinates.
     */
    public String getExpectedMileage() {
        return expectedMileage;
    }

    public void setGoodCount(String goodCount) {
        this.goodCount = goodCount;
    }

    public void setGoodDescribe(String goodDescribe) {
        this.goodDescribe = goodDescribe;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodNo(String goodNo) {
        this.goodNo = goodNo;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodNo() {
        return goodNo;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getId() {
        return id;
    }

    /**
     * imagePath and imagesUrl are separate fields with their own accessors; setting one does not
     * change the other.
     */
    public String getImagePath() {
        return imagePath;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getIsNew() {
        return isNew;
    }

    /**
     * Builds one string from the first thirty declared fields, id through imagePath, in
     * declaration order. Null strings appear as "null" because string concatenation converts them
     * that way. contactPhone here is the raw field, not getContactPhone, so an empty phone shows
     * as "" or "null" rather than the placeholder.
     */
    @Override
    public String toString() {
        return "FindGoodsBean{" +
                "id=" + id +
                ", goodName=" + goodName +
                ", sendAddress=" + sendAddress +
                ", imagesUrl=" + imagesUrl +
                ", receiveAddress=" + receiveAddress +
                ", weight=" + weight +
                ", volume=" + volume +
                ", goodDescribe=" + goodDescribe +
                ", goodCount=" + goodCount +
                ", price=" + price +
                ", sendTime=" + sendTime +
                ", receiveTime=" + receiveTime +
                ", insurance=" + insurance +
                ", remarks=" + remarks +
                ", contactPhone=" + contactPhone +
                ", isNew=" + isNew +
                ", userId=" + userId +
                ", formalitiesPrice=" + formalitiesPrice +
                ", goodId=" + goodId +
                ", goodOrderNo=" + goodOrderNo +
                ", insurancePrice=" + insurancePrice +
                ", payPrice=" + payPrice +
                ", payState=" + payState +
                ", rate=" + rate +
                ", orderState=" + orderState +
                ", createTime=" + createTime +
                ", orderType=" + orderType +
                ", receiveName=" + receiveName +
                ", receiveTel=" + receiveTel +
                ", imagePath=" + imagePath +
                '}';
    }

    public void setReceiptCity(String receiptCity) {
        this.receiptCity = receiptCity;
    }

    public void setReceiptContactPeople(String receiptContactPeople) {
        this.receiptContactPeople = receiptContactPeople;
    }

    public void setReceiptContactPhone(String receiptContactPhone) {
        this.receiptContactPhone = receiptContactPhone;
    }

    public void setReceiptDetailedAddress(String receiptDetailedAddress) {
        this.receiptDetailedAddress = receiptDetailedAddress;
    }

    public void setReceiptLatitude(String receiptLatitude) {
        this.receiptLatitude = receiptLatitude;
    }

    public void setReceiptLongitude(String receiptLongitude) {
        this.receiptLongitude = receiptLongitude;
    }

    public String getRate() {
        return rate;
    }

    public void setReceiptTowns(String receiptTowns) {
        this.receiptTowns = receiptTowns;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceiveTel(String receiveTel) {
        this.receiveTel = receiveTel;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getReceiptTowns() {
        return receiptTowns;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiveTel() {
        return receiveTel;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSendContactPeople() {
        return sendContactPeople;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Returns the raw int; a record parsed with neither audit key keeps the default 0.
     */
    public int getAudit() {
        return audit;
    }

    public void setConsignorPhone(String consignorPhone) {
        this.consignorPhone = consignorPhone;
    }

    public void setContactPeople(String contactPeople) {
        this.contactPeople = contactPeople;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    // shows "无" (none) when no contact phone is set
    public String getContactPhone() {
        // Reads the field directly, so a null phone and a "" phone both give the placeholder,
        // while toString still sees the raw value. For example, after setContactPhone(""), this
        // returns the placeholder and the field stays "".
        return TextUtils.isEmpty(contactPhone) ? "无" : contactPhone;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getGoodCount() {
        return goodCount;
    }

    public String getGoodDescribe() {
        return goodDescribe;
    }

    /**
     * Distinct from getId: this returns the int goodId field, not the String id.
     */
    public int getGoodId() {
        return goodId;
    }

    public void setGoodOrderNo(String goodOrderNo) {
        this.goodOrderNo = goodOrderNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodOrderNo() {
        return goodOrderNo;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public void setInsurancePrice(String insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getInsurancePrice() {
        return insurancePrice;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getOrderState() {
        return orderState;
    }

    public int getOrderType() {
        return orderType;
    }

    /**
     * Returned as the stored text; no total is computed here from price, insurancePrice and
     * formalitiesPrice.
     */
    public String getPayPrice() {
        return payPrice;
    }

    public int getPayState() {
        return payState;
    }

    // payState 0 means unpaid, anything else paid
    public String getPayStateText() {
        // For example, payState 0 gives the first label, while 1, 2 or -1 all give the second. The
        // int itself is left untouched, and getPayState still returns it.
        return payState == 0 ? "待支付" : "已支付";
    }

    public String getPrice() {
        return price;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setFormalitiesPrice(String formalitiesPrice) {
        this.formalitiesPrice = formalitiesPrice;
    }

    public String getFormalitiesPrice() {
        return formalitiesPrice;
    }
}
