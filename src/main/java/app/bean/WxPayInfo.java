/*
 * Holds WeChat Pay information as strings: app id, partner id, prepay id, package value, nonce,
 * timestamp and signature, plus a status and a message. Every field has a plain getter and setter,
 * and toString prints all of them.
 */
package app.bean;

/**
 * 微信支付信息
 */
public class WxPayInfo {
    public String appid;
    public String msg;
    public String noncestr;
    /**
     * Java does not allow a field named package, so this field is packageValue. A serializer that
     * maps fields by name sees that key unless it is renamed.
     */
    public String packageValue;
    public String partnerid;
    public String prepayid;
    public String sign;
    /**
     * status and msg are stored as strings and are not interpreted in this class.
     */
    public String status;
    public String timestamp;

    /**
     * 无参构造函数
     */
    public WxPayInfo() {

    }

    public String getAppid() {
        return this.appid;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getNoncestr() {
        return this.noncestr;
    }

    public String getPackageValue() {
        return this.packageValue;
    }

    public String getPartnerid() {
        return this.partnerid;
    }

    public String getPrepayid() {
        return this.prepayid;
    }

    public String getSign() {
        return this.sign;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    /**
     * Prints all nine fields under the label "WenXinPayInfo", starting with msg and packageValue
     * rather than following declaration order. Null fields appear as 'null'.
     */
    public String toString() {
        return "WenXinPayInfo{msg='" + this.msg + '\'' + ", packageValue='" + this.packageValue + '\'' + ", appid='" + this.appid + '\'' + ", sign='" + this.sign + '\'' + ", partnerid='" + this.partnerid + '\'' + ", prepayid='" + this.prepayid + '\'' + ", noncestr='" + this.noncestr + '\'' + ", timestamp='" + this.timestamp + '\'' + ", status='" + this.status + '\'' + '}';
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNoncestr(String nonceStr) {
        this.noncestr = nonceStr;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setPartnerid(String partnerId) {
        this.partnerid = partnerId;
    }

    public void setPrepayid(String prePayId) {
        this.prepayid = prePayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimestamp(String timeStamp) {
        this.timestamp = timeStamp;
    }
}
