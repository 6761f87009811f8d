package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper for a goods list below a detail page, shaped like CommoDetail: the goods
 * sit at data.data.
 */
public class DetailModel {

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
         * One goods entry. The detail screens only declare lists of it, so no field is read.
         */
        public static class DataBean {
        }
    }
}
