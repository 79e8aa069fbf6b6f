/*
 * Holds a reply whose body is a list of goods entries, each pairing a name, a picture link and a
 * text price with an integer id, score and inventory count.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class IntegralMailBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The list reference passed to setBody is kept and returned as is; it stays null until
         * set, which differs from an empty list.
         */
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

            /**
             * An int, like usable_integral in GetIntegralBean, so the two compare directly with no
             * conversion, e.g. a score of 300 against a balance of 500 gives 300 <= 500.
             */
            private int exchange_score;
            private int good_id;
            private String good_name;
            private String good_pic_url;
            /**
             * Held as text while the score is an int, so doing arithmetic on the price first needs
             * parsing, which throws NumberFormatException on non-numeric text.
             */
            private String price;
            /**
             * Reads 0 when it was never set, the same value that a real empty stock would give.
             */
            private int total_inventory;

            public int getExchange_score() {
                return exchange_score;
            }

            public void setExchange_score(int exchange_score) {
                this.exchange_score = exchange_score;
            }

            public int getGood_id() {
                return good_id;
            }

            public void setGood_id(int good_id) {
                this.good_id = good_id;
            }

            public String getGood_name() {
                return good_name;
            }

            public void setGood_name(String good_name) {
                this.good_name = good_name;
            }

            public String getGood_pic_url() {
                return good_pic_url;
            }

            public void setGood_pic_url(String good_pic_url) {
                this.good_pic_url = good_pic_url;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getTotal_inventory() {
                return total_inventory;
            }

            public void setTotal_inventory(int total_inventory) {
                this.total_inventory = total_inventory;
            }
        }
    }
}
