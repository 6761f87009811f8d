/*
 * Holds one page of orders: status and msg describe the call, and each DataBean row carries an
 * order's id, platform code, status code, item title and picture, two times, an amount and a
 * description. The codes are Strings, the times longs and the amount a double.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper: data is the order list of one page.
 */
public class MyOrderModel {

    private int status;
    private String msg;
    /**
     * Null until set; an empty page and a missing list are different cases for a reader.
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

        /**
         * Kept as a String, so long ids keep every digit that an int would overflow or a double
         * would round.
         */
        private String orderId;
        /**
         * "C", "B" or "J"; picks the platform label.
         */
        private String orderType;
        /**
         * Compared as text ("3", "12", "21", ...).
         */
        private String orderStatus;
        private String itemTitle;
        private String itemPicUrl;
        /**
         * Both times are longs that read 0 when nothing set them, so a zero cannot be told apart
         * from a missing time.
         */
        private long orderCreateTime;
        private long orderSettleTime;
        /**
         * A double amount; 0.0 is both the unset default and a real zero.
         */
        private double fanliMoney;
        private String describe;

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

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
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

        public long getOrderSettleTime() {
            return orderSettleTime;
        }

        public void setOrderSettleTime(long orderSettleTime) {
            this.orderSettleTime = orderSettleTime;
        }

        public double getFanliMoney() {
            return fanliMoney;
        }

        public void setFanliMoney(double fanliMoney) {
            this.fanliMoney = fanliMoney;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }
}
