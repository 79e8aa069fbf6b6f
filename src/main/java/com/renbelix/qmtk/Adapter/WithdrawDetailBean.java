/*
 * Plain data holder for a paged withdrawal-detail response, nested three levels deep.
 * WithdrawDetailBean holds a ResultBean, which holds a code, a message and a BodyBean; the
 * BodyBean carries paging counts and a list of RowsBean records. Every field has a getter and a
 * setter and no other logic, so a field never set stays null for references and 0 for ints.
 * WithdrawDetailAdapter reads create_time and integral_detail from each RowsBean.
 */
package com.renbelix.qmtk.Adapter;

import java.util.List;

public class WithdrawDetailBean {

    /**
     * Null until setResult is called; code walking getResult().getBody().getRows() meets null at
     * any level left unset.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * A static nested class can be created without an enclosing instance, so each level can be
     * built and filled on its own.
     */
    public static class ResultBean {

        /**
         * Kept as strings; nothing here checks or interprets the code or the message.
         */
        private String result_code;
        private String result_msg;
        private BodyBean body;

        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public String getResult_msg() {
            return result_msg;
        }

        public void setResult_msg(String result_msg) {
            this.result_msg = result_msg;
        }

        public BodyBean getBody() {
            return body;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        /**
         * Holds one page of records plus the counts that describe the paging.
         */
        public static class BodyBean {

            /**
             * Plain ints with no relation enforced among total, totalPage, page and pageSize; each
             * defaults to 0.
             */
            private int total;
            private int totalPage;
            private int page;
            private int pageSize;
            /**
             * getRows returns this same list object, so changes made through it show here too.
             */
            private List<RowsBean> rows;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public List<RowsBean> getRows() {
                return rows;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            /**
             * One record; WithdrawDetailAdapter binds one of these to each row.
             */
            public static class RowsBean {

                /**
                 * The int fields read 0 when never set, which can't be told apart from a real
                 * zero.
                 */
                private int record_id;
                private int bi_type;
                private String update_time;
                /**
                 * Shown as text by WithdrawDetailAdapter, which clears the row's time view when
                 * this has no text.
                 */
                private String create_time;
                private String mobile_num;
                private int recommend_user_id;
                private int terminal_user_id;
                private int total_intergral;
                private int integral_operation_flag;
                /**
                 * WithdrawDetailAdapter divides this by 100.0 for display, so 250 becomes 2.5
                 * before rounding.
                 */
                private int integral_detail;
                private int useable_integral;
                /**
                 * Free text with no format rules here; nothing in the adapter displays it.
                 */
                private String comment;

                public int getRecord_id() {
                    return record_id;
                }

                public void setRecord_id(int record_id) {
                    this.record_id = record_id;
                }

                public int getBi_type() {
                    return bi_type;
                }

                public void setBi_type(int bi_type) {
                    this.bi_type = bi_type;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getMobile_num() {
                    return mobile_num;
                }

                public void setMobile_num(String mobile_num) {
                    this.mobile_num = mobile_num;
                }

                public int getRecommend_user_id() {
                    return recommend_user_id;
                }

                public void setRecommend_user_id(int recommend_user_id) {
                    this.recommend_user_id = recommend_user_id;
                }

                public int getTerminal_user_id() {
                    return terminal_user_id;
                }

                public void setTerminal_user_id(int terminal_user_id) {
                    this.terminal_user_id = terminal_user_id;
                }

                public int getTotal_intergral() {
                    return total_intergral;
                }

                public void setTotal_intergral(int total_intergral) {
                    this.total_intergral = total_intergral;
                }

                public int getIntegral_operation_flag() {
                    return integral_operation_flag;
                }

                public void setIntegral_operation_flag(int integral_operation_flag) {
                    this.integral_operation_flag = integral_operation_flag;
                }

                public int getIntegral_detail() {
                    return integral_detail;
                }

                public void setIntegral_detail(int integral_detail) {
                    this.integral_detail = integral_detail;
                }

                public int getUseable_integral() {
                    return useable_integral;
                }

                public void setUseable_integral(int useable_integral) {
                    this.useable_integral = useable_integral;
                }

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }
            }
        }
    }
}
