/*
 * Holds result, then body, which pairs a list of entries with an int total. Each entry carries
 * only a head image URL. total is stored apart from the list and nothing here keeps the two equal,
 * so the list size and total can differ.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class NowWelfInToUserNumBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private BodyBean body;
        private String resultCode;

        public BodyBean getBody() {
            return body;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public static class BodyBean {

            /**
             * getList returns this list object itself, so callers share it with the bean. It is
             * null until set.
             */
            private List<ListBean> list;
            /**
             * total reads 0 when it was never set.
             */
            private int total;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public static class ListBean {

                private String headImgUrl;

                public String getHeadImgUrl() {
                    return headImgUrl;
                }

                public void setHeadImgUrl(String headImgUrl) {
                    this.headImgUrl = headImgUrl;
                }
            }
        }
    }
}
