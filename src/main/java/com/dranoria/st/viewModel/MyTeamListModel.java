package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response of the team search: data is the list of matching members, in the fans list's row shape.
 */
public class MyTeamListModel {

    private int status;
    private String msg;
    private List<FansModel.DataBean> data;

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

    public List<FansModel.DataBean> getData() {
        return data;
    }

    public void setData(List<FansModel.DataBean> data) {
        this.data = data;
    }
}
