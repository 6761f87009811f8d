package com.dranoria.st.viewModel;

/**
 * One time slot of the limited-time sale header, built on the client from the slot's period
 * time. flag marks the selected slot.
 */
public class HeadTimeMode {

    /**
     * "HH:mm"; only the hour is used to tell an open slot from a coming one.
     */
    private String time;
    private boolean flag;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
