/*
 * One Long id plus seven Strings holding a send list, a text template, a group id, an image list
 * and three timing values. Every value, including the times and the interval, is kept as a String,
 * so callers parse numbers themselves and must handle null or non-numeric text.
 */
package com.renbelix.qmtk.Bean;

/**
 * greenDAO entity of TKHelperDataBeanDao: the cached data of the image-and-text forwarding.
 */
public class TKHelperDataBean {

    /**
     * A boxed Long, so it may be null, which a primitive long could not express.
     */
    private Long helperDataBean_Id;
    /**
     * List data held as one String; the encoding of its elements is up to the code that writes and
     * reads it.
     */
    private String sendDataList;
    private String sendTextTemp;
    private String sendGroupId;
    private String textImg_time;
    private String twoWx_interval;
    private String img_listData;
    private String twoGoods_time;

    /**
     * Arguments run in field order, and seven of them are Strings, so swapping two still compiles
     * and silently stores values in the wrong fields.
     */
    public TKHelperDataBean(Long helperDataBean_Id, String sendDataList, String sendTextTemp, String sendGroupId, String textImg_time, String twoWx_interval, String img_listData, String twoGoods_time) {
        this.helperDataBean_Id = helperDataBean_Id;
        this.sendDataList = sendDataList;
        this.sendTextTemp = sendTextTemp;
        this.sendGroupId = sendGroupId;
        this.textImg_time = textImg_time;
        this.twoWx_interval = twoWx_interval;
        this.img_listData = img_listData;
        this.twoGoods_time = twoGoods_time;
    }

    /**
     * The empty constructor leaves every field null, to be filled through the setters.
     */
    public TKHelperDataBean() {
    }

    public Long getHelperDataBean_Id() {
        return helperDataBean_Id;
    }

    public void setHelperDataBean_Id(Long helperDataBean_Id) {
        this.helperDataBean_Id = helperDataBean_Id;
    }

    public String getSendDataList() {
        return sendDataList;
    }

    public void setSendDataList(String sendDataList) {
        this.sendDataList = sendDataList;
    }

    public String getSendTextTemp() {
        return sendTextTemp;
    }

    public void setSendTextTemp(String sendTextTemp) {
        this.sendTextTemp = sendTextTemp;
    }

    public String getSendGroupId() {
        return sendGroupId;
    }

    public void setSendGroupId(String sendGroupId) {
        this.sendGroupId = sendGroupId;
    }

    public String getTextImg_time() {
        return textImg_time;
    }

    public void setTextImg_time(String textImg_time) {
        this.textImg_time = textImg_time;
    }

    public String getTwoWx_interval() {
        return twoWx_interval;
    }

    public void setTwoWx_interval(String twoWx_interval) {
        this.twoWx_interval = twoWx_interval;
    }

    public String getImg_listData() {
        return img_listData;
    }

    public void setImg_listData(String img_listData) {
        this.img_listData = img_listData;
    }

    public String getTwoGoods_time() {
        return twoGoods_time;
    }

    public void setTwoGoods_time(String twoGoods_time) {
        this.twoGoods_time = twoGoods_time;
    }
}
