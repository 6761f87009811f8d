package com.dranoria.st.viewModel;

/**
 * Response wrapper for the favourite state of one goods item, both when it is read and after
 * it is toggled. collect is 1 for collected; any other value means not collected.
 */
public class CollectModel {

    /**
     * status : 200
     * msg : success
     * data : {"collect":1}
     */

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
         * collect : 1
         */

        private int collect;

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }
    }
}
