/*
 * Mirrors a response that holds a status, a message and a data object wrapping one nested floating
 * entry, in the shape of the sample in the class comment. Reaching the entry takes
 * getData().getFloating(). Either step returns null when nothing has set it, so callers must check
 * both before reading an entry field.
 */
package com.dranoria.st.viewModel;

public class FloatingModel {

    /**
     * status : 200
     * msg : success
     * data : {"floating":{"itemId":"610072","mainPictureUrl":"","picType":0,"pictureLink":"","sort":1,"jumpType":1,"moduleCode":101,"moduleName":"9.9专区","moduleLink":null,"linkType":4}}
     */

    private int status;
    private String msg;
    /**
     * Stays null until setData is called; the sample pairs status 200 with a filled data object,
     * but nothing in this class ties the two together.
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
     * Holds only the floating entry, so the nesting of the classes matches the data key of the
     * response.
     */
    public static class DataBean {
        private FloatingBean floating;

        public FloatingBean getFloating() {
            return floating;
        }

        public void setFloating(FloatingBean floating) {
            this.floating = floating;
        }

        /**
         * One entry with link, picture and module fields; it has the same fields as H5Model except
         * moduleLink, which is typed Object here and String there.
         */
        public static class FloatingBean {
            /**
             * itemId : 610072
             * mainPictureUrl :
             * picType : 0
             * pictureLink :
             * sort : 1
             * jumpType : 1
             * moduleCode : 101
             * moduleName : 9.9专区
             * moduleLink : null
             * linkType : 4
             */

            private String itemId;
            private String mainPictureUrl;
            /**
             * picType, jumpType, moduleCode and linkType are int, so they read 0 when nothing sets
             * them, and a missing value cannot be told apart from a real 0.
             */
            private int picType;
            private String pictureLink;
            private int sort;
            private int jumpType;
            private int moduleCode;
            /**
             * This key is absent from the sample, so it can be null even when the rest of the
             * entry is filled.
             */
            private String modulePicture;
            private String moduleName;
            /**
             * Typed Object, and the sample shows it as null; getModuleLink hands back the stored
             * value as Object, so a caller has to test it with instanceof before casting.
             */
            private Object moduleLink;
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

            public int getPicType() {
                return picType;
            }

            public void setPicType(int picType) {
                this.picType = picType;
            }

            public String getPictureLink() {
                return pictureLink;
            }

            public void setPictureLink(String pictureLink) {
                this.pictureLink = pictureLink;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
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

            public Object getModuleLink() {
                return moduleLink;
            }

            public void setModuleLink(Object moduleLink) {
                this.moduleLink = moduleLink;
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
