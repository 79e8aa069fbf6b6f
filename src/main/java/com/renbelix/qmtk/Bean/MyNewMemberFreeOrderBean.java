/*
 * Models a list reply: result holds a code and a body, the body holds a list of rows, and each row
 * describes one goods entry with two ids, two creation times, a picture link, a title, a user
 * type, a volume and a final price. Every member is a bare getter or setter, so unset objects are
 * null and unset numbers are 0.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class MyNewMemberFreeOrderBean {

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
             * The rows list is stored as passed in; a null list is kept as null.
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
                 * Two time fields sit side by side, ac_goods_create_time and create_time; both are
                 * plain strings with no parsing, so callers decide which one to show and how to
                 * format it.
                 */
                private String ac_goods_create_time;
                /**
                 * The two ids have different types: activity_goods_id is a string while
                 * qmtk_goods_id is an int, so passing one where the other is expected needs a
                 * conversion.
                 */
                private String activity_goods_id;
                private String create_time;
                private String pict_url;
                private int qmtk_goods_id;
                private String title;
                /**
                 * user_type and volume are ints that read as 0 when never set.
                 */
                private int user_type;
                private int volume;
                /**
                 * The final price is a double with no rounding applied here, so display code
                 * should format it to the number of decimals it wants.
                 */
                private double zk_final_price;

                public String getAc_goods_create_time() {
                    return ac_goods_create_time;
                }

                public void setAc_goods_create_time(String ac_goods_create_time) {
                    this.ac_goods_create_time = ac_goods_create_time;
                }

                public String getActivity_goods_id() {
                    return activity_goods_id;
                }

                public void setActivity_goods_id(String activity_goods_id) {
                    this.activity_goods_id = activity_goods_id;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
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

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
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
