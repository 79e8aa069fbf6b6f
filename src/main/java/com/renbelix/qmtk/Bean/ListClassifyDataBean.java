/*
 * Holds a result wrapper whose body is a single object holding two menu lists. First-level entries
 * have an id and a name, and second-level entries have a category id, a picture URL, a property id
 * and a property name. The bean has only getters and setters. Nothing here links a second_menu
 * entry to a first_menu entry, so the two lists are independent of each other.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class ListClassifyDataBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String result_code;
        private String result_msg;
        /**
         * Unlike the list bodies in the beans beside it, body here is one object; it is null until
         * set, so check it before reading either menu.
         */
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

        public static class BodyBean {
            /**
             * Both lists are returned as the same instances, not copies, and each is null when
             * never set.
             */
            private List<FirstMenuBean> first_menu;
            private List<SecondMenuBean> second_menu;

            public List<FirstMenuBean> getFirst_menu() {
                return first_menu;
            }

            public void setFirst_menu(List<FirstMenuBean> first_menu) {
                this.first_menu = first_menu;
            }

            public List<SecondMenuBean> getSecond_menu() {
                return second_menu;
            }

            public void setSecond_menu(List<SecondMenuBean> second_menu) {
                this.second_menu = second_menu;
            }

            public static class FirstMenuBean {

                /**
                 * An int id; an unset entry reads as 0, which cannot be told apart from a real id
                 * of 0.
                 */
                private int first_menu_id;
                private String first_menu_name;

                public int getFirst_menu_id() {
                    return first_menu_id;
                }

                public void setFirst_menu_id(int first_menu_id) {
                    this.first_menu_id = first_menu_id;
                }

                public String getFirst_menu_name() {
                    return first_menu_name;
                }

                public void setFirst_menu_name(String first_menu_name) {
                    this.first_menu_name = first_menu_name;
                }
            }

            public static class SecondMenuBean {

                /**
                 * category_id and property_id are separate ints; nothing here checks that a
                 * category_id matches any first_menu_id, so a lookup across the lists can find no
                 * match.
                 */
                private int category_id;
                private String pict_url;
                private int property_id;
                private String property_name;

                public int getCategory_id() {
                    return category_id;
                }

                public void setCategory_id(int category_id) {
                    this.category_id = category_id;
                }

                public String getPict_url() {
                    return pict_url;
                }

                public void setPict_url(String pict_url) {
                    this.pict_url = pict_url;
                }

                public int getProperty_id() {
                    return property_id;
                }

                public void setProperty_id(int property_id) {
                    this.property_id = property_id;
                }

                public String getProperty_name() {
                    return property_name;
                }

                public void setProperty_name(String property_name) {
                    this.property_name = property_name;
                }
            }
        }
    }
}
