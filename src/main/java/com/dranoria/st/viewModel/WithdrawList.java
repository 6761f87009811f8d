/*
 * Maps a page of withdrawal history: status and msg, and under data a list of ListBean rows. Each
 * row holds a processing time and an amount, both returned as stored.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper: the records sit two levels down at data.list.
 */
public class WithdrawList {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * A long whose unit is not fixed in this class; it stays 0 when the row omits it,
             * which would format as the epoch if read as milliseconds.
             */
            private long processingTime;
            /**
             * Held as a double, so format it to a fixed number of decimals before showing it.
             */
            private double amount;

            public long getProcessingTime() {
                return processingTime;
            }

            public void setProcessingTime(long processingTime) {
                this.processingTime = processingTime;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }
        }
    }
}
