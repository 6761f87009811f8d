package com.dranoria.st.viewModel;

import java.util.List;
import java.io.Serializable;

/**
 * Response wrapper for the limited-time sale block of the home page: the time slots with their
 * goods, and the countdown to the next slot. status 201 means there is no sale to show.
 */
public class LimiteModel {

    /**
     * status : 200
     * msg : success
     * data : {"countDown":1800000,"syTimePeriodList":[{"periodTime":"10:00","syTimePeriodGoodsList":[{"itemPic":"http://127.0.0.1:8080/img/cup.png","itemTitle":"便携保温杯 350ml","theirPriceMoney":19.9,"discount":"5.0","periodTime":"10:00"}]}]}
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
        /**
         * Milliseconds left, handed to the countdown timer.
         */
        private long countDown;
        private List<SyTimePeriodListBean> syTimePeriodList;

        public long getCountDown() {
            return countDown;
        }

        public void setCountDown(long countDown) {
            this.countDown = countDown;
        }

        public List<SyTimePeriodListBean> getSyTimePeriodList() {
            return syTimePeriodList;
        }

        public void setSyTimePeriodList(List<SyTimePeriodListBean> syTimePeriodList) {
            this.syTimePeriodList = syTimePeriodList;
        }

        public static class SyTimePeriodListBean {
            private String periodTime;
            private List<SyTimePeriodGoodsListBean> syTimePeriodGoodsList;

            public String getPeriodTime() {
                return periodTime;
            }

            public void setPeriodTime(String periodTime) {
                this.periodTime = periodTime;
            }

            public List<SyTimePeriodGoodsListBean> getSyTimePeriodGoodsList() {
                return syTimePeriodGoodsList;
            }

            public void setSyTimePeriodGoodsList(List<SyTimePeriodGoodsListBean> syTimePeriodGoodsList) {
                this.syTimePeriodGoodsList = syTimePeriodGoodsList;
            }

            /**
             * Serializable because a slot's goods list is put into a fragment's arguments Bundle.
             * There is no serialVersionUID, so a changed field set changes the derived one.
             */
            public static class SyTimePeriodGoodsListBean implements Serializable {
                /**
                 * itemPic : http://127.0.0.1:8080/img/cup.png
                 * itemTitle : 便携保温杯 350ml
                 * theirPriceMoney : 19.9
                 * discount : 5.0
                 * periodTime : 10:00
                 */

                private String itemPic;
                private String itemTitle;
                private double theirPriceMoney;
                /**
                 * Text parsed as a number for display; empty or null hides the badge.
                 */
                private String discount;
                private String periodTime;

                public String getItemPic() {
                    return itemPic;
                }

                public void setItemPic(String itemPic) {
                    this.itemPic = itemPic;
                }

                public String getItemTitle() {
                    return itemTitle;
                }

                public void setItemTitle(String itemTitle) {
                    this.itemTitle = itemTitle;
                }

                public double getTheirPriceMoney() {
                    return theirPriceMoney;
                }

                public void setTheirPriceMoney(double theirPriceMoney) {
                    this.theirPriceMoney = theirPriceMoney;
                }

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public String getPeriodTime() {
                    return periodTime;
                }

                public void setPeriodTime(String periodTime) {
                    this.periodTime = periodTime;
                }
            }
        }
    }
}
