/*
 * Keeps a single car draft in DoKV storage and makes it behave like a plain CarDraft. Each setter
 * loads the stored draft, or starts an empty one when nothing is stored, changes one field and
 * writes the whole draft back under the shared key. Each getter loads the stored draft afresh and
 * reads the field from it. Only when no draft is stored does a getter fall back to the inherited
 * field of this object, which these setters never assign. saveDraft and clear replace or remove
 * the stored record as a whole.
 */
package app.car.draft;

import h.a.a.DoKV;
import h.a.a.DoKVHolder;

import java.util.List;

/**
 * 读写都经由 DoKV 存储的草稿，存储中没有草稿时取值回落到自身字段
 */
public class CachedCarDraft extends CarDraft {

    /**
     * Single key for the stored draft; every instance reads and writes through it, so separate
     * instances see and change the same draft.
     */
    public static final String KEY = "d.n.a.j.b.c2.e";

    /**
     * Factory with no setup; the draft itself lives in storage, not in the new object.
     */
    public static CachedCarDraft create() {
        return new CachedCarDraft();
    }

    /**
     * Starting point for every setter: the stored draft when there is one, else a fresh empty
     * CarDraft, so the first setter call on an empty store creates the stored record with just
     * that field filled.
     */
    private CarDraft getOrCreateDraft() {
        CarDraft draft = getDraft();
        return draft != null ? draft : new CarDraft();
    }


    /**
     * Looked up on every call rather than kept in a field, so each read and write goes to the
     * singleton's current holder.
     */
    private DoKVHolder getStorage() {
        return DoKV.getInstance().getDoKVHolder();
    }

    /**
     * Writes the whole object under the key, replacing what was there; saveDraft passes the return
     * value of saveObject through to its caller unchanged.
     */
    private String save(String key, CarDraft object) {
        return getStorage().saveObject(key, object);
    }

    /**
     * Reads the stored record back as a plain CarDraft, not as this subclass; the getters treat a
     * null result as no stored draft.
     */
    private CarDraft load(String key) {
        return getStorage().getObject(key, CarDraft.class);
    }

    /**
     * Read-modify-write: loading before changing keeps the fields set earlier. Example: setBrands
     * with one value, then setPrices with another, stores one draft holding both, because
     * setPrices starts from the draft that setBrands saved.
     */
    @Override
    public void setCarAddresss(String carAddresss) {
        CarDraft draft = getOrCreateDraft();
        draft.setCarAddresss(carAddresss);
        save(KEY, draft);
    }


    /**
     * Each getter does a fresh storage read, so two calls can return different values if the draft
     * was saved in between; with nothing stored it returns super.getBrands(), the field on this
     * object.
     */
    @Override
    public String getBrands() {
        CarDraft d=getDraft();
        return d==null?super.getBrands():d.getBrands();
    }
    @Override
    public void setCardAddresss(String cardAddresss) {
        CarDraft draft = getOrCreateDraft();
        draft.setCardAddresss(cardAddresss);
        save(KEY, draft);
    }

    @Override
    public void setColors(String colors) {
        CarDraft draft = getOrCreateDraft();
        draft.setColors(colors);
        save(KEY, draft);
    }


    @Override
    public void setCylinders(String cylinders) {
        CarDraft draft = getOrCreateDraft();
        draft.setCylinders(cylinders);
        save(KEY, draft);
    }


    @Override
    public String getCardAddresss() {
        CarDraft d=getDraft();
        return d==null?super.getCardAddresss():d.getCardAddresss();
    }

    @Override
    public void setDisplacements(String displacements) {
        CarDraft draft = getOrCreateDraft();
        draft.setDisplacements(displacements);
        save(KEY, draft);
    }

    @Override
    public void setEmissionStandardss(String emissionStandardss) {
        CarDraft draft = getOrCreateDraft();
        draft.setEmissionStandardss(emissionStandardss);
        save(KEY, draft);
    }


    @Override
    public void setGearBoxs(String gearBoxs) {
        CarDraft draft = getOrCreateDraft();
        draft.setGearBoxs(gearBoxs);
        save(KEY, draft);
    }


    @Override
    public void setImagesUrlss(String imagesUrlss) {
        CarDraft draft = getOrCreateDraft();
        draft.setImagesUrlss(imagesUrlss);
        save(KEY, draft);
    }


    @Override
    public String getEmissionStandardss() {
        CarDraft d=getDraft();
        return d==null?super.getEmissionStandardss():d.getEmissionStandardss();
    }

    @Override
    public String getGearBoxs() {
        CarDraft d=getDraft();
        return d==null?super.getGearBoxs():d.getGearBoxs();
    }

    @Override
    public String getImagesUrlss() {
        CarDraft d=getDraft();
        return d==null?super.getImagesUrlss():d.getImagesUrlss();
    }

    @Override
    public void setOnCardTimes(String onCardTimes) {
        CarDraft draft = getOrCreateDraft();
        draft.setOnCardTimes(onCardTimes);
        save(KEY, draft);
    }


    @Override
    public String getLongWidthHighs() {
        CarDraft d=getDraft();
        return d==null?super.getLongWidthHighs():d.getLongWidthHighs();
    }

    @Override
    public String getMileages() {
        CarDraft d=getDraft();
        return d==null?super.getMileages():d.getMileages();
    }

