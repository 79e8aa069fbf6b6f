/*
 * Holds a reply whose body describes one goods entry: a name, a detail text, a picture link, a
 * text price, an exchange score, a remaining inventory and a myCanUserIntegral count. Only the
 * body class is Serializable, so it can go through Java serialization on its own, while the
 * wrapper classes cannot.
 */
package com.renbelix.qmtk.Bean;

import java.io.Serializable;

public class IntegralProductDetailBean {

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

        /**
         * Serializable lets this body be serialized alone, and since its fields are all strings
         * and ints they serialize with no extra work. Adding, removing or retyping a field changes
         * the serial identity the JVM computes for the class, so bytes written before such a
         * change fail to read back.
         */
        public static class BodyBean implements Serializable {

            private int exchange_score;
            private String good_detail;
            private String good_name;
            private String good_pic_url;
            private String price;
            /**
             * Named in camel case, unlike the underscore names around it; it holds an int count
             * that reads 0 until setMyCanUserIntegral runs.
             */
            private int myCanUserIntegral;
            private int remain_inventory;

            /**
             * No-argument constructor that leaves every field at its default: null for the strings
             * and 0 for the ints.
             */
            public BodyBean() {
            }

            public int getExchange_score() {
                return exchange_score;
            }

            public void setExchange_score(int exchange_score) {
                this.exchange_score = exchange_score;
            }

            public String getGood_detail() {
                return good_detail;
            }

            public void setGood_detail(String good_detail) {
                this.good_detail = good_detail;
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

            public int getMyCanUserIntegral() {
                return myCanUserIntegral;
            }

            public void setMyCanUserIntegral(int myCanUserIntegral) {
                this.myCanUserIntegral = myCanUserIntegral;
            }

            public int getRemain_inventory() {
                return remain_inventory;
            }

            public void setRemain_inventory(int remain_inventory) {
                this.remain_inventory = remain_inventory;
            }
        }
    }
}
