package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper: data lists the home modules with their on/off flag. A module missing from the
 * list keeps whatever the caller had before.
 */
public class ModuleOnoffModel {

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
         * Identifies the module; callers match it against fixed numbers.
         */
        private int tableId;
        private boolean onOff;

        public int getTableId() {
            return tableId;
        }

        public void setTableId(int tableId) {
            this.tableId = tableId;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
        }
    }
}
