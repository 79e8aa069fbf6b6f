/*
 * Models a response whose body is a list of groups rather than a single page. ResultBean holds a
 * code, a message and a list of BodyBean, and each BodyBean pairs an integer subtype and its name
 * with a list of LibGoodsVoListBean items. Reaching an item takes two list lookups:
 * getResult().getBody().get(0).getLibGoodsVoList().get(2) reads the third item of the first group.
 * Either list may be null, and a list shorter than the index throws IndexOutOfBoundsException. All
 * classes are plain holders whose accessors only read and write their own fields, and the field
 * names use camelCase rather than underscores.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class NewMemberMeetBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Code and message are named in camelCase here, unlike the underscore-named result holders
         * in the other classes, so code that looks up result_code-style names will not find them
         * on this class.
         */
        private String resultCode;
        private String resultMsg;
        /**
         * Null until setBody is called. An empty list and null are separate states, and loops over
         * the body must guard against the null one.
         */
        private List<BodyBean> body;

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public static class BodyBean {

            /**
             * subtype identifies the group by number and subtypeName holds its text. Nothing here
             * checks that the two agree or that subtypes are unique across the body list.
             */
            private int subtype;
            private String subtypeName;
            /**
             * Stored and returned by reference, so the caller that set this list and any caller of
             * getLibGoodsVoList see the same mutable object.
             */
            private List<LibGoodsVoListBean> libGoodsVoList;

            public int getSubtype() {
                return subtype;
            }

            public void setSubtype(int subtype) {
                this.subtype = subtype;
            }

            public String getSubtypeName() {
                return subtypeName;
            }

            public void setSubtypeName(String subtypeName) {
                this.subtypeName = subtypeName;
            }

            public List<LibGoodsVoListBean> getLibGoodsVoList() {
                return libGoodsVoList;
            }

            public void setLibGoodsVoList(List<LibGoodsVoListBean> libGoodsVoList) {
                this.libGoodsVoList = libGoodsVoList;
            }

            /**
             * One item within a group. No field is related to another by code, so, for example,
             * couponRemainCount is not kept at or below couponTotalCount, and the price fields are
             * not checked against each other.
             */
            public static class LibGoodsVoListBean {

                private int category;
                /**
                 * URLs are kept as plain strings and are not parsed or checked for form here.
                 */
                private String couponClickUrl;
                private String couponEndTime;
                /**
                 * couponPrice, reservePrice, tkRate and zkFinalPrice are doubles, so values are
                 * binary approximations and exact comparisons between them can mislead.
                 */
                private double couponPrice;
                private int couponRemainCount;
                private int couponTotalCount;
                private String createTime;
                /**
                 * goodsId and qmtkGoodsId are int while taobaoGoodsId is long; only the long one
                 * can hold values past 2,147,483,647.
                 */
                private int goodsId;
                private int goodsUtilType;
                private String itemUrl;
                private String pictUrl;
                private int qmtkGoodsId;
                private double reservePrice;
                /**
                 * status, type, userType and goodsUtilType are bare ints with no named constants
                 * here, so which values are valid is decided by whatever code assigns them.
                 */
                private int status;
                private String tagDesc;
                private long taobaoGoodsId;
                private String title;
                private double tkRate;
                private int type;
                private int userType;
                private int volume;
                private double zkFinalPrice;

                public int getCategory() {
                    return category;
                }

                public void setCategory(int category) {
                    this.category = category;
                }

                public String getCouponClickUrl() {
                    return couponClickUrl;
                }

                public void setCouponClickUrl(String couponClickUrl) {
                    this.couponClickUrl = couponClickUrl;
                }

                public String getCouponEndTime() {
                    return couponEndTime;
                }

                public void setCouponEndTime(String couponEndTime) {
                    this.couponEndTime = couponEndTime;
                }

                public double getCouponPrice() {
                    return couponPrice;
                }

                public void setCouponPrice(double couponPrice) {
                    this.couponPrice = couponPrice;
                }

                public int getCouponRemainCount() {
                    return couponRemainCount;
                }

                public void setCouponRemainCount(int couponRemainCount) {
                    this.couponRemainCount = couponRemainCount;
                }

                public int getCouponTotalCount() {
                    return couponTotalCount;
                }

                public void setCouponTotalCount(int couponTotalCount) {
                    this.couponTotalCount = couponTotalCount;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(int goodsId) {
                    this.goodsId = goodsId;
                }

                public int getGoodsUtilType() {
                    return goodsUtilType;
                }

                public void setGoodsUtilType(int goodsUtilType) {
                    this.goodsUtilType = goodsUtilType;
                }

                public String getItemUrl() {
                    return itemUrl;
                }

                public void setItemUrl(String itemUrl) {
                    this.itemUrl = itemUrl;
                }

                public String getPictUrl() {
                    return pictUrl;
                }

                public void setPictUrl(String pictUrl) {
                    this.pictUrl = pictUrl;
                }

                public int getQmtkGoodsId() {
                    return qmtkGoodsId;
                }

                public void setQmtkGoodsId(int qmtkGoodsId) {
                    this.qmtkGoodsId = qmtkGoodsId;
                }

                public double getReservePrice() {
                    return reservePrice;
                }

                public void setReservePrice(double reservePrice) {
                    this.reservePrice = reservePrice;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getTagDesc() {
                    return tagDesc;
                }

                public void setTagDesc(String tagDesc) {
                    this.tagDesc = tagDesc;
                }

                public long getTaobaoGoodsId() {
                    return taobaoGoodsId;
                }

                public void setTaobaoGoodsId(long taobaoGoodsId) {
                    this.taobaoGoodsId = taobaoGoodsId;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public double getTkRate() {
                    return tkRate;
                }

                public void setTkRate(double tkRate) {
                    this.tkRate = tkRate;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getUserType() {
                    return userType;
                }

                public void setUserType(int userType) {
                    this.userType = userType;
                }

                public int getVolume() {
                    return volume;
                }

                public void setVolume(int volume) {
                    this.volume = volume;
                }

                public double getZkFinalPrice() {
                    return zkFinalPrice;
                }

                public void setZkFinalPrice(double zkFinalPrice) {
                    this.zkFinalPrice = zkFinalPrice;
                }
            }
        }
    }
}
