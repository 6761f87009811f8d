/*
 * Maps one page of team orders: a status code, a message and a list in which each DataBean
 * describes one order. Each order holds its id, a platform code, the item title and picture, a
 * creation time and a rebate amount. The class only stores and returns these values; it does no
 * formatting of the time or the money.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper: data is the team order list of one page.
 */
public class TeamOrderModel {

    private int status;
    private String msg;
    /**
     * A list sits directly under data here, with no further wrapper object; it is null, not empty,
     * when the response leaves data out.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String orderId;
        /**
         * "C", "B" or "J"; picks the platform label.
         */
        private String orderType;
        private String itemTitle;
        private String itemPicUrl;
        /**
         * This is a long whose unit is not fixed in this class; it stays 0 when absent.
         */
        private long orderCreateTime;
        /**
         * A double holds amounts such as 0.1 in binary floating point, so format the value before
         * showing it to avoid long fractions.
         */
        private double fanliMoney;
        private String type;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getItemPicUrl() {
            return itemPicUrl;
        }

        public void setItemPicUrl(String itemPicUrl) {
            this.itemPicUrl = itemPicUrl;
        }

        public long getOrderCreateTime() {
            return orderCreateTime;
        }

        public void setOrderCreateTime(long orderCreateTime) {
            this.orderCreateTime = orderCreateTime;
        }

        public double getFanliMoney() {
            return fanliMoney;
        }

        public void setFanliMoney(double fanliMoney) {
            this.fanliMoney = fanliMoney;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
