/*
 * Holds a paged link list reply: result wraps a result code and a body, the body wraps a list of
 * rows, and each row pairs a title with a click address string. Explicit no-argument constructors
 * on the top two levels allow both to be built empty and filled through setters. Each level may be
 * null until set, so callers walking getResult, getBody, getRows need to handle that at every
 * step.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class Double11MainBean {

    private ResultBean result;

    /**
     * An empty public constructor keeps a no-argument way to build this object before its setters
     * fill it.
     */
    public Double11MainBean() {
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private BodyBean body;
        private String result_code;

        public ResultBean() {
        }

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
             * Returned by reference, so changes made through the getter show up in this body; it
             * stays null until set.
             */
            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            public static class RowsBean {

                private String click_url;
                private String title;

                public String getClick_url() {
                    return click_url;
                }

                public void setClick_url(String click_url) {
                    this.click_url = click_url;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
