/*
 * Holds one red packet as the list response gives it: table id, type and status codes, title,
 * amount and expiry time. Type, status and expiry are kept as text, so callers compare or parse
 * them; the amount is a double.
 */
package com.dranoria.st.remote;

/**
 * One red packet of the red packet list.
 */
public class ListEntity {

    private String tableId;
    /**
     * Compared as text ("1", "3").
     */
    private String hbType;
    /**
     * Compared as text ("1" to "7").
     */
    private String hbStatus;
    private String hbTitle;
    /**
     * A double, so a missing amount reads as 0.0.
     */
    private double hbMoney;
    /**
     * Epoch milliseconds as text, parsed with Long.parseLong.
     */
    private String expireTime;

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getHbType() {
        return hbType;
    }

    public void setHbType(String hbType) {
        this.hbType = hbType;
    }

    public String getHbStatus() {
        return hbStatus;
    }

    public void setHbStatus(String hbStatus) {
        this.hbStatus = hbStatus;
    }

    public String getHbTitle() {
        return hbTitle;
    }

    public void setHbTitle(String hbTitle) {
        this.hbTitle = hbTitle;
    }

    public double getHbMoney() {
        return hbMoney;
    }

    public void setHbMoney(double hbMoney) {
        this.hbMoney = hbMoney;
    }

    /**
     * Returns the raw text; Long.parseLong throws NumberFormatException on null or empty text, so
     * a packet without an expiry fails at that parse.
     */
    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
