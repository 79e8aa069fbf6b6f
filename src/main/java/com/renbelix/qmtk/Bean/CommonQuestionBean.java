/*
 * Holds a question list reply: a result object with a result code and a list of entries, each
 * pairing a title with content text and an open flag. Entries are reached through getResult, then
 * getBody, then an element, and any level may be null when unset.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class CommonQuestionBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The list is returned by reference, so whatever is done to it through the getter changes
         * this object's own list.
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

            private String content;
            private String title;
            /**
             * Starts false in every new entry and changes only through setOpen; nothing here ties
             * it to the title or content.
             */
            private boolean open;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }
        }
    }
}
