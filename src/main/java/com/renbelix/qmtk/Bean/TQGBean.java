/*
 * Holds one response as plain data, in the same layout as the other response beans: TQGBean holds
 * one ResultBean with a string code and message and a list of BodyBean records. Each BodyBean is a
 * flat set of item fields with plain getters and setters. Nothing is computed, values stay as
 * stored, and unset fields are null for objects and 0 for numbers.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class TQGBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Null until set; getBody returns this same list reference, so changes made through it
         * change this bean.
         */
        private List<BodyBean> body;
        private String result_code;
        private String result_msg;

        public List<BodyBean> getBody() {
            return body;
        }

        public String getResult_code() {
            return result_code;
        }

        public String getResult_msg() {
            return result_msg;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public void setResult_msg(String result_msg) {
            this.result_msg = result_msg;
        }

        public static class BodyBean {
            private String category_name;
            private String click_url;
            /**
             * Start and end times are plain strings with no parsing or ordering check, so nothing
             * here ensures start_time comes before end_time; compare them only after parsing both
             * into a time type.
             */
            private String end_time;
            private long num_iid;
            private String pic_url;
            /**
             * Prices are strings, so parse them before any arithmetic; parsing throws on null or
             * non-numeric text.
             */
            private String reserve_price;
            /**
             * sold_num and total_amount are independent ints, and nothing keeps sold_num at or
             * below total_amount. A ratio built from them must guard against a total_amount of 0
             * and use floating point: in int division 3 / 4 is 0, while 3.0 / 4 is 0.75.
             */
            private int sold_num;
            private String start_time;
            private String title;
            private int total_amount;
            private int type;
            private String zk_final_price;

            public String getCategory_name() {
                return category_name;
            }

            public String getClick_url() {
                return click_url;
            }

            public String getEnd_time() {
                return end_time;
            }

            public long getNum_iid() {
                return num_iid;
            }

            public String getPic_url() {
                return pic_url;
            }

            public String getReserve_price() {
                return reserve_price;
            }

            public int getSold_num() {
                return sold_num;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getTitle() {
                return title;
            }

            public int getTotal_amount() {
                return total_amount;
            }

            public int getType() {
                return type;
            }

            public String getZk_final_price() {
                return zk_final_price;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public void setClick_url(String click_url) {
                this.click_url = click_url;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setNum_iid(long num_iid) {
                this.num_iid = num_iid;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public void setReserve_price(String reserve_price) {
                this.reserve_price = reserve_price;
            }

            public void setSold_num(int sold_num) {
                this.sold_num = sold_num;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotal_amount(int total_amount) {
                this.total_amount = total_amount;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setZk_final_price(String zk_final_price) {
                this.zk_final_price = zk_final_price;
            }
        }
    }
}
