/*
 * Holds result, then result_code and a body that pairs a fanList of entries with a
 * useable_integral_sum string. Each entry has the commission integral, creation time and goods
 * info as Strings, plus a showMonth boolean. Nothing here sums the entries, so
 * useable_integral_sum is stored as given and is not derived from fanList.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class ProfitBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private BodyBean body;
        private String result_code;

        public BodyBean getBody() {
            return body;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public static class BodyBean {

            /**
             * getFanList returns the list itself, so changes made through it reach the bean. It is
             * null until set.
             */
            private List<FanListBean> fanList;
            /**
             * A String, not a number, so callers must parse it before doing arithmetic.
             */
            private String useable_integral_sum;

            public List<FanListBean> getFanList() {
                return fanList;
            }

            public void setFanList(List<FanListBean> fanList) {
                this.fanList = fanList;
            }

            public String getUseable_integral_sum() {
                return useable_integral_sum;
            }

            public void setUseable_integral_sum(String useable_integral_sum) {
                this.useable_integral_sum = useable_integral_sum;
            }

            public static class FanListBean {

                /**
                 * commissionIntegral is also a String and is never parsed or checked here.
                 */
                private String commissionIntegral;
                private String create_time;
                private String taobao_good_info;
                /**
                 * showMonth is the only boolean in an entry, so it reads false unless set.
                 */
                private boolean showMonth;

                public String getCommissionIntegral() {
                    return commissionIntegral;
                }

                public void setCommissionIntegral(String commissionIntegral) {
                    this.commissionIntegral = commissionIntegral;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getTaobao_good_info() {
                    return taobao_good_info;
                }

                public void setTaobao_good_info(String taobao_good_info) {
                    this.taobao_good_info = taobao_good_info;
                }

                public boolean isShowMonth() {
                    return showMonth;
                }

                public void setShowMonth(boolean showMonth) {
                    this.showMonth = showMonth;
                }
            }
        }
    }
}
