package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper: data is a plain list of marquee entries rather than an object, so getData() is
 * read with size() and get(i). It stays null when the key is missing.
 */
public class MarqueeData {

    private int status;
    private String msg;
    private List<MarqueeDataList> data;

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

    public List<MarqueeDataList> getData() {
        return data;
    }

    public void setData(List<MarqueeDataList> data) {
        this.data = data;
    }

    /**
     * One marquee line: remark is the text and userUrl the avatar shown beside it.
     */
    public static class MarqueeDataList {

        private String remark;
        private String userUrl;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }
    }
}
