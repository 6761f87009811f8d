/*
 * Holds one page of the points record from a response: a status, a message and a list of records,
 * each with a title, a creation time, a reason code and an amount. When the response is read
 * through the Gson converter that RetrofitUtils installs, fields are filled by name, so a renamed
 * field no longer reads its JSON key.
 */
package com.dranoria.st.mvvm.data.bean;

import java.util.List;

/**
 * Response wrapper: data is the points record list of one page.
 */
public class ExchangeDetailBean {

    private int status;
    private String msg;
    /**
     * Stays null, not empty, when the response has no data key, so a caller must check it before
     * iterating.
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

        private String itemshorttitle;
        private String createTime;
        /**
         * "0" for points spent, anything else for points earned.
         */
        private String operReason;
        /**
         * An int, so a missing amount reads as 0.
         */
        private int integralOpertAmount;

        public String getItemshorttitle() {
            return itemshorttitle;
        }

        public void setItemshorttitle(String itemshorttitle) {
            this.itemshorttitle = itemshorttitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOperReason() {
            return operReason;
        }

        public void setOperReason(String operReason) {
            this.operReason = operReason;
        }

        public int getIntegralOpertAmount() {
            return integralOpertAmount;
        }

        public void setIntegralOpertAmount(int integralOpertAmount) {
            this.integralOpertAmount = integralOpertAmount;
        }
    }
}
