/*
 * Maps a reward response onto mutable fields: status and msg at the top, and a DataBean with a
 * coin count, an exchanged amount, a display time and a count of signed days. Each getter returns
 * its value unchanged.
 */
package com.dranoria.st.viewModel;

/**
 * Response wrapper of a sign-in or a task reward: data holds the amounts shown in the dialog.
 */
public class TodaySignBean {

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
         * The coin count and the exchanged amount are strings, so they show exactly as sent and
         * must be parsed before any arithmetic.
         */
        private String goldNum;
        private String exchangeMoney;
        /**
         * Milliseconds as text; passed to the dialog as is.
         */
        private String displayTime;
        /**
         * Reads 0 both when the response sends 0 and when it omits the field.
         */
        private int signDays;

        public String getGoldNum() {
            return goldNum;
        }

        public void setGoldNum(String goldNum) {
            this.goldNum = goldNum;
        }

        public String getExchangeMoney() {
            return exchangeMoney;
        }

        public void setExchangeMoney(String exchangeMoney) {
            this.exchangeMoney = exchangeMoney;
        }

        public String getDisplayTime() {
            return displayTime;
        }

        public void setDisplayTime(String displayTime) {
            this.displayTime = displayTime;
        }

        public int getSignDays() {
            return signDays;
        }

        public void setSignDays(int signDays) {
            this.signDays = signDays;
        }
    }
}
