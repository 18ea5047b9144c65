/*
 * Carries two int counters, goodsAudit and goodsNoPay, each 0 until set, with plain accessors. No
 * total or other derived figure is computed.
 */
package app.bean;

public class OrderCount {
    public int goodsAudit;
    public int goodsNoPay;

    public OrderCount(){

    }

    public int getGoodsAudit() {
        return this.goodsAudit;
    }

    public int getGoodsNoPay() {
        return this.goodsNoPay;
    }

    public void setGoodsAudit(int goodsAudit) {
        this.goodsAudit = goodsAudit;
    }

    public void setGoodsNoPay(int goodsNoPay) {
        this.goodsNoPay = goodsNoPay;
    }
}
