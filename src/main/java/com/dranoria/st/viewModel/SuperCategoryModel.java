/*
 * Holds a flat list of categories, one DataBean per entry, each with three string fields.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper: data is the category list.
 */
public class SuperCategoryModel {

    private int status;
    private String msg;
    /**
     * Null when absent and empty when the server returns no categories, so check both before
     * indexing.
     */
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
         * scid is a string even when it holds digits, so compare with equals, and "07" and "7"
         * count as different values.
         */
        private String scid;
        private String scname;
        private String scpic;

        public String getScid() {
            return scid;
        }

        public void setScid(String scid) {
            this.scid = scid;
        }

        public String getScname() {
            return scname;
        }

        public void setScname(String scname) {
            this.scname = scname;
        }

        public String getScpic() {
            return scpic;
        }

        public void setScpic(String scpic) {
            this.scpic = scpic;
        }
    }
}
