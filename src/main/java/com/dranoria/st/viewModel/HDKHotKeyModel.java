/*
 * Holds the parsed hot-word response: the status/msg envelope, a DataBean with two word lists, and
 * an entry type for each list. Both entry types have the same keyword and type fields but are
 * separate classes. An entry from one list therefore cannot be placed in the other without copying
 * its fields.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper for the hot search words. The words come in two lists, one for the top of
 * the page and one for the bottom; entries of type 1 are highlighted.
 */
public class HDKHotKeyModel {

    /**
     * status : 200
     * msg : success
     * data : {"wordsStartList":[{"keyword":"保温杯","type":1},{"keyword":"数据线","type":0}],"wordsEndList":[{"keyword":"收纳盒","type":0}]}
     */

    private int status;
    private String msg;
    /**
     * Null until setData runs; each list inside it is also null until set.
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
         * Its getter returns this reference, so edits made through the returned list change this
         * model.
         */
        private List<WordsStartListBean> wordsStartList;
        private List<WordsEndListBean> wordsEndList;

        public List<WordsStartListBean> getWordsStartList() {
            return wordsStartList;
        }

        public void setWordsStartList(List<WordsStartListBean> wordsStartList) {
            this.wordsStartList = wordsStartList;
        }

        public List<WordsEndListBean> getWordsEndList() {
            return wordsEndList;
        }

        public void setWordsEndList(List<WordsEndListBean> wordsEndList) {
            this.wordsEndList = wordsEndList;
        }

        public static class WordsStartListBean {
            /**
             * keyword : 保温杯
             * type : 1
             */

            private String keyword;
            /**
             * An int code stored unchecked; an unset value reads 0, the same as an explicit 0.
             */
            private int type;

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public static class WordsEndListBean {
            /**
             * keyword : 收纳盒
             * type : 0
             */

            private String keyword;
            /**
             * Mirrors the start-list entry, but a change made to one entry class is not carried
             * over to the other.
             */
            private int type;

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            /**
             * Returns the code as set; no value is rejected.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
