package com.dranoria.st.viewModel;

/**
 * Response wrapper for the user's balance. The three withdrawable amounts are separate
 * balances shown side by side; withdrawable3 is the one that can be taken out.
 */
public class BalanceModel {

    /**
     * status : 200
     * msg : success
     * data : {"totalIncome":86.4,"withdrawable1":3.2,"withdrawable2":11.75,"withdrawable3":20.5}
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
         * totalIncome : 86.4
         * withdrawable1 : 3.2
         * withdrawable2 : 11.75
         * withdrawable3 : 20.5
         */

        private double totalIncome;
        /**
         * Amounts are doubles and stay 0 when a key is missing.
         */
        private double withdrawable1;
        private double withdrawable2;
        private double withdrawable3;

        public double getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(double totalIncome) {
            this.totalIncome = totalIncome;
        }

        public double getWithdrawable1() {
            return withdrawable1;
        }

        public void setWithdrawable1(double withdrawable1) {
            this.withdrawable1 = withdrawable1;
        }

        public double getWithdrawable2() {
            return withdrawable2;
        }

        public void setWithdrawable2(double withdrawable2) {
            this.withdrawable2 = withdrawable2;
        }

        public double getWithdrawable3() {
            return withdrawable3;
        }

        public void setWithdrawable3(double withdrawable3) {
            this.withdrawable3 = withdrawable3;
        }
    }
}
