/*
 * Holds the parsed red packet reply for a logged-out user: status and msg describe the call, and
 * DataBean holds the popup flag, the sum as text and a second boolean switch.
 */
package com.dranoria.st.viewModel;

/**
 * Response wrapper: data tells a logged-out user whether the red packet popup shows, its sum, and
 * the switch passed to the dialog.
 */
public class NotLoginRedMoneyModel {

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
         * popUp and onOff are separate flags; both read false when unset, so a missing key looks
         * the same as an explicit false.
         */
        private boolean popUp;
        /**
         * Kept as text; nothing here parses it as a number.
         */
        private String sumMoney;
        private boolean onOff;

        public boolean isPopUp() {
            return popUp;
        }

        public void setPopUp(boolean popUp) {
            this.popUp = popUp;
        }

        public String getSumMoney() {
            return sumMoney;
        }

        public void setSumMoney(String sumMoney) {
            this.sumMoney = sumMoney;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
        }
    }
}
