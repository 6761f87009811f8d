/*
 * Mirrors a paged product response on three levels: an outer status and message, a DataBeanX with
 * page-level flags and ids, and a list of DataBean products that sits under a second data key one
 * level down. A caller reaches one product through getData().getData().get(i), and any level can
 * be null when nothing set it. All three classes implement Serializable, so the whole tree can be
 * written with Java serialization as long as each nested type and the list stay serializable.
 */
package com.dranoria.st.viewModel;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and copies serialized before the change no longer read back.
 */
public class NewCommoDetailModel implements Serializable {

    /**
     * status : 200
     * msg : ok
     * data : {"appointment":false,"status":1,"min_id":3,"popType":"","data":[{"activityId":"","lableUrl":"","flowType":2,"tljEndTime":"","period":14,"itemTop":0,"videoid":"","shopName":"","itemId":"1737430097","itemTitle":"叶昌水素硬核黑巧钻石十宫格巧克力 盲盒能量补充草莓冰粉零食独立包装","itemShortTitle":"课间10分钟","itempictUrl":"","itemPrice":24.97,"couponMoney":"","fanliMoney":1.5,"theirPriceMoney":5.19,"itemType":"taobao","itemSale":600,"itemSmallImages":"https://img.alicdn.com/bao/uploaded/i2/2107993518/O1CN01IqrohH2PLNqKcD2tA_!!2107993518.jpg_.webp;https://img.alicdn.com/imgextra/i1/3908697168/O1CN01M6Tlkb1OeofRCaTz1_!!3908697168.jpg;https://img.alicdn.com/imgextra/i2/947719389/O1CN01OOoa1q1JVv8zxtaUU-947719389.jpg;https://img.alicdn.com/imgextra/i3/947719389/O1CN01Iu5gdm1JVv8n51khe-947719389.jpg;https://img.alicdn.com/imgextra/i2/947719389/O1CN01G2vK8m1JVv8yPPpSB-947719389.jpg","startTime":1597384720000,"endTime":1597714830000,"activityType":"shop99","receiveNum":10685000,"labelTypePicture":[],"labelTypeTitle":["销量"],"labelTypeContent":["600"],"spareMoney":"","couponStartTime":0,"couponEndTime":0},{"activityId":"","lableUrl":"","flowType":2,"tljEndTime":"","period":12,"itemTop":0,"videoid":"","shopName":"","itemId":"1094555566","itemTitle":"狮王双重薄荷漱口水杀灭口腔细菌洁齿清新口臭 500ml","itemShortTitle":"课间10分钟","itempictUrl":"","itemPrice":287,"couponMoney":"","fanliMoney":15.8,"theirPriceMoney":144.82999999999998,"itemType":"taobao","itemSale":4650,"itemSmallImages":"https://img.alicdn.com/tfscom/i1/521405712/TB1GBXlawttpuFlXXdlXXa3GpXa_!!521405712.jpg;https://img.alicdn.com/bao/uploaded/i3/529310283/O1CN011XV7Us2HYbSIuFFBn_!!529310283.jpg_.webp;https://img.alicdn.com/imgextra/i4/1725184694/O1CN01B8GUMX2G3z598IEG3_!!1725184694.jpg;https://img.alicdn.com/tfscom/i2/199138775/O1CN01asAlLL1G6f9y3hGhs_!!199138775.jpg;https://img.alicdn.com/bao/uploaded/i3/2065829584/O1CN012WMdYd1Hp0snojVw9_!!2065829584.jpg","startTime":1597424730000,"endTime":1597714830000,"activityType":"shop99","receiveNum":1022000,"labelTypePicture":[],"labelTypeTitle":["销量"],"labelTypeContent":["4650"],"spareMoney":"","couponStartTime":0,"couponEndTime":0},{"activityId":"","lableUrl":"","flowType":2,"tljEndTime":"","period":14,"itemTop":0,"videoid":"","shopName":"","itemId":"611601700238","itemTitle":"心相印纸巾餐巾纸抽纸整箱向日葵漾油盈3层210张*18包商用酒店卫生间厕所","itemShortTitle":"课间10分钟","itempictUrl":"","itemPrice":66,"couponMoney":"","fanliMoney":3,"theirPriceMoney":31,"itemType":"taobao","itemSale":663,"itemSmallImages":"https://img.alicdn.com/imgextra/i3/2200151740865/O1CN01l2z10s2Ezmn5aRavq_!!0-item_pic.jpg;https://img.alicdn.com/imgextra/i3/2200151740865/O1CN01CSQTzk2Ezmn6uhjvr_!!2200151740865.jpg;https://img.alicdn.com/imgextra/i4/2200151740865/O1CN01zDWTea2Ezmn0CpTj7_!!2200151740865.jpg;https://img.alicdn.com/imgextra/i3/2200151740865/O1CN015qT04T2Ezmn6Uwvw5_!!2200151740865.jpg;https://gd1.alicdn.com/imgextra/i2/2200151740865/O1CN01olENa02EzmmxrVlhA_!!0-item_pic.jpg","startTime":1597384740000,"endTime":1597714830000,"activityType":"shop99","receiveNum":1272000,"labelTypePicture":[],"labelTypeTitle":["销量"],"labelTypeContent":["663"],"spareMoney":"","couponStartTime":0,"couponEndTime":0},{"activityId":"","lableUrl":"","flowType":2,"tljEndTime":"","period":12,"itemTop":0,"videoid":"","shopName":"","itemId":"603224674788","itemTitle":"悦目苹果醋妃子笑芒果百香果面膜白桃海梨果冻面膜补水保湿收缩清洁旗舰店","itemShortTitle":"课间10分钟","itempictUrl":"","itemPrice":18,"couponMoney":"","fanliMoney":0.9,"theirPriceMoney":8.6,"itemType":"taobao","itemSale":2677,"itemSmallImages":"https://img.alicdn.com/i1/2207305129289/O1CN01RNvSpl1evZdd8t5EG_!!2207305129289.jpg;https://img.alicdn.com/tfscom/i3/2207305129289/TB2ynp3ymtYBuNjSspfXXcZCpXa_!!2207305129289.png;https://gd1.alicdn.com/imgextra/i2/2207305129289/O1CN011FAIlOcHYW7wTEm_!!0-item_pic.jpg;https://img.alicdn.com/imgextra/i3/TB2czDHuTfD8KJjy1XjXXcRGpXa_!!0-saturn_solar.jpg;https://img.alicdn.com/imgextra/i4/TB2fa3ojkGF3KVjSZFHXXb7ZXXa_!!0-saturn_solar.jpg","startTime":1597424800000,"endTime":1597714830000,"activityType":"shop99","receiveNum":4311000,"labelTypePicture":[],"labelTypeTitle":["已继承"],"labelTypeContent":["8.6"],"spareMoney":"","couponStartTime":0,"couponEndTime":0}]}
     */

