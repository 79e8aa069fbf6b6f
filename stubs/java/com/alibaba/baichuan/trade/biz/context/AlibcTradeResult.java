// Stand-in for the Alibaba Baichuan trade SDK: the result of a finished trade (never produced here).
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
