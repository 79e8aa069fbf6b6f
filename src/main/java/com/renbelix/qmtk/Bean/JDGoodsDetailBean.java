/*
 * Holds a result wrapper with a code, a message and a list of goods detail entries. Each entry is
 * a flat record of dates, prices, commission ratios, category ids and names, flags and links.
 * Every accessor only reads or writes its own field, so no value is derived, checked or kept
 * consistent with another, such as unitPrice with wlUnitPrice or cid with cid2 and cid3. The
 * result and body stay null until set, so readers need null checks at each level.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class JDGoodsDetailBean {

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
         * The setter stores the caller's list and the getter returns that same reference, so later
         * changes to it are seen by every holder.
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
             * Both dates are longs with no conversion here; their unit is set by whoever fills and
             * reads them, and 0 means never set.
             */
            private long endDate;
            /**
             * Commission ratios are doubles stored as given; nothing here scales them or applies
             * them to a price.
             */
            private double commisionRatioPc;
            /**
             * The is-prefixed fields are ints rather than booleans, so callers compare them with
             * numeric codes; the setters accept any int, and 0 is also what an unset field reads
             * as.
             */
            private int isJdSale;
            private int isFreeShipping;
            private String goodsName;
            private double commisionRatioWl;
            /**
             * cid, cid2 and cid3 and their names are independent fields, and setting one never
             * updates another.
             */
            private int cid2;
            private int cid3;
            /**
             * Two prices are kept side by side, and callers choose which to use, since no method
             * here compares them.
             */
            private double wlUnitPrice;
            /**
             * A double here, while HomeHotListBean stores growthValue as an int; the same holds
             * for oneAgentGrowth, so code handling both must convert.
             */
            private double growthValue;
            private long startDate;
            private String cidName;
            private int vid;
            private String cid3Name;
            private int isSeckill;
            private double unitPrice;
            private int shopId;
            /**
             * A long, so identifiers above the int limit of 2147483647 fit, whereas shopId and vid
             * are ints and could not hold such values.
             */
            private long skuId;
            private int isFreeFreightRisk;
            /**
             * imgUrl and materialUrl are plain strings with no format checks, so an empty or
             * malformed value is returned as stored.
             */
            private String imgUrl;
            private double oneAgentGrowth;
            private String materialUrl;
            private String cid2Name;
            /**
             * An int that reads 0 by default, so a missing count and a count of zero look the
             * same.
             */
            private int inOrderCount;
            private int cid;

            public long getEndDate() {
                return endDate;
            }

            public void setEndDate(long endDate) {
                this.endDate = endDate;
            }

            public double getCommisionRatioPc() {
                return commisionRatioPc;
            }

            public void setCommisionRatioPc(double commisionRatioPc) {
                this.commisionRatioPc = commisionRatioPc;
            }

            public int getIsJdSale() {
                return isJdSale;
            }

            public void setIsJdSale(int isJdSale) {
                this.isJdSale = isJdSale;
            }

            public int getIsFreeShipping() {
                return isFreeShipping;
            }

            public void setIsFreeShipping(int isFreeShipping) {
                this.isFreeShipping = isFreeShipping;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public double getCommisionRatioWl() {
                return commisionRatioWl;
            }

            public void setCommisionRatioWl(double commisionRatioWl) {
                this.commisionRatioWl = commisionRatioWl;
            }

            public int getCid2() {
                return cid2;
            }

            public void setCid2(int cid2) {
                this.cid2 = cid2;
            }

            public int getCid3() {
                return cid3;
            }

            public void setCid3(int cid3) {
                this.cid3 = cid3;
            }

            public double getWlUnitPrice() {
                return wlUnitPrice;
            }

            public void setWlUnitPrice(double wlUnitPrice) {
                this.wlUnitPrice = wlUnitPrice;
            }

            public double getGrowthValue() {
                return growthValue;
            }

            public void setGrowthValue(double growthValue) {
                this.growthValue = growthValue;
            }

            public long getStartDate() {
                return startDate;
            }

            public void setStartDate(long startDate) {
                this.startDate = startDate;
            }

            public String getCidName() {
                return cidName;
            }

            public void setCidName(String cidName) {
                this.cidName = cidName;
            }

            public int getVid() {
                return vid;
            }

            public void setVid(int vid) {
                this.vid = vid;
            }

            public String getCid3Name() {
                return cid3Name;
            }

            public void setCid3Name(String cid3Name) {
                this.cid3Name = cid3Name;
            }

            public int getIsSeckill() {
                return isSeckill;
            }

            public void setIsSeckill(int isSeckill) {
                this.isSeckill = isSeckill;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public long getSkuId() {
                return skuId;
            }

            public void setSkuId(long skuId) {
                this.skuId = skuId;
            }

            public int getIsFreeFreightRisk() {
                return isFreeFreightRisk;
            }

            public void setIsFreeFreightRisk(int isFreeFreightRisk) {
                this.isFreeFreightRisk = isFreeFreightRisk;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public double getOneAgentGrowth() {
                return oneAgentGrowth;
            }

            public void setOneAgentGrowth(double oneAgentGrowth) {
                this.oneAgentGrowth = oneAgentGrowth;
            }

            public String getMaterialUrl() {
                return materialUrl;
            }

            public void setMaterialUrl(String materialUrl) {
                this.materialUrl = materialUrl;
            }

            public String getCid2Name() {
                return cid2Name;
            }

            public void setCid2Name(String cid2Name) {
                this.cid2Name = cid2Name;
            }

            public int getInOrderCount() {
                return inOrderCount;
            }

            public void setInOrderCount(int inOrderCount) {
                this.inOrderCount = inOrderCount;
            }

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }
        }
    }
}