    private int status;
    private String msg;
    /**
     * Typed DataBeanX because the product class inside it is named DataBean; getData here returns
     * the page object, not the product list.
     */
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Page-level object; it implements Serializable itself, because serializing the outer object
     * also writes this member, and a non-serializable one would throw NotSerializableException.
     */
    public static class DataBeanX implements Serializable {
        /**
         * appointment : false
         * status : 1
         * min_id : 3
         * popType :
         * data : [{"activityId":"","lableUrl":"","flowType":2,"tljEndTime":"","period":14,"itemTop":0,"videoid":"","shopName":"","itemId":"1737430097","itemTitle":"叶昌水素硬核黑巧钻石十宫格巧克力 盲盒能量补充草莓冰粉零食独立包装","itemShortTitle":"课间10分钟","itempictUrl":"","itemPrice":24.97,"couponMoney":"","fanliMoney":1.5,"theirPriceMoney":5.19,"itemType":"taobao","itemSale":600,"itemSmallImages":"https://img.alicdn.com/bao/uploaded/i2/2107993518/O1CN01IqrohH2PLNqKcD2tA_!!2107993518.jpg_.webp;https://img.alicdn.com/imgextra/i1/3908697168/O1CN01M6Tlkb1OeofRCaTz1_!!3908697168.jpg;https://img.alicdn.com/imgextra/i2/947719389/O1CN01OOoa1q1JVv8zxtaUU-947719389.jpg;https://img.alicdn.com/imgextra/i3/947719389/O1CN01Iu5gdm1JVv8n51khe-947719389.jpg;https://img.alicdn.com/imgextra/i2/947719389/O1CN01G2vK8m1JVv8yPPpSB-947719389.jpg","startTime":1597384720000,"endTime":1597714830000,"activityType":"shop99","receiveNum":10685000,"labelTypePicture":[],"labelTypeTitle":["销量"],"labelTypeContent":["600"],"spareMoney":"","couponStartTime":0,"couponEndTime":0},{"activityId":"","lableUrl":"","flowType":2,"tljEndTime":"","period":12,"itemTop":0,"videoid":"","shopName":"","itemId":"1094555566","itemTitle":"狮王双重薄荷漱口水杀灭口腔细菌洁齿清新口臭 500ml","itemShortTitle":"课间10分钟","itempictUrl":"","itemPrice":287,"couponMoney":"","fanliMoney":15.8,"theirPriceMoney":144.82999999999998,"itemType":"taobao","itemSale":4650,"itemSmallImages":"https://img.alicdn.com/tfscom/i1/521405712/TB1GBXlawttpuFlXXdlXXa3GpXa_!!521405712.jpg;https://img.alicdn.com/bao/uploaded/i3/529310283/O1CN011XV7Us2HYbSIuFFBn_!!529310283.jpg_.webp;https://img.alicdn.com/imgextra/i4/1725184694/O1CN01B8GUMX2G3z598IEG3_!!1725184694.jpg;https://img.alicdn.com/tfscom/i2/199138775/O1CN01asAlLL1G6f9y3hGhs_!!199138775.jpg;https://img.alicdn.com/bao/uploaded/i3/2065829584/O1CN012WMdYd1Hp0snojVw9_!!2065829584.jpg","startTime":1597424730000,"endTime":1597714830000,"activityType":"shop99","receiveNum":1022000,"labelTypePicture":[],"labelTypeTitle":["销量"],"labelTypeContent":["4650"],"spareMoney":"","couponStartTime":0,"couponEndTime":0},{"activityId":"","lableUrl":"","flowType":2,"tljEndTime":"","period":14,"itemTop":0,"videoid":"","shopName":"","itemId":"611601700238","itemTitle":"心相印纸巾餐巾纸抽纸整箱向日葵漾油盈3层210张*18包商用酒店卫生间厕所","itemShortTitle":"课间10分钟","itempictUrl":"","itemPrice":66,"couponMoney":"","fanliMoney":3,"theirPriceMoney":31,"itemType":"taobao","itemSale":663,"itemSmallImages":"https://img.alicdn.com/imgextra/i3/2200151740865/O1CN01l2z10s2Ezmn5aRavq_!!0-item_pic.jpg;https://img.alicdn.com/imgextra/i3/2200151740865/O1CN01CSQTzk2Ezmn6uhjvr_!!2200151740865.jpg;https://img.alicdn.com/imgextra/i4/2200151740865/O1CN01zDWTea2Ezmn0CpTj7_!!2200151740865.jpg;https://img.alicdn.com/imgextra/i3/2200151740865/O1CN015qT04T2Ezmn6Uwvw5_!!2200151740865.jpg;https://gd1.alicdn.com/imgextra/i2/2200151740865/O1CN01olENa02EzmmxrVlhA_!!0-item_pic.jpg","startTime":1597384740000,"endTime":1597714830000,"activityType":"shop99","receiveNum":1272000,"labelTypePicture":[],"labelTypeTitle":["销量"],"labelTypeContent":["663"],"spareMoney":"","couponStartTime":0,"couponEndTime":0},{"activityId":"","lableUrl":"","flowType":2,"tljEndTime":"","period":12,"itemTop":0,"videoid":"","shopName":"","itemId":"603224674788","itemTitle":"悦目苹果醋妃子笑芒果百香果面膜白桃海梨果冻面膜补水保湿收缩清洁旗舰店","itemShortTitle":"课间10分钟","itempictUrl":"","itemPrice":18,"couponMoney":"","fanliMoney":0.9,"theirPriceMoney":8.6,"itemType":"taobao","itemSale":2677,"itemSmallImages":"https://img.alicdn.com/i1/2207305129289/O1CN01RNvSpl1evZdd8t5EG_!!2207305129289.jpg;https://img.alicdn.com/tfscom/i3/2207305129289/TB2ynp3ymtYBuNjSspfXXcZCpXa_!!2207305129289.png;https://gd1.alicdn.com/imgextra/i2/2207305129289/O1CN011FAIlOcHYW7wTEm_!!0-item_pic.jpg;https://img.alicdn.com/imgextra/i3/TB2czDHuTfD8KJjy1XjXXcRGpXa_!!0-saturn_solar.jpg;https://img.alicdn.com/imgextra/i4/TB2fa3ojkGF3KVjSZFHXXb7ZXXa_!!0-saturn_solar.jpg","startTime":1597424800000,"endTime":1597714830000,"activityType":"shop99","receiveNum":4311000,"labelTypePicture":[],"labelTypeTitle":["已继承"],"labelTypeContent":["8.6"],"spareMoney":"","couponStartTime":0,"couponEndTime":0}]
         */

