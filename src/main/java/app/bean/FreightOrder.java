/*
 * Holds one freight order as public fields with getters and setters, keeping almost every value as
 * text, prices and coordinates included. Four coordinate getters are the exception: they parse
 * their text field into a double on each call, so a missing or malformed value surfaces when it is
 * read, not when it is set. Nothing here validates, copies or derives values, and callers can
 * bypass the accessors entirely through the public fields.
 */
package app.bean;

public class FreightOrder {
    /**
     * audit is text here, while FindGoodsBean's getAudit returns an int, so moving the value
     * between the two types needs an explicit conversion.
     */
    public String audit;
    public String consignor;
    public String consignorPhone;
    public String contactPeople;
    public String contactPhone;
    public String createTime;
    public String expectedMileage;
    public String goodCount;
    public String goodDescribe;
    public String goodName;
    public String goodNo;
    /**
     * id is an int here but a String in FindGoodsBean's accessors. uuid is a separate String with
     * its own setter, and nothing keeps id and uuid in step.
     */
    public int id;
    public String imagesUrl;
    public int insuranceId;
    public int isNew;
    public int payState;
    public String price;
    public String receiptCity;
    public String receiptContactPeople;
    public String receiptContactPhone;
    public String receiptDetailedAddress;
    /**
     * Receipt and send coordinates are stored as text and come back as a double only through their
     * getters. No setter checks that the text will parse.
     */
    public String receiptLatitude;
    public String receiptLongitude;
    public String receiptProvince;
    public String receiptTowns;
    public String receiveAddress;
    public String receiveTime;
    public String remarks;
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
    public int type;
    public int userId;
    public String uuid;
    public String volume;
    public String weight;

    public String getReceiveTime() {
        return this.receiveTime;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getSendAddress() {
        return this.sendAddress;
    }

    /**
     * Stores the text exactly as given. A non-numeric value is accepted here and fails only later,
     * when getSendLatitude parses it.
     */
    public void setSendLatitude(String sendLatitude) {
        this.sendLatitude = sendLatitude;
    }

    public void setSendLongitude(String sendLongitude) {
        this.sendLongitude = sendLongitude;
    }

    public void setSendProvince(String sendProvince) {
        this.sendProvince = sendProvince;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * Parses on every call with Double.valueOf and then unboxes, so "31.23" gives 31.23. A null
     * field throws NullPointerException and non-numeric text throws NumberFormatException, so call
     * this only after sendLatitude has been set to a number.
     */
    public double getSendLatitude() {
        return Double.valueOf(this.sendLatitude).doubleValue();
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSendTowns() {
        return this.sendTowns;
    }

    public int getType() {
        return this.type;
    }

    public int getUserId() {
        return this.userId;
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getVolume() {
        return this.volume;
    }

    public String getWeight() {
        return this.weight;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInsuranceId(int insuranceId) {
        this.insuranceId = insuranceId;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public String getContactPeople() {
        return this.contactPeople;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getExpectedMileage() {
        return this.expectedMileage;
    }

    public String getGoodCount() {
        return this.goodCount;
    }

    public String getGoodDescribe() {
        return this.goodDescribe;
    }

    public String getGoodName() {
        return this.goodName;
    }

    public String getGoodNo() {
        return this.goodNo;
    }

    public int getId() {
        return this.id;
    }

    public String getImagesUrl() {
        return this.imagesUrl;
    }

    public int getInsuranceId() {
        return this.insuranceId;
    }

    public int getIsNew() {
        return this.isNew;
    }

    public int getPayState() {
        return this.payState;
    }

    public String getPrice() {
        return this.price;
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

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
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

    public String getReceiveAddress() {
        return this.receiveAddress;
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

    public String getSendCity() {
        return this.sendCity;
    }

    public String getSendContactPeople() {
        return this.sendContactPeople;
    }

    public String getSendContactPhone() {
        return this.sendContactPhone;
    }

    public String getSendDetailedAddress() {
        return this.sendDetailedAddress;
    }

    public void setSendTowns(String sendTowns) {
        this.sendTowns = sendTowns;
    }

    /**
     * Uses the same parsing as getSendLatitude. " 121.5" is accepted because surrounding
     * whitespace is trimmed and gives 121.5, while an empty string throws NumberFormatException.
     */
    public double getSendLongitude() {
        return Double.valueOf(this.sendLongitude).doubleValue();
    }

    public String getSendProvince() {
        return this.sendProvince;
    }

    public String getSendTime() {
        return this.sendTime;
    }

    /**
     * Returns the stored text unchanged, with no conversion to a number.
     */
    public String getAudit() {
        return this.audit;
    }

    public String getConsignor() {
        return this.consignor;
    }

    public String getConsignorPhone() {
        return this.consignorPhone;
    }

    public void setContactPeople(String contactPeople) {
        this.contactPeople = contactPeople;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setExpectedMileage(String expectedMileage) {
        this.expectedMileage = expectedMileage;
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

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getReceiptCity() {
        return this.receiptCity;
    }

    public String getReceiptContactPeople() {
        return this.receiptContactPeople;
    }

    public String getReceiptContactPhone() {
        return this.receiptContactPhone;
    }

    public String getReceiptDetailedAddress() {
        return this.receiptDetailedAddress;
    }

    /**
     * The setter and getter types differ here: setReceiptLatitude takes a String but this returns
     * a double. A round trip through setter and getter therefore changes the type and can throw.
     */
    public double getReceiptLatitude() {
        return Double.valueOf(this.receiptLatitude).doubleValue();
    }

    /**
     * Uses the same parsing as the other coordinate getters. A field still at its default null
     * throws NullPointerException rather than returning 0.
     */
    public double getReceiptLongitude() {
        return Double.valueOf(this.receiptLongitude).doubleValue();
    }

    public String getReceiptProvince() {
        return this.receiptProvince;
    }

    public String getReceiptTowns() {
        return this.receiptTowns;
    }

    public void setSendCity(String sendCity) {
        this.sendCity = sendCity;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public void setConsignor(String consignor) {
        this.consignor = consignor;
    }

    public void setConsignorPhone(String consignorPhone) {
        this.consignorPhone = consignorPhone;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * createTime is kept as text with no format enforced. Sorting or comparing orders by it works
     * only if every caller writes it the same way.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
