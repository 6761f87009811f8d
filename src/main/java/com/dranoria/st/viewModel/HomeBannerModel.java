/*
 * Holds the parsed home-page response: the status/msg envelope, a DataBean with three lists, and
 * an entry class for each list. FreeModuleBean, TaoBaoActivityBean and BannerAdvertisingBean
 * declare the same eight fields with the same getters and setters, yet they are unrelated types.
 * An entry from one list cannot go into another, or be passed where another is expected, without
 * copying its fields. Nothing here checks, defaults or converts a value; the classes only store
 * what the setters receive.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper for the home page pictures: the free-goods module, the activity pictures and
 * the advertising banner, each a list of the same entry shape.
 */
public class HomeBannerModel {

    /**
     * status : 200
     * msg : success
     * data : {"freeModule":[{"itemId":"50321","jumpType":3}],"taoBaoActivity":[],"bannerAdvertising":[{"itemId":"","jumpType":11,"linkType":0}]}
     */

    private int status;
    private String msg;
    /**
     * Null until setData runs, so the three lists are reached only after checking this reference.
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

    /**
     * Each list stays null when its key is missing; callers check for null and empty.
     */
    public static class DataBean {
        /**
         * Each getter returns this very list, not a copy; edits made through it change the model.
         */
        private List<FreeModuleBean> freeModule;
        /**
         * Holds entries of the same shape as freeModule but of a different element type, so the
         * two lists cannot be assigned to each other.
         */
        private List<TaoBaoActivityBean> taoBaoActivity;
        /**
         * Separate from the other two lists; filling or clearing one leaves the others as they
         * were.
         */
        private List<BannerAdvertisingBean> bannerAdvertising;

        public List<FreeModuleBean> getFreeModule() {
            return freeModule;
        }

        public void setFreeModule(List<FreeModuleBean> freeModule) {
            this.freeModule = freeModule;
        }

        public List<TaoBaoActivityBean> getTaoBaoActivity() {
            return taoBaoActivity;
        }

        public void setTaoBaoActivity(List<TaoBaoActivityBean> taoBaoActivity) {
            this.taoBaoActivity = taoBaoActivity;
        }

        public List<BannerAdvertisingBean> getBannerAdvertising() {
            return bannerAdvertising;
        }

        public void setBannerAdvertising(List<BannerAdvertisingBean> bannerAdvertising) {
            this.bannerAdvertising = bannerAdvertising;
        }

        /**
         * One banner picture. jumpType picks the page a tap opens; linkType says how pictureLink is
         * opened when it is a plain link.
         */
        public static class FreeModuleBean {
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
            /**
             * Text stored as given; nothing checks that it is a URL.
             */
            private String mainPictureUrl;
            private String pictureLink;
            /**
             * A bare int code with no range check; an unknown code is kept unchanged.
             */
            private int jumpType;
            private int moduleCode;
            private String modulePicture;
            private String moduleName;
            /**
             * An unset value reads 0, the same as a 0 that was sent.
             */
            private int linkType;

            /**
             * Returns the id as set; an empty string and null stay distinct here.
             */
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
             * Returned as set; the sample shows an empty string here, so an absent link can appear
             * as empty text as well as null.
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

            /**
             * Returns the int as set; no value is rejected.
             */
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

        /**
         * Entry of the activity list; its fields and accessors match FreeModuleBean one for one,
         * but the two share no supertype, so code handling both has to be written once for each.
         */
        public static class TaoBaoActivityBean {
            private String itemId;
            private String mainPictureUrl;
            private String pictureLink;
            private int jumpType;
            private int moduleCode;
            private String modulePicture;
            private String moduleName;
            private int linkType;

            /**
             * Item id kept as text, exactly as set.
             */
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

            /**
             * Stored unchecked, as in the other entry classes.
             */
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

            /**
             * Returns the stored code; it is independent of the same field in the other entry
             * types.
             */
            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }
        }

        /**
         * Entry of the advertising list; it has the same eight fields as the other two entry
         * classes but is kept as a separate type.
         */
        public static class BannerAdvertisingBean {
            private String itemId;
            private String mainPictureUrl;
            private String pictureLink;
            private int jumpType;
            private int moduleCode;
            private String modulePicture;
            private String moduleName;
            /**
             * An unset value reads 0, so a missing code and an explicit 0 look the same.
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
             * Returns the stored link text as is; no format check is made here.
             */
            public String getPictureLink() {
                return pictureLink;
            }

            public void setPictureLink(String pictureLink) {
                this.pictureLink = pictureLink;
            }

            /**
             * Returns the code unchanged; nothing here maps it to a page.
             */
            public int getJumpType() {
                return jumpType;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            /**
             * Kept as an int with no range check.
             */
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

            /**
             * Reads back exactly what setLinkType stored; no other member changes it.
             */
            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }
        }
    }
}
