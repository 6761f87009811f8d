package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper for one page of the fans ranking. data is the list itself; the screen adds
 * an empty DataBean at the end as a footer row, recognised by its missing userId.
 */
public class FansModel {

    /**
     * status : 200
     * msg : success
     * data : [{"userId":"10027","userName":"小雨","userImgUrl":"http://127.0.0.1:8080/img/avatar1.png","commission":"12.60"}]
     */

    private int status;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * userId : 10027
         * userName : 小雨
         * userImgUrl : http://127.0.0.1:8080/img/avatar1.png
         * commission : 12.60
         */

        private String userId;
        private String userName;
        private String userImgUrl;
        /**
         * Text, set on the row as it arrives.
         */
        private String commission;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserImgUrl() {
            return userImgUrl;
        }

        public void setUserImgUrl(String userImgUrl) {
            this.userImgUrl = userImgUrl;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }
    }
}
