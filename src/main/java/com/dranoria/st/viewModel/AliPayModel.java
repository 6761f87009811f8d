package com.dranoria.st.viewModel;

/**
 * Response wrapper for adding or changing the bound Alipay account. data echoes the account
 * that was stored; it is null when the server sends no data.
 */
public class AliPayModel {

    /**
     * status : 200
     * msg : 操作成功
     * data : {"alipayAccount":"user@example.com"}
     */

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
         * alipayAccount : user@example.com
         */

        private String alipayAccount;

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }
    }
}