        private boolean appointment;
        /**
         * This is separate from the outer status of the same name: the sample carries 200 outside
         * and 1 here, so read the status at the level you mean.
         */
        private int status;
        /**
         * The only field named with an underscore, so its accessors are getMin_id and setMin_id;
         * the sample value is 3.
         */
        private int min_id;
        /**
         * popType and popupType are two separate String fields; only popType is in the sample,
         * where it is empty, and a value stored in one is never seen by code reading the other.
         */
        private String popType;
        /**
         * periodTime, popupType, pageId, itemNum, systemDate and periodId do not appear in the
         * sample; when nothing sets them, the Strings stay null and itemNum stays 0.0.
         */
        private String periodTime;
        private String popupType;
        private String pageId;
        /**
         * A double, so a count such as 4 is held as 4.0; cast or round it before using it as an
         * index or a size.
         */
        private double itemNum;
        /**
         * Held as a String, unlike the long startTime and endTime of each product, so it cannot be
         * compared with them without converting it first.
         */
        private String systemDate;
        private String periodId;
        /**
         * Product entries for this page; the sample holds four, each shaped like DataBean below.
         * The List implementation stored here must be serializable too, or writing the page fails.
         */
        private List<DataBean> data;

        public String getPageId() {
            return pageId;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public String getPopupType() {
            return popupType;
        }

        public void setPopupType(String popupType) {
            this.popupType = popupType;
        }

        public String getPeriodTime() {
            return periodTime;
        }

        public void setPeriodTime(String periodTime) {
            this.periodTime = periodTime;
        }

        public String getSystemDate() {
            return systemDate;
        }

        public void setSystemDate(String systemDate) {
            this.systemDate = systemDate;
        }

        /**
         * Returns the raw double with no rounding; see the field for why a whole count comes back
         * with a .0.
         */
        public double getItemNum() {
            return itemNum;
        }

        public void setItemNum(double itemNum) {
            this.itemNum = itemNum;
        }

        public String getPeriodId() {
            return periodId;
        }

        public void setPeriodId(String periodId) {
            this.periodId = periodId;
        }

        /**
         * Boolean getters use the is prefix, so this property is named appointment, the same as
         * the sample key; it is false there.
         */
        public boolean isAppointment() {
            return appointment;
        }

        public void setAppointment(boolean appointment) {
            this.appointment = appointment;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns 0 both when the value was sent as 0 and when nothing set it, since the field is
         * a primitive int.
         */
        public int getMin_id() {
            return min_id;
        }

        public void setMin_id(int min_id) {
            this.min_id = min_id;
        }

        public String getPopType() {
            return popType;
        }

        public void setPopType(String popType) {
            this.popType = popType;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * object; it is null when nothing set it, so check for null before looping over it.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One product entry; it is Serializable because it sits inside the list held by DataBeanX,
         * and serialization writes each element of that list.
         */
        public static class DataBean implements  Serializable{
            /**
             * activityId :
             * lableUrl :
             * flowType : 2
             * tljEndTime :
             * period : 14
             * itemTop : 0
             * videoid :
             * shopName :
             * itemId : 1737430097
             * itemTitle : 叶昌水素硬核黑巧钻石十宫格巧克力 盲盒能量补充草莓冰粉零食独立包装
             * itemShortTitle : 课间10分钟
             * itempictUrl :
             * itemPrice : 24.97
             * couponMoney :
             * fanliMoney : 1.5
             * theirPriceMoney : 5.19
             * itemType : taobao
             * itemSale : 600
             * itemSmallImages : https://img.alicdn.com/bao/uploaded/i2/2107993518/O1CN01IqrohH2PLNqKcD2tA_!!2107993518.jpg_.webp;https://img.alicdn.com/imgextra/i1/3908697168/O1CN01M6Tlkb1OeofRCaTz1_!!3908697168.jpg;https://img.alicdn.com/imgextra/i2/947719389/O1CN01OOoa1q1JVv8zxtaUU-947719389.jpg;https://img.alicdn.com/imgextra/i3/947719389/O1CN01Iu5gdm1JVv8n51khe-947719389.jpg;https://img.alicdn.com/imgextra/i2/947719389/O1CN01G2vK8m1JVv8yPPpSB-947719389.jpg
             * startTime : 1597384720000
             * endTime : 1597714830000
             * activityType : shop99
             * receiveNum : 10685000
             * labelTypePicture : []
             * labelTypeTitle : ["销量"]
             * labelTypeContent : ["600"]
             * spareMoney :
             * couponStartTime : 0
             * couponEndTime : 0
             */

            private String activityId;
            /**
             * Spelled lableUrl in the field and in both accessors, so anything matched against it
             * by name has to use that spelling; the sample sends it empty.
             */
            private String lableUrl;
            /**
             * flowType, period and itemTop are int codes, with values 2, 14 or 12, and 0 in the
             * sample rows; each reads 0 when unset.
             */
            private int flowType;
            /**
             * Held as a String while startTime and endTime are long, so code that mixes them must
             * convert; the sample sends it empty.
             */
            private String tljEndTime;
            private int period;
            private int itemTop;
            private String videoid;
            private String shopName;
            /**
             * A String because sample ids reach twelve digits, as in the third entry, which is
             * past int's maximum of 2,147,483,647; compare ids with equals, not ==.
             */
            private String itemId;
            private String itemTitle;
            private String itemShortTitle;
            /**
             * Empty in every sample row while itemSmallImages is filled, so code that shows a
             * picture cannot rely on this field alone.
             */
            private String itempictUrl;
            /**
             * A double, so a whole price such as the sample's 287 is held as 287.0, and 24.97 as
             * its nearest binary value.
             */
            private double itemPrice;
            /**
             * couponMoney and spareMoney are Strings while fanliMoney and theirPriceMoney are
             * doubles; the sample sends both Strings empty, so check for empty text before parsing
             * an amount from them.
             */
            private String couponMoney;
            private double fanliMoney;
            /**
             * The sample value 144.82999999999998 shows binary rounding already present in the
             * data, so format the value, for example to two decimals, before displaying it.
             */
            private double theirPriceMoney;
            private String itemType;
            /**
             * itemSale and receiveNum are doubles even though the sample values are whole numbers;
             * every whole number up to 2^53, such as 10685000, is exact in a double, so a cast to
             * long loses nothing in that range.
             */
            private double itemSale;
            /**
             * One String that holds several picture addresses joined by ';'; splitting the first
             * sample entry on ';' gives five parts, splitting an empty string gives one empty
             * part, and a null value throws before any split.
             */
            private String itemSmallImages;
            /**
             * startTime and endTime are long because the sample's 13-digit values exceed int's
             * maximum of 2,147,483,647, where an int field would overflow.
             */
            private long startTime;
            private long endTime;
            private String activityType;
            private double receiveNum;
            private String spareMoney;
            /**
             * couponStartTime and couponEndTime are 0 in the sample, which is also the value they
             * keep when unset, so 0 cannot show whether a coupon time was sent.
             */
            private long couponStartTime;
            private long couponEndTime;
            /**
             * labelTypePicture is empty in the sample, while labelTypeTitle and labelTypeContent
             * hold one entry each; code that pairs the title and content lists by index should
             * check both sizes first.
             */
            private List<String> labelTypePicture;
            private List<String> labelTypeTitle;
            private List<String> labelTypeContent;

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getLableUrl() {
                return lableUrl;
            }

            public void setLableUrl(String lableUrl) {
                this.lableUrl = lableUrl;
            }

            public int getFlowType() {
                return flowType;
            }

            public void setFlowType(int flowType) {
                this.flowType = flowType;
            }

            public String getTljEndTime() {
                return tljEndTime;
            }

            public void setTljEndTime(String tljEndTime) {
                this.tljEndTime = tljEndTime;
            }

            public int getPeriod() {
                return period;
            }

            public void setPeriod(int period) {
                this.period = period;
            }

            public int getItemTop() {
                return itemTop;
            }

            public void setItemTop(int itemTop) {
                this.itemTop = itemTop;
            }

            public String getVideoid() {
                return videoid;
            }

            public void setVideoid(String videoid) {
                this.videoid = videoid;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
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

            public String getItemShortTitle() {
                return itemShortTitle;
            }

            public void setItemShortTitle(String itemShortTitle) {
                this.itemShortTitle = itemShortTitle;
            }

            public String getItempictUrl() {
                return itempictUrl;
            }

            public void setItempictUrl(String itempictUrl) {
                this.itempictUrl = itempictUrl;
            }

            public double getItemPrice() {
                return itemPrice;
            }

            public void setItemPrice(double itemPrice) {
                this.itemPrice = itemPrice;
            }

            public String getCouponMoney() {
                return couponMoney;
            }

            public void setCouponMoney(String couponMoney) {
                this.couponMoney = couponMoney;
            }

            public double getFanliMoney() {
                return fanliMoney;
            }

            public void setFanliMoney(double fanliMoney) {
                this.fanliMoney = fanliMoney;
            }

            public double getTheirPriceMoney() {
                return theirPriceMoney;
            }

            public void setTheirPriceMoney(double theirPriceMoney) {
                this.theirPriceMoney = theirPriceMoney;
            }

            public String getItemType() {
                return itemType;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public double getItemSale() {
                return itemSale;
            }

            public void setItemSale(double itemSale) {
                this.itemSale = itemSale;
            }

            public String getItemSmallImages() {
                return itemSmallImages;
            }

            public void setItemSmallImages(String itemSmallImages) {
                this.itemSmallImages = itemSmallImages;
            }

            /**
             * Returns the raw long exactly as stored; no conversion or time-zone handling happens
             * in this class.
             */
            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getActivityType() {
                return activityType;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public double getReceiveNum() {
                return receiveNum;
            }

            public void setReceiveNum(double receiveNum) {
                this.receiveNum = receiveNum;
            }

            /**
             * Returns the stored list reference, which is null rather than empty when nothing set
             * it.
             */
            public List<String> getLabelTypePicture() {
                return labelTypePicture;
            }

            public void setLabelTypePicture(List<String> labelTypePicture) {
                this.labelTypePicture = labelTypePicture;
            }

            public List<String> getLabelTypeTitle() {
                return labelTypeTitle;
            }

            public void setLabelTypeTitle(List<String> labelTypeTitle) {
                this.labelTypeTitle = labelTypeTitle;
            }

            public List<String> getLabelTypeContent() {
                return labelTypeContent;
            }

            public void setLabelTypeContent(List<String> labelTypeContent) {
                this.labelTypeContent = labelTypeContent;
            }

            public String getSpareMoney() {
                return spareMoney;
            }

            public void setSpareMoney(String spareMoney) {
                this.spareMoney = spareMoney;
            }

            public long getCouponStartTime() {
                return couponStartTime;
            }

            public void setCouponStartTime(long couponStartTime) {
                this.couponStartTime = couponStartTime;
            }

            public long getCouponEndTime() {
                return couponEndTime;
            }

            public void setCouponEndTime(long couponEndTime) {
                this.couponEndTime = couponEndTime;
            }
        }
    }
}
