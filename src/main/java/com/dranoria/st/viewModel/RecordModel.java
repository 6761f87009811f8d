/*
 * Carries one page of withdrawal records as a list of DataBean entries, each with its time,
 * amount, status code and refusal text.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper: data is the withdrawal record list of one page.
 */
public class RecordModel {

    private int status;
    private String msg;
    /**
     * Null when the field is absent and empty for a page with no records, so callers should test
     * both before indexing.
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
         * Epoch milliseconds.
         */
        private long applicantTime;
        private double amount;
        private int applicantStatus;
        /**
         * Null unless the withdrawal was refused.
         */
        private String refuseReason;

        /**
         * Kept as long because epoch milliseconds pass the int maximum of 2147483647, which is
         * under 25 days of milliseconds.
         */
        public long getApplicantTime() {
            return applicantTime;
        }

        public void setApplicantTime(long applicantTime) {
            this.applicantTime = applicantTime;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getApplicantStatus() {
            return applicantStatus;
        }

        public void setApplicantStatus(int applicantStatus) {
            this.applicantStatus = applicantStatus;
        }

        /**
         * Returns null for records that were not refused, so any text view showing it needs a
         * fallback.
         */
        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }
    }
}
