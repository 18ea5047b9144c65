/*
 * Describes one order in full: sender and receiver contacts, addresses split into province, city,
 * town and detail, three coordinate pairs kept as strings, the goods description, vehicle, price
 * and state codes. Apart from plain accessors, only getPayStateText and getRemarksText derive a
 * value. The first goes through OrderHelper and the second uses a fallback. The audit value is one
 * field reached through two getter/setter pairs.
 */
package app.bean;

import android.text.TextUtils;
import app.ui.find.OrderHelper;

/**
 * 订单详情实体类
 */
public class OrderDetail {
    /**
     * userId is an Integer and may be null, unlike the primitive int fields, which default to 0.
     */
    public Integer userId;
    /**
     * adiut backs getAudit, getAuditCode, setAudit and setAuditCode. Writing through either setter
     * changes what both getters return; for example, setAuditCode(2) makes getAudit() return 2.
     */
    public int adiut;
    /**
     * cartype, seat and expectedMileage are free text, and nothing here checks them against a
     * fixed set of values.
     */
    public String cartype;
    public String contactPeople;
    public String contactPhone;
    public String expectedMileage;
    public String goodDescribe;
    public String goodNo;
    /**
     * id is a String here, while Order.id is an Integer, so comparing the two needs a conversion.
     */
    public String id;
    public String imgurl;
    public int isNew;
    /**
     * latitude/longitude, sendLatitude/sendLongitude and receiptLatitude/receiptLongitude are
     * three separate string pairs. None of them is parsed or validated here, so non-numeric text
     * passes through unchanged and fails only where a caller parses it.
     */
    public String latitude;
    public String longitude;
    /**
     * payState and isNew are primitive ints and read 0 when never set. getPayStateText passes that
     * 0 on like any other code.
     */
    public int payState;
    /**
     * price is text, as in Order, and is never converted in this class.
     */
    public String price;
    public String receiptCity;
    public String receiptContactPeople;
    public String receiptContactPhone;
    /**
     * The split receipt and send address parts sit alongside the separate receiveAddress and
     * sendAddress strings. Setting either form does not update the other.
     */
    public String receiptDetailedAddress;
    public String receiptLatitude;
    public String receiptLongitude;
    public String receiptProvince;
    public String receiptTowns;
    public String receiveAddress;
    public String remarks;
    public String seat;
    public String sendAddress;
    public String sendCity;
    public String sendContactPeople;
    public String sendContactPhone;
    public String sendDetailedAddress;
    public String sendLatitude;
    public String sendLongitude;
    public String sendProvince;
    public String sendTime;
    public String sendTowns;
    public String title;
    /**
     * orderState and goodOrderNo have no accessors in this class, so they are read and written
     * through the public fields directly.
     */
    public int orderState;
    public String goodOrderNo;

    /**
     * Every field starts null or 0 until a setter or a direct assignment fills it.
     */
    public OrderDetail(){

    }

    public void setSendDetailedAddress(String str) {
        this.sendDetailedAddress = str;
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

    public String getSendContactPhone() {
        return this.sendContactPhone;
    }

    public void setSendTowns(String sendTowns) {
        this.sendTowns = sendTowns;
    }

    public String getSendLatitude() {
        return this.sendLatitude;
    }

    public String getSendLongitude() {
        return this.sendLongitude;
    }

    public String getSendProvince() {
        return this.sendProvince;
    }

    public String getSendTime() {
        return this.sendTime;
    }

    public String getSendTowns() {
        return this.sendTowns;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public int getAudit() {
        return this.adiut;
    }

    public int getAuditCode() {
        return this.adiut;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setExpectedMileage(String expectedMileage) {
        this.expectedMileage = expectedMileage;
    }

    public void setGoodDescribe(String goodDescribe) {
        this.goodDescribe = goodDescribe;
    }

    public String getExpectedMileage() {
        return this.expectedMileage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getId() {
        return this.id;
    }

    public String getImgurl() {
        return this.imgurl;
    }

    public int getIsNew() {
        return this.isNew;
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

    public void setReceiptProvince(String receiptProvince) {
        this.receiptProvince = receiptProvince;
    }

    public void setReceiptTowns(String receiptTowns) {
        this.receiptTowns = receiptTowns;
    }

    public String getReceiptDetailedAddress() {
        return this.receiptDetailedAddress;
    }

    public String getReceiptLatitude() {
        return this.receiptLatitude;
    }

    public String getReceiptLongitude() {
        return this.receiptLongitude;
    }

    public String getReceiptProvince() {
        return this.receiptProvince;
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

    public String getSeat() {
        return this.seat;
    }

    public String getSendAddress() {
        return this.sendAddress;
    }

    public String getSendCity() {
        return this.sendCity;
    }

    public String getSendContactPeople() {
        return this.sendContactPeople;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSendDetailedAddress() {
        return this.sendDetailedAddress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAudit(int audit) {
        this.adiut = audit;
    }

    public void setAuditCode(int audit) {
        this.adiut = audit;
    }

    public String getCartype() {
        return this.cartype;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public void setGoodNo(String str) {
        this.goodNo = str;
    }

    public String getGoodDescribe() {
        return this.goodDescribe;
    }

    public String getGoodNo() {
        return this.goodNo;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public int getPayState() {
        return this.payState;
    }

    /**
     * Passes the raw payState to OrderHelper.payStatusName, so the text shown for each code is
     * decided there, not in this class.
     */
    public String getPayStateText() {
        return OrderHelper.payStatusName(this.payState);
    }

    public String getPrice() {
        return this.price;
    }

    public String getReceiptCity() {
        return this.receiptCity;
    }

    public String getReceiptContactPeople() {
        return this.receiptContactPeople;
    }

    public String getReceiptContactPhone() {
        return this.receiptContactPhone;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getReceiptTowns() {
        return this.receiptTowns;
    }

    public String getReceiveAddress() {
        return this.receiveAddress;
    }

    /**
     * TextUtils.isEmpty treats both null and a zero-length string as empty, and in either case the
     * placeholder "无" is returned. Whitespace such as " " is not empty and comes back as is.
     * remarks has no plain getter, so apart from the public field this is the way to read it.
     */
    public String getRemarksText() {
        return TextUtils.isEmpty(this.remarks) ? "无" : this.remarks;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public void setContactPeople(String contactPeople) {
        this.contactPeople = contactPeople;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactPeople() {
        return this.contactPeople;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
