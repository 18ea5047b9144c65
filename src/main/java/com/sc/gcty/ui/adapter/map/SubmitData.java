/*
 * Serializable carrier for one route from a send point to a receive point, passed between screens
 * as an Intent extra. Each side holds an address, a contact name and phone, a longitude and
 * latitude as doubles, and a province, city and town. The four name and phone setters accept any
 * CharSequence, such as an EditText's Editable, and store it as a String through text, keeping
 * null as null. The other setters store their values directly.
 */
package com.sc.gcty.ui.adapter.map;

import java.io.Serializable;

/**
 * 地图选点提交的数据：发货 / 收货的地址、联系人、电话、经纬度和省市区
 */
public class SubmitData implements Serializable {

    private String sendAddress;
    private String sendName;
    private String sendPhone;
    /**
     * Coordinates are primitives that default to 0.0, so an unset point reads as latitude 0,
     * longitude 0 rather than null.
     */
    private double sendLongitude;
    private double sendLatitude;
    private String sendProvince;
    private String sendCity;
    private String sendTowns;

    private String receiveAddress;
    private String receiveName;
    private String receivePhone;
    private double receiveLongitude;
    private double receiveLatitude;
    private String receiveProvince;
    private String receiveCity;
    private String receiveTowns;

    /**
     * Every String starts null and every coordinate 0.0 until a setter fills it.
     */
    public SubmitData() {
    }

    /**
     * toString takes a snapshot, so later edits to the source view do not change the stored value.
     */
    private static String text(CharSequence text) {
        return text == null ? null : text.toString();
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getSendName() {
        return sendName;
    }

    /**
     * Accepts a CharSequence so callers can pass EditText.getText() directly.
     */
    public void setSendName(CharSequence sendName) {
        this.sendName = text(sendName);
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public void setSendPhone(CharSequence sendPhone) {
        this.sendPhone = text(sendPhone);
    }

    public double getSendLongitude() {
        return sendLongitude;
    }

    public void setSendLongitude(double sendLongitude) {
        this.sendLongitude = sendLongitude;
    }

    public double getSendLatitude() {
        return sendLatitude;
    }

    public void setSendLatitude(double sendLatitude) {
        this.sendLatitude = sendLatitude;
    }

    public String getSendProvince() {
        return sendProvince;
    }

    public void setSendProvince(String sendProvince) {
        this.sendProvince = sendProvince;
    }

    public String getSendCity() {
        return sendCity;
    }

    public void setSendCity(String sendCity) {
        this.sendCity = sendCity;
    }

    public String getSendTowns() {
        return sendTowns;
    }

    public void setSendTowns(String sendTowns) {
        this.sendTowns = sendTowns;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(CharSequence receiveName) {
        this.receiveName = text(receiveName);
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(CharSequence receivePhone) {
        this.receivePhone = text(receivePhone);
    }

    public double getReceiveLongitude() {
        return receiveLongitude;
    }

    public void setReceiveLongitude(double receiveLongitude) {
        this.receiveLongitude = receiveLongitude;
    }

    public double getReceiveLatitude() {
        return receiveLatitude;
    }

    public void setReceiveLatitude(double receiveLatitude) {
        this.receiveLatitude = receiveLatitude;
    }

    public String getReceiveProvince() {
        return receiveProvince;
    }

    public void setReceiveProvince(String receiveProvince) {
        this.receiveProvince = receiveProvince;
    }

    public String getReceiveCity() {
        return receiveCity;
    }

    public void setReceiveCity(String receiveCity) {
        this.receiveCity = receiveCity;
    }

    public String getReceiveTowns() {
        return receiveTowns;
    }

    public void setReceiveTowns(String receiveTowns) {
        this.receiveTowns = receiveTowns;
    }
}
