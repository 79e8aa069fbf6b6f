/*
 * Nested holder for a goods-detail reply: result carries a result_code and a body, whose
 * tbk_item_info_get_response wraps results, a list of n_tbk_item entries, each with small_images
 * holding a list of strings. Reaching the strings means walking
 * getResult().getBody().getTbk_item_info_get_response().getResults().getN_tbk_item(), then
 * getSmall_images().getString() on one element. Every link starts null and stays null until its
 * setter runs, so each step needs a null check.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class ShareGoodsDetailBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private BodyBean body;
        /**
         * Kept as a String, so comparing it means string equality, not a numeric test.
         */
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
             * Only child of body; it is null when never set.
             */
            private TbkItemInfoGetResponseBean tbk_item_info_get_response;

            public TbkItemInfoGetResponseBean getTbk_item_info_get_response() {
                return tbk_item_info_get_response;
            }

            public void setTbk_item_info_get_response(TbkItemInfoGetResponseBean tbk_item_info_get_response) {
                this.tbk_item_info_get_response = tbk_item_info_get_response;
            }

            public static class TbkItemInfoGetResponseBean {

                private ResultsBean results;

                public ResultsBean getResults() {
                    return results;
                }

                public void setResults(ResultsBean results) {
                    this.results = results;
                }

                public static class ResultsBean {

                    /**
                     * May be null or empty; a caller taking the first item must check the size
                     * before get(0).
                     */
                    private List<NTbkItemBean> n_tbk_item;

                    public List<NTbkItemBean> getN_tbk_item() {
                        return n_tbk_item;
                    }

                    public void setN_tbk_item(List<NTbkItemBean> n_tbk_item) {
                        this.n_tbk_item = n_tbk_item;
                    }

                    public static class NTbkItemBean {

                        private SmallImagesBean small_images;

                        public SmallImagesBean getSmall_images() {
                            return small_images;
                        }

                        public void setSmall_images(SmallImagesBean small_images) {
                            this.small_images = small_images;
                        }

                        public static class SmallImagesBean {

                            /**
                             * A list of addresses under a field literally named string; getString
                             * returns the list itself, not text.
                             */
                            private List<String> string;

                            public SmallImagesBean() {
                            }

                            public List<String> getString() {
                                return string;
                            }

                            public void setString(List<String> string) {
                                this.string = string;
                            }
                        }
                    }
                }
            }
        }
    }
}
