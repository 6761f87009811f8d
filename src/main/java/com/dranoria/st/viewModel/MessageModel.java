/*
 * Holds one page of the message list: status and msg describe the call, and each DataBean entry
 * carries a message's type, title, body, date text and icon, plus the fields that describe a jump
 * target. jumpType, jumpLink and linkType are stored side by side without any check that they
 * agree.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper: data is the message list of one page, null when the key is missing.
 */
public class MessageModel {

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
         * newsType is an int and reads 0 when nothing set it, while the similar-looking jumpType
         * is a String.
         */
        private int newsType;
        private String newsTitle;
        private String newsContent;
        /**
         * Kept as a String, so no date parsing or arithmetic happens here.
         */
        private String dateRemark;
        private String iconUrl;
        /**
         * Compared as text ("4002", "4007") although it looks numeric; null when the key is absent.
         */
        private String jumpType;
        /**
         * Stored independently of jumpType; nothing in this class checks that a link is present
         * when a jump type is set.
         */
        private String jumpLink;
        /**
         * An int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
         */
        private int linkType;

        public int getNewsType() {
            return newsType;
        }

        public void setNewsType(int newsType) {
            this.newsType = newsType;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getNewsContent() {
            return newsContent;
        }

        public void setNewsContent(String newsContent) {
            this.newsContent = newsContent;
        }

        public String getDateRemark() {
            return dateRemark;
        }

        public void setDateRemark(String dateRemark) {
            this.dateRemark = dateRemark;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpLink() {
            return jumpLink;
        }

        public void setJumpLink(String jumpLink) {
            this.jumpLink = jumpLink;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }
    }
}
