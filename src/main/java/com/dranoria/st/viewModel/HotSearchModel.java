package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper for the hot words of the search page. data is the list itself; entries of
 * type 1 get the fire icon.
 */
public class HotSearchModel {

    /**
     * status : 200
     * msg : success
     * data : [{"keyword":"保温杯","type":1},{"keyword":"数据线","type":0}]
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
         * keyword : 保温杯
         * type : 1
         */

        private String keyword;
        private int type;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
