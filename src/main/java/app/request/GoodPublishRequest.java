/*
 * Goods publishing request with separate send and receipt blocks, each split into province, city,
 * towns, detailed address, coordinates and contact details. It is filled by chainable setters that
 * return this. Most setters store their argument unchanged; setRemarks replaces empty input with a
 * fixed placeholder, and setSendTime also fills loadTime. getApi reads the value stored under
 * "type" in SPUtils each time it runs, so the same object can go to different paths if that value
 * changes between building and sending.
 */
package app.request;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.http.config.IRequestApi;

public class GoodPublishRequest implements IRequestApi {

    /**
     * All fields are Strings that start null. Coordinates and mileage are text, so nothing here
     * checks their range or number format.
     */
    public String receiptCity;// 收件城市
    public String receiptContactPeople;// 收货联系人
    public String receiptContactPhone;// 收货联系电话
    public String receiptDetailedAddress;// 收货详细地址
    public String receiptLatitude;// 收货纬度
    public String receiptLongitude;// 收货经度
    public String receiptProvince;// 收货省份
    public String receiptTowns;// 收货乡镇

    /**
     * Has no setter of its own; setSendTime writes it together with sendTime, so both hold the
     * same value.
     */
    public String loadTime;
    public String sendTime;// 发货时间
    public String price;// 报价

    /**
     * sendAddress has a setter, but the receipt side has no matching field and instead uses
     * receiptDetailedAddress and the other receipt parts.
     */
    public String sendAddress;// 发货地址
    public String sendCity;// 发件城市
    public String sendContactPeople;// 发货联系人
    public String sendContactPhone;// 发货联系电话
    public String sendDetailedAddress;// 发货详细地址
    public String sendLatitude;// 发货纬度
    public String sendLongitude;// 发货经度
    public String sendProvince;// 发货省份
    public String sendTowns;// 发货乡镇

    public String expectedMileage;// 预估里程
    public String remarks;// 备注


    public GoodPublishRequest setExpectedMileage(String expectedMileage) {
        this.expectedMileage = expectedMileage;
        return this;
    }

    /**
     * Reads SPUtils.getInstance().getInt("type") on every call. A value of 1 gives good/add; 0 and any other value
     * give good/app/addtrailer. The key is read up to twice, so the result depends on its value at
     * call time.
     */
    @Override
    public String getApi() {
        if (SPUtils.getInstance().getInt("type") == 0) {
            return "good/app/addtrailer";
        }else if(SPUtils.getInstance().getInt("type") == 1){
            return "good/add";
        }
        return "good/app/addtrailer";
    }

    public GoodPublishRequest setReceiptCity(String receiptCity) {
        this.receiptCity = receiptCity;
        return this;
    }

    public GoodPublishRequest setReceiptDetailedAddress(String receiptDetailedAddress) {
        this.receiptDetailedAddress = receiptDetailedAddress;
        return this;
    }

    public GoodPublishRequest setReceiptLatitude(String receiptLatitude) {
        this.receiptLatitude = receiptLatitude;
        return this;
    }

    public GoodPublishRequest setReceiptLongitude(String receiptLongitude) {
        this.receiptLongitude = receiptLongitude;
        return this;
    }

    public GoodPublishRequest setReceiptProvince(String receiptProvince) {
        this.receiptProvince = receiptProvince;
        return this;
    }

    public GoodPublishRequest setReceiptTowns(String receiptTowns) {
        this.receiptTowns = receiptTowns;
        return this;
    }

    public GoodPublishRequest setReceiptContactPeople(String receiptContactPeople) {
        this.receiptContactPeople = receiptContactPeople;
        return this;
    }

    public GoodPublishRequest setReceiptContactPhone(String receiptContactPhone) {
        this.receiptContactPhone = receiptContactPhone;
        return this;
    }

    public GoodPublishRequest setRemarks(String remarks) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either becomes 无. A
        // whitespace-only value such as " " is kept as given.
        this.remarks = TextUtils.isEmpty(remarks) ? "无" : remarks;
        return this;
    }

    public GoodPublishRequest setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
        return this;
    }

    public GoodPublishRequest setSendCity(String sendCity) {
        this.sendCity = sendCity;
        return this;
    }

    public GoodPublishRequest setSendDetailedAddress(String sendDetailedAddress) {
        this.sendDetailedAddress = sendDetailedAddress;
        return this;
    }

    public GoodPublishRequest setSendLatitude(String sendLatitude) {
        this.sendLatitude = sendLatitude;
        return this;
    }

    public GoodPublishRequest setSendLongitude(String sendLongitude) {
        this.sendLongitude = sendLongitude;
        return this;
    }

    public GoodPublishRequest setSendContactPeople(String sendContactPeople) {
        this.sendContactPeople = sendContactPeople;
        return this;
    }

    public GoodPublishRequest setSendContactPhone(String sendContactPhone) {
        this.sendContactPhone = sendContactPhone;
        return this;
    }

    public GoodPublishRequest setSendProvince(String sendProvince) {
        this.sendProvince = sendProvince;
        return this;
    }

    public GoodPublishRequest setSendTime(String sendTime) {
        this.sendTime = sendTime;
        // Keeps loadTime equal to sendTime. Assigning either public field directly afterwards can
        // make them differ.
        this.loadTime = sendTime;
        return this;
    }

    public GoodPublishRequest setSendTowns(String sendTowns) {
        this.sendTowns = sendTowns;
        return this;
    }

    public GoodPublishRequest setPrice(String price) {
        this.price = price;
        return this;
    }
}
