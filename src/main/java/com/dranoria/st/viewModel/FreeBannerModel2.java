package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper for the advertising banner on the home page. data is the list of pictures
 * itself, with the same entry shape as FreeBannerModel's.
 */
public class FreeBannerModel2 {

    /**
     * status : 200
     * msg : success
     * data : [{"itemId":"","mainPictureUrl":"http://127.0.0.1:8080/img/banner_ad.png","pictureLink":"http://127.0.0.1:8080/h5/activity.html","jumpType":11,"moduleCode":0,"modulePicture":"","moduleName":"活动","linkType":0}]
     */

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

    /**
     * One banner picture. jumpType picks the page a tap opens; linkType says how pictureLink is
     * opened when it is a plain link.
     */
    public static class DataBean {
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
        private int jumpType;
        private int moduleCode;
        private String modulePicture;
        private String moduleName;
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
