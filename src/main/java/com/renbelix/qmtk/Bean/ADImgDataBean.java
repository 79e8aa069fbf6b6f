/*
 * Holds a nested result for banner image data. The outer object wraps one ResultBean, which pairs
 * a result code and message with a single BodyBean of banner fields. All three levels are plain
 * mutable holders whose setters store values without checks. Callers read data by chaining
 * getResult().getBody() and must handle null at each step, because each reference field stays null
 * until its setter runs.
 */
package com.renbelix.qmtk.Bean;

public class ADImgDataBean {

   /**
    * Null until setResult is called; getResult returns this same reference, so changes made
    * through it show up here.
    */
   private ResultBean result;
   public ResultBean getResult() {
    return result;
   }

   public void setResult(ResultBean result) {
    this.result = result;
   }


   /**
    * Static nested class, so it can be created without an outer ADImgDataBean instance.
    */
   public static class ResultBean {


      /**
       * A single object, not a list; stays null when no body was set.
       */
      private BodyBean body;

      /**
       * Kept as a String, so a comparison with an expected code must use equals rather than ==.
       */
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

      /**
       * Every int field defaults to 0 and every String to null when unset, so a bannerType of 0
       * cannot be told apart from a missing one.
       */
      public static class BodyBean {

         private String bannerImgUrl;
         private String bannerKey;
         private int bannerType;
         private String bgColor;
         /**
          * Times are held as raw strings and nothing here parses them, so any ordering or expiry
          * check against expiration must parse them first.
          */
         private String createTime;
         private int creator;
         private String expiration;
         private int modifier;
         private String title;
         private int type;
         private int uid;
         private String updateTime;
         private String webbannerUrl;

         public String getBannerImgUrl() {
            return bannerImgUrl;
         }

         public String getBannerKey() {
            return bannerKey;
         }

         public int getBannerType() {
            return bannerType;
         }

         public String getBgColor() {
            return bgColor;
         }

         public String getCreateTime() {
            return createTime;
         }

         public int getCreator() {
            return creator;
         }

         public String getExpiration() {
            return expiration;
         }

         public int getModifier() {
            return modifier;
         }

         public String getTitle() {
            return title;
         }

         public int getType() {
            return type;
         }

         public int getUid() {
            return uid;
         }

         public String getUpdateTime() {
            return updateTime;
         }

         public String getWebbannerUrl() {
            return webbannerUrl;
         }

         public void setBannerImgUrl(String bannerImgUrl) {
            this.bannerImgUrl = bannerImgUrl;
         }

         public void setBannerKey(String bannerKey) {
            this.bannerKey = bannerKey;
         }

         public void setBannerType(int bannerType) {
            this.bannerType = bannerType;
         }

         public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
         }

         public void setCreateTime(String createTime) {
            this.createTime = createTime;
         }

         public void setCreator(int creator) {
            this.creator = creator;
         }

         public void setExpiration(String expiration) {
            this.expiration = expiration;
         }

         public void setModifier(int modifier) {
            this.modifier = modifier;
         }

         public void setTitle(String title) {
            this.title = title;
         }

         public void setType(int type) {
            this.type = type;
         }

         public void setUid(int uid) {
            this.uid = uid;
         }

         public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
         }

         public void setWebbannerUrl(String webbannerUrl) {
            this.webbannerUrl = webbannerUrl;
         }
      }
   }
}
