package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper for the goods categories. data is the list itself, one entry per tab; each
 * tab shows cname and passes cid on to its page.
 */
public class ClassifyModel {

    /**
     * status : 200
     * msg : success
     * data : [{"cid":0,"cname":"精选"},{"cid":1,"cname":"女装"},{"cid":2,"cname":"美食"}]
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
         * cid : 1
         * cname : 女装
         */

        private int cid;
        private String cname;

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }
    }
}
