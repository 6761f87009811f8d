package com.dranoria.st.viewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One cell of the seven-day sign-in strip, built on the client rather than parsed from a response.
 */
public class SignBean implements MultiItemEntity {

    /**
     * 1 for days one to six, 2 for day seven; picks the cell layout.
     */
    private int itemType;
    private int count;
    private String day;
    private int statu;

    public SignBean(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }
}
