/*
 * Holds the parsed icon grid reply as three nested levels, DataBean, KingKongEyeBean and
 * ModuleChildrenListBean, so a reader walks getData().getKingKongEye().getModuleChildrenList() to
 * reach the icons. Each icon entry pairs an image URL with a name. Every level starts out null, so
 * the walk needs a null check at each step.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper for the home page icon grid; the icons sit at
 * data.kingKongEye.moduleChildrenList.
 */
public class KingKongModel {

    /**
     * status : 200
     * msg : success
     * data : {"kingKongEye":{"moduleChildrenList":[{"moduleIcon":"http://127.0.0.1:8080/img/icon_sign.png","moduleName":"签到"}]}}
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
         * The only field of DataBean; the icon list sits one level further down rather than
         * directly in data.
         */
        private KingKongEyeBean kingKongEye;

        public KingKongEyeBean getKingKongEye() {
            return kingKongEye;
        }

        public void setKingKongEye(KingKongEyeBean kingKongEye) {
            this.kingKongEye = kingKongEye;
        }

        public static class KingKongEyeBean {
            /**
             * Stored by reference as given, and each entry is one icon; an empty list and a null
             * list are separate states a reader must both handle.
             */
            private List<ModuleChildrenListBean> moduleChildrenList;

            public List<ModuleChildrenListBean> getModuleChildrenList() {
                return moduleChildrenList;
            }

            public void setModuleChildrenList(List<ModuleChildrenListBean> moduleChildrenList) {
                this.moduleChildrenList = moduleChildrenList;
            }

            public static class ModuleChildrenListBean {
                /**
                 * moduleIcon : http://127.0.0.1:8080/img/icon_sign.png
                 * moduleName : 签到
                 */

                private String moduleIcon;
                /**
                 * Label paired with moduleIcon in the same entry; nothing here checks that both
                 * are present.
                 */
                private String moduleName;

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
            }
        }
    }
}
