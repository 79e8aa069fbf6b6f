/*
 * Holds a banner list reply: result carries a code and a list of body entries, each with an image
 * link, a banner type, a background color string, a goods id, a title and a type. The body is a
 * list directly, so callers check result and body for null before iterating getBody().
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class NewBannerDataBean {

    private ResultBean result;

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

            private String banner_img_url;
            /**
             * There are two separate int type fields, banner_type and type; they are independent,
             * and this class never relates one to the other.
             */
            private int banner_type;
            /**
             * The background color is an unparsed string, so turning it into a color value is left
             * to the caller, who must handle null and malformed values.
             */
            private String bg_color;
            /**
             * The goods id is a long, so values above Integer.MAX_VALUE, 2147483647, fit without
             * overflow.
             */
            private long taobao_goods_id;
            private String title;
            private int type;

            public String getBanner_img_url() {
                return banner_img_url;
            }

            public void setBanner_img_url(String banner_img_url) {
                this.banner_img_url = banner_img_url;
            }

            public int getBanner_type() {
                return banner_type;
            }

            public void setBanner_type(int banner_type) {
                this.banner_type = banner_type;
            }

            public String getBg_color() {
                return bg_color;
            }

            public void setBg_color(String bg_color) {
                this.bg_color = bg_color;
            }

            public long getTaobao_goods_id() {
                return taobao_goods_id;
            }

            public void setTaobao_goods_id(long taobao_goods_id) {
                this.taobao_goods_id = taobao_goods_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
