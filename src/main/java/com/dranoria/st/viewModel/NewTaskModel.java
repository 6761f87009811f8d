/*
 * Holds the parsed reward popup reply: status and msg describe the call, and DataBean says whether
 * to show the popup, with its amount text, title and display time.
 */
package com.dranoria.st.viewModel;

/**
 * Response wrapper: data says whether a reward popup is shown, and with which amount, title and
 * display time.
 */
public class NewTaskModel {

    private int status;
    private String msg;
    /**
     * Null until set, so check getData() before calling isPopup().
     */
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
         * isPopup() returns false when nothing set this flag, so a missing flag reads the same as
         * an explicit false.
         */
        private boolean popup;
        /**
         * Kept as text; nothing here parses it as a number.
         */
        private String moneyNum;
        private String title;
        /**
         * How long the reward dialog stays up, in milliseconds.
         */
        private long displayTime;

        /**
         * Returns the stored milliseconds unchanged: 3000 means three seconds, and the value is 0
         * when nothing set it.
         */
        public boolean isPopup() {
            return popup;
        }

        public void setPopup(boolean popup) {
            this.popup = popup;
        }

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
