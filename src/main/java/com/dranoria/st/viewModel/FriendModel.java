package com.dranoria.st.viewModel;

/**
 * Response of the friends list query. No caller reads it beyond the call itself, so only
 * status and msg are carried.
 */
public class FriendModel {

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
