/*
 * Holds a nested, mutable data tree for an order query result. JDOrderBean wraps one ResultBean
 * with a resultCode, a resultMsg and a single BodyBean, and that BodyBean carries a total, five
 * flag values and a List of JdPageBean rows. The classes only store and return values through
 * paired getters and setters, with no parsing, validation or copying. A caller reaches the rows
 * through getResult().getBody().getJdPage() and must check each step for null first.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class JDOrderBean {


    /**
     * Null until setResult runs, so getResult() can return null.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Unlike JDGoodsListBean.ResultBean, whose body is a List, body here is one BodyBean
         * object, so getBody() returns that object or null rather than a list.
         */
        private BodyBean body;
        private String resultCode;
        private String resultMsg;

        public BodyBean getBody() {
            return body;
        }

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        public static class BodyBean {

            /**
             * jdOrderFlag_1 and jdOrderFlag_2 are Integer, not int, so they can be null; writing
             * int f = getJdOrderFlag_1() while it is null throws NullPointerException, whereas the
             * other three flags read as 0 when unset.
             */
            private Integer jdOrderFlag_1;
            private Integer jdOrderFlag_2;
            private int jdOrderFlag_3;
            private int orderFlag_1;
            private int orderFlag_2;
            /**
             * total is its own int and is never derived from jdPage; setting total to 40 with a
             * 10-element jdPage is accepted as is, and nothing here checks one against the other.
             */
            private int total;
            private List<JdPageBean> jdPage;

            /**
             * Returns the boxed Integer; compare two such values with equals, since == compares
             * references and only gives the expected result for small cached values such as -128
             * to 127.
             */
            public Integer getJdOrderFlag_1() {
                return jdOrderFlag_1;
            }

            public Integer getJdOrderFlag_2() {
                return jdOrderFlag_2;
            }

            public int getJdOrderFlag_3() {
                return jdOrderFlag_3;
            }

            public int getOrderFlag_1() {
                return orderFlag_1;
            }

            public int getOrderFlag_2() {
                return orderFlag_2;
            }

            public int getTotal() {
                return total;
            }

            /**
             * Returns the stored list itself, not a copy, so changes made through it alter this
             * bean.
             */
            public List<JdPageBean> getJdPage() {
                return jdPage;
            }

            public void setJdOrderFlag_1(Integer jdOrderFlag_1) {
                this.jdOrderFlag_1 = jdOrderFlag_1;
            }

            public void setJdOrderFlag_2(Integer jdOrderFlag_2) {
                this.jdOrderFlag_2 = jdOrderFlag_2;
            }

            public void setJdOrderFlag_3(int jdOrderFlag_3) {
                this.jdOrderFlag_3 = jdOrderFlag_3;
            }

            public void setOrderFlag_1(int orderFlag_1) {
                this.orderFlag_1 = orderFlag_1;
            }

            public void setOrderFlag_2(int orderFlag_2) {
                this.orderFlag_2 = orderFlag_2;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setJdPage(List<JdPageBean> jdPage) {
                this.jdPage = jdPage;
            }

            /**
             * One order row; each row carries its own currentPage and pageSize ints, stored apart
             * from BodyBean.total.
             */
            public static class JdPageBean {

                /**
                 * createTime and jdOrderCreateTime are raw Strings with no date parsing or format
                 * check, so comparing them orders them by characters, not by time.
                 */
                private String createTime;
                private int currentPage;
                private String goodsId;
                private String goodsInfo;
                private String imgUrl;
                private String jdOrderCreateTime;
                /**
                 * jdOrderId is a long, so ids above 2147483647 fit, while goodsId is held as a
                 * String.
                 */
                private long jdOrderId;
                /**
                 * The status ints here are set one by one, and none is derived from jdOrderStatus
                 * or orderStatus, so setting one leaves the others unchanged.
                 */
                private int jdOrderStatus;
                private int jdOrderStatusByFive;
                private int jdOrderStatusByThree;
                /**
                 * mobileNum is a String, so leading zeros or a leading plus sign are kept exactly
                 * as set, which a numeric field could not keep.
                 */
                private String mobileNum;
                private int orderStatus;
                private int orderStatusByFive;
                private int orderStatusByOne;
                private int orderStatusByTwo;
                private int pageSize;
                /**
                 * terminalUserId and terminalUserIntegral are int, so an unset value reads as 0,
                 * the same as a real 0.
                 */
                private int terminalUserId;
                private int terminalUserIntegral;

                public String getCreateTime() {
                    return createTime;
                }

                public int getCurrentPage() {
                    return currentPage;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public String getGoodsInfo() {
                    return goodsInfo;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getJdOrderCreateTime() {
                    return jdOrderCreateTime;
                }

                public long getJdOrderId() {
                    return jdOrderId;
                }

                public int getJdOrderStatus() {
                    return jdOrderStatus;
                }

                public int getJdOrderStatusByFive() {
                    return jdOrderStatusByFive;
                }

                public int getJdOrderStatusByThree() {
                    return jdOrderStatusByThree;
                }

                public String getMobileNum() {
                    return mobileNum;
                }

                public int getOrderStatus() {
                    return orderStatus;
                }

                public int getOrderStatusByFive() {
                    return orderStatusByFive;
                }

                public int getOrderStatusByOne() {
                    return orderStatusByOne;
                }

                public int getOrderStatusByTwo() {
                    return orderStatusByTwo;
                }

                public int getPageSize() {
                    return pageSize;
                }

                public int getTerminalUserId() {
                    return terminalUserId;
                }

                public int getTerminalUserIntegral() {
                    return terminalUserIntegral;
                }

                /**
                 * Each setter stores its argument without checks, so null strings and negative
                 * numbers are accepted unchanged.
                 */
                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setCurrentPage(int currentPage) {
                    this.currentPage = currentPage;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public void setGoodsInfo(String goodsInfo) {
                    this.goodsInfo = goodsInfo;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public void setJdOrderCreateTime(String jdOrderCreateTime) {
                    this.jdOrderCreateTime = jdOrderCreateTime;
                }

                public void setJdOrderId(long jdOrderId) {
                    this.jdOrderId = jdOrderId;
                }

                public void setJdOrderStatus(int jdOrderStatus) {
                    this.jdOrderStatus = jdOrderStatus;
                }

                public void setJdOrderStatusByFive(int jdOrderStatusByFive) {
                    this.jdOrderStatusByFive = jdOrderStatusByFive;
                }

                public void setJdOrderStatusByThree(int jdOrderStatusByThree) {
                    this.jdOrderStatusByThree = jdOrderStatusByThree;
                }

                public void setMobileNum(String mobileNum) {
                    this.mobileNum = mobileNum;
                }

                public void setOrderStatus(int orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public void setOrderStatusByFive(int orderStatusByFive) {
                    this.orderStatusByFive = orderStatusByFive;
                }

                public void setOrderStatusByOne(int orderStatusByOne) {
                    this.orderStatusByOne = orderStatusByOne;
                }

                public void setOrderStatusByTwo(int orderStatusByTwo) {
                    this.orderStatusByTwo = orderStatusByTwo;
                }

                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public void setTerminalUserId(int terminalUserId) {
                    this.terminalUserId = terminalUserId;
                }

                public void setTerminalUserIntegral(int terminalUserIntegral) {
                    this.terminalUserIntegral = terminalUserIntegral;
                }
            }
        }
    }
}
