/*
 * Holds one page of the user's favourites as a status, msg and data wrapper, with the goods one
 * level down at data.collectList. Each getter and setter only reads or writes its own field, so
 * nothing is checked, copied or converted on the way. A field that is never set keeps the Java
 * default: null for strings, lists and data, and 0 for the numbers.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper for one page of the user's favourites. The goods sit in
 * data.collectList; an empty list on the first page means there are none.
 */
public class CollectionModel {

    /**
     * status : 200
     * msg : success
     * data : {"collectList":[{"goodsId":"61853","goodsName":"便携保温杯 350ml","goodsPicture":"http://127.0.0.1:8080/img/cup.png","goodsShopType":2,"goodsTkPrice":39.9,"goodsCoupon":5,"goodsSubsidies":1.2,"jumpType":1}]}
     */

    private int status;
    private String msg;
    /**
     * Null until setData is called, so getData().getCollectList() throws a NullPointerException on
     * a wrapper whose data was never set.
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
         * The list reference is stored and returned as given, so a change made through either
         * reference shows in this wrapper as well.
         */
        private List<CollectListBean> collectList;

        public List<CollectListBean> getCollectList() {
            return collectList;
        }

        public void setCollectList(List<CollectListBean> collectList) {
            this.collectList = collectList;
        }

        /**
         * One favourite goods entry. Ids and names are strings and amounts are doubles, so a price
         * such as 39.9 is a binary fraction, not an exact decimal.
         */
        public static class CollectListBean {
            /**
             * goodsId : 61853
             * goodsName : 便携保温杯 350ml
             * goodsPicture : http://127.0.0.1:8080/img/cup.png
             * goodsShopType : 2
             * goodsTkPrice : 39.9
             * goodsCoupon : 5
             * goodsSubsidies : 1.2
             * jumpType : 1
             */

            private String goodsId;
            private String goodsName;
            private String goodsPicture;
            /**
             * 2 is Tmall; any other value is shown as Taobao.
             */
            private int goodsShopType;
            /**
             * goodsTkPrice, goodsCoupon and goodsSubsidies are held as separate values; nothing
             * here derives one from another or checks that any is non-negative.
             */
            private double goodsTkPrice;
            /**
             * 0 means no coupon.
             */
            private double goodsCoupon;
            private double goodsSubsidies;
            /**
             * 1 shows the buy button, any other value the search button.
             */
            private int jumpType;

            /**
             * goodsId is text even when it holds only digits, as in 61853, so compare ids with
             * equals rather than ==.
             */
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

            public String getGoodsPicture() {
                return goodsPicture;
            }

            public void setGoodsPicture(String goodsPicture) {
                this.goodsPicture = goodsPicture;
            }

            public int getGoodsShopType() {
                return goodsShopType;
            }

            public void setGoodsShopType(int goodsShopType) {
                this.goodsShopType = goodsShopType;
            }

            public double getGoodsTkPrice() {
                return goodsTkPrice;
            }

            public void setGoodsTkPrice(double goodsTkPrice) {
                this.goodsTkPrice = goodsTkPrice;
            }

            public double getGoodsCoupon() {
                return goodsCoupon;
            }

            public void setGoodsCoupon(double goodsCoupon) {
                this.goodsCoupon = goodsCoupon;
            }

            public double getGoodsSubsidies() {
                return goodsSubsidies;
            }

            public void setGoodsSubsidies(double goodsSubsidies) {
                this.goodsSubsidies = goodsSubsidies;
            }

            public int getJumpType() {
                return jumpType;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }
        }
    }
}
