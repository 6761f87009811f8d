/*
 * Picks the shop fields out of a larger detail answer. Unlike the other wrappers here it has no
 * status or msg, so checking that data and seller are non-null are the only checks possible before
 * reading shop fields.
 */
package com.dranoria.st.viewModel;

import java.util.List;

/**
 * The shop part of the platform's detail answer. Only data is read; seller is null when the answer
 * carries none.
 */
public class StoreModel {

    /**
     * Null when the answer has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private SellerBean seller;

        public SellerBean getSeller() {
            return seller;
        }

        public void setSeller(SellerBean seller) {
            this.seller = seller;
        }

        public static class SellerBean {

            private String shopName;
            /**
             * Protocol-relative, so the caller prefixes "http:".
             */
            private String shopIcon;
            /**
             * Read by position: 0 description, 1 service, 2 logistics.
             */
            private List<EvaluatesBean> evaluates;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopIcon() {
                return shopIcon;
            }

            public void setShopIcon(String shopIcon) {
                this.shopIcon = shopIcon;
            }

            /**
             * Reading index 2 needs three entries, and a shorter list makes get(2) throw, as a
             * null list would on any get, so check for null and size first.
             */
            public List<EvaluatesBean> getEvaluates() {
                return evaluates;
            }

            public void setEvaluates(List<EvaluatesBean> evaluates) {
                this.evaluates = evaluates;
            }

            public static class EvaluatesBean {

                /**
                 * score is text, so numeric use needs Double.parseDouble, which turns "4.8" into
                 * 4.8.
                 */
                private String score;

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }
            }
        }
    }
}
