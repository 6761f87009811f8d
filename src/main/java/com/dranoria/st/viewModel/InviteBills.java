/*
 * Holds the parsed invitation-poster reply: status and msg describe the call, and the nested
 * DataBean carries only the poster URL.
 */
package com.dranoria.st.viewModel;

/**
 * Response wrapper for the invitation poster; data.url is the poster's address.
 */
public class InviteBills {

    /**
     * status : 200
     * msg : success
     * data : {"url":"http://127.0.0.1:8080/img/poster.png"}
     */

    private int status;
    private String msg;
    /**
     * Null until set, so getData() needs a null check before getUrl() when the reply carries no
     * data object.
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
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
