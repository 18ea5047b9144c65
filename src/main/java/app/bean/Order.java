/*
 * Holds one order record: the receiver's name, phone and address, the creation time, payment
 * details, state codes, and links to a goods item and a trailer entry. Each link is given both as
 * an id and as a nested object. Every field is public and has a plain getter and setter, with no
 * checks and no derived values.
 */
package app.bean;

import java.util.Date;

public class Order {
    public String acceptAddress;
    /**
     * acceptOrder and isAccept are primitive ints, so they read 0 when never set. The Integer
     * fields read null instead.
     */
    public int acceptOrder;
    public String acceptPeople;
    public String acceptPhone;
    public Date createOrderTime;
    public FindGoodsBean good;
    /**
     * goodId and good are set separately, as are trailerId and trailer. Nothing here keeps an id
     * in step with its nested object.
     */
    public Integer goodId;
    public String goodNo;
    public Integer id;
    public int isAccept;
    /**
     * The Integer getters can return null. Assigning getIsDelete() or getOrderState() to an int
     * throws a NullPointerException when that field was never set.
     */
    public Integer  isDelete;
    public String orderNo;
    public Integer orderState;
    /**
     * payTime is plain text and is never parsed here, whereas createOrderTime is held as a Date.
     */
    public String payTime;
    public String payWay;
    public String prepayId;
    /**
     * price is a String, so any arithmetic needs parsing first, and a malformed value fails only
     * where a caller parses it.
     */
    public String price;
    /**
     * trailer is typed as OrderDetail, so its sender, receiver, price and pay-state fields are all
     * reachable through getTrailer().
     */
    public OrderDetail trailer;
    public Integer trailerId;
    public Integer type;
    public Integer userId;

    public Order(){

    }

    public void setGoodId(Integer goodId) {
        this.goodId = goodId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAcceptPeople() {
        return this.acceptPeople;
    }

    public void setGoodNo(String goodNo) {
        this.goodNo = goodNo;
    }

    public void setTrailerId(Integer trailerId) {
        this.trailerId = trailerId;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public Integer getGoodId() {
        return this.goodId;
    }

    public String getGoodNo() {
        return this.goodNo;
    }

    public Integer getId() {
        return this.id;
    }

    public int getIsAccept() {
        return this.isAccept;
    }

    public Integer getIsDelete() {
        return this.isDelete;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public Integer getOrderState() {
        return this.orderState;
    }

    public String getPayTime() {
        return this.payTime;
    }

    public String getPayWay() {
        return this.payWay;
    }

    public String getPrepayId() {
        return this.prepayId;
    }

    public String getPrice() {
        return this.price;
    }

    public OrderDetail getTrailer() {
        return this.trailer;
    }

    public Integer getTrailerId() {
        return this.trailerId;
    }

    public Integer getType() {
        return this.type;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public void setCreateOrderTime(Date createOrderTime) {
        this.createOrderTime = createOrderTime;
    }

    public void setAcceptPeople(String acceptPeople) {
        this.acceptPeople = acceptPeople;
    }

    public void setAcceptPhone(String acceptPhone) {
        this.acceptPhone = acceptPhone;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAcceptAddress() {
        return acceptAddress;
    }

    public int getAcceptOrder() {
        return this.acceptOrder;
    }

    /**
     * The parameter is named delete but it writes isDelete. Passing null clears the value.
     */
    public void setIsDelete(Integer delete) {
        this.isDelete = delete;
    }

    public String getAcceptPhone() {
        return this.acceptPhone;
    }

    public Date getCreateOrderTime() {
        return this.createOrderTime;
    }

    public FindGoodsBean getGood() {
        return this.good;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setAcceptAddress(String acceptAddress) {
        this.acceptAddress = acceptAddress;
    }

    public void setIsAccept(int isAccept) {
        this.isAccept = isAccept;
    }

    public void setTrailer(OrderDetail trailer) {
        this.trailer = trailer;
    }

    public void setGood(FindGoodsBean good) {
        this.good = good;
    }

    public void setAcceptOrder(int acceptOrder) {
        this.acceptOrder = acceptOrder;
    }
}
