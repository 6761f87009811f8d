/*
 * Holds one parsed response as plain mutable fields: a status code and message at the top, and a
 * DataBean whose records list carries one RecordsBean per time period. Nothing here validates or
 * computes anything. Each getter returns the stored value or reference as is, and each setter
 * overwrites it. Readers reach a period through getData().getRecords(), so a missing data or
 * records value shows up as null at that step, not as an empty list.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper: the time periods sit two levels down at data.records.
 */
public class SyTimePeriodModel {

    /**
     * This field stays 0 when the response omits it, since an int cannot be null, so a caller
     * cannot tell a missing status from a sent 0.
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
         * The list is returned and replaced by reference with no copy, so a change made through
         * one row (such as setFlag) is seen by every other holder of this DataBean.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private int tableId;
            private String periodTime;
            private String systemDate;
            /**
             * 0, 1 or 2; the adapter derives hasPurchase from it.
             */
            private int status;
            /**
             * Set by the client on the selected period; not sent by the server.
             */
            private boolean flag;
            /**
             * Set by the client; not sent by the server.
             */
            private boolean hasPurchase;

            public int getTableId() {
                return tableId;
            }

            public void setTableId(int tableId) {
                this.tableId = tableId;
            }

            public String getPeriodTime() {
                return periodTime;
            }

            public void setPeriodTime(String periodTime) {
                this.periodTime = periodTime;
            }

            public String getSystemDate() {
                return systemDate;
            }

            public void setSystemDate(String systemDate) {
                this.systemDate = systemDate;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            public boolean isHasPurchase() {
                return hasPurchase;
            }

            public void setHasPurchase(boolean hasPurchase) {
                this.hasPurchase = hasPurchase;
            }
        }
    }
}
