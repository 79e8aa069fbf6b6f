/*
 * Holds result, then a list of body entries and a resultCode. Each body entry carries a list of
 * gallery image URL strings. Reaching the images takes two list levels, for example
 * getResult().getBody().get(0).getGoodsGalleryUrls(), and either list is null until set.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class PddGoodsDetailBean {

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

            private List<String> goodsGalleryUrls;

            public List<String> getGoodsGalleryUrls() {
                return goodsGalleryUrls;
            }

            public void setGoodsGalleryUrls(List<String> goodsGalleryUrls) {
                this.goodsGalleryUrls = goodsGalleryUrls;
            }
        }
    }
}
