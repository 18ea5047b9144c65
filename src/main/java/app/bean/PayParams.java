/*
 * Holds nine payment parameters as strings: app id, merchant id, prepay id, order number, total
 * fee, body, nonce, timestamp and signature. The fields keep snake_case names while the accessors
 * use camelCase, so a serializer that works on fields sees the snake_case keys.
 */
package app.bean;

public class PayParams {
    public String nonce_str;
    public String out_trade_no;
    /**
     * total_fee is a String, and no number format is checked here.
     */
    public String total_fee;
    /**
     * sign is stored as given; nothing here computes it from the other fields or checks it against
     * them.
     */
    public String sign;
    public String mch_id;
    public String body;
    public String timestamp;
    public String prepay_id;
    public String appid;

    public PayParams(){

    }

    public String getAppid() {
        return this.appid;
    }

    public String getBody() {
        return this.body;
    }

    public String getMchId() {
        return this.mch_id;
    }

    public String getNonceStr() {
        return this.nonce_str;
    }

    public String getOutTradeNo() {
        return this.out_trade_no;
    }

    public String getPrepayId() {
        return this.prepay_id;
    }

    public String getSign() {
        return this.sign;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public String getTotalFee() {
        return this.total_fee;
    }

    /**
     * Joins all nine fields, each in quotes, under the label "PayMethodViewBean", so log searches
     * need that label rather than the class name. A null field prints as 'null'.
     */
    public String toString() {
        return "PayMethodViewBean{nonce_str='" + this.nonce_str + '\'' + ", out_trade_no='" + this.out_trade_no + '\'' + ", total_fee='" + this.total_fee + '\'' + ", sign='" + this.sign + '\'' + ", mch_id='" + this.mch_id + '\'' + ", body='" + this.body + '\'' + ", timestamp='" + this.timestamp + '\'' + ", prepay_id='" + this.prepay_id + '\'' + ", appid='" + this.appid + '\'' + '}';
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setMchId(String mchId) {
        this.mch_id = mchId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonce_str = nonceStr;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.out_trade_no = outTradeNo;
    }

    public void setPrepayId(String prepayId) {
        this.prepay_id = prepayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalFee(String totalFee) {
        this.total_fee = totalFee;
    }
}
