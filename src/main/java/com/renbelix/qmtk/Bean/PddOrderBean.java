/*
 * Holds result, then body, whose pddPage list carries order rows. Each row has a creation time,
 * goods id, goods info, image URL, order id, order status, user id and user integral. The classes
 * are plain holders: the getters return stored values as they are and the setters store them
 * without checks. A caller walks getResult().getBody().getPddPage() and reads each row's fields.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class PddOrderBean {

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

        public String getResultCode() {
            return resultCode;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public static class BodyBean {

            /**
             * getPddPage returns the stored list itself rather than a copy, and returns null until
             * set.
             */
            private List<PddPageBean> pddPage;

            public List<PddPageBean> getPddPage() {
                return pddPage;
            }

            public void setPddPage(List<PddPageBean> pddPage) {
                this.pddPage = pddPage;
            }

            public static class PddPageBean {

                /**
                 * createTime is a String and is not parsed here.
                 */
                private String createTime;
                /**
                 * goodsId is a long, so ids beyond the int range fit, while the user id and
                 * integral are ints.
                 */
                private long goodsId;
                private String goodsInfo;
                private String imgUrl;
                /**
                 * pddOrderId is a String and is never turned into a number here, so any leading
                 * zeros stay.
                 */
                private String pddOrderId;
                /**
                 * pddOrderStatus is an int with no set of allowed values in this class, and it
                 * reads 0 when unset.
                 */
                private int pddOrderStatus;
                private int terminalUserId;
                private int terminalUserIntegral;

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public long getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(long goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsInfo() {
                    return goodsInfo;
                }

                public void setGoodsInfo(String goodsInfo) {
                    this.goodsInfo = goodsInfo;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getPddOrderId() {
                    return pddOrderId;
                }

                public void setPddOrderId(String pddOrderId) {
                    this.pddOrderId = pddOrderId;
                }

                public int getPddOrderStatus() {
                    return pddOrderStatus;
                }

                public void setPddOrderStatus(int pddOrderStatus) {
                    this.pddOrderStatus = pddOrderStatus;
                }

                public int getTerminalUserId() {
                    return terminalUserId;
                }

                public void setTerminalUserId(int terminalUserId) {
                    this.terminalUserId = terminalUserId;
                }

                public int getTerminalUserIntegral() {
                    return terminalUserIntegral;
                }

                public void setTerminalUserIntegral(int terminalUserIntegral) {
                    this.terminalUserIntegral = terminalUserIntegral;
                }
            }
        }
    }
}
