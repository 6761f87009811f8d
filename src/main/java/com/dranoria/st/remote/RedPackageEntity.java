/*
 * Wraps the red packet list response: status and message, then data, whose list holds ListEntity
 * items, filled by field name when read through the Gson converter RetrofitUtils installs.
 */
package com.dranoria.st.remote;

import java.util.List;

/**
 * Response wrapper: the red packets sit two levels down at data.list.
 */
public class RedPackageEntity {

    private int status;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the response has no list key, so check it as well as data.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }
    }
}
