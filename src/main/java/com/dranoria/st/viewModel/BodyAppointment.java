/*
 * Pairs a time-period id with an item id; the constructor takes both, and the setters can replace
 * either one later.
 */
package com.dranoria.st.viewModel;

public class BodyAppointment {
    /**
     * Both fields have package access, so classes in this package can read or write them without
     * going through the accessors.
     */
    String timePeriodId;
    String itemId;

    public BodyAppointment(String timePeriodId, String itemId) {
        this.timePeriodId = timePeriodId;
        this.itemId = itemId;
    }

    public String getTimePeriodId() {
        return timePeriodId;
    }

    public void setTimePeriodId(String timePeriodId) {
        this.timePeriodId = timePeriodId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
