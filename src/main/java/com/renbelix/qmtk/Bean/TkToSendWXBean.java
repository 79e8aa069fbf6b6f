/*
 * Holds a paged list of goods rows as three levels of nested mutable holders. The outer object
 * exposes a ResultBean, which pairs result_code and result_msg strings with a BodyBean; the
 * BodyBean carries page, pageSize, total and a List of RowsBean. No method computes anything:
 * every getter returns the stored field and every setter overwrites it. Callers walk
 * getResult().getBody().getRows() and must null-check each step, because object fields stay null
 * until set. Each RowsBean also has an isChoosed flag that a caller can flip per row while the
 * list is held.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class TkToSendWXBean {

    /**
     * Null until setResult is called; getResult then returns that same ResultBean reference, so
     * changes made through it are seen by every holder of this object.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created on its own without an outer TkToSendWXBean
     * instance.
     */
    public static class ResultBean {

        /**
         * Null until setBody is called; getBody returns this same reference rather than a copy.
         */
        private BodyBean body;
        /**
         * Both result_code and result_msg are kept as raw strings; no code here checks or compares
         * them, so callers decide which codes mean success.
         */
        private String result_code;
        private String result_msg;

        public BodyBean getBody() {
            return body;
        }

        public String getResult_code() {
            return result_code;
        }

        public String getResult_msg() {
            return result_msg;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public void setResult_msg(String result_msg) {
            this.result_msg = result_msg;
        }

        /**
         * Paging totals for the rows list; page, pageSize and total default to 0 when never set,
         * which a caller cannot tell apart from a real zero.
         */
        public static class BodyBean {

            private int page;
            private int pageSize;
            private int total;
            /**
             * getRows and setRows hand over the same List reference, so adding or removing items
             * through either side changes the list held here; the field is null, not empty, until
             * set.
             */
            private List<RowsBean> rows;

            public int getPage() {
                return page;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getTotal() {
                return total;
            }

            public List<RowsBean> getRows() {
                return rows;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            /**
             * One goods row; its page, pageSize and startRow fields are separate from the BodyBean
             * values of the same names, and setting one never updates the other.
             */
            public static class RowsBean {

                /**
                 * Integer fields default to 0 and String fields to null when never set, so a 0
                 * volume or a null title may mean the value was not provided rather than a real
                 * value.
                 */
                private int category;
                private String coupon_click_url;
                private String coupon_end_time;
                /**
                 * Money values are doubles, so arithmetic on them is binary floating point: for
                 * example 0.1 + 0.2 gives 0.30000000000000004, so a difference such as
                 * zk_final_price minus coupon_price may need rounding before display.
                 */
                private double coupon_price;
                private int coupon_remain_count;
                private String coupon_taokoulin;
                private int coupon_total_count;
                /**
                 * Time values here (coupon_end_time, create_time, update_time) are plain strings;
                 * nothing parses or validates them, so any expiry or ordering check must parse
                 * them first.
                 */
                private String create_time;
                private String domain_short_url;
                private String good_plan_url;
                private String item_url;
                private String marketing_word;
                private int page;
                private int pageSize;
                private String pict_url;
                private int plan_change_status;
                private int publish_flag;
                private int qmtk_good_id;
                private int recommend;
                private double reserve_price;
                private int seller_id;
                private int sorting;
                private int startRow;
                /**
                 * The only id stored as a long. The other ids are int and hold at most
                 * 2,147,483,647, while this one holds values up to 9,223,372,036,854,775,807.
                 */
                private long taobao_good_id;
                private String title;
                private int tk_good_id;
                private double tk_rate;
                private String update_time;
                private int user_id;
                private int user_type;
                private int volume;
                private double zk_final_price;
                /**
                 * Per-row selection flag, false by default; its accessors are named isChoosed and
                 * setChoosed rather than following the getX pattern of the other fields.
                 */
                private boolean isChoosed;

                public int getCategory() {
                    return category;
                }

                public String getCoupon_click_url() {
                    return coupon_click_url;
                }

                public String getCoupon_end_time() {
                    return coupon_end_time;
                }

                public double getCoupon_price() {
                    return coupon_price;
                }

                public int getCoupon_remain_count() {
                    return coupon_remain_count;
                }

                public String getCoupon_taokoulin() {
                    return coupon_taokoulin;
                }

                public int getCoupon_total_count() {
                    return coupon_total_count;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getDomain_short_url() {
                    return domain_short_url;
                }

                public String getGood_plan_url() {
                    return good_plan_url;
                }

                public String getItem_url() {
                    return item_url;
                }

                public String getMarketing_word() {
                    return marketing_word;
                }

                public int getPage() {
                    return page;
                }

                public int getPageSize() {
                    return pageSize;
                }

                public String getPict_url() {
                    return pict_url;
                }

                public int getPlan_change_status() {
                    return plan_change_status;
                }

                public int getPublish_flag() {
                    return publish_flag;
                }

                public int getQmtk_good_id() {
                    return qmtk_good_id;
                }

                public int getRecommend() {
                    return recommend;
                }

                public double getReserve_price() {
                    return reserve_price;
                }

                public int getSeller_id() {
                    return seller_id;
                }

                public int getSorting() {
                    return sorting;
                }

                public int getStartRow() {
                    return startRow;
                }

                public long getTaobao_good_id() {
                    return taobao_good_id;
                }

                public String getTitle() {
                    return title;
                }

                public int getTk_good_id() {
                    return tk_good_id;
                }

                public double getTk_rate() {
                    return tk_rate;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public int getUser_id() {
                    return user_id;
                }

                public int getUser_type() {
                    return user_type;
                }

                public int getVolume() {
                    return volume;
                }

                public double getZk_final_price() {
                    return zk_final_price;
                }

                public void setCategory(int category) {
                    this.category = category;
                }

                public void setCoupon_click_url(String coupon_click_url) {
                    this.coupon_click_url = coupon_click_url;
                }

                public void setCoupon_end_time(String coupon_end_time) {
                    this.coupon_end_time = coupon_end_time;
                }

                public void setCoupon_price(double coupon_price) {
                    this.coupon_price = coupon_price;
                }

                public void setCoupon_remain_count(int coupon_remain_count) {
                    this.coupon_remain_count = coupon_remain_count;
                }

                public void setCoupon_taokoulin(String coupon_taokoulin) {
                    this.coupon_taokoulin = coupon_taokoulin;
                }

                public void setCoupon_total_count(int coupon_total_count) {
                    this.coupon_total_count = coupon_total_count;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setDomain_short_url(String domain_short_url) {
                    this.domain_short_url = domain_short_url;
                }

                public void setGood_plan_url(String good_plan_url) {
                    this.good_plan_url = good_plan_url;
                }

                public void setItem_url(String item_url) {
                    this.item_url = item_url;
                }

                public void setMarketing_word(String marketing_word) {
                    this.marketing_word = marketing_word;
                }

                public void setPage(int page) {
                    this.page = page;
                }

                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public void setPict_url(String pict_url) {
                    this.pict_url = pict_url;
                }

                public void setPlan_change_status(int plan_change_status) {
                    this.plan_change_status = plan_change_status;
                }

                public void setPublish_flag(int publish_flag) {
                    this.publish_flag = publish_flag;
                }

                public void setQmtk_good_id(int qmtk_good_id) {
                    this.qmtk_good_id = qmtk_good_id;
                }

                public void setRecommend(int recommend) {
                    this.recommend = recommend;
                }

                public void setReserve_price(double reserve_price) {
                    this.reserve_price = reserve_price;
                }

                public void setSeller_id(int seller_id) {
                    this.seller_id = seller_id;
                }

                public void setSorting(int sorting) {
                    this.sorting = sorting;
                }

                public void setStartRow(int startRow) {
                    this.startRow = startRow;
                }

                public void setTaobao_good_id(long taobao_good_id) {
                    this.taobao_good_id = taobao_good_id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTk_good_id(int tk_good_id) {
                    this.tk_good_id = tk_good_id;
                }

                public void setTk_rate(double tk_rate) {
                    this.tk_rate = tk_rate;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public void setUser_type(int user_type) {
                    this.user_type = user_type;
                }

                public void setVolume(int volume) {
                    this.volume = volume;
                }

                public void setZk_final_price(double zk_final_price) {
                    this.zk_final_price = zk_final_price;
                }

                public boolean isChoosed() {
                    return isChoosed;
                }

                /**
                 * Writes the selection flag directly; the parameter name differs from the field,
                 * so no this. prefix is needed.
                 */
                public void setChoosed(boolean choosed) {
                    isChoosed = choosed;
                }
            }
        }
    }
}
