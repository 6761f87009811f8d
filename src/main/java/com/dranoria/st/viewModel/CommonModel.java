package com.dranoria.st.viewModel;

/**
 * Plain response wrapper with status and msg only; callers show msg as a toast and read no
 * data.
 */
public class CommonModel {

    /**
     * status : 200
     * msg : 订单已提交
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
