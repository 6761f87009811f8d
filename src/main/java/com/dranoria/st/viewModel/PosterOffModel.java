/*
 * Holds the answer that decides whether the poster is shown and how tall it is, with status and
 * msg beside a DataBean in data.
 */
package com.dranoria.st.viewModel;

/**
 * Response wrapper: data holds the poster switch and the poster height.
 */
public class PosterOffModel {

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
         * Reads false when the response omits it, since a Java boolean field starts as false.
         */
        private boolean onOff;
        /**
         * Height as a percentage of the screen width.
         */
        private double high;

        public boolean isOnOff() {
            return onOff;
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
        }

        /**
         * By the rule on the field, 50 on a 1080-pixel-wide screen means 540 pixels, and a missing
         * value leaves 0.
         */
        public double getHigh() {
            return high;
        }

        public void setHigh(double high) {
            this.high = high;
        }
    }
}
