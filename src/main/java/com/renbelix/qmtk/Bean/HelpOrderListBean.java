/*
 * Plain holder for a paged list of help-order rows. The outer object wraps a ResultBean with a
 * code, a message and a BodyBean, and the BodyBean carries paging totals and a List of RowsBean
 * entries. Unlike the parcelable beans, it implements neither Parcelable nor Serializable and is
 * filled only through its setters. No method computes anything: each getter returns what was last
 * stored, and every reference field starts as null.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class HelpOrderListBean {

    /**
     * Null until setResult is called; callers reading getResult().getBody().getRows() must check
     * each level for null.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The status fields use snake_case names, unlike resultCode and resultMsg in
     * GoodsHighMoneyBean, so the two beans are not interchangeable even though their shapes match.
     */
    public static class ResultBean {

        private BodyBean body;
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

        public static class BodyBean {

            /**
             * page, pageSize, total and totalPage are stored independently, and nothing here
             * derives totalPage from total and pageSize. With total 25 and pageSize 10, the value
             * 3 from ceiling division is present only if it was set.
             */
            private int page;
            private int pageSize;
            private int total;//总条数

            private int totalPage;

            /**
             * Null until setRows, so an absent list and an empty list are distinct states; getRows
             * returns the stored list itself, and changes made through it show in this bean.
             */
            private List<RowsBean> rows;

            public int getPage() {
                return page;
            }

            public int getPageSize() {
                return pageSize;
            }

            public List<RowsBean> getRows() {
                return rows;
            }

            public int getTotal() {
                return total;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            /**
             * One help-order entry: activity and goods ids, the promotion window, price,
             * completion progress and status, plus its own paging fields that are separate from
             * those in BodyBean.
             */
            public static class RowsBean {

                private int terminal_user_id;
                private int activity_goods_id;
                private int activity_id;
                private String activity_name;
                private int volume;
                private int qmtk_goods_id;
                /**
                 * taobao_goods_id is the only long here; every other id is an int.
                 */
                private long taobao_goods_id;
                private int share_goods_id;
                private int complete_sum;
                private int activity_type_id;
                private String title;
                private int user_type;
                private String pict_url;
                private String promotion_start_time;
                private String promotion_end_time;
                /**
                 * The price is a double, while volume and complete_sum beside it are ints.
                 */
                private double zk_final_price;
                /**
                 * complete_time is an int, while create_time, the promotion times and
                 * ac_goods_create_time are strings, so completion time cannot be compared with the
                 * others without conversion.
                 */
                private int complete_time;
                private String create_time;
                /**
                 * Order_Status alone starts with a capital letter; its accessors getOrder_Status
                 * and setOrder_Status keep that casing.
                 */
                private int Order_Status;
                private int completed;
                private String ac_goods_create_time;
                /**
                 * pageSize, startRow and page repeat paging data at row level; they are not tied
                 * to BodyBean's page and pageSize.
                 */
                private int pageSize;
                private int startRow;
                private int page;

                public String getAc_goods_create_time() {
                    return ac_goods_create_time;
                }

                public int getActivity_goods_id() {
                    return activity_goods_id;
                }

                public int getActivity_id() {
                    return activity_id;
                }

                public String getActivity_name() {
                    return activity_name;
                }

                public int getActivity_type_id() {
                    return activity_type_id;
                }

                public int getComplete_sum() {
                    return complete_sum;
                }

                public int getComplete_time() {
                    return complete_time;
                }

                public int getCompleted() {
                    return completed;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public int getOrder_Status() {
                    return Order_Status;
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

                public String getPromotion_end_time() {
                    return promotion_end_time;
                }

                public String getPromotion_start_time() {
                    return promotion_start_time;
                }

                public int getQmtk_goods_id() {
                    return qmtk_goods_id;
                }

                public int getShare_goods_id() {
                    return share_goods_id;
                }

                public int getStartRow() {
                    return startRow;
                }

                public long getTaobao_goods_id() {
                    return taobao_goods_id;
                }

                public int getTerminal_user_id() {
                    return terminal_user_id;
                }

                public String getTitle() {
                    return title;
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

                public void setAc_goods_create_time(String ac_goods_create_time) {
                    this.ac_goods_create_time = ac_goods_create_time;
                }

                public void setActivity_goods_id(int activity_goods_id) {
                    this.activity_goods_id = activity_goods_id;
                }

                public void setActivity_id(int activity_id) {
                    this.activity_id = activity_id;
                }

                public void setActivity_name(String activity_name) {
                    this.activity_name = activity_name;
                }

                public void setActivity_type_id(int activity_type_id) {
                    this.activity_type_id = activity_type_id;
                }

                public void setComplete_sum(int complete_sum) {
                    this.complete_sum = complete_sum;
                }

                public void setComplete_time(int complete_time) {
                    this.complete_time = complete_time;
                }

                public void setCompleted(int completed) {
                    this.completed = completed;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                /**
                 * The parameter differs from the field only in case, so the plain assignment
                 * reaches the field without needing this.
                 */
                public void setOrder_Status(int order_Status) {
                    Order_Status = order_Status;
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

                public void setPromotion_end_time(String promotion_end_time) {
                    this.promotion_end_time = promotion_end_time;
                }

                public void setPromotion_start_time(String promotion_start_time) {
                    this.promotion_start_time = promotion_start_time;
                }

                public void setQmtk_goods_id(int qmtk_goods_id) {
                    this.qmtk_goods_id = qmtk_goods_id;
                }

                public void setShare_goods_id(int share_goods_id) {
                    this.share_goods_id = share_goods_id;
                }

                public void setStartRow(int startRow) {
                    this.startRow = startRow;
                }

                public void setTaobao_goods_id(long taobao_goods_id) {
                    this.taobao_goods_id = taobao_goods_id;
                }

                public void setTerminal_user_id(int terminal_user_id) {
                    this.terminal_user_id = terminal_user_id;
                }

                public void setTitle(String title) {
                    this.title = title;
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
            }
        }
    }
}
