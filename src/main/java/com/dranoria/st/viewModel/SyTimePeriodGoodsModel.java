/*
 * Holds one answer of timed-period goods: status and msg, then data.records, a list of RecordsBean
 * items. Each item carries its period, stock and sold counts, three prices, a discount as text and
 * a booking flag the client may rewrite. Every field of an item is a primitive or a String, which
 * keeps the record serializable for an Intent.
 */
package com.dranoria.st.viewModel;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper: the goods sit two levels down at data.records.
 */
public class SyTimePeriodGoodsModel {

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
         * Null when absent, and a page with no goods gives an empty list.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Serializable because the item is put into an Intent for the detail screen.
         */
        public static class RecordsBean implements Serializable {

            /**
             * Adding a field of a type that is not Serializable would make putting the item into
             * an Intent fail at run time.
             */
            private int periodId;
            private String periodTime;
            private String itemId;
            private String itemTitle;
            private String itemPic;
            /**
             * Items left are itemNum minus periodNum, so 100 and 30 leave 70. For a sold fraction,
             * cast to double first, since 30 / 100 in int arithmetic is 0, and guard against an
             * itemNum of 0, because int division by zero throws.
             */
            private int itemNum;
            /**
             * Sold so far; the item is sold out once it reaches itemNum.
             */
            private int periodNum;
            /**
             * The three prices are doubles, so arithmetic can add stray digits, as 0.1 + 0.2 gives
             * 0.30000000000000004; format them before display.
             */
            private double originalPrice;
            private double discountPrice;
            private double theirPriceMoney;
            /**
             * Text such as "5.5", parsed with Double.parseDouble.
             */
            private String discount;
            /**
             * "1" once booked, "0" otherwise; set by the client after a booking.
             */
            private String appointment;

            public int getPeriodId() {
                return periodId;
            }

            public void setPeriodId(int periodId) {
                this.periodId = periodId;
            }

            public String getPeriodTime() {
                return periodTime;
            }

            public void setPeriodTime(String periodTime) {
                this.periodTime = periodTime;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getItemTitle() {
                return itemTitle;
            }

            public void setItemTitle(String itemTitle) {
                this.itemTitle = itemTitle;
            }

            public String getItemPic() {
                return itemPic;
            }

            public void setItemPic(String itemPic) {
                this.itemPic = itemPic;
            }

            public int getItemNum() {
                return itemNum;
            }

            public void setItemNum(int itemNum) {
                this.itemNum = itemNum;
            }

            public int getPeriodNum() {
                return periodNum;
            }

            public void setPeriodNum(int periodNum) {
                this.periodNum = periodNum;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public double getTheirPriceMoney() {
                return theirPriceMoney;
            }

            public void setTheirPriceMoney(double theirPriceMoney) {
                this.theirPriceMoney = theirPriceMoney;
            }

            /**
             * Double.parseDouble throws NumberFormatException for text that is not a number and
             * NullPointerException for null, so check the value first.
             */
            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getAppointment() {
                return appointment;
            }

            /**
             * Compare with "1".equals(getAppointment()) rather than ==, which tests identity, and
             * that form also gives false for null.
             */
            public void setAppointment(String appointment) {
                this.appointment = appointment;
            }
        }
    }
}
