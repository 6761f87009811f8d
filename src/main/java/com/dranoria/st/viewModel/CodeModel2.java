package com.dranoria.st.viewModel;

/**
 * Response wrapper whose data is a single flag; the login switch reads true as phone login and
 * false as WeChat login.
 */
public class CodeModel2 {

    /**
     * status : 200
     * msg : success
     * data : true
     */

    private int status;
    private String msg;
    /**
     * False when the key is missing.
     */
    private boolean data;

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

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
