/*
 * Keeps one in-progress freight form in the h.a.a.DoKV key-value store and exposes it through the
 * FindGoodsBean accessors. Each overridden getter reads the stored draft again. Only when nothing
 * is stored under KEY does it fall back to this object's own inherited value. Each overridden
 * setter loads the stored draft, or a new FindGoodsBean if none exists, changes one field and
 * writes the whole object back under KEY. The state lives in storage under a fixed key, so every
 * instance reads and writes the same draft, and clearDraft or saveDraft(null) sends all getters
 * back to the fallback path.
 */
package app.bean;

/**
 * 运费填写草稿存储。
 */
public class FreightDraftStore extends FindGoodsBean {
    /**
     * The single storage key for the draft. It is static, so two FreightDraftStore instances never
     * hold separate drafts, and changing it leaves earlier saved drafts out of reach of this
     * class.
     */
    public static final String KEY = "d.n.a.f.d.i";

    /**
     * A new instance immediately sees any draft an earlier instance saved, because every access
     * looks the draft up by KEY rather than keeping it in a field.
     */
    public static FreightDraftStore create() {
        return new FreightDraftStore();
    }

    /**
     * Fetches the holder from the DoKV singleton on every call instead of caching it. This class
     * therefore keeps no storage reference of its own, and every draft operation goes through this
     * lookup.
     */
    private h.a.a.DoKVHolder kvHolder() {
        return h.a.a.DoKV.getInstance().getDoKVHolder();
    }

    /**
     * Reads whatever is stored under the given key as a FindGoodsBean. The getters and draftOrNew
     * treat a null result as "no draft saved" and take their fallback.
     */
    private FindGoodsBean findDraft(String key) {
        return kvHolder().getObject(key, FindGoodsBean.class);
    }

    /**
     * Each call performs a fresh read through kvHolder. The getters below call it once per field,
     * so reading N fields from this object does N reads, and a draft saved between two of those
     * reads is seen only by the later ones.
     */
    public FindGoodsBean currentDraft() {
        return findDraft(KEY);
    }

    /**
     * The private overload that every setter uses to write the whole modified draft back. It
     * passes the holder's return value through unchanged and, unlike the public overload, performs
     * no null check.
     */
    private String saveDraft(String key, FindGoodsBean draft) {
        return kvHolder().saveObject(key, draft);
    }

    /**
     * A null draft is not written: the stored entry is deleted and an empty string is returned.
     * After saveDraft(null), every getter falls back to the inherited values.
     */
    public String saveDraft(FindGoodsBean draft) {
        if (draft == null) {
            clearDraft();
            return "";
        }
        // A non-null draft replaces whatever was stored under KEY as a whole, including fields the
        // caller never set on it.
        return saveDraft(KEY, draft);
    }

    /**
     * Deletes the draft entry. The getters' null checks rely on a removed key reading back as
     * null, so afterwards each getter returns super's value again and the next setter starts from
     * a new FindGoodsBean.
     */
    public void clearDraft() {
        kvHolder().remove(KEY);
    }

    /**
     * The starting point for every setter. Reusing the stored draft keeps fields written by
     * earlier setter calls, and a new FindGoodsBean is used only when nothing is stored, so the
     * first setter call is the one that creates the draft.
     */
    private FindGoodsBean draftOrNew() {
        FindGoodsBean current = findDraft(KEY);
        return current == null ? new FindGoodsBean() : current;
    }

    /**
     * Every getter override below follows this pattern: load the draft, return this object's
     * inherited value if none is stored, otherwise return the draft's value. None of the
     * overriding setters calls super, so they never write the inherited fields, and the fallback
     * only shows what this instance already held.
     */
    @Override
    public int getAudit() {
        // There is one storage read per getter call. A form that fills many fields from this
        // object reads the draft once per field.
        FindGoodsBean draft = currentDraft();
        // The check is on the draft, not on the field. A stored draft whose field is null returns
        // null here rather than falling back to super.
        if (draft == null) {
            return super.getAudit();
        }
        return draft.getAudit();
    }

