/*
 * Holds the parsed response for a page of free goods: the status/msg envelope, a DataBean that
 * only wraps the list, and a ListBean for each product with its name, picture, prices, coupon,
 * order count and stock flag. Every member is a plain getter or setter, so the classes add no
 * logic. Prices are doubles, the coupon amount is text and the codes are ints, each stored exactly
 * as set.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * Response wrapper for one page of the free (0-yuan) goods; the goods sit in data.list.
 */
public class FreeModel {

    /**
     * status : 200
     * msg : success
     * data : {"list":[{"goodsId":"61853","goodsName":"便携保温杯 350ml","printUrl":"http://127.0.0.1:8080/img/cup.png","goodsPlatform":2,"couponMoney":"5","fixedAmount":34.9,"itemPrice":39.9,"totalOrders":12600,"ifLootAll":0}]}
     */

    private int status;
    private String msg;
    /**
     * Null until setData runs, so a caller reading data.list must check this reference first.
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
         * getList returns this reference, not a copy; changes made through it change the page this
         * model holds.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * goodsId : 61853
             * goodsName : 便携保温杯 350ml
             * printUrl : http://127.0.0.1:8080/img/cup.png
             * goodsPlatform : 2
             * couponMoney : 5
             * fixedAmount : 34.9
             * itemPrice : 39.9
             * totalOrders : 12600
             * ifLootAll : 0
             */

            private String goodsId;
            private String goodsName;
            private String printUrl;
            /**
             * 1 is Taobao, 2 is Tmall.
             */
            private int goodsPlatform;
            /**
             * Text; empty or null means no coupon, otherwise it is parsed as a number.
             */
            private String couponMoney;
            /**
             * A double holds most decimal amounts only approximately, so 34.9 is kept as the
             * nearest binary value; nothing here ties this field to itemPrice or couponMoney, and
             * each is stored as received.
             */
            private double fixedAmount;
            private double itemPrice;
            /**
             * An int, so counts are limited to 2147483647; an unset value reads 0.
             */
            private int totalOrders;
            /**
             * 1 when sold out, 0 while still available.
             */
            private int ifLootAll;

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

            /**
             * Returns the code as set; codes other than those listed on the field are not
             * rejected.
             */
            public int getGoodsPlatform() {
                return goodsPlatform;
            }

            public void setGoodsPlatform(int goodsPlatform) {
                this.goodsPlatform = goodsPlatform;
            }

            /**
             * Returns the raw text; no parsing happens here, so a value that is not a number
             * reaches the caller unchanged.
             */
            public String getCouponMoney() {
                return couponMoney;
            }

            public void setCouponMoney(String couponMoney) {
                this.couponMoney = couponMoney;
            }

            public double getFixedAmount() {
                return fixedAmount;
            }

            public void setFixedAmount(double fixedAmount) {
                this.fixedAmount = fixedAmount;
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

            /**
             * Returns the stored int unchecked; values other than 0 and 1 are not rejected.
             */
            public int getIfLootAll() {
                return ifLootAll;
            }

            public void setIfLootAll(int ifLootAll) {
                this.ifLootAll = ifLootAll;
            }
        }
    }
}