    @Override
    public String getOnCardTimes() {
        CarDraft d=getDraft();
        return d==null?super.getOnCardTimes():d.getOnCardTimes();
    }

    @Override
    public void setStates(String states) {
        CarDraft draft = getOrCreateDraft();
        draft.setStates(states);
        save(KEY, draft);
    }


    @Override
    public List<String> getPathfiles() {
        CarDraft d=getDraft();
        return d==null?super.getPathfiles():d.getPathfiles();
    }

    @Override
    public String getSeatNumbers() {
        CarDraft d=getDraft();
        return d==null?super.getSeatNumbers():d.getSeatNumbers();
    }

    @Override
    public String getStates() {
        CarDraft d=getDraft();
        return d==null?super.getStates():d.getStates();
    }

    @Override
    public String getTransferCounts() {
        CarDraft d=getDraft();
        return d==null?super.getTransferCounts():d.getTransferCounts();
    }

    /**
     * Hands out the stored draft, not this object; changing the returned draft has no effect on
     * storage until it is passed to saveDraft.
     */
    public CarDraft getDraft() {
        return load(KEY);
    }

    /**
     * Removes the stored draft under the key; later getters then fall back to this object's own
     * fields.
     */
    public void clear() {
        getStorage().remove(KEY);
    }

    /**
     * Null removes the stored draft and returns the empty string. Any other draft replaces the
     * stored record entirely, including the fields left null in it, and returns what save
     * returned.
     */
    public String saveDraft(CarDraft draft) {
        String result = "";
        if (draft == null) {
            clear();
        } else {
            result = save(KEY, draft);
        }
        return result;
    }

    @Override
    public String getPrices() {
        CarDraft d=getDraft();
        return d==null?super.getPrices():d.getPrices();
    }

    @Override
    public void setCarTypes(String carTypes) {
        CarDraft draft = getOrCreateDraft();
        draft.setCarTypes(carTypes);
        save(KEY, draft);
    }

    @Override
    public void setDescriptions(String descriptions) {
        CarDraft draft = getOrCreateDraft();
        draft.setDescriptions(descriptions);
        save(KEY, draft);
    }

    @Override
    public void setIsRepayDebtss(String isRepayDebtss) {
        CarDraft draft = getOrCreateDraft();
        draft.setIsRepayDebtss(isRepayDebtss);
        save(KEY, draft);
    }

    @Override
    public void setLongWidthHighs(String longWidthHighs) {
        CarDraft draft = getOrCreateDraft();
        draft.setLongWidthHighs(longWidthHighs);
        save(KEY, draft);
    }

    @Override
    public void setMileages(String mileages) {
        CarDraft draft = getOrCreateDraft();
        draft.setMileages(mileages);
        save(KEY, draft);
    }

    @Override
    public void setOwnerPhones(String ownerPhones) {
        CarDraft draft = getOrCreateDraft();
        draft.setOwnerPhones(ownerPhones);
        save(KEY, draft);
    }

    @Override
    public void setPrices(String prices) {
        CarDraft draft = getOrCreateDraft();
        draft.setPrices(prices);
        save(KEY, draft);
    }

    @Override
    public void setSeatNumbers(String seatNumbers) {
        CarDraft draft = getOrCreateDraft();
        draft.setSeatNumbers(seatNumbers);
        save(KEY, draft);
    }


    @Override
    public void setTransferCounts(String transferCounts) {
        CarDraft draft = getOrCreateDraft();
        draft.setTransferCounts(transferCounts);
        save(KEY, draft);
    }


    /**
     * Same read-modify-write as the string setters; the list is stored as part of the draft
     * together with the other fields.
     */
    @Override
    public void setPathfiles(List<String> pathfiles){
        CarDraft draft = getOrCreateDraft();
        draft.setPathfiles(pathfiles);
        save(KEY, draft);
    }

    @Override
    public String getCarAddresss() {
        CarDraft d=getDraft();
        return d==null?super.getCarAddresss():d.getCarAddresss();
    }

    @Override
    public String getCarTypes() {
        CarDraft d=getDraft();
        return d==null?super.getCarTypes():d.getCarTypes();
    }

    @Override
    public String getColors() {
        CarDraft d=getDraft();
        return d==null?super.getColors():d.getColors();
    }

    @Override
    public String getCylinders() {
        CarDraft d=getDraft();
        return d==null?super.getCylinders():d.getCylinders();
    }

    @Override
    public String getDescriptions() {
        CarDraft d=getDraft();
        return d==null?super.getDescriptions():d.getDescriptions();
    }

    @Override
    public String getDisplacements() {
        CarDraft d=getDraft();
        return d==null?super.getDisplacements():d.getDisplacements();
    }

    @Override
    public String getIsRepayDebtss() {
        CarDraft d=getDraft();
        return d==null?super.getIsRepayDebtss():d.getIsRepayDebtss();
    }

    @Override
    public String getOwnerPhones() {
        CarDraft d=getDraft();
        return d==null?super.getOwnerPhones():d.getOwnerPhones();
    }


    /**
     * Because this starts from getOrCreateDraft rather than from this object, the brands field of
     * this object itself is never changed.
     */
    @Override
    public void setBrands(String brands) {
        CarDraft draft = getOrCreateDraft();
        draft.setBrands(brands);
        save(KEY, draft);
    }

}
