/*
 * Holder for a goods list: result has a resultCode and a body list, and each entry describes one
 * item with prices, counts, a picture address, a title and an id. Prices mix types: couponPrice is
 * an int while reservePrice and zkFinalPrice are doubles, so arithmetic across them promotes to
 * double; for example, 19.9 − 5 gives 14.9. All numeric fields are primitives, so absent values
 * read as 0 or 0.0 rather than null.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class TKBeChoosedGoodsBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<BodyBean> body;
        private String resultCode;

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public static class BodyBean {

            /**
             * An int, so it holds only whole numbers and cannot carry a fractional value.
             */
            private int couponPrice;
            private int emitCount;
            /**
             * A double, unlike the int counters beside it, so it may carry a fraction.
             */
            private double growthValue;
            private String pictUrl;
            /**
             * The id is an int here, while the list-item holder keeps qmtk_good_id as a String;
             * converting between them needs Integer.parseInt or String.valueOf.
             */
            private int qmtkGoodId;
            private double reservePrice;
            private String title;
            private int userType;
            private int volume;
            /**
             * Being a double, it needs rounding for display: sums such as 0.1 + 0.2 give
             * 0.30000000000000004.
             */
            private double zkFinalPrice;

            public int getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(int couponPrice) {
                this.couponPrice = couponPrice;
            }

            public int getEmitCount() {
                return emitCount;
            }

            public void setEmitCount(int emitCount) {
                this.emitCount = emitCount;
            }

            public double getGrowthValue() {
                return growthValue;
            }

            public void setGrowthValue(double growthValue) {
                this.growthValue = growthValue;
            }

            public String getPictUrl() {
                return pictUrl;
            }

            public void setPictUrl(String pictUrl) {
                this.pictUrl = pictUrl;
            }

            public int getQmtkGoodId() {
                return qmtkGoodId;
            }

            public void setQmtkGoodId(int qmtkGoodId) {
                this.qmtkGoodId = qmtkGoodId;
            }

            public double getReservePrice() {
                return reservePrice;
            }

            public void setReservePrice(double reservePrice) {
                this.reservePrice = reservePrice;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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
