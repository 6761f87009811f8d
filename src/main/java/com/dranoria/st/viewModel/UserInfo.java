/*
 * Maps the account response: status and msg at the top, and a DataBean holding the user's id, name
 * and avatar, a token, a first-login flag and authorisation flags, names and payment account
 * details. Each field is a plain mutable value with no checks, so whatever is set is exactly what
 * a later reader gets. A caller that needs a non-null token or id has to check for it itself.
 */
package com.dranoria.st.viewModel;

/**
 * Response wrapper of the login and user info requests. The whole object is also stored with
 * SharedInfo.saveEntity and read back with getEntity, so its fields are what survives a restart.
 */
public class UserInfo {

    private int status;
    private String msg;
    /**
     * Null when the response carries no data, so getData().getToken() needs a null check first.
     */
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
         * The id is kept as a string, so leading zeros or non-numeric ids pass through unchanged.
         */
        private String userId;
        private String userName;
        private String userImgUrl;
        /**
         * Stored under "Authorization" and sent as that header.
         */
        private String token;
        /**
         * 1 on the first login.
         */
        private int loginOne;
        /**
         * 1 once the user has authorised the shopping platform.
         */
        private int userTaobaoAuthorization;
        /**
         * These flags are ints, not booleans, so a check written as == 1 treats every other value,
         * including the default 0, as unset.
         */
        private int userWechatAuthorization;
        /**
         * relationName and userRealName are free text and null when not sent.
         */
        private String relationName;
        private String userRealName;
        /**
         * The payment account and its phone number are stored as given; nothing here checks their
         * format.
         */
        private String alipayAccount;
        private String alipayPhoneNumber;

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

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getLoginOne() {
            return loginOne;
        }

        public void setLoginOne(int loginOne) {
            this.loginOne = loginOne;
        }

        public int getUserTaobaoAuthorization() {
            return userTaobaoAuthorization;
        }

        public void setUserTaobaoAuthorization(int userTaobaoAuthorization) {
            this.userTaobaoAuthorization = userTaobaoAuthorization;
        }

        public int getUserWechatAuthorization() {
            return userWechatAuthorization;
        }

        public void setUserWechatAuthorization(int userWechatAuthorization) {
            this.userWechatAuthorization = userWechatAuthorization;
        }

        public String getRelationName() {
            return relationName;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public String getAlipayPhoneNumber() {
            return alipayPhoneNumber;
        }

        public void setAlipayPhoneNumber(String alipayPhoneNumber) {
            this.alipayPhoneNumber = alipayPhoneNumber;
        }
    }
}
