/*
 * Plain data holder for the fields of the add-car form, with public fields plus a getter and a
 * setter for each. Every value is kept as text except the image path list, and nothing here
 * validates or converts input. CachedCarDraft extends it and stores it in DoKV, asking for
 * CarDraft.class, so this is the type a stored draft is read back as.
 */
package app.car.draft;

import java.util.List;

/**
 * activity 对应属性
 */
public class CarDraft {
    /**
     * The only list-valued field; setPathfiles stores the caller's list reference and getPathfiles
     * returns that same list, so a change made through either side shows up in the other.
     */
    public List<String> pathfiles;
    public String brands;//品牌
    public String onCardTimes; //上牌时间
    public String cardAddresss; //上牌地址
    public String imagesUrlss;//图片地址

    public String mileages;//里程
    public String gearBoxs;//变速箱
    public String displacements;//排量
    public String emissionStandardss; //排放标准
    public String cylinders; //气缸
    public String longWidthHighs; //长宽高
    public String seatNumbers; //座位数
    /**
     * Held as text; nothing in this class parses it or checks a range, so any string, empty or
     * null, is kept as given.
     */
    public String prices;//价格

    public String states;//状态
    public String descriptions; //描述

    public String transferCounts; //过户次数
    public String colors; //颜色
    public String isRepayDebtss; //是否还贷
    public String ownerPhones; //车主手机号
    public String carTypes; //车型
    public String carAddresss; //车源地址

    /**
     * Reads the fields directly, not through the getters, so on a CachedCarDraft it shows that
     * object's own fields rather than the stored draft. Every field except carAddresss is printed;
     * strings are wrapped in single quotes, so a null string field prints as brands='null'.
     */
    @Override
    public String toString() {
        return "AddCarActivityDokv{" +
                "pathfiles=" + pathfiles +
                ", brands='" + brands + '\'' +
                ", onCardTimes='" + onCardTimes + '\'' +
                ", cardAddresss='" + cardAddresss + '\'' +
                ", imagesUrlss='" + imagesUrlss + '\'' +
                ", mileages='" + mileages + '\'' +
                ", gearBoxs='" + gearBoxs + '\'' +
                ", displacements='" + displacements + '\'' +
                ", emissionStandardss='" + emissionStandardss + '\'' +
                ", cylinders='" + cylinders + '\'' +
                ", longWidthHighs='" + longWidthHighs + '\'' +
                ", seatNumbers='" + seatNumbers + '\'' +
                ", prices='" + prices + '\'' +
                ", states='" + states + '\'' +
                ", descriptions='" + descriptions + '\'' +
                ", transferCounts='" + transferCounts + '\'' +
                ", colors='" + colors + '\'' +
                ", isRepayDebtss='" + isRepayDebtss + '\'' +
                ", ownerPhones='" + ownerPhones + '\'' +
                ", carTypes='" + carTypes + '\'' +
                '}';
    }

    /**
     * Getters return the field as it is, null when it was never set.
     */
    public String getPrices() {
        return prices;
    }

    public String getSeatNumbers() {
        return seatNumbers;
    }

    public String getStates() {
        return states;
    }

    public String getTransferCounts() {
        return transferCounts;
    }

    /**
     * Setters assign without checks; CachedCarDraft overrides every one of them to write through
     * to storage instead of setting these fields.
     */
    public void setBrands(String brands) {
        this.brands = brands;
    }

    public void setCarTypes(String carTypes) {
        this.carTypes = carTypes;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public String getCarTypes() {
        return carTypes;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public String getColors() {
        return colors;
    }

    public String getCylinders() {
        return cylinders;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getDisplacements() {
        return displacements;
    }

    public void setIsRepayDebtss(String isRepayDebtss) {
        this.isRepayDebtss = isRepayDebtss;
    }

    public void setLongWidthHighs(String longWidthHighs) {
        this.longWidthHighs = longWidthHighs;
    }

    public void setMileages(String mileages) {
        this.mileages = mileages;
    }

    public String getIsRepayDebtss() {
        return isRepayDebtss;
    }

    public void setOwnerPhones(String ownerPhones) {
        this.ownerPhones = ownerPhones;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public void setSeatNumbers(String seatNumbers) {
        this.seatNumbers = seatNumbers;
    }

    public String getOwnerPhones() {
        return ownerPhones;
    }

    public void setTransferCounts(String transferCounts) {
        this.transferCounts = transferCounts;
    }

    /**
     * All fields start null; CachedCarDraft begins a new stored draft from this empty state when
     * storage holds none.
     */
    public CarDraft(){}

    public void setPathfiles(List<String> pathfiles) {
        this.pathfiles = pathfiles;
    }

    public void setCarAddresss(String carAddresss) {
        this.carAddresss = carAddresss;
    }

    public String getBrands() {
        return brands;
    }

    /**
     * cardAddresss and carAddresss are separate fields whose names differ by one letter; this
     * setter writes only cardAddresss.
     */
    public void setCardAddresss(String cardAddresss) {
        this.cardAddresss = cardAddresss;
    }

    public String getCarAddresss() {
        return carAddresss;
    }

    public void setCylinders(String cylinders) {
        this.cylinders = cylinders;
    }

    public String getCardAddresss() {
        return cardAddresss;
    }

    public void setDisplacements(String displacements) {
        this.displacements = displacements;
    }

    public void setEmissionStandardss(String emissionStandardss) {
        this.emissionStandardss = emissionStandardss;
    }

    public void setGearBoxs(String gearBoxs) {
        this.gearBoxs = gearBoxs;
    }

    public void setImagesUrlss(String imagesUrlss) {
        this.imagesUrlss = imagesUrlss;
    }

    public String getEmissionStandardss() {
        return emissionStandardss;
    }

    public String getGearBoxs() {
        return gearBoxs;
    }

    public String getImagesUrlss() {
        return imagesUrlss;
    }

    public void setOnCardTimes(String onCardTimes) {
        this.onCardTimes = onCardTimes;
    }

    public String getLongWidthHighs() {
        return longWidthHighs;
    }

    public String getMileages() {
        return mileages;
    }

    public String getOnCardTimes() {
        return onCardTimes;
    }

    public void setStates(String states) {
        this.states = states;
    }

    /**
     * Returns the same list object that setPathfiles stored, or null before any set.
     */
    public List<String> getPathfiles() {
        return pathfiles;
    }
}
