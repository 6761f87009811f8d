package com.dranoria.st.viewModel;

/**
 * Response of the team search. The caller only fetches data and drops it, so data is kept as Gson
 * parses it (a map, a list or a value) and must be checked before casting.
 */
public class MyTeamListModel {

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