    @Override
    public String getConsignor() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getConsignor();
        }
        return draft.getConsignor();
    }

    @Override
    public String getConsignorPhone() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getConsignorPhone();
        }
        return draft.getConsignorPhone();
    }

    @Override
    public String getContactPeople() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getContactPeople();
        }
        return draft.getContactPeople();
    }

    @Override
    public String getContactPhone() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getContactPhone();
        }
        return draft.getContactPhone();
    }

    @Override
    public String getCreateTime() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getCreateTime();
        }
        return draft.getCreateTime();
    }

    @Override
    public String getExpectedMileage() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getExpectedMileage();
        }
        return draft.getExpectedMileage();
    }

    @Override
    public String getFormalitiesPrice() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getFormalitiesPrice();
        }
        return draft.getFormalitiesPrice();
    }

    @Override
    public String getGoodCount() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getGoodCount();
        }
        return draft.getGoodCount();
    }

    @Override
    public String getGoodDescribe() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getGoodDescribe();
        }
        return draft.getGoodDescribe();
    }

    @Override
    public String getGoodNo() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getGoodNo();
        }
        return draft.getGoodNo();
    }

    /**
     * Once a draft exists, the id comes from it, even if this object's inherited id differs. If
     * some other setter created the draft, the result is whatever id that new FindGoodsBean held.
     */
    @Override
    public String getId() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getId();
        }
        return draft.getId();
    }

    @Override
    public String getImagePath() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getImagePath();
        }
        return draft.getImagePath();
    }

    @Override
    public String getImagesUrl() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getImagesUrl();
        }
        return draft.getImagesUrl();
    }

    @Override
    public String getInsurance() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getInsurance();
        }
        return draft.getInsurance();
    }

    @Override
    public String getInsurancePrice() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getInsurancePrice();
        }
        return draft.getInsurancePrice();
    }

    /**
     * For int fields the fallback also goes to super. A draft created by a different setter
     * returns the new bean's own int here, which need not match this object's inherited value.
     */
    @Override
    public int getIsNew() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getIsNew();
        }
        return draft.getIsNew();
    }

    @Override
    public int getOrderState() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getOrderState();
        }
        return draft.getOrderState();
    }

    @Override
    public int getOrderType() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getOrderType();
        }
        return draft.getOrderType();
    }

    @Override
    public String getPayPrice() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getPayPrice();
        }
        return draft.getPayPrice();
    }

    @Override
    public String getPrice() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getPrice();
        }
        return draft.getPrice();
    }

    @Override
    public String getRate() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getRate();
        }
        return draft.getRate();
    }

    @Override
    public String getReceiveAddress() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getReceiveAddress();
        }
        return draft.getReceiveAddress();
    }

    @Override
    public String getReceiveName() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getReceiveName();
        }
        return draft.getReceiveName();
    }

    @Override
    public String getReceiveTel() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getReceiveTel();
        }
        return draft.getReceiveTel();
    }

    @Override
    public String getReceiveTime() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getReceiveTime();
        }
        return draft.getReceiveTime();
    }

    @Override
    public String getRemarks() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getRemarks();
        }
        return draft.getRemarks();
    }

    @Override
    public String getSendAddress() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getSendAddress();
        }
        return draft.getSendAddress();
    }

    @Override
    public String getSendCity() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getSendCity();
        }
        return draft.getSendCity();
    }

    @Override
    public String getSendContactPeople() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getSendContactPeople();
        }
        return draft.getSendContactPeople();
    }

    @Override
    public int getPayState() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getPayState();
        }
        return draft.getPayState();
    }

    @Override
    public int getGoodId() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getGoodId();
        }
        return draft.getGoodId();
    }

    @Override
    public String getGoodName() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getGoodName();
        }
        return draft.getGoodName();
    }

    @Override
    public String getGoodOrderNo() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getGoodOrderNo();
        }
        return draft.getGoodOrderNo();
    }

    @Override
    public String getReceiptContactPeople() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getReceiptContactPeople();
        }
        return draft.getReceiptContactPeople();
    }

    @Override
    public String getReceiptContactPhone() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getReceiptContactPhone();
        }
        return draft.getReceiptContactPhone();
    }

    @Override
    public String getReceiptDetailedAddress() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getReceiptDetailedAddress();
        }
        return draft.getReceiptDetailedAddress();
    }

    @Override
    public String getReceiptLatitude() {
        // Coordinates stay as text in the draft and are passed through without any parsing, unlike
        // the coordinate getters of FreightOrder.
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getReceiptLatitude();
        }
        return draft.getReceiptLatitude();
    }

    @Override
    public String getReceiptLongitude() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getReceiptLongitude();
        }
        return draft.getReceiptLongitude();
    }

    @Override
    public String getReceiptProvince() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getReceiptProvince();
        }
        return draft.getReceiptProvince();
    }

    @Override
    public String getReceiptTowns() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getReceiptTowns();
        }
        return draft.getReceiptTowns();
    }

    @Override
    public String getSendContactPhone() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getSendContactPhone();
        }
        return draft.getSendContactPhone();
    }

    @Override
    public String getSendDetailedAddress() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getSendDetailedAddress();
        }
        return draft.getSendDetailedAddress();
    }

    @Override
    public String getSendLatitude() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getSendLatitude();
        }
        return draft.getSendLatitude();
    }

    @Override
    public String getSendLongitude() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getSendLongitude();
        }
        return draft.getSendLongitude();
    }

    @Override
    public String getSendProvince() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getSendProvince();
        }
        return draft.getSendProvince();
    }

    @Override
    public String getSendTime() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getSendTime();
        }
        return draft.getSendTime();
    }

    @Override
    public String getSendTowns() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getSendTowns();
        }
        return draft.getSendTowns();
    }

    @Override
    public int getType() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getType();
        }
        return draft.getType();
    }

    @Override
    public int getUserId() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getUserId();
        }
        return draft.getUserId();
    }

    @Override
    public String getVolume() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getVolume();
        }
        return draft.getVolume();
    }

    @Override
    public String getWeight() {
        FindGoodsBean draft = currentDraft();
        if (draft == null) {
            return super.getWeight();
        }
        return draft.getWeight();
    }

    /**
     * Every setter override below follows this pattern: read, change one field, write back. The
     * super setter is not called, so only the stored draft carries the value. No lock guards the
     * load and the save, and each setter writes back the whole draft it loaded, so run setters one
     * at a time.
     */
    @Override
    public void setAudit(final int audit) {
        FindGoodsBean local = draftOrNew();
        local.setAudit(audit);
        // Saving the whole object, not a single field, is what lets the next setter's draftOrNew
        // call see this change.
        saveDraft(KEY, local);
    }

    @Override
    public void setConsignor(final String consignor) {
        FindGoodsBean local = draftOrNew();
        local.setConsignor(consignor);
        saveDraft(KEY, local);
    }

    @Override
    public void setContactPeople(final String contactPeople) {
        FindGoodsBean local = draftOrNew();
        local.setContactPeople(contactPeople);
        saveDraft(KEY, local);
    }

    @Override
    public void setContactPhone(final String contactPhone) {
        FindGoodsBean local = draftOrNew();
        local.setContactPhone(contactPhone);
        saveDraft(KEY, local);
    }

    @Override
    public void setCreateTime(final String createTime) {
        FindGoodsBean local = draftOrNew();
        local.setCreateTime(createTime);
        saveDraft(KEY, local);
    }

    @Override
    public void setExpectedMileage(final String expectedMileage) {
        FindGoodsBean local = draftOrNew();
        local.setExpectedMileage(expectedMileage);
        saveDraft(KEY, local);
    }

    @Override
    public void setFormalitiesPrice(final String formalitiesPrice) {
        FindGoodsBean local = draftOrNew();
        local.setFormalitiesPrice(formalitiesPrice);
        saveDraft(KEY, local);
    }

    @Override
    public void setGoodCount(final String goodCount) {
        FindGoodsBean local = draftOrNew();
        local.setGoodCount(goodCount);
        saveDraft(KEY, local);
    }

    @Override
    public void setGoodDescribe(final String goodDescribe) {
        FindGoodsBean local = draftOrNew();
        local.setGoodDescribe(goodDescribe);
        saveDraft(KEY, local);
    }

    @Override
    public void setGoodNo(final String goodNo) {
        FindGoodsBean local = draftOrNew();
        local.setGoodNo(goodNo);
        saveDraft(KEY, local);
    }

    /**
     * The id is written only to storage. getId reads it back from the draft, and clearDraft
     * discards it along with the rest of the draft.
     */
    @Override
    public void setId(final String id) {
        FindGoodsBean local = draftOrNew();
        local.setId(id);
        saveDraft(KEY, local);
    }

    @Override
    public void setIsNew(final int isNew) {
        FindGoodsBean local = draftOrNew();
        local.setIsNew(isNew);
        saveDraft(KEY, local);
    }

    @Override
    public void setOrderState(final int orderState) {
        FindGoodsBean local = draftOrNew();
        local.setOrderState(orderState);
        saveDraft(KEY, local);
    }

    @Override
    public void setImagePath(final String imagePath) {
        FindGoodsBean local = draftOrNew();
        local.setImagePath(imagePath);
        saveDraft(KEY, local);
    }

    @Override
    public void setInsurance(final String insurance) {
        FindGoodsBean local = draftOrNew();
        local.setInsurance(insurance);
        saveDraft(KEY, local);
    }

    @Override
    public void setInsurancePrice(final String insurancePrice) {
        FindGoodsBean local = draftOrNew();
        local.setInsurancePrice(insurancePrice);
        saveDraft(KEY, local);
    }

    @Override
    public void setPayPrice(final String payPrice) {
        FindGoodsBean local = draftOrNew();
        local.setPayPrice(payPrice);
        saveDraft(KEY, local);
    }

    /**
     * For example, with nothing stored, setPrice("120") saves a new FindGoodsBean whose price is
     * "120", and getPrice then returns "120". Every other getter now reads that draft too and
     * returns its unset fields instead of this object's inherited ones.
     */
    @Override
    public void setPrice(final String price) {
        FindGoodsBean local = draftOrNew();
        local.setPrice(price);
        saveDraft(KEY, local);
    }

    @Override
    public void setRate(final String rate) {
        FindGoodsBean local = draftOrNew();
        local.setRate(rate);
        saveDraft(KEY, local);
    }

    @Override
    public void setReceiveAddress(final String receiveAddress) {
        FindGoodsBean local = draftOrNew();
        local.setReceiveAddress(receiveAddress);
        saveDraft(KEY, local);
    }

    @Override
    public void setReceiveName(final String receiveName) {
        FindGoodsBean local = draftOrNew();
        local.setReceiveName(receiveName);
        saveDraft(KEY, local);
    }

    @Override
    public void setReceiveTel(final String receiveTel) {
        FindGoodsBean local = draftOrNew();
        local.setReceiveTel(receiveTel);
        saveDraft(KEY, local);
    }

    @Override
    public void setReceiveTime(final String receiveTime) {
        FindGoodsBean local = draftOrNew();
        local.setReceiveTime(receiveTime);
        saveDraft(KEY, local);
    }

    @Override
    public void setRemarks(final String remarks) {
        FindGoodsBean local = draftOrNew();
        local.setRemarks(remarks);
        saveDraft(KEY, local);
    }

    @Override
    public void setSendAddress(final String sendAddress) {
        FindGoodsBean local = draftOrNew();
        local.setSendAddress(sendAddress);
        saveDraft(KEY, local);
    }

    @Override
    public void setSendCity(final String sendCity) {
        FindGoodsBean local = draftOrNew();
        local.setSendCity(sendCity);
        saveDraft(KEY, local);
    }

    @Override
    public void setSendContactPeople(final String sendContactPeople) {
        FindGoodsBean local = draftOrNew();
        local.setSendContactPeople(sendContactPeople);
        saveDraft(KEY, local);
    }

    /**
     * Like the other setters, this leaves the draft in place afterwards. Only clearDraft or
     * saveDraft(null) removes it.
     */
    @Override
    public void setPayState(int payState) {
        FindGoodsBean local = draftOrNew();
        local.setPayState(payState);
        saveDraft(KEY, local);
    }

    @Override
    public void setImagesUrl(String imagesUrl) {
        FindGoodsBean local = draftOrNew();
        local.setImagesUrl(imagesUrl);
        saveDraft(KEY, local);
    }

    @Override
    public void setConsignorPhone(final String consignorPhone) {
        FindGoodsBean local = draftOrNew();
        local.setConsignorPhone(consignorPhone);
        saveDraft(KEY, local);
    }

    @Override
    public void setGoodId(final int goodId) {
        FindGoodsBean local = draftOrNew();
        local.setGoodId(goodId);
        saveDraft(KEY, local);
    }

    @Override
    public void setGoodName(final String goodName) {
        FindGoodsBean local = draftOrNew();
        local.setGoodName(goodName);
        saveDraft(KEY, local);
    }

    @Override
    public void setGoodOrderNo(final String goodOrderNo) {
        FindGoodsBean local = draftOrNew();
        local.setGoodOrderNo(goodOrderNo);
        saveDraft(KEY, local);
    }

    @Override
    public void setReceiptContactPeople(final String receiptContactPeople) {
        FindGoodsBean local = draftOrNew();
        local.setReceiptContactPeople(receiptContactPeople);
        saveDraft(KEY, local);
    }

    @Override
    public void setReceiptContactPhone(final String receiptContactPhone) {
        FindGoodsBean local = draftOrNew();
        local.setReceiptContactPhone(receiptContactPhone);
        saveDraft(KEY, local);
    }

    @Override
    public void setReceiptDetailedAddress(final String receiptDetailedAddress) {
        FindGoodsBean local = draftOrNew();
        local.setReceiptDetailedAddress(receiptDetailedAddress);
        saveDraft(KEY, local);
    }

    @Override
    public void setReceiptLatitude(final String receiptLatitude) {
        FindGoodsBean local = draftOrNew();
        local.setReceiptLatitude(receiptLatitude);
        saveDraft(KEY, local);
    }

    @Override
    public void setReceiptLongitude(final String receiptLongitude) {
        FindGoodsBean local = draftOrNew();
        local.setReceiptLongitude(receiptLongitude);
        saveDraft(KEY, local);
    }

    @Override
    public void setReceiptProvince(final String receiptProvince) {
        FindGoodsBean local = draftOrNew();
        local.setReceiptProvince(receiptProvince);
        saveDraft(KEY, local);
    }

    @Override
    public void setReceiptTowns(final String receiptTowns) {
        FindGoodsBean local = draftOrNew();
        local.setReceiptTowns(receiptTowns);
        saveDraft(KEY, local);
    }

    @Override
    public void setSendContactPhone(final String sendContactPhone) {
        FindGoodsBean local = draftOrNew();
        local.setSendContactPhone(sendContactPhone);
        saveDraft(KEY, local);
    }

    @Override
    public void setSendDetailedAddress(final String sendDetailedAddress) {
        FindGoodsBean local = draftOrNew();
        local.setSendDetailedAddress(sendDetailedAddress);
        saveDraft(KEY, local);
    }

    @Override
    public void setSendLatitude(final String sendLatitude) {
        FindGoodsBean local = draftOrNew();
        local.setSendLatitude(sendLatitude);
        saveDraft(KEY, local);
    }

    @Override
    public void setSendLongitude(final String sendLongitude) {
        FindGoodsBean local = draftOrNew();
        local.setSendLongitude(sendLongitude);
        saveDraft(KEY, local);
    }

    @Override
    public void setSendProvince(final String sendProvince) {
        FindGoodsBean local = draftOrNew();
        local.setSendProvince(sendProvince);
        saveDraft(KEY, local);
    }

    @Override
    public void setSendTime(final String sendTime) {
        FindGoodsBean local = draftOrNew();
        local.setSendTime(sendTime);
        saveDraft(KEY, local);
    }

    @Override
    public void setSendTowns(final String sendTowns) {
        FindGoodsBean local = draftOrNew();
        local.setSendTowns(sendTowns);
        saveDraft(KEY, local);
    }

    @Override
    public void setType(final int type) {
        FindGoodsBean local = draftOrNew();
        local.setType(type);
        saveDraft(KEY, local);
    }

    @Override
    public void setUserId(final int userId) {
        FindGoodsBean local = draftOrNew();
        local.setUserId(userId);
        saveDraft(KEY, local);
    }

    @Override
    public void setOrderType(int orderType) {
        FindGoodsBean local = draftOrNew();
        local.setOrderType(orderType);
        saveDraft(KEY, local);
    }

    @Override
    public void setVolume(final String volume) {
        FindGoodsBean local = draftOrNew();
        local.setVolume(volume);
        saveDraft(KEY, local);
    }

    /**
     * A field added to FindGoodsBean needs both a getter and a setter override here. Otherwise its
     * inherited accessors read and write this object's own field and never touch the draft.
     */
    @Override
    public void setWeight(final String weight) {
        FindGoodsBean local = draftOrNew();
        local.setWeight(weight);
        saveDraft(KEY, local);
    }
}
