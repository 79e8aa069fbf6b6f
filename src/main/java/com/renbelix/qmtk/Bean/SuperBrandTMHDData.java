/*
 * Holder for an activity list: result carries a resultCode and a body list, and each entry gives
 * an activityImg, activityName and activityUrl String. Callers walk getResult().getBody(); both
 * result and body start null, so an absent list must be checked before iterating or indexing. The
 * three fields are independent Strings, so an entry may have a name with no image or no address.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class SuperBrandTMHDData {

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

            private String activityImg;
            private String activityName;
            /**
             * Taken as given; nothing here checks that it is a well-formed address.
             */
            private String activityUrl;

            public String getActivityImg() {
                return activityImg;
            }

            public void setActivityImg(String activityImg) {
                this.activityImg = activityImg;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getActivityUrl() {
                return activityUrl;
            }

            public void setActivityUrl(String activityUrl) {
                this.activityUrl = activityUrl;
            }
        }
    }
}
