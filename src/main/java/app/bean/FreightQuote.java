/*
 * Carries one freight price quote as text fields with plain getters and setters. No arithmetic or
 * validation happens here.
 */
package app.bean;

public class FreightQuote {
    public String formalitiesPrice;
    public String goodName;
    public String goodNo;
    public String insurance;
    public String insurancePrice;
    /**
     * rate, like every amount in this class, is a String, so callers must parse it before doing
     * any arithmetic.
     */
    public String rate;
    /**
     * sumPrice is stored exactly as given and is not computed from transportPrice,
     * formalitiesPrice or insurancePrice. It agrees with them only if whoever sets it makes it
     * agree.
     */
    public String sumPrice;
    public String transportPrice;

    public String getFormalitiesPrice() {
        return formalitiesPrice;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodNo() {
        return goodNo;
    }

    public String getInsurance() {
        return insurance;
    }

    public String getInsurancePrice() {
        return insurancePrice;
    }

    public String getRate() {
        return rate;
    }

    public String getSumPrice() {
        return sumPrice;
    }

    public String getTransportPrice() {
        return transportPrice;
    }

    public void setFormalitiesPrice(String formalitiesPrice) {
        this.formalitiesPrice = formalitiesPrice;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodNo(String goodNo) {
        this.goodNo = goodNo;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public void setInsurancePrice(String insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    public void setTransportPrice(String transportPrice) {
        this.transportPrice = transportPrice;
    }
}
