/*
 * Maps the withdrawal rules response: status and msg, then a DataBean holding three balance
 * figures as doubles and two packed strings, one for the quick amounts and one for the rule text.
 * Nothing is split or parsed here; callers do that with the separators noted on those fields.
 */
package com.dranoria.st.viewModel;

/**
 * Response wrapper: data holds the balances and the withdrawal rules.
 */
public class WithdrawRules {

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
         * The three balances are doubles, so sums or comparisons on them can carry binary rounding
         * error; compare them with a tolerance or after rounding.
         */
        private double withdrawable;
        private double accumulatedEntry;
        private double upcomingAccount;
        /**
         * Amounts joined by ",".
         */
        private String fastWithdrawalAmounts;
        /**
         * Lines joined by "&".
         */
        private String withdrawalDesc;

        public double getWithdrawable() {
            return withdrawable;
        }

        public void setWithdrawable(double withdrawable) {
            this.withdrawable = withdrawable;
        }

        public double getAccumulatedEntry() {
            return accumulatedEntry;
        }

        public void setAccumulatedEntry(double accumulatedEntry) {
            this.accumulatedEntry = accumulatedEntry;
        }

        public double getUpcomingAccount() {
            return upcomingAccount;
        }

        public void setUpcomingAccount(double upcomingAccount) {
            this.upcomingAccount = upcomingAccount;
        }

        /**
         * For example, "10,20,50".split(",") gives three entries; a null value must be checked
         * before splitting.
         */
        public String getFastWithdrawalAmounts() {
            return fastWithdrawalAmounts;
        }

        public void setFastWithdrawalAmounts(String fastWithdrawalAmounts) {
            this.fastWithdrawalAmounts = fastWithdrawalAmounts;
        }

        /**
         * Split on "&" in the same way; String.split takes a regular expression, but "&" has no
         * special meaning there, so it splits literally.
         */
        public String getWithdrawalDesc() {
            return withdrawalDesc;
        }

        public void setWithdrawalDesc(String withdrawalDesc) {
            this.withdrawalDesc = withdrawalDesc;
        }
    }
}
