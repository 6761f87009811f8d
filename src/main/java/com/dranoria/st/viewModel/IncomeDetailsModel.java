package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper for one page of income or gold records. data is the list itself.
 */
public class IncomeDetailsModel {

    /**
     * status : 200
     * msg : success
     * data : [{"taskName":"签到","taskRewardNum":"+15","taskRewardMoney":0.15,"exchangeCashAmount":"","createTime":1767571200000}]
     */

    private int status;
    private String msg;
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
         * taskName : 签到
         * taskRewardNum : +15
         * taskRewardMoney : 0.15
         * exchangeCashAmount :
         * createTime : 1767571200000
         */

        private String taskName;
        /**
         * Text, set on the row as it arrives (a number would be taken for a resource id).
         */
        private String taskRewardNum;
        private double taskRewardMoney;
        /**
         * Empty or null when the record is not an exchange.
         */
        private String exchangeCashAmount;
        /**
         * Milliseconds since the epoch.
         */
        private long createTime;

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getTaskRewardNum() {
            return taskRewardNum;
        }

        public void setTaskRewardNum(String taskRewardNum) {
            this.taskRewardNum = taskRewardNum;
        }

        public double getTaskRewardMoney() {
            return taskRewardMoney;
        }

        public void setTaskRewardMoney(double taskRewardMoney) {
            this.taskRewardMoney = taskRewardMoney;
        }

        public String getExchangeCashAmount() {
            return exchangeCashAmount;
        }

        public void setExchangeCashAmount(String exchangeCashAmount) {
            this.exchangeCashAmount = exchangeCashAmount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
