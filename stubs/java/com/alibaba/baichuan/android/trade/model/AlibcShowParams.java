// Stand-in for the Alibaba Baichuan trade SDK: display options of a trade page.
package com.alibaba.baichuan.android.trade.model;

/**
 * Values are only stored; nothing here reads them, so they change no behaviour.
 */
public class AlibcShowParams {
    private OpenType openType = OpenType.Auto;
    private boolean needTitle;
    private String clientType;
    private String backUrl;

    public AlibcShowParams() {
    }

    public AlibcShowParams(OpenType openType, boolean needTitle) {
        this.openType = openType;
        this.needTitle = needTitle;
    }

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }
}
