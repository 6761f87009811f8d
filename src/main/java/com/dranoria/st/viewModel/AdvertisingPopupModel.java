package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper for the home advertising popup. status and msg sit beside data; the popup
 * itself is the first entry of data.list, and popUp says whether to show it at all.
 */
public class AdvertisingPopupModel {

    /**
     * status : 200
     * msg : success
     * data : {"popUp":true,"onOff":true,"list":[{"itemId":"50321","mainPictureUrl":"http://127.0.0.1:8080/img/popup.png","pictureLink":"","jumpType":3,"moduleCode":6,"modulePicture":"","moduleName":"免单专区","linkType":0}]}
     */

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
         * popUp : true
         * onOff : true
         * list : [{"itemId":"50321","jumpType":3}]
         */

        /**
         * False when the key is missing, so an absent flag shows no popup.
         */
        private boolean popUp;
        /**
         * Shows the close button when true; the popup can still be dismissed by a tap or back.
         */
        private boolean onOff;
        /**
         * Only element 0 is read; stays null unless the key is present.
         */
        private List<ListBean> list;

        public boolean isPopUp() {
            return popUp;
        }

        public void setPopUp(boolean popUp) {
            this.popUp = popUp;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One popup entry. jumpType picks the target and linkType how pictureLink is opened when
         * jumpType is 11.
         */
        public static class ListBean {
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
}
