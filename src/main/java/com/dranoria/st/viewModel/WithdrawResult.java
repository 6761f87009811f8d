package com.dranoria.st.viewModel;

/**
 * Response of a withdrawal request: only status and msg are read.
 */
public class WithdrawResult {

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
