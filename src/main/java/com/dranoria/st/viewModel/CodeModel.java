package com.dranoria.st.viewModel;

/**
 * Plain response wrapper whose data is a single string: a link, a token, a count or a message,
 * depending on the call. Callers that need a number parse it themselves.
 */
public class CodeModel {

    /**
     * status : 200
     * msg : success
     * data : 3
     */

    private int status;
    private String msg;
    /**
     * Null when the server sends no data.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
