/*
 * Holds the sign-in page answer: one DataBean with the task list, a cash and a gold balance, the
 * reminder flag, the signDay count and the per-day rewards. TaskListBean describes one task with
 * its labels, icon code and status code. SySignSetupBean spreads the seven day rewards over seven
 * named fields instead of a list, so a day number has to be mapped to its getter by hand.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper of the sign-in page: data holds the tasks, the balances, the streak and the day
 * rewards.
 */
public class SignTodayBean {

    private int status;
    private String msg;
    /**
     * Null when the answer has no data, so test it before calling its getters.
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
         * Null when absent, and Gson keeps the JSON array order, so tasks appear in the order the
         * server sends them.
         */
        private List<TaskListBean> taskList;
        private String jumpUrl;
        /**
         * cashBalanceAmount is text and keeps its server formatting, so "12.50" stays "12.50"
         * where a double would print 12.5, whereas goldBalanceAmount is a whole int count.
         */
        private String cashBalanceAmount;
        private int goldBalanceAmount;
        /**
         * 1 means reminders on.
         */
        private int signPush;
        /**
         * An int count that reads 0 when the response leaves it out.
         */
        private int signDay;
        /**
         * Null when the response omits it, so check it before reading any day reward.
         */
        private SySignSetupBean sySignSetup;

        public List<TaskListBean> getTaskList() {
            return taskList;
        }

        public void setTaskList(List<TaskListBean> taskList) {
            this.taskList = taskList;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getCashBalanceAmount() {
            return cashBalanceAmount;
        }

        public void setCashBalanceAmount(String cashBalanceAmount) {
            this.cashBalanceAmount = cashBalanceAmount;
        }

        public int getGoldBalanceAmount() {
            return goldBalanceAmount;
        }

        public void setGoldBalanceAmount(int goldBalanceAmount) {
            this.goldBalanceAmount = goldBalanceAmount;
        }

        public int getSignPush() {
            return signPush;
        }

        /**
         * Changes only this local copy, because the setter just assigns the field and tells the
         * server nothing.
         */
        public void setSignPush(int signPush) {
            this.signPush = signPush;
        }

        public int getSignDay() {
            return signDay;
        }

        public void setSignDay(int signDay) {
            this.signDay = signDay;
        }

        public SySignSetupBean getSySignSetup() {
            return sySignSetup;
        }

        public void setSySignSetup(SySignSetupBean sySignSetup) {
            this.sySignSetup = sySignSetup;
        }

        /**
         * The reward of each day of the seven-day strip.
         */
        public static class SySignSetupBean {

            /**
             * Mapping a day number to its reward needs an explicit switch or an array built from
             * the seven getters, so day 7 reads sevenDayGoldNum and day 1 reads oneDayGoldNum, and
             * a day missing from the response reads 0.
             */
            private int oneDayGoldNum;
            private int twoDayGoldNum;
            private int threeDayGoldNum;
            private int fourDayGoldNum;
            private int fiveDayGoldNum;
            private int sixDayGoldNum;
            private int sevenDayGoldNum;

            public int getOneDayGoldNum() {
                return oneDayGoldNum;
            }

            public void setOneDayGoldNum(int oneDayGoldNum) {
                this.oneDayGoldNum = oneDayGoldNum;
            }

            public int getTwoDayGoldNum() {
                return twoDayGoldNum;
            }

            public void setTwoDayGoldNum(int twoDayGoldNum) {
                this.twoDayGoldNum = twoDayGoldNum;
            }

            public int getThreeDayGoldNum() {
                return threeDayGoldNum;
            }

            public void setThreeDayGoldNum(int threeDayGoldNum) {
                this.threeDayGoldNum = threeDayGoldNum;
            }

            public int getFourDayGoldNum() {
                return fourDayGoldNum;
            }

            public void setFourDayGoldNum(int fourDayGoldNum) {
                this.fourDayGoldNum = fourDayGoldNum;
            }

            public int getFiveDayGoldNum() {
                return fiveDayGoldNum;
            }

            public void setFiveDayGoldNum(int fiveDayGoldNum) {
                this.fiveDayGoldNum = fiveDayGoldNum;
            }

            public int getSixDayGoldNum() {
                return sixDayGoldNum;
            }

            public void setSixDayGoldNum(int sixDayGoldNum) {
                this.sixDayGoldNum = sixDayGoldNum;
            }

            public int getSevenDayGoldNum() {
                return sevenDayGoldNum;
            }

            public void setSevenDayGoldNum(int sevenDayGoldNum) {
                this.sevenDayGoldNum = sevenDayGoldNum;
            }
        }

        public static class TaskListBean {

            /**
             * Identifies the task; the screen dispatches taps on it.
             */
            private int tableId;
            private String taskName;
            private String taskDesc;
            /**
             * 5 means done.
             */
            private int taskStatus;
            /**
             * The icon code as text, e.g. "4".
             */
            private String taskIcon;
            /**
             * Two separate labels, either of which is null if the server omits it.
             */
            private String taskButtonBeforeName;
            private String taskButtonAfterName;

            /**
             * Taps are matched against this int, so two tasks with the same tableId would be
             * handled alike.
             */
            public int getTableId() {
                return tableId;
            }

            public void setTableId(int tableId) {
                this.tableId = tableId;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTaskDesc() {
                return taskDesc;
            }

            public void setTaskDesc(String taskDesc) {
                this.taskDesc = taskDesc;
            }

            /**
             * Only 5 counts as done, and any other value, including the 0 of a missing field,
             * counts as not done.
             */
            public int getTaskStatus() {
                return taskStatus;
            }

            public void setTaskStatus(int taskStatus) {
                this.taskStatus = taskStatus;
            }

            /**
             * Returns text, so numeric comparison needs Integer.parseInt, which turns "4" into 4
             * and throws NumberFormatException for null or non-digit text.
             */
            public String getTaskIcon() {
                return taskIcon;
            }

            public void setTaskIcon(String taskIcon) {
                this.taskIcon = taskIcon;
            }

            public String getTaskButtonBeforeName() {
                return taskButtonBeforeName;
            }

            public void setTaskButtonBeforeName(String taskButtonBeforeName) {
                this.taskButtonBeforeName = taskButtonBeforeName;
            }

            public String getTaskButtonAfterName() {
                return taskButtonAfterName;
            }

            public void setTaskButtonAfterName(String taskButtonAfterName) {
                this.taskButtonAfterName = taskButtonAfterName;
            }
        }
    }
}
