/*
 * Collects the data of one certification: photo references for both sides of documents and for the
 * vehicle's head and tail, an id card number, a user name, a role number and a reason text. It is
 * a flat holder with public fields and matching accessors, and no accessor validates or transforms
 * a value.
 */
package app.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets Java serialization write the object. No serialVersionUID is
 * declared, so the id is computed from the class shape, and adding or removing fields stops
 * previously serialized copies from reading back.
 */
public class CertificationBean implements Serializable {
    public String carHeadPhoto;
    public String carTailPhoto;
    public String driverNegativePhoto;
    public String driverPositivePhoto;
    public String idCard;
    public String negativePhoto;
    public String positivePhoto;
    public String reason;

    public String getCarHeadPhoto() {
        return carHeadPhoto;
    }

    public String getCarTailPhoto() {
        return carTailPhoto;
    }

    public String getDriverNegativePhoto() {
        return driverNegativePhoto;
    }

    public String getDriverPositivePhoto() {
        return driverPositivePhoto;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getNegativePhoto() {
        return negativePhoto;
    }

    public String getPositivePhoto() {
        return positivePhoto;
    }

    public String getReason() {
        return reason;
    }

    public int getRole() {
        return role;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * An int, so it reads 0 rather than null when never set.
     */
    public int role;

    public void setCarHeadPhoto(String carHeadPhoto) {
        this.carHeadPhoto = carHeadPhoto;
    }

    public void setCarTailPhoto(String carTailPhoto) {
        this.carTailPhoto = carTailPhoto;
    }

    public void setDriverNegativePhoto(String driverNegativePhoto) {
        this.driverNegativePhoto = driverNegativePhoto;
    }

    public void setDriverPositivePhoto(String driverPositivePhoto) {
        this.driverPositivePhoto = driverPositivePhoto;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setNegativePhoto(String negativePhoto) {
        this.negativePhoto = negativePhoto;
    }

    public void setPositivePhoto(String positivePhoto) {
        this.positivePhoto = positivePhoto;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String userName;
}
