/*
 * Holds the parsed reply for the icon grid backdrop: status and msg describe the call, and
 * DataBean carries two picture URL strings, one large and one small.
 */
package com.dranoria.st.viewModel;

/**
 * Response wrapper for the two background pictures behind the home page icon grid.
 */
public class KingBkImageModel {

    /**
     * status : 200
     * msg : success
     * data : {"kingBgImageBig":"http://127.0.0.1:8080/img/king_big.png","kingBgImageSmall":"http://127.0.0.1:8080/img/king_small.png"}
     */

    private int status;
    private String msg;
    /**
     * Null until set, so check getData() before reading either URL.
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
         * Both URLs are plain Strings with no validation here, and either can be null
         * independently of the other.
         */
        private String kingBgImageBig;
        private String kingBgImageSmall;

        public String getKingBgImageBig() {
            return kingBgImageBig;
        }

        public void setKingBgImageBig(String kingBgImageBig) {
            this.kingBgImageBig = kingBgImageBig;
        }

        public String getKingBgImageSmall() {
            return kingBgImageSmall;
        }

        public void setKingBgImageSmall(String kingBgImageSmall) {
            this.kingBgImageSmall = kingBgImageSmall;
        }
    }
}
