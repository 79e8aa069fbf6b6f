/*
 * Holds a reply whose body carries a rows list of goods entries, beside a string result code. Each
 * RowsBean mixes ints for category, counts, type, user_type, volume and qmtk_goods_id, doubles for
 * integral and the two prices, a long for taobao_goods_id, and strings for the links, title and
 * create time. Nothing here converts or checks any value, and the getters return what the setters
 * stored.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class MarkListDataBean {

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
             * getRows returns the same list reference that setRows received, so changes made
             * through either are shared; it is null until set.
             */
            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            public static class RowsBean {

                /**
                 * An int code; the class gives its values no names, and 0 is both the unset value
                 * and a possible code.
                 */
                private int category;
                private String coupon_click_url;
                /**
                 * An int, so it holds whole numbers only, while reserve_price and zk_final_price
                 * are doubles; in a mixed sum such as 20 + 39.9 = 59.9 the int is promoted to
                 * double.
                 */
                private int coupon_price;
                private int coupon_total_count;
                private String create_time;
                /**
                 * A double, so fractional values such as 1.5 fit; turned straight into text, 1.5
                 * shows as "1.5" and a whole 2 shows as "2.0".
                 */
                private double integral;
                private String pict_url;
                /**
                 * An int id, kept separate from the long taobao_goods_id, and set independently of
                 * it.
                 */
                private int qmtk_goods_id;
                /**
                 * Binary doubles hold most decimal prices only approximately, so sums can show
                 * tiny errors, e.g. 0.1 + 0.2 gives 0.30000000000000004.
                 */
                private double reserve_price;
                /**
                 * A long, so ids above 2,147,483,647, the int limit, still fit; narrowing it to an
                 * int would lose the high bits.
                 */
                private long taobao_goods_id;
                private String title;
                /**
                 * Separate from user_type and category; each is a bare int whose values are given
                 * no names here.
                 */
                private int type;
                private int user_type;
                /**
                 * Reads 0 when unset, the same as a real count of zero.
                 */
                private int volume;
                /**
                 * Another double, like reserve_price; the class does not check how the two compare
                 * or whether either is negative.
                 */
                private double zk_final_price;

                public int getCategory() {
                    return category;
                }

                public void setCategory(int category) {
                    this.category = category;
                }

                public String getCoupon_click_url() {
                    return coupon_click_url;
                }

                public void setCoupon_click_url(String coupon_click_url) {
                    this.coupon_click_url = coupon_click_url;
                }

                public int getCoupon_price() {
                    return coupon_price;
                }

                public void setCoupon_price(int coupon_price) {
                    this.coupon_price = coupon_price;
                }

                public int getCoupon_total_count() {
                    return coupon_total_count;
                }

                public void setCoupon_total_count(int coupon_total_count) {
                    this.coupon_total_count = coupon_total_count;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public double getIntegral() {
                    return integral;
                }

                public void setIntegral(double integral) {
                    this.integral = integral;
                }

                public String getPict_url() {
                    return pict_url;
                }

                public void setPict_url(String pict_url) {
                    this.pict_url = pict_url;
                }

                public int getQmtk_goods_id() {
                    return qmtk_goods_id;
                }

                public void setQmtk_goods_id(int qmtk_goods_id) {
                    this.qmtk_goods_id = qmtk_goods_id;
                }

                public double getReserve_price() {
                    return reserve_price;
                }

                public void setReserve_price(double reserve_price) {
                    this.reserve_price = reserve_price;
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

                public int getUser_type() {
                    return user_type;
                }

                public void setUser_type(int user_type) {
                    this.user_type = user_type;
                }

                public int getVolume() {
                    return volume;
                }

                public void setVolume(int volume) {
                    this.volume = volume;
                }

                public double getZk_final_price() {
                    return zk_final_price;
                }

                public void setZk_final_price(double zk_final_price) {
                    this.zk_final_price = zk_final_price;
                }
            }
        }
    }
}
