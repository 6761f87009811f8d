package com.dranoria.st.viewModel;

/**
 * Response wrapper: status and msg sit beside data, which holds the unread message count.
 */
public class NoReadMessageModel {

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
         * The unread count as text; posted on the bus as a String, so it must stay a String.
         */
        private String noReadNumber;

        public String getNoReadNumber() {
            return noReadNumber;
        }

        public void setNoReadNumber(String noReadNumber) {
            this.noReadNumber = noReadNumber;
        }
    }
}
