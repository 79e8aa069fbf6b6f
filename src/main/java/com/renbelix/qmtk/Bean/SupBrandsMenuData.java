/*
 * Holder for a menu list: result has a resultCode and a body list of entries, each pairing an int
 * propertyId with a propertyName. The list is null, not empty, when unset, so callers check it
 * before iterating.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class SupBrandsMenuData {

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
             * Primitive int: an absent id reads as 0, so 0 cannot be told apart from unset.
             */
            private int propertyId;
            /**
             * Display text of the entry; null if never set.
             */
            private String propertyName;

            public int getPropertyId() {
                return propertyId;
            }

            public void setPropertyId(int propertyId) {
                this.propertyId = propertyId;
            }

            public String getPropertyName() {
                return propertyName;
            }

            public void setPropertyName(String propertyName) {
                this.propertyName = propertyName;
            }
        }
    }
}
