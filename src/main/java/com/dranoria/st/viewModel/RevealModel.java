/*
 * Holds the answer that fills the home header, whose DataBean carries one of two payloads: a list
 * of cells under kingKongEye, or award amounts and statuses for copy, buy and invite. moduleType
 * decides which payload the screen reads. Fields of the other payload can be absent and then keep
 * their Java defaults of null or 0. Cells in the list also have a client-only type that is filled
 * in after parsing.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper of the home header: data holds either the icon grid or the reward tasks,
 * depending on moduleType.
 */
public class RevealModel {

    private int status;
    private String msg;
    /**
     * Null when the response carries no data, so check it before reading moduleType.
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
         * "a" shows the icon grid, "b" the reward tasks.
         */
        private String moduleType;
        /**
         * Read only for module type "a", and null when the response omits it.
         */
        private KingKongEyeBean kingKongEye;
        private long loseTime;
        private long progressBar;
        /**
         * copyAward comes as text while buyAward and inviteAward are doubles, and a double such as
         * 2 prints as "2.0" through String.valueOf, so the two numeric awards need formatting if
         * their text must look like the copy award.
         */
        private String copyAward;
        private double buyAward;
        private double inviteAward;
        /**
         * Each status pairs by name with the award above, and each is 0 when absent.
         */
        private int copyStatus;
        private int buyStatus;
        private int inviteStatus;

        /**
         * Compare with "a".equals(getModuleType()) rather than ==, because parsed strings are new
         * objects, and putting the literal first also gives false for null instead of throwing.
         */
        public String getModuleType() {
            return moduleType;
        }

        public void setModuleType(String moduleType) {
            this.moduleType = moduleType;
        }

        public KingKongEyeBean getKingKongEye() {
            return kingKongEye;
        }

        public void setKingKongEye(KingKongEyeBean kingKongEye) {
            this.kingKongEye = kingKongEye;
        }

        public long getLoseTime() {
            return loseTime;
        }

        public void setLoseTime(long loseTime) {
            this.loseTime = loseTime;
        }

        public long getProgressBar() {
            return progressBar;
        }

        public void setProgressBar(long progressBar) {
            this.progressBar = progressBar;
        }

        public String getCopyAward() {
            return copyAward;
        }

        public void setCopyAward(String copyAward) {
            this.copyAward = copyAward;
        }

        public double getBuyAward() {
            return buyAward;
        }

        public void setBuyAward(double buyAward) {
            this.buyAward = buyAward;
        }

        public double getInviteAward() {
            return inviteAward;
        }

        public void setInviteAward(double inviteAward) {
            this.inviteAward = inviteAward;
        }

        public int getCopyStatus() {
            return copyStatus;
        }

        public void setCopyStatus(int copyStatus) {
            this.copyStatus = copyStatus;
        }

        public int getBuyStatus() {
            return buyStatus;
        }

        public void setBuyStatus(int buyStatus) {
            this.buyStatus = buyStatus;
        }

        public int getInviteStatus() {
            return inviteStatus;
        }

        public void setInviteStatus(int inviteStatus) {
            this.inviteStatus = inviteStatus;
        }

        /**
         * Wraps the cell list one level deeper, so the full path is
         * data.kingKongEye.moduleChildrenList.
         */
        public static class KingKongEyeBean {

            /**
             * Null when absent, and an empty list gives no cells and no size from which to pick a
             * layout.
             */
            private List<ModuleChildrenListBean> moduleChildrenList;

            public List<ModuleChildrenListBean> getModuleChildrenList() {
                return moduleChildrenList;
            }

            public void setModuleChildrenList(List<ModuleChildrenListBean> moduleChildrenList) {
                this.moduleChildrenList = moduleChildrenList;
            }

            /**
             * One cell of the grid, whose text fields are null and int fields 0 when the response
             * leaves them out.
             */
            public static class ModuleChildrenListBean {

                private String itemId;
                private String moduleIcon;
                private String moduleName;
                /**
                 * moduleCode, jumpType and linkType are int codes compared as numbers, while
                 * itemId stays a string even when it holds digits.
                 */
                private int moduleCode;
                private String modulePicture;
                private int jumpType;
                private int linkType;
                private String moduleLink;
                /**
                 * Set by the client from the list size to pick the cell layout; not sent by the
                 * server.
                 */
                private int type;

                public String getItemId() {
                    return itemId;
                }

                public void setItemId(String itemId) {
                    this.itemId = itemId;
                }

                public String getModuleIcon() {
                    return moduleIcon;
                }

                public void setModuleIcon(String moduleIcon) {
                    this.moduleIcon = moduleIcon;
                }

                public String getModuleName() {
                    return moduleName;
                }

                public void setModuleName(String moduleName) {
                    this.moduleName = moduleName;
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

                public int getJumpType() {
                    return jumpType;
                }

                public void setJumpType(int jumpType) {
                    this.jumpType = jumpType;
                }

                public int getLinkType() {
                    return linkType;
                }

                public void setLinkType(int linkType) {
                    this.linkType = linkType;
                }

                public String getModuleLink() {
                    return moduleLink;
                }

                public void setModuleLink(String moduleLink) {
                    this.moduleLink = moduleLink;
                }

                public int getType() {
                    return type;
                }

                /**
                 * Gson writes fields directly without calling setters, so type stays 0 after
                 * parsing until this is called for each cell.
                 */
                public void setType(int type) {
                    this.type = type;
                }
            }
        }
    }
}
