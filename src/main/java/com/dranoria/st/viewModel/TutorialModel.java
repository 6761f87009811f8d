/*
 * Maps a response whose data is a list of tutorials, each carrying only a name.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper: data is the tutorial list; the home screen reads its first three entries by
 * position.
 */
public class TutorialModel {

    private int status;
    private String msg;
    /**
     * The list is returned by reference. A caller reading fixed positions must first check that it
     * is non-null and long enough, or get(2) on a shorter list throws IndexOutOfBoundsException.
     */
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

        private String tutorialName;

        public String getTutorialName() {
            return tutorialName;
        }

        public void setTutorialName(String tutorialName) {
            this.tutorialName = tutorialName;
        }
    }
}
