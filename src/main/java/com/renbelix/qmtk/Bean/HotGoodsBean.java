/*
 * Holds a reply whose result has no code, only a body list of entries, each carrying one word
 * string.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class HotGoodsBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Null until setBody runs; the stored list is returned as is, so edits made through it
         * change this bean's contents.
         */
        private List<BodyBean> body;

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public static class BodyBean {

            private String word;

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }
    }
}
