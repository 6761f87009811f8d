/*
 * Maps a task list response: status and msg at the top, then data.list, which holds one ListBean
 * per task. Each task has a name, a description, an icon, a reward, a status, a sort key and two
 * button labels. The class parses nothing itself. Each value comes back from its getter exactly as
 * stored, and the list is shared by reference with whoever reads it.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper of the task list on the same address as TypeAllModel1.
 */
public class TypeAllModel2 {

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
         * Null when the response has no list key, so any loop over it must check for null first.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A daily task row, in the fields of TypeAllModel1's rows (same endpoint).
         */
        public static class ListBean {
            private String taskName;
            private String taskDesc;
            /**
             * An int, not a URL or a resource name; nothing in this class turns it into an image.
             */
            private int taskIcon;
            private int taskRewardNum;
            /**
             * An int whose meaning is not fixed here; it reads 0 when absent, which a caller
             * cannot tell apart from a sent 0.
             */
            private int taskStatus;
            /**
             * Only stored; nothing here sorts the list by it, so the list keeps the order it was
             * given in.
             */
            private int sort;
            /**
             * buttonName and taskButtonAfterName are both plain strings, and either may be null.
             */
            private String buttonName;
            private String taskButtonAfterName;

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

            public int getTaskStatus() {
                return taskStatus;
            }

            public void setTaskStatus(int taskStatus) {
                this.taskStatus = taskStatus;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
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
        }
    }
}
