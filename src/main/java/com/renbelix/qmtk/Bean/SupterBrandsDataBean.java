/*
 * Holder for a brand list: result has a resultCode and a body list whose entries each hold
 * brandImg, brandName and brandUrl Strings. It has the same shape as the activity list holder but
 * different field names, so the two are not interchangeable despite the matching structure. result
 * and body are null until set, so check both before looping.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class SupterBrandsDataBean {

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

            private String brandImg;
            private String brandName;
            /**
             * Stored as given; each of the three Strings may be null on its own.
             */
            private String brandUrl;

            public String getBrandImg() {
                return brandImg;
            }

            public void setBrandImg(String brandImg) {
                this.brandImg = brandImg;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getBrandUrl() {
                return brandUrl;
            }

            public void setBrandUrl(String brandUrl) {
                this.brandUrl = brandUrl;
            }
        }
    }
}
