/*
 * Declares nested ResultBean and BodyBean classes that hold no fields, so only ListBean carries
 * data: text goods info and create time, an int order status and a double amount. The outer class
 * has no result field, so an instance of it holds no link to the nested types.
 */
package com.renbelix.qmtk.Bean;

public class JDYGListDataBean {

    public static class ResultBean {

        public static class BodyBean {

            public static class ListBean {

                private String goodsInfo;
                private String jdOrderCreateTime;
                /**
                 * An int code read as given; the class gives its values no names, and 0 is both
                 * the unset value and a possible code.
                 */
                private int orderStatus;
                private double terminalUserIntegral;

                public String getGoodsInfo() {
                    return goodsInfo;
                }

                public void setGoodsInfo(String goodsInfo) {
                    this.goodsInfo = goodsInfo;
                }

                public String getJdOrderCreateTime() {
                    return jdOrderCreateTime;
                }

                public void setJdOrderCreateTime(String jdOrderCreateTime) {
                    this.jdOrderCreateTime = jdOrderCreateTime;
                }

                public int getOrderStatus() {
                    return orderStatus;
                }

                public void setOrderStatus(int orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public double getTerminalUserIntegral() {
                    return terminalUserIntegral;
                }

                public void setTerminalUserIntegral(double terminalUserIntegral) {
                    this.terminalUserIntegral = terminalUserIntegral;
                }
            }
        }
    }
}
