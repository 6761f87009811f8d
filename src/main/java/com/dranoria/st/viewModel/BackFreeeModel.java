package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper for the reminder shown when leaving the free-goods page. popUp says whether
 * the reminder dialog opens; freeList holds the goods it lists.
 */
public class BackFreeeModel {

    /**
     * status : 200
     * msg : success
     * data : {"popUp":true,"freeList":[{"goodsId":"61853","goodsName":"便携保温杯 350ml","printUrl":"http://127.0.0.1:8080/img/cup.png","itemPrice":39.9,"totalOrders":12600}]}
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
        private boolean popUp;
        /**
         * Handed to the dialog's adapter as is; null when the key is missing.
         */
        private List<FreeListBean> freeList;

        public boolean isPopUp() {
            return popUp;
        }

        public void setPopUp(boolean popUp) {
            this.popUp = popUp;
        }

        public List<FreeListBean> getFreeList() {
            return freeList;
        }

        public void setFreeList(List<FreeListBean> freeList) {
            this.freeList = freeList;
        }

        public static class FreeListBean {
            /**
             * goodsId : 61853
             * goodsName : 便携保温杯 350ml
             * printUrl : http://127.0.0.1:8080/img/cup.png
             * itemPrice : 39.9
             * totalOrders : 12600
             */

            private String goodsId;
            private String goodsName;
            private String printUrl;
            private double itemPrice;
            /**
             * An int, so totalOrders / 10000 divides without a fraction.
             */
            private int totalOrders;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getPrintUrl() {
                return printUrl;
            }

            public void setPrintUrl(String printUrl) {
                this.printUrl = printUrl;
            }

            public double getItemPrice() {
                return itemPrice;
            }

            public void setItemPrice(double itemPrice) {
                this.itemPrice = itemPrice;
            }

            public int getTotalOrders() {
                return totalOrders;
            }

            public void setTotalOrders(int totalOrders) {
                this.totalOrders = totalOrders;
            }
        }
    }
}
