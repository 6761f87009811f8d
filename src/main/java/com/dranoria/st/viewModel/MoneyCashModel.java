/*
 * Holds the parsed invitation cash reply: status and msg describe the call, and DataBean carries
 * the friend count as text plus the received and not-received amounts as doubles.
 */
package com.dranoria.st.viewModel;

/**
 * Response wrapper: status and msg sit beside data, which holds the invitation cash totals.
 */
public class MoneyCashModel {

    private int status;
    private String msg;
    /**
     * Null until set, so check getData() before reading any total.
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
         * Sent as text and shown as is.
         */
        private String fsCount;
        /**
         * Amounts are doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004; round or
         * format before showing it.
         */
        private double received;
        private double notReceived;

        public String getFsCount() {
            return fsCount;
        }

        public void setFsCount(String fsCount) {
            this.fsCount = fsCount;
        }

        public double getReceived() {
            return received;
        }

        public void setReceived(double received) {
            this.received = received;
        }

        public double getNotReceived() {
            return notReceived;
        }

        public void setNotReceived(double notReceived) {
            this.notReceived = notReceived;
        }
    }
}
