/*
 * Holds a product search result as result, with a resultCode string and a list of body items. Each
 * item carries nested coupon, image, PingGou and price holders. Unlike SearchAllGoodsBean, body is
 * a list directly rather than an object with rows, and the code field is resultCode rather than
 * result_code, so code that reads several of these beans must use each bean's own getter. None of
 * the types is Parcelable or Serializable. Nothing is computed: every value is only stored and
 * returned.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class SearchJDBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * body stays null until set. The setter keeps the caller's list reference rather than
         * copying it, so outside changes to that list show here.
         */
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
             * couponInfo, imageInfo, pingGouInfo and priceInfo are object references that stay
             * null until set. Chaining such as getPriceInfo().getPrice() on an item without price
             * info would throw a NullPointerException.
             */
            private CouponInfoBean couponInfo;
            private int growthValue;
            private ImageInfoBean imageInfo;
            /**
             * inOrderCount30Days and growthValue are ints, and oneAgentGrowth is a double. Each
             * reads 0 when never set, so a missing value looks the same as a real zero.
             */
            private int inOrderCount30Days;
            private String materialUrl;
            private double oneAgentGrowth;
            private PingGouInfoBean pingGouInfo;
            private PriceInfoBean priceInfo;
            /**
             * skuId is kept as a string, not a number, so two ids are equal only by string
             * comparison, and a leading zero would count.
             */
            private String skuId;
            private String skuName;

            public CouponInfoBean getCouponInfo() {
                return couponInfo;
            }

            public void setCouponInfo(CouponInfoBean couponInfo) {
                this.couponInfo = couponInfo;
            }

            public int getGrowthValue() {
                return growthValue;
            }

            public void setGrowthValue(int growthValue) {
                this.growthValue = growthValue;
            }

            public ImageInfoBean getImageInfo() {
                return imageInfo;
            }

            public void setImageInfo(ImageInfoBean imageInfo) {
                this.imageInfo = imageInfo;
            }

            public int getInOrderCount30Days() {
                return inOrderCount30Days;
            }

            public void setInOrderCount30Days(int inOrderCount30Days) {
                this.inOrderCount30Days = inOrderCount30Days;
            }

            public String getMaterialUrl() {
                return materialUrl;
            }

            public void setMaterialUrl(String materialUrl) {
                this.materialUrl = materialUrl;
            }

            public double getOneAgentGrowth() {
                return oneAgentGrowth;
            }

            public void setOneAgentGrowth(double oneAgentGrowth) {
                this.oneAgentGrowth = oneAgentGrowth;
            }

            public PingGouInfoBean getPingGouInfo() {
                return pingGouInfo;
            }

            public void setPingGouInfo(PingGouInfoBean pingGouInfo) {
                this.pingGouInfo = pingGouInfo;
            }

            public PriceInfoBean getPriceInfo() {
                return priceInfo;
            }

            public void setPriceInfo(PriceInfoBean priceInfo) {
                this.priceInfo = priceInfo;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public static class CouponInfoBean {

                /**
                 * Holds any number of coupons in a list that may be null or empty. Each entry
                 * gives a discount as a double and a link string.
                 */
                private List<CouponListBean> couponList;

                public List<CouponListBean> getCouponList() {
                    return couponList;
                }

                public void setCouponList(List<CouponListBean> couponList) {
                    this.couponList = couponList;
                }

                public static class CouponListBean {

                    /**
                     * discount is a double, so amounts carry binary rounding. For example, 0.1 +
                     * 0.2 gives 0.30000000000000004, so money values need rounding before display
                     * or equality checks.
                     */
                    private double discount;
                    private String link;

                    public double getDiscount() {
                        return discount;
                    }

                    public void setDiscount(double discount) {
                        this.discount = discount;
                    }

                    public String getLink() {
                        return link;
                    }

                    public void setLink(String link) {
                        this.link = link;
                    }
                }
            }

            public static class ImageInfoBean {

                /**
                 * Each image entry holds only a url string. The list enforces no order, uniqueness
                 * or url format.
                 */
                private List<ImageListBean> imageList;

                public List<ImageListBean> getImageList() {
                    return imageList;
                }

                public void setImageList(List<ImageListBean> imageList) {
                    this.imageList = imageList;
                }

                public static class ImageListBean {

                    private String url;

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }

            public static class PingGouInfoBean {

                /**
                 * pingouPrice is an int, while PriceInfoBean.price is a double, so no fractional
                 * amount fits here. Passing 19.9 would need an int cast, which stores 19.
                 */
                private int pingouPrice;

                public int getPingouPrice() {
                    return pingouPrice;
                }

                public void setPingouPrice(int pingouPrice) {
                    this.pingouPrice = pingouPrice;
                }
            }

            public static class PriceInfoBean {

                private double price;

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }
            }
        }
    }
}
