package com.dranoria.st.viewModel;

/**
 * Response wrapper: status and msg sit beside data, which holds the team totals.
 */
public class MyTeamModel {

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
         * Number of invited friends, kept as text.
         */
        private String yqhy;
        /**
         * Accumulated amount, formatted by the caller.
         */
        private double ljtz;

        public String getYqhy() {
            return yqhy;
        }

        public void setYqhy(String yqhy) {
            this.yqhy = yqhy;
        }

        public double getLjtz() {
            return ljtz;
        }

        public void setLjtz(double ljtz) {
            this.ljtz = ljtz;
        }
    }
}
