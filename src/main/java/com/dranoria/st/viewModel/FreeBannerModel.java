/*
 * Holds the parsed free-goods banner response in three layers: an outer status/msg/data envelope,
 * a DataBean with the height value and the list of pictures, and a BannerListBean for each
 * picture. The classes only store and return values. No field is checked, converted or defaulted
 * beyond Java's own defaults, so status reads 0 and msg and data read null until their setters
 * run.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper for the free-goods banner on the home page. high is the banner height as a
 * percentage of the screen width.
 */
public class FreeBannerModel {

    /**
     * status : 200
     * msg : success
     * data : {"high":32,"bannerList":[{"itemId":"50321","mainPictureUrl":"http://127.0.0.1:8080/img/banner_free.png","pictureLink":"","jumpType":3,"moduleCode":6,"modulePicture":"","moduleName":"免单专区","linkType":0}]}
     */

    private int status;
    private String msg;
    /**
     * Null until setData runs; callers reach high and bannerList only through this reference.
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
         * Stored as given, with no scaling or range check; an unset value reads 0.
         */
        private int high;
        /**
         * getBannerList returns this same list reference, not a copy, so adding or removing
         * entries through it changes the model's own list.
         */
        private List<BannerListBean> bannerList;

        public int getHigh() {
            return high;
        }

        public void setHigh(int high) {
            this.high = high;
        }

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        /**
         * One banner picture. jumpType picks the page a tap opens; linkType says how pictureLink is
         * opened when it is a plain link.
         */
        public static class BannerListBean {
            /**
             * itemId : 50321
             * mainPictureUrl : http://127.0.0.1:8080/img/banner_free.png
             * pictureLink :
             * jumpType : 3
             * moduleCode : 6
             * modulePicture :
             * moduleName : 免单专区
             * linkType : 0
             */

            private String itemId;
            private String mainPictureUrl;
            private String pictureLink;
            /**
             * Kept as a bare int code; nothing here limits it to known values, so an unknown code
             * passes through unchanged.
             */
            private int jumpType;
            private int moduleCode;
            private String modulePicture;
            private String moduleName;
            /**
             * Also a bare int; an unset value reads 0, the same as a 0 that was sent.
             */
            private int linkType;

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getMainPictureUrl() {
                return mainPictureUrl;
            }

            public void setMainPictureUrl(String mainPictureUrl) {
                this.mainPictureUrl = mainPictureUrl;
            }

            /**
             * Returns the stored text as is; the sample shows an empty string here rather than
             * null, so a caller testing for a missing link has to handle both.
             */
            public String getPictureLink() {
                return pictureLink;
            }

            public void setPictureLink(String pictureLink) {
                this.pictureLink = pictureLink;
            }

            public int getJumpType() {
                return jumpType;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            public int getModuleCode() {
                return moduleCode;
            }

            public void setModuleCode(int moduleCode) {
                this.moduleCode = moduleCode;
            }

            public String getModulePicture() {
                return modulePicture;
            }

            public void setModulePicture(String modulePicture) {
                this.modulePicture = modulePicture;
            }

            public String getModuleName() {
                return moduleName;
            }

            public void setModuleName(String moduleName) {
                this.moduleName = moduleName;
            }

            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }
        }
    }
}
