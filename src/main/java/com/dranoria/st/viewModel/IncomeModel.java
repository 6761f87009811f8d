/*
 * Mirrors an income response: a status, a message and a data object of order counts, income sums
 * and a list, as in the sample.
 */
package com.dranoria.st.viewModel;

import java.util.List;

public class IncomeModel {

    /**
     * status : 200
     * msg : success
     * data : {"btdd":0,"orderCount":52,"fsgx":0,"fansOrderCount":0,"sumIncome":14.86,"hbsr":[]}
     */

    private int status;
    private String msg;
    /**
     * Stays null until setData is called, so getData().getSumIncome() needs a null check on
     * getData first.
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
         * btdd : 0
         * orderCount : 52
         * fsgx : 0
         * fansOrderCount : 0
         * sumIncome : 14.86
         * hbsr : []
         */

        private double btdd;
        /**
         * Counts are int, while btdd, fsgx and sumIncome are double; an amount such as the
         * sample's 14.86 is held as the nearest binary double, so round it when displaying it.
         */
        private int orderCount;
        private double fsgx;
        private int fansOrderCount;
        private double sumIncome;
        /**
         * The element type is left open, and the sample list is empty; getHbsr returns this same
         * reference, which is null if nothing set it.
         */
        private List<?> hbsr;

        public double getBtdd() {
            return btdd;
        }

        public void setBtdd(double btdd) {
            this.btdd = btdd;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public double getFsgx() {
            return fsgx;
        }

        public void setFsgx(double fsgx) {
            this.fsgx = fsgx;
        }

        public int getFansOrderCount() {
            return fansOrderCount;
        }

        public void setFansOrderCount(int fansOrderCount) {
            this.fansOrderCount = fansOrderCount;
        }

        public double getSumIncome() {
            return sumIncome;
        }

        public void setSumIncome(double sumIncome) {
            this.sumIncome = sumIncome;
        }

        public List<?> getHbsr() {
            return hbsr;
        }

        public void setHbsr(List<?> hbsr) {
            this.hbsr = hbsr;
        }
    }
}
