/*
 * Holds a page of exchangeable goods from a response: status and message at the top, then data,
 * whose list carries each goods item with its id, title, picture, platform, price, points, a count
 * and an exchange flag. Most values are kept as text exactly as the response gives them, so a
 * caller parses price or points before doing arithmetic with them. When read through the Gson
 * converter that RetrofitUtils installs, fields are filled by their names.
 */
package com.dranoria.st.mvvm.data.bean;

import java.util.List;

/**
 * Response wrapper: the goods sit two levels down at data.list.
 */
public class PointsGoods {

    private int status;
    private String msg;
    /**
     * Null when the response has no data object, so reaching the goods needs a null check at both
     * data and data.list.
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String goodsId;
            private String goodsTitle;
            private String goodsPictureUrl;
            private String goodsPlatform;
            /**
             * Price and points (next field) are text, so they must be parsed, for example with
             * Double.parseDouble, before comparing or adding; parsing null or empty text throws.
             */
            private String itemPrice;
            private String integralNumber;
            /**
             * An int, so a missing count reads as 0.
             */
            private int number;
            /**
             * A string read through isBuy(): "0" means the goods can be exchanged.
             */
            private String buy;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public void setGoodsTitle(String goodsTitle) {
                this.goodsTitle = goodsTitle;
            }

            public String getGoodsPictureUrl() {
                return goodsPictureUrl;
            }

            public void setGoodsPictureUrl(String goodsPictureUrl) {
                this.goodsPictureUrl = goodsPictureUrl;
            }

            public String getGoodsPlatform() {
                return goodsPlatform;
            }

            public void setGoodsPlatform(String goodsPlatform) {
                this.goodsPlatform = goodsPlatform;
            }

            public String getItemPrice() {
                return itemPrice;
            }

            public void setItemPrice(String itemPrice) {
                this.itemPrice = itemPrice;
            }

            public String getIntegralNumber() {
                return integralNumber;
            }

            public void setIntegralNumber(String integralNumber) {
                this.integralNumber = integralNumber;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            /**
             * Returns the String, not a boolean. Gson reads the field itself by reflection, so
             * this method name plays no part in parsing.
             */
            public String isBuy() {
                return buy;
            }

            public void setBuy(String buy) {
                this.buy = buy;
            }
        }
    }
}
