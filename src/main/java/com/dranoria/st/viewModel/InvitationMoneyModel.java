package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper for the invite rewards list. data is the list itself, one entry per invited
 * friend.
 */
public class InvitationMoneyModel {

    /**
     * status : 200
     * msg : success
     * data : [{"tableId":"8801","userName":"小雨","userImgUrl":"http://127.0.0.1:8080/img/avatar1.png","remark":"好友已下单","hbStatus":3}]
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
         * tableId : 8801
         * userName : 小雨
         * userImgUrl : http://127.0.0.1:8080/img/avatar1.png
         * remark : 好友已下单
         * hbStatus : 3
         */

        /**
         * Sent back when the reward is claimed.
         */
        private String tableId;
        private String userName;
        private String userImgUrl;
        private String remark;
        /**
         * Reward state, 2 to 7; only 3 can be claimed.
         */
        private int hbStatus;

        public String getTableId() {
            return tableId;
        }

        public void setTableId(String tableId) {
            this.tableId = tableId;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getHbStatus() {
            return hbStatus;
        }

        public void setHbStatus(int hbStatus) {
            this.hbStatus = hbStatus;
        }
    }
}
