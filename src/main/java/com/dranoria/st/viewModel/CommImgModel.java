package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Answer of the shopping platform's goods description query. No status or msg is read; the
 * description pages are HTML fragments at data.wdescContent.pages, and the image links are cut
 * out of them by the caller.
 */
public class CommImgModel {

    /**
     * data : {"wdescContent":{"pages":["<img>//127.0.0.1:8080/img/desc1.jpg</img>"]}}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private WdescContentBean wdescContent;

        public WdescContentBean getWdescContent() {
            return wdescContent;
        }

        public void setWdescContent(WdescContentBean wdescContent) {
            this.wdescContent = wdescContent;
        }

        public static class WdescContentBean {
            private List<String> pages;

            public List<String> getPages() {
                return pages;
            }

            public void setPages(List<String> pages) {
                this.pages = pages;
            }
        }
    }
}
