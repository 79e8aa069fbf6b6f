/*
 * Wraps a result code, a result message and a list of goods entries under a single result field.
 * Each goods entry is a flat record of price, coupon, commission and sales values with plain
 * getters and setters. Nothing is validated or derived: prices, commissions and coupon values are
 * stored and returned as given, so any arithmetic between them happens outside this class. Unset
 * objects and strings stay null and unset numbers stay 0.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

/**
 * 服务端接口获取的商品列表
 * */
public class HomeHotListBean {

    /**
     * Null until set, so reading result.getBody() without a check throws a NullPointerException
     * when nothing was stored.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String resultCode;
        private String resultMsg;
        /**
         * The list passed to setBody is the same reference getBody returns, so changes made
         * through either are shared.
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
             * A long, so identifiers above the int range fit; sellerID, by contrast, is held as
             * text.
             */
            private long goodsID;          //  商品ID
            private String pic;              // picUrl
            private int cid;//宝贝类目	Number
            private String title;
            /**
             * Kept apart from title; nothing here fills one from the other, so an unset d_title
             * stays null even when title is set.
             */
            private String d_title;
            /**
             * Both prices are doubles, so a value such as 0.1 is stored as a binary approximation,
             * and comparing or summing prices for display may need rounding.
             */
            private double org_Price;       //   原价
            private double price;           //   淘宝价
            private String introduce;
            private String quan_id;
            private String quan_link;
            /**
             * An int while both prices are doubles, so a fractional amount cannot be stored here.
             */
            private int quan_price;//优惠券面额	Number
            /**
             * This field and the two coupon counts below are strings, not numbers, so they must be
             * parsed before any arithmetic, and parsing fails on text that is not a number.
             */
            private String quan_time;//优惠券时间	String
            private String quan_surplus;//优惠券总量
            private String quan_receive;//已领取量
            /**
             * Both commission values are doubles stored as given; no method here relates them to
             * the price.
             */
            private double commission;//宝贝佣金	Number
            private double commission_jihua;//宝贝计划佣金	Number
            private String sellerID;//卖家	String
            private String jihua_link;//宝贝详情页面地址(计划)	String
            private double dsr;//宝贝描述评分	Number
            private String jihua_shenhe;//计划是否审核	String
            /**
             * An int rather than a boolean, so callers compare it with numeric codes; a missing
             * value also reads as 0.
             */
            private int isTmall;//	1：	Number		1：天猫商城 0：淘宝商城
            private int oneAgentGrowth;
            /**
             * The setter accepts any int, so values other than the listed codes are kept
             * unchecked.
             */
            private int yongjin_type;     //   2     Number		是否是同时拥有加密宝贝和明文宝贝 0: 区分明文加密 1：同时拥有加密/明文宝贝
            private String que_siteid;
            private int sales_num;//	月销售量	Number
            /**
             * growthValue and oneAgentGrowth are ints here, while JDGoodsDetailBean stores fields
             * of the same names as doubles, so code handling both must convert between them.
             */
            private int growthValue;

            public String getQuan_time() {
                return quan_time;
            }

            public void setQuan_time(String quan_time) {
                this.quan_time = quan_time;
            }

            public String getQuan_surplus() {
                return quan_surplus;
            }

            public void setQuan_surplus(String quan_surplus) {
                this.quan_surplus = quan_surplus;
            }

            public String getQuan_receive() {
                return quan_receive;
            }

            public void setQuan_receive(String quan_receive) {
                this.quan_receive = quan_receive;
            }

            public int getGrowthValue() {
                return growthValue;
            }

            public void setGrowthValue(int growthValue) {
                this.growthValue = growthValue;
            }

            public long getGoodsID() {
                return goodsID;
            }

            public void setGoodsID(long goodsID) {
                this.goodsID = goodsID;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getD_title() {
                return d_title;
            }

            public void setD_title(String d_title) {
                this.d_title = d_title;
            }

            public double getOrg_Price() {
                return org_Price;
            }

            public void setOrg_Price(double org_Price) {
                this.org_Price = org_Price;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getQuan_id() {
                return quan_id;
            }

            public void setQuan_id(String quan_id) {
                this.quan_id = quan_id;
            }

            public String getQuan_link() {
                return quan_link;
            }

            public void setQuan_link(String quan_link) {
                this.quan_link = quan_link;
            }

            public int getQuan_price() {
                return quan_price;
            }

            public void setQuan_price(int quan_price) {
                this.quan_price = quan_price;
            }



            public double getCommission() {
                return commission;
            }

            public void setCommission(double commission) {
                this.commission = commission;
            }

            public double getCommission_jihua() {
                return commission_jihua;
            }

            public void setCommission_jihua(double commission_jihua) {
                this.commission_jihua = commission_jihua;
            }

            public String getSellerID() {
                return sellerID;
            }

            public void setSellerID(String sellerID) {
                this.sellerID = sellerID;
            }

            public String getJihua_link() {
                return jihua_link;
            }

            public void setJihua_link(String jihua_link) {
                this.jihua_link = jihua_link;
            }

            public double getDsr() {
                return dsr;
            }

            public void setDsr(double dsr) {
                this.dsr = dsr;
            }

            public String getJihua_shenhe() {
                return jihua_shenhe;
            }

            public void setJihua_shenhe(String jihua_shenhe) {
                this.jihua_shenhe = jihua_shenhe;
            }

            public int getIsTmall() {
                return isTmall;
            }

            public void setIsTmall(int isTmall) {
                this.isTmall = isTmall;
            }

            public int getSales_num() {
                return sales_num;
            }

            public void setSales_num(int sales_num) {
                this.sales_num = sales_num;
            }

            public int getOneAgentGrowth() {
                return oneAgentGrowth;
            }

            public void setOneAgentGrowth(int oneAgentGrowth) {
                this.oneAgentGrowth = oneAgentGrowth;
            }

            public int getYongjin_type() {
                return yongjin_type;
            }

            public void setYongjin_type(int yongjin_type) {
                this.yongjin_type = yongjin_type;
            }

            public String getQue_siteid() {
                return que_siteid;
            }

            public void setQue_siteid(String que_siteid) {
                this.que_siteid = que_siteid;
            }
        }
    }
}
