/*
 * Holds a three-level tree. Each DataBeanX group has a mainName and a list of DataBean sub-groups,
 * and each sub-group has a nextName and a list of InfoBean entries with a name and an image. The
 * first entry of the first sub-group of the first group is reached as
 * getData().get(0).getData().get(0).getInfo().get(0), and each list on that path may be null or
 * empty.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper: data is a list of groups, each with its own entries.
 */
public class SuperSearchModel {

    private int status;
    private String msg;
    private List<DataBeanX> data;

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

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * The X suffix keeps this name apart from the nested DataBean, and both hold a field called
     * data, so check which level a getData() call is on.
     */
    public static class DataBeanX {

        private String mainName;
        private List<DataBean> data;

        public String getMainName() {
            return mainName;
        }

        public void setMainName(String mainName) {
            this.mainName = mainName;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String nextName;
            /**
             * Null when absent, and a sub-group with an empty list has a title but nothing under
             * it.
             */
            private List<InfoBean> info;

            public String getNextName() {
                return nextName;
            }

            public void setNextName(String nextName) {
                this.nextName = nextName;
            }

            public List<InfoBean> getInfo() {
                return info;
            }

            public void setInfo(List<InfoBean> info) {
                this.info = info;
            }

            public static class InfoBean {

                private String sonName;
                private String imgurl;

                public String getSonName() {
                    return sonName;
                }

                public void setSonName(String sonName) {
                    this.sonName = sonName;
                }

                public String getImgurl() {
                    return imgurl;
                }

                public void setImgurl(String imgurl) {
                    this.imgurl = imgurl;
                }
            }
        }
    }
}
