/*
 * Holds one response as a result wrapper: a result code, a result message and a list of banner
 * entries. Objects are built empty, filled through setters and read back through getters. No
 * method checks or converts any value, so whatever is stored comes back unchanged. Unset strings
 * and the list stay null and unset numbers stay 0, so code that reads getResult(), getBody() or
 * any entry must allow for null before use.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class HomeActivityImgBean {

    /**
     * Null until setResult is called, and getResult returns it as is, so callers walking result
     * and then body need a null check at each step.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String resultCode;
        private String resultMsg;
        /**
         * The setter keeps the list reference it is given and the getter hands back that same
         * reference, so adding or removing entries through either side changes what this object
         * holds.
         */
        private List<BodyBean> body;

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

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        /**
         * One banner entry whose fields carry no logic beyond storage; entries stay in the order
         * the setter received, since nothing here sorts by the sort field.
         */
        public static class BodyBean {

            private String bannerImgUrl;
            /**
             * An int, so a missing value reads as 0 and cannot be told apart from a stored 0; the
             * same holds for modifier, creator, sort and uid.
             */
            private int bannerType;
            private String bannerKey;
            /**
             * Times are kept as text with no parsing here, so any format check or time comparison
             * is left to the caller; createTime is handled the same way.
             */
            private String updateTime;
            private int modifier;
            private int creator;
            private String bgColor;
            private String bannerTypeName;
            private int sort;
            private String createTime;
            /**
             * Kept as a long, unlike the int fields around it, so identifiers above the int limit
             * of 2147483647 fit without overflow.
             */
            private long taobaoGoodsId;
            private String title;
            private String webbannerUrl;
            private int uid;

            public String getBannerImgUrl() {
                return bannerImgUrl;
            }

            public void setBannerImgUrl(String bannerImgUrl) {
                this.bannerImgUrl = bannerImgUrl;
            }

            public int getBannerType() {
                return bannerType;
            }

            public void setBannerType(int bannerType) {
                this.bannerType = bannerType;
            }

            public String getBannerKey() {
                return bannerKey;
            }

            public void setBannerKey(String bannerKey) {
                this.bannerKey = bannerKey;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getModifier() {
                return modifier;
            }

            public void setModifier(int modifier) {
                this.modifier = modifier;
            }

            public int getCreator() {
                return creator;
            }

            public void setCreator(int creator) {
                this.creator = creator;
            }

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getBannerTypeName() {
                return bannerTypeName;
            }

            public void setBannerTypeName(String bannerTypeName) {
                this.bannerTypeName = bannerTypeName;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public long getTaobaoGoodsId() {
                return taobaoGoodsId;
            }

            public void setTaobaoGoodsId(long taobaoGoodsId) {
                this.taobaoGoodsId = taobaoGoodsId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getWebbannerUrl() {
                return webbannerUrl;
            }

            public void setWebbannerUrl(String webbannerUrl) {
                this.webbannerUrl = webbannerUrl;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }
        }
    }
}
