/*
 * Holds the parsed browsing-history response: the status/msg envelope, a DataBean wrapping the
 * footprint list, and a FootprintListBean for each viewed product with its name, picture, shop
 * code, prices and grouping day. The classes do no work of their own. Each getter returns exactly
 * what its setter stored, with Java's defaults of 0 and null before that.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper for one page of the browsing history, and for removing one entry (then only
 * status and msg are read). The entries sit in data.footprintList.
 */
public class HistoryModel {

    /**
     * status : 200
     * msg : success
     * data : {"footprintList":[{"goodsId":"61853","goodsName":"便携保温杯 350ml","goodsPicture":"http://127.0.0.1:8080/img/cup.png","goodsShopType":2,"goodsTkPrice":39.9,"goodsCoupon":5,"goodsSubsidies":1.2,"belongDate":"2026-01-05"}]}
     */

    private int status;
    private String msg;
    /**
     * Null until setData runs; a caller that reads only status and msg never touches it.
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
         * getFootprintList returns this reference, so removing an entry from the returned list
         * removes it from this model too.
         */
        private List<FootprintListBean> footprintList;

        public List<FootprintListBean> getFootprintList() {
            return footprintList;
        }

        public void setFootprintList(List<FootprintListBean> footprintList) {
            this.footprintList = footprintList;
        }

        public static class FootprintListBean {
            /**
             * goodsId : 61853
             * goodsName : 便携保温杯 350ml
             * goodsPicture : http://127.0.0.1:8080/img/cup.png
             * goodsShopType : 2
             * goodsTkPrice : 39.9
             * goodsCoupon : 5
             * goodsSubsidies : 1.2
             * belongDate : 2026-01-05
             */

            private String goodsId;
            private String goodsName;
            /**
             * Stored as text; nothing here checks that it is a URL.
             */
            private String goodsPicture;
            /**
             * 2 is Tmall; any other value is shown as Taobao.
             */
            private int goodsShopType;
            /**
             * A double, so decimal prices such as 39.9 are held only approximately; each amount is
             * stored on its own and no total is worked out here.
             */
            private double goodsTkPrice;
            /**
             * 0 means no coupon.
             */
            private double goodsCoupon;
            /**
             * An unset value reads 0.0, which looks the same here as a subsidy of zero.
             */
            private double goodsSubsidies;
            /**
             * The day the entry is grouped under; the list fills in a placeholder when it is null.
             */
            private String belongDate;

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

            /**
             * Returns the code unchecked; any int passes through.
             */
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

            /**
             * An unset value reads 0.0, the same value the field comment treats as no coupon.
             */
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

            /**
             * Returned as plain text with no date parsing, so its format is whatever was set.
             */
            public String getBelongDate() {
                return belongDate;
            }

            public void setBelongDate(String belongDate) {
                this.belongDate = belongDate;
            }
        }
    }
}
