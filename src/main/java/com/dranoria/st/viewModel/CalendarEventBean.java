package com.dranoria.st.viewModel;

/**
 * Calendar entry handed over by the web page through the JS bridge as JSON. All values are
 * text, times included; they are passed to the calendar helper as they arrive.
 */
public class CalendarEventBean {

    /**
     * title : 限时抢购提醒
     * titleContent : 10点场即将开抢
     * startTime : 1767225600000
     * endTime : 1767229200000
     * minute : 5
     */

    private String title;
    private String titleContent;
    private String startTime;
    private String endTime;
    private String minute;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }
}
