/*
 * Maps a keyword suggestion response: status, msg and a list of strings returned by reference as
 * stored.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper: data is a plain list of suggested keywords.
 */
public class VagueSearchModel {

    private int status;
    private String msg;
    /**
     * Null rather than empty when the response has no data key.
     */
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
