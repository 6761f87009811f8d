package com.dranoria.st.viewModel;

/**
 * Response of the navigation switch. Nothing in the app reads its data, so only status and msg are
 * typed; data is kept as Gson parses it (a map, a list or a plain value) and its type must be
 * checked before casting.
 */
public class NavigationModel {

    private int status;
    private String msg;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
