/*
 * Holds a nested result whose body describes one activity: its id, title, start and end times,
 * status, rule text and several counters. DZPOpenStateBean wraps a ResultBean that adds a result
 * code and message around a single BodyBean. Callers reach the data through getResult().getBody(),
 * and each reference is null until set. Every setter stores its argument unchanged, so the holder
 * keeps whatever values it is given.
 */
package com.renbelix.qmtk.Bean;

public class DZPOpenStateBean {

     /**
      * Null until setResult runs; getResult hands back this same object, not a copy.
      */
     private ResultBean result;

     public ResultBean getResult() {
      return result;
     }

     public void setResult(ResultBean result) {
      this.result = result;
     }


     public static class ResultBean {

      private BodyBean body;

      /**
       * A String rather than a number, so matching a code needs equals, not ==.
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
       * One body per result, unlike DaRenGoodsBean, whose body is a list.
       */
      public static class BodyBean {

       /**
        * Start and end times are raw strings; nothing here parses them or checks that the end
        * follows the start, so any open or closed decision must parse them first.
        */
       private String activityEndTime;
       private int activityId;
       private String activityStartTime;
       /**
        * An int status with no named constants here; unset it reads 0, the same as an explicit 0.
        */
       private int activityStatus;
       private String activityTitle;
       private String createTime;
       /**
        * The paging values sit beside the activity fields in the same body; their setters accept
        * any int, including 0 or negative values.
        */
       private int currentPage;
       private int defaultCount;
       private int fansAddNum;
       private String introduction;
       /**
        * Held as an int, so it carries no fractional part, unlike the double price fields in
        * DaRenGoodsBean.
        */
       private int money;
       private int newUserCount;
       private int newUserDay;
       private int orderPayAwardCount;
       private int pageSize;
       /**
        * participantsNum, fansAddNum and the award counts are independent ints with no bounds
        * checks; none is derived from another here.
        */
       private int participantsNum;
       private String ruleDesc;
       private int shareAwardCount;
       /**
        * Stored as an int like activityId, so ids above 2147483647 do not fit; compare the long id
        * field in DaRenGoodsBean.
        */
       private int tkUserId;

       public String getActivityEndTime() {
        return activityEndTime;
       }

       public int getActivityId() {
        return activityId;
       }

       public String getActivityStartTime() {
        return activityStartTime;
       }

       public int getActivityStatus() {
        return activityStatus;
       }

       public String getActivityTitle() {
        return activityTitle;
       }

       public String getCreateTime() {
        return createTime;
       }

       public int getCurrentPage() {
        return currentPage;
       }

       public int getDefaultCount() {
        return defaultCount;
       }

       public int getFansAddNum() {
        return fansAddNum;
       }

       public String getIntroduction() {
        return introduction;
       }

       public int getMoney() {
        return money;
       }

       public int getNewUserCount() {
        return newUserCount;
       }

       public int getNewUserDay() {
        return newUserDay;
       }

       public int getOrderPayAwardCount() {
        return orderPayAwardCount;
       }

       public int getPageSize() {
        return pageSize;
       }

       public int getParticipantsNum() {
        return participantsNum;
       }

       public String getRuleDesc() {
        return ruleDesc;
       }

       public int getShareAwardCount() {
        return shareAwardCount;
       }

       public int getTkUserId() {
        return tkUserId;
       }

       public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
       }

       public void setActivityId(int activityId) {
        this.activityId = activityId;
       }

       public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
       }

       public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
       }

       public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
       }

       public void setCreateTime(String createTime) {
        this.createTime = createTime;
       }

       public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
       }

       public void setDefaultCount(int defaultCount) {
        this.defaultCount = defaultCount;
       }

       public void setFansAddNum(int fansAddNum) {
        this.fansAddNum = fansAddNum;
       }

       public void setIntroduction(String introduction) {
        this.introduction = introduction;
       }

       public void setMoney(int money) {
        this.money = money;
       }

       public void setNewUserCount(int newUserCount) {
        this.newUserCount = newUserCount;
       }

       public void setNewUserDay(int newUserDay) {
        this.newUserDay = newUserDay;
       }

       public void setOrderPayAwardCount(int orderPayAwardCount) {
        this.orderPayAwardCount = orderPayAwardCount;
       }

       public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
       }

       public void setParticipantsNum(int participantsNum) {
        this.participantsNum = participantsNum;
       }

       public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
       }

       public void setShareAwardCount(int shareAwardCount) {
        this.shareAwardCount = shareAwardCount;
       }

       public void setTkUserId(int tkUserId) {
        this.tkUserId = tkUserId;
       }
      }
     }
}
