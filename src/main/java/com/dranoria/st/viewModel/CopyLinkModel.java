package com.dranoria.st.viewModel;

/**
 * Response wrapper for the red packet given after a copied goods link. data holds the amount
 * and title shown in the packet and how long it stays up.
 */
public class CopyLinkModel {

    /**
     * status : 200
     * msg : success
     * data : {"moneyNum":"0.88","title":"新人红包","displayTime":3000}
     */

    private int status;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * moneyNum : 0.88
         * title : 新人红包
         * displayTime : 3000
         */

        /**
         * Text, passed to the packet dialog as it arrives.
         */
        private String moneyNum;
        private String title;
        /**
         * Milliseconds the packet stays open; 0 when the key is missing.
         */
        private long displayTime;

        public String getMoneyNum() {
            return moneyNum;
        }

        public void setMoneyNum(String moneyNum) {
            this.moneyNum = moneyNum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getDisplayTime() {
            return displayTime;
        }

        public void setDisplayTime(long displayTime) {
            this.displayTime = displayTime;
        }
    }
}
