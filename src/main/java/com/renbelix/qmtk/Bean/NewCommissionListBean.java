/*
 * Holds a list reply whose result carries a code and a list of body entries, each with a comment,
 * a creation time, an int integral_detail and an order info string. The body is a list directly,
 * with no wrapping rows object.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class NewCommissionListBean {

    private ResultBean result;

    /**
     * The explicit no-argument constructor does nothing beyond what the implicit one would,
     * leaving result null.
     */
    public NewCommissionListBean() {
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<BodyBean> body;
        private String result_code;

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public static class BodyBean {

            private String comment;
            private String create_time;
            /**
             * integral_detail is an int, so it reads 0 when never set and cannot hold a fractional
             * part.
             */
            private int integral_detail;
            /**
             * The field name mixes cases, taobao_order_Info, and its getter and setter follow that
             * spelling exactly.
             */
            private String taobao_order_Info;

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getIntegral_detail() {
                return integral_detail;
            }

            public void setIntegral_detail(int integral_detail) {
                this.integral_detail = integral_detail;
            }

            public String getTaobao_order_Info() {
                return taobao_order_Info;
            }

            public void setTaobao_order_Info(String taobao_order_Info) {
                this.taobao_order_Info = taobao_order_Info;
            }
        }
    }
}
