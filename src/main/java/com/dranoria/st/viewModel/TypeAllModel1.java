/*
 * Mirrors a task-list response: a status and a message, plus a data object with new-user counters,
 * a popup flag and amount, an on/off switch and a list of task rows, as in the sample. Callers
 * reach the rows through getData().getList(), and either step is null when nothing set it.
 */
package com.dranoria.st.viewModel;

import java.util.List;

public class TypeAllModel1 {

    /**
     * status : 200
     * msg : success
     * data : {"loseTime":3503254226,"noviceSum":"5","noviceNum":"3","popout":true,"popoutMoney":"0.1","noviceCaption":"新用户专享","onoff":true,"list":[{"taskStatus":2,"taskName":"签到","taskRewardType":2,"taskDesc":"每天签到领币","taskIcon":1,"taskRewardNum":15,"taskRewardMoney":0,"taskButtonBeforeName":"领币","buttonName":"领币","taskButtonAfterName":"已完成","sort":1,"click":false},{"taskStatus":2,"taskName":"浏览","taskRewardType":2,"taskDesc":"每天浏览商品","taskIcon":2,"taskRewardNum":15,"taskRewardMoney":0,"taskButtonBeforeName":"领币","buttonName":"领币","taskButtonAfterName":"已完成","sort":2,"click":false},{"taskStatus":2,"taskName":"邀请好友","taskRewardType":2,"taskDesc":"邀请好友领币。好友可获得1元返现","taskIcon":3,"taskRewardNum":15,"taskRewardMoney":0,"taskButtonBeforeName":"领币","buttonName":"领币","taskButtonAfterName":"已完成","sort":3,"click":false},{"taskStatus":2,"taskName":"好友购买","taskRewardType":5,"taskDesc":"好友购买,直推领100元，间推领20元","taskIcon":4,"taskRewardNum":15,"taskRewardMoney":0,"taskButtonBeforeName":"查看进度","buttonName":"领币","taskButtonAfterName":"查看进度","sort":4,"click":false},{"taskStatus":1,"taskName":"看直播","taskRewardType":2,"taskDesc":"每天看一次直播","taskIcon":4,"taskRewardNum":5,"taskRewardMoney":0,"taskButtonBeforeName":"去看看","buttonName":"去看看","taskButtonAfterName":"去看看","sort":5,"click":false}]}
     */

    private int status;
    private String msg;
    /**
     * Stays null until setData runs; the sample pairs status 200 with a filled object, but this
     * class does not enforce that.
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
         * loseTime : 3503254226
         * noviceSum : 5
         * noviceNum : 3
         * popout : true
         * popoutMoney : 0.1
         * noviceCaption : 新用户专享
         * onoff : true
         * list : [{"taskStatus":2,"taskName":"签到","taskRewardType":2,"taskDesc":"每天签到领币","taskIcon":1,"taskRewardNum":15,"taskRewardMoney":0,"taskButtonBeforeName":"领币","buttonName":"领币","taskButtonAfterName":"已完成","sort":1,"click":false},{"taskStatus":2,"taskName":"浏览","taskRewardType":2,"taskDesc":"每天浏览商品","taskIcon":2,"taskRewardNum":15,"taskRewardMoney":0,"taskButtonBeforeName":"领币","buttonName":"领币","taskButtonAfterName":"已完成","sort":2,"click":false},{"taskStatus":2,"taskName":"邀请好友","taskRewardType":2,"taskDesc":"邀请好友领币。好友可获得1元返现","taskIcon":3,"taskRewardNum":15,"taskRewardMoney":0,"taskButtonBeforeName":"领币","buttonName":"领币","taskButtonAfterName":"已完成","sort":3,"click":false},{"taskStatus":2,"taskName":"好友购买","taskRewardType":5,"taskDesc":"好友购买,直推领100元，间推领20元","taskIcon":4,"taskRewardNum":15,"taskRewardMoney":0,"taskButtonBeforeName":"查看进度","buttonName":"领币","taskButtonAfterName":"查看进度","sort":4,"click":false},{"taskStatus":1,"taskName":"看直播","taskRewardType":2,"taskDesc":"每天看一次直播","taskIcon":4,"taskRewardNum":5,"taskRewardMoney":0,"taskButtonBeforeName":"去看看","buttonName":"去看看","taskButtonAfterName":"去看看","sort":5,"click":false}]
         */

        private long loseTime;
        /**
         * noviceSum and noviceNum are Strings even though the sample sends "5" and "3";
         * Integer.parseInt turns those into 5 and 3, but throws NumberFormatException on null,
         * empty or non-digit text.
         */
        private String noviceSum;
        private String noviceNum;
        /**
         * popout and onoff read false when nothing sets them, which cannot be told apart from an
         * explicit false.
         */
        private boolean popout;
        /**
         * The sample sends this amount quoted as "0.1", while the field is a double; 0.1 has no
         * exact binary form, so round it before displaying it.
         */
        private double popoutMoney;
        private String noviceCaption;
        private boolean onoff;
        /**
         * Task rows; the sample's five rows carry sort values 1 to 5 in list order, but nothing
         * here sorts them, so code that needs that order must sort by getSort itself.
         */
        private List<ListBean> list;

