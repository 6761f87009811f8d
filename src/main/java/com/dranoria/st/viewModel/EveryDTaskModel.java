package com.dranoria.st.viewModel;

/**
 * Response of the daily task reports (viewing a push, shopping, sharing, signing in). Only
 * status and msg are carried; no caller reads anything else.
 */
public class EveryDTaskModel {

    /**
     * status : 200
     * msg : success
     */

    private int status;
    private String msg;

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
}
