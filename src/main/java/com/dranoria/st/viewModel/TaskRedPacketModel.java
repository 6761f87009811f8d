/*
 * Maps one response onto mutable fields: status and msg at the top, and a DataBean with the packet
 * amount and an on/off flag, each returned unchanged by its getter.
 */
package com.dranoria.st.viewModel;

/**
 * Response wrapper: data holds the task red packet amount and the switch handed to the dialog.
 */
public class TaskRedPacketModel {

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
         * The amount is kept as text, so its number format and rounding are whatever was sent;
         * parse it before doing any arithmetic.
         */
        private String packetMoney;
        private boolean onoff;

        public String getPacketMoney() {
            return packetMoney;
        }

        public void setPacketMoney(String packetMoney) {
            this.packetMoney = packetMoney;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }
    }
}
