/*
 * Holds an activity list reply: result wraps a result code and a list of entries, each describing
 * an activity with integer id, status and type, a rules text, four time strings and a banner image
 * string. Entries are reached through getResult, then getBody, then an element, and any level may
 * be null when unset. The integer fields are primitives, so missing values read as 0 rather than
 * null, and nothing here checks that start times come before end times.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class ExemptionActivityBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Returned by reference, so changes made through the getter show up in this object; it
         * stays null until set.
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
             * Id, status and type id are primitive ints, so an entry missing any of them reads 0
             * for it, which matches a real value of 0.
             */
            private int activity_id;
            /**
             * The rules text is stored as given, with no format check, so it may be empty or null.
             */
            private String activity_rules;
            private int activity_status;
            private int activity_type_id;
            /**
             * All four times are plain strings with no parsing, so any comparison between start
             * and end times depends on how the text is written.
             */
            private String end_time;
            /**
             * The remittance window is stored apart from the start and end pair, and nothing links
             * the two windows.
             */
            private String remittance_end_time;
            private String remittance_start_time;
            private String start_time;
            /**
             * Unlike the other fields, this one is not checked or given a default, so it may be
             * null for entries that never set it.
             */
            private String banner_img;

            /**
             * An explicit empty constructor keeps a public no-argument way to build entries before
             * their setters fill them.
             */
            public BodyBean() {
            }

            public int getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }

            public String getActivity_rules() {
                return activity_rules;
            }

            public void setActivity_rules(String activity_rules) {
                this.activity_rules = activity_rules;
            }

            public int getActivity_status() {
                return activity_status;
            }

            public void setActivity_status(int activity_status) {
                this.activity_status = activity_status;
            }

            public int getActivity_type_id() {
                return activity_type_id;
            }

            public void setActivity_type_id(int activity_type_id) {
                this.activity_type_id = activity_type_id;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getRemittance_end_time() {
                return remittance_end_time;
            }

            public void setRemittance_end_time(String remittance_end_time) {
                this.remittance_end_time = remittance_end_time;
            }

            public String getRemittance_start_time() {
                return remittance_start_time;
            }

            public void setRemittance_start_time(String remittance_start_time) {
                this.remittance_start_time = remittance_start_time;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getBanner_img() {
                return banner_img;
            }

            public void setBanner_img(String banner_img) {
                this.banner_img = banner_img;
            }
        }
    }
}
