/*
 * Describes one car listing: its text attributes, owner details and a list of image records. Only
 * two accessors do more than return a field: getFirstCarImage picks the first image's url, and
 * getType turns a missing type into an empty string. Everything else, including values such as
 * price and mileage, is kept and returned as text.
 */
package app.bean;

import android.text.TextUtils;

import java.util.List;

public class CarDetailBean {

    public String adiut;
    public String brand;
    public String carAddress;
    public String cardAddress;
    /**
     * May be null or empty; getFirstCarImage checks both before indexing.
     */
    public List<CarImageBean> carimgs;
    public String color;
    public String cylinder;
    public String description;
    public String displacement;
    public String emissionStandards;
    public String gearBox;
    public String id;
    /**
     * Separate from carimgs; nothing here keeps the two in step.
     */
    public String imagesUrls;
    public String isRepayDebts;
    public String longWidthHigh;
    public String mileage;
    public String onCardTime;
    public String ownerId;
    public String ownerPhone;
    public String price;
    public String seatNumber;
    public String state;
    public String transferCount;
    public String type;

    public void setCarimgs(List<CarImageBean> carimgs) {
        this.carimgs = carimgs;
    }

    public String getBrand() {
        return brand;
    }

    public String getCarAddress() {
        return carAddress;
    }

    public String getCardAddress() {
        return cardAddress;
    }

    public List<CarImageBean> getCarimgs() {
        return carimgs;
    }

    /**
     * A null or empty list gives "", so callers need no null check for that case. Otherwise the
     * url of element 0 is returned as stored, and that url may itself still be null.
     */
    public String getFirstCarImage() {
        if (carimgs == null || carimgs.size() <= 0)
            return "";
        return getCarimgs().get(0).getUrl();
    }

    public String getColor() {
        return color;
    }

    public String getCylinder() {
        return cylinder;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplacement() {
        return displacement;
    }

    public String getEmissionStandards() {
        return emissionStandards;
    }

    public String getGearBox() {
        return gearBox;
    }

    public String getId() {
        return id;
    }

    public String getImagesUrls() {
        return imagesUrls;
    }

    public String getIsRepayDebts() {
        return isRepayDebts;
    }

    public String getLongWidthHigh() {
        return longWidthHigh;
    }

    public String getMileage() {
        return mileage;
    }

    public String getOnCardTime() {
        return onCardTime;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getPrice() {
        return price;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public String getState() {
        return state;
    }

    public String getTransferCount() {
        return transferCount;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a missing type always comes back as ""
     * while the field itself stays unchanged.
     */
    public String getType() {
        return TextUtils.isEmpty(type) ? "" : type;
    }

    public String getAdiut() {
        return adiut;
    }
}
