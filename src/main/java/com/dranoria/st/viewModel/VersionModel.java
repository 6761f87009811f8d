/*
 * Maps a version check response: status and msg at the top, and a DataBean with two version
 * numbers, a download address and a description text, all returned unchanged.
 */
package com.dranoria.st.viewModel;

/**
 * Response wrapper: data holds the version range and the download address.
 */
public class VersionModel {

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
         * Installed versions below minVersion must update; from minVersion up to but not including
         * maxVersion may update.
         */
        private int minVersion;
        /**
         * Worked example of the rule on minVersion: with minVersion 5 and maxVersion 8, installed
         * version 4 must update, versions 5 to 7 may update, and 8 falls outside both ranges. Both
         * values are ints compared as whole numbers, so they suit integer version codes, not
         * dotted names.
         */
        private int maxVersion;
        /**
         * Stored as given; nothing here checks that it is a valid address.
         */
        private String downUrl;
        private String chineseDescription;

        public int getMinVersion() {
            return minVersion;
        }

        public void setMinVersion(int minVersion) {
            this.minVersion = minVersion;
        }

        public int getMaxVersion() {
            return maxVersion;
        }

        public void setMaxVersion(int maxVersion) {
            this.maxVersion = maxVersion;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }

        public String getChineseDescription() {
            return chineseDescription;
        }

        public void setChineseDescription(String chineseDescription) {
            this.chineseDescription = chineseDescription;
        }
    }
}