        /**
         * loseTime is a long because the sample value 3503254226 is above int's maximum of
         * 2,147,483,647; an int field would wrap it to a negative number.
         */
        public long getLoseTime() {
            return loseTime;
        }

        public void setLoseTime(long loseTime) {
            this.loseTime = loseTime;
        }

        public String getNoviceSum() {
            return noviceSum;
        }

        public void setNoviceSum(String noviceSum) {
            this.noviceSum = noviceSum;
        }

        public String getNoviceNum() {
            return noviceNum;
        }

        public void setNoviceNum(String noviceNum) {
            this.noviceNum = noviceNum;
        }

        public boolean isPopout() {
            return popout;
        }

        public void setPopout(boolean popout) {
            this.popout = popout;
        }

        public double getPopoutMoney() {
            return popoutMoney;
        }

        public void setPopoutMoney(double popoutMoney) {
            this.popoutMoney = popoutMoney;
        }

        public String getNoviceCaption() {
            return noviceCaption;
        }

        public void setNoviceCaption(String noviceCaption) {
            this.noviceCaption = noviceCaption;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One task row; its three label fields hold separate button texts, and in the sample's
         * fourth row buttonName differs from taskButtonBeforeName, so one cannot stand in for
         * another.
         */
        public static class ListBean {
            /**
             * taskStatus : 2
             * taskName : 签到
             * taskRewardType : 2
             * taskDesc : 每天签到领币
             * taskIcon : 1
             * taskRewardNum : 15
             * taskRewardMoney : 0
             * taskButtonBeforeName : 领币
             * buttonName : 领币
             * taskButtonAfterName : 已完成
             * sort : 1
             * click : false
             */

            private int tableId;
            /**
             * taskStatus is 1 or 2 in the sample; as an int it reads 0 when unset, a value no
             * sample row uses.
             */
            private int taskStatus;
            private String taskName;
            /**
             * taskRewardType is 2 in four of the five sample rows and 5 in one, and that row is
             * also the one with different button labels.
             */
            private int taskRewardType;
            private String taskDesc;
            /**
             * taskIcon is an int code, not a picture address, and two sample rows share the value
             * 4.
             */
            private int taskIcon;
            /**
             * taskRewardNum is an int while taskRewardMoney is a double; the sample rows give 15
             * or 5 for the first and 0 for the second.
             */
            private int taskRewardNum;
            private double taskRewardMoney;
            private String taskButtonBeforeName;
            private String buttonName;
            private String taskButtonAfterName;
            private int sort;
            /**
             * click is false in every sample row and in any new instance; setClick is the only
             * method in this class that changes it.
             */
            private boolean click;

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }

            /**
             * tableId does not appear in the sample, so it reads 0 until something calls
             * setTableId.
             */
            public int getTableId() {
                return tableId;
            }

            public void setTableId(int tableId) {
                this.tableId = tableId;
            }

            public int getTaskStatus() {
                return taskStatus;
            }

            public void setTaskStatus(int taskStatus) {
                this.taskStatus = taskStatus;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public int getTaskRewardType() {
                return taskRewardType;
            }

            public void setTaskRewardType(int taskRewardType) {
                this.taskRewardType = taskRewardType;
            }

            public String getTaskDesc() {
                return taskDesc;
            }

            public void setTaskDesc(String taskDesc) {
                this.taskDesc = taskDesc;
            }

            public int getTaskIcon() {
                return taskIcon;
            }

            public void setTaskIcon(int taskIcon) {
                this.taskIcon = taskIcon;
            }

            public int getTaskRewardNum() {
                return taskRewardNum;
            }

            public void setTaskRewardNum(int taskRewardNum) {
                this.taskRewardNum = taskRewardNum;
            }

            public double getTaskRewardMoney() {
                return taskRewardMoney;
            }

            public void setTaskRewardMoney(double taskRewardMoney) {
                this.taskRewardMoney = taskRewardMoney;
            }

            public String getTaskButtonBeforeName() {
                return taskButtonBeforeName;
            }

            public void setTaskButtonBeforeName(String taskButtonBeforeName) {
                this.taskButtonBeforeName = taskButtonBeforeName;
            }

            public String getButtonName() {
                return buttonName;
            }

            public void setButtonName(String buttonName) {
                this.buttonName = buttonName;
            }

            public String getTaskButtonAfterName() {
                return taskButtonAfterName;
            }

            public void setTaskButtonAfterName(String taskButtonAfterName) {
                this.taskButtonAfterName = taskButtonAfterName;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }
}
