/*
 * Holder for one page of list data. A result wrapper holds resultCode and resultMsg strings plus a
 * BodyBean of paging fields, and each ListBean in its list stores ids, status ints, integral ints
 * and time strings. No field is computed from another, and no paging value is checked against the
 * rest. Unset references stay null and unset numbers stay 0, so callers check result, body and
 * list for null before reading entries.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

/**
 * result is null until set, so getResult().getBody().getList() needs a null check at each step.
 */
public class PDDYGListDataBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * resultCode is a String, so compare it with equals; an unset value is null.
         */
        private String resultCode;
        private String resultMsg;
        private BodyBean body;

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public String getResultMsg() {
            return resultMsg;
        }

        public void setResultMsg(String resultMsg) {
            this.resultMsg = resultMsg;
        }

        public BodyBean getBody() {
            return body;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        /**
         * Every paging field is stored exactly as set, with nothing derived. With pageNum 2 and
         * pages 5, nextPage is whatever value was given, not a computed 3, and hasNextPage is not
         * updated to match.
         */
        public static class BodyBean {

            private int total;
            /**
             * The getter is named isHasPreviousPage, which JavaBeans introspection reads as
             * property hasPreviousPage. The same holds for isHasNextPage and hasNextPage.
             */
            private boolean hasPreviousPage;
            private int nextPage;
            private boolean hasNextPage;
            private int navigatePages;
            private int navigateFirstPage;
            /**
             * startRow and endRow are stored values and are not derived from pageNum and pageSize.
             */
            private int endRow;
            private int pageNum;
            private int prePage;
            private int size;
            private int pages;
            /**
             * isIsFirstPage and setIsFirstPage both map to JavaBeans property isFirstPage, which
             * matches the field name. The same pairing holds for isLastPage.
             */
            private boolean isFirstPage;
            private int startRow;
            private int navigateLastPage;
            private int pageSize;
            private boolean isLastPage;
            /**
             * Holds the caller's list reference without copying, and stays null until set.
             */
            private List<ListBean> list;
            /**
             * The elements are boxed Integer, so a null element throws NullPointerException when
             * it is unboxed into an int.
             */
            private List<Integer> navigatepageNums;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public boolean isHasPreviousPage() {
                return hasPreviousPage;
            }

            public void setHasPreviousPage(boolean hasPreviousPage) {
                this.hasPreviousPage = hasPreviousPage;
            }

            public int getNextPage() {
                return nextPage;
            }

            public void setNextPage(int nextPage) {
                this.nextPage = nextPage;
            }

            public boolean isHasNextPage() {
                return hasNextPage;
            }

            public void setHasNextPage(boolean hasNextPage) {
                this.hasNextPage = hasNextPage;
            }

            public int getNavigatePages() {
                return navigatePages;
            }

            public void setNavigatePages(int navigatePages) {
                this.navigatePages = navigatePages;
            }

            public int getNavigateFirstPage() {
                return navigateFirstPage;
            }

            public void setNavigateFirstPage(int navigateFirstPage) {
                this.navigateFirstPage = navigateFirstPage;
            }

            public int getEndRow() {
                return endRow;
            }

            public void setEndRow(int endRow) {
                this.endRow = endRow;
            }

            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public int getPrePage() {
                return prePage;
            }

            public void setPrePage(int prePage) {
                this.prePage = prePage;
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public int getPages() {
                return pages;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public boolean isIsFirstPage() {
                return isFirstPage;
            }

            public void setIsFirstPage(boolean isFirstPage) {
                this.isFirstPage = isFirstPage;
            }

            public int getStartRow() {
                return startRow;
            }

            public void setStartRow(int startRow) {
                this.startRow = startRow;
            }

            public int getNavigateLastPage() {
                return navigateLastPage;
            }

            public void setNavigateLastPage(int navigateLastPage) {
                this.navigateLastPage = navigateLastPage;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public boolean isIsLastPage() {
                return isLastPage;
            }

            public void setIsLastPage(boolean isLastPage) {
                this.isLastPage = isLastPage;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public List<Integer> getNavigatepageNums() {
                return navigatepageNums;
            }

            public void setNavigatepageNums(List<Integer> navigatepageNums) {
                this.navigatepageNums = navigatepageNums;
            }

            /**
             * One entry of the page. It carries its own pageSize and currentPage, separate from
             * the paging fields of the enclosing BodyBean.
             */
            public static class ListBean {

                /**
                 * This pageSize is independent of BodyBean.pageSize, and the two can hold
                 * different numbers.
                 */
                private int pageSize;
                /**
                 * orderStatusByOne, orderStatusByTwo, orderStatusByFive, orderStatus,
                 * pddOrderStatus, pddOrderStatusByThree and pddOrderStatusByFive are separate
                 * ints. None is derived from another, and all default to 0.
                 */
                private int orderStatusByOne;
                /**
                 * superAgentIntegral, oneFansIntegral, towFansIntegral, oneLevelUserIntegral and
                 * terminalUserIntegral are independent ints. No total is kept, so a caller wanting
                 * a sum adds them itself: 3, 2 and 1 give 6.
                 */
                private int superAgentIntegral;
                /**
                 * pddOrderId is a String, while tkPddOrderId and goodsId are longs. No setter
                 * links these ids to each other.
                 */
                private String pddOrderId;
                /**
                 * pddOrderCreateTime, createTime and updateTime are raw Strings and are never
                 * parsed or compared here.
                 */
                private String pddOrderCreateTime;
                private int oneFansIntegral;
                private int pddOrderStatus;
                private String updateTime;
                private int orderStatusByFive;
                /**
                 * goodsInfo is kept as a single String and not split into parts.
                 */
                private String goodsInfo;
                private int currentPage;
                /**
                 * terminalUserId is an int, narrower than the long ids in the same entry, so
                 * values outside the int range cannot be stored in it.
                 */
                private int terminalUserId;
                private String createTime;
                private int orderStatusByTwo;
                private String imgUrl;
                private int oneLevelUserIntegral;
                private long tkPddOrderId;
                private int towFansIntegral;
                private long goodsId;
                private int pddOrderStatusByThree;
                private int orderStatus;
                private int pddOrderStatusByFive;
                private int terminalUserIntegral;

                public int getPageSize() {
                    return pageSize;
                }

                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public int getOrderStatusByOne() {
                    return orderStatusByOne;
                }

                public void setOrderStatusByOne(int orderStatusByOne) {
                    this.orderStatusByOne = orderStatusByOne;
                }

                public int getSuperAgentIntegral() {
                    return superAgentIntegral;
                }

                public void setSuperAgentIntegral(int superAgentIntegral) {
                    this.superAgentIntegral = superAgentIntegral;
                }

                public String getPddOrderId() {
                    return pddOrderId;
                }

                public void setPddOrderId(String pddOrderId) {
                    this.pddOrderId = pddOrderId;
                }

                public String getPddOrderCreateTime() {
                    return pddOrderCreateTime;
                }

                public void setPddOrderCreateTime(String pddOrderCreateTime) {
                    this.pddOrderCreateTime = pddOrderCreateTime;
                }

                public int getOneFansIntegral() {
                    return oneFansIntegral;
                }

                public void setOneFansIntegral(int oneFansIntegral) {
                    this.oneFansIntegral = oneFansIntegral;
                }

                public int getPddOrderStatus() {
                    return pddOrderStatus;
                }

                public void setPddOrderStatus(int pddOrderStatus) {
                    this.pddOrderStatus = pddOrderStatus;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public int getOrderStatusByFive() {
                    return orderStatusByFive;
                }

                public void setOrderStatusByFive(int orderStatusByFive) {
                    this.orderStatusByFive = orderStatusByFive;
                }

                public String getGoodsInfo() {
                    return goodsInfo;
                }

                public void setGoodsInfo(String goodsInfo) {
                    this.goodsInfo = goodsInfo;
                }

                public int getCurrentPage() {
                    return currentPage;
                }

                public void setCurrentPage(int currentPage) {
                    this.currentPage = currentPage;
                }

                public int getTerminalUserId() {
                    return terminalUserId;
                }

                public void setTerminalUserId(int terminalUserId) {
                    this.terminalUserId = terminalUserId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getOrderStatusByTwo() {
                    return orderStatusByTwo;
                }

                public void setOrderStatusByTwo(int orderStatusByTwo) {
                    this.orderStatusByTwo = orderStatusByTwo;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public int getOneLevelUserIntegral() {
                    return oneLevelUserIntegral;
                }

                public void setOneLevelUserIntegral(int oneLevelUserIntegral) {
                    this.oneLevelUserIntegral = oneLevelUserIntegral;
                }

                public long getTkPddOrderId() {
                    return tkPddOrderId;
                }

                public void setTkPddOrderId(long tkPddOrderId) {
                    this.tkPddOrderId = tkPddOrderId;
                }

                public int getTowFansIntegral() {
                    return towFansIntegral;
                }

                public void setTowFansIntegral(int towFansIntegral) {
                    this.towFansIntegral = towFansIntegral;
                }

                public long getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(long goodsId) {
                    this.goodsId = goodsId;
                }

                public int getPddOrderStatusByThree() {
                    return pddOrderStatusByThree;
                }

                public void setPddOrderStatusByThree(int pddOrderStatusByThree) {
                    this.pddOrderStatusByThree = pddOrderStatusByThree;
                }

                public int getOrderStatus() {
                    return orderStatus;
                }

                public void setOrderStatus(int orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public int getPddOrderStatusByFive() {
                    return pddOrderStatusByFive;
                }

                public void setPddOrderStatusByFive(int pddOrderStatusByFive) {
                    this.pddOrderStatusByFive = pddOrderStatusByFive;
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
