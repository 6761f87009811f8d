package com.dranoria.st.viewModel;

/**
 * Response wrapper for the gold exchange dialog: the current gold balance, what it is worth
 * and the rule text.
 */
public class ExchangeRulesModel {

    /**
     * status : 200
     * msg : success
     * data : {"exchangeMoney":1.5,"goldBalance":150,"exchangeRules":"满100金币可兑换，100金币=1元"}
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
         * exchangeMoney : 1.5
         * goldBalance : 150
         * exchangeRules : 满100金币可兑换，100金币=1元
         */

        private double exchangeMoney;
        /**
         * Whole coins; below 100 the exchange button stays disabled.
         */
        private int goldBalance;
        private String exchangeRules;

        public double getExchangeMoney() {
            return exchangeMoney;
        }

        public void setExchangeMoney(double exchangeMoney) {
            this.exchangeMoney = exchangeMoney;
        }

        public int getGoldBalance() {
            return goldBalance;
        }

        public void setGoldBalance(int goldBalance) {
            this.goldBalance = goldBalance;
        }

        public String getExchangeRules() {
            return exchangeRules;
        }

        public void setExchangeRules(String exchangeRules) {
            this.exchangeRules = exchangeRules;
        }
    }
}
