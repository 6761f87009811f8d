package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper for a goods feed page. The goods are at data.data, one level below the
 * outer wrapper, as in NewCommoDetailModel.
 */
public class CommoDetail {

    /**
     * status : 200
     * msg : success
     * data : {"data":[]}
     */

    private int status;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One goods entry. Callers only keep entries in lists and hand them to item bindings that
         * write no view from them, so no field is read.
         */
        public static class DataBean {
        }
    }
}
