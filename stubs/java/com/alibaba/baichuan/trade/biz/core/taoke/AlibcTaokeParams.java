// Stand-in for the Alibaba Baichuan trade SDK: Taoke (affiliate) ids of a trade page.
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {
    public String pid;
    public String subPid;
    public String adzoneid;

    public AlibcTaokeParams(String pid, String subPid, String adzoneid) {
        this.pid = pid;
        this.subPid = subPid;
        this.adzoneid = adzoneid;
    }
}
