/*
 * Holds a result wrapper with a code, a message, a position marker and a list of prize entries,
 * and lets all three levels travel through an Android Parcel. Each level writes its fields in a
 * fixed order in writeToParcel, and its Parcel constructor reads them back in that same order, so
 * the two sides must always be edited together. The outer bean hands off to ResultBean through
 * writeParcelable. ResultBean stores the body list with writeList, and each BodyBean is rebuilt by
 * its own CREATOR.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LifeSkillDataBean implements Parcelable {

    /**
     * May be null; writeParcelable records the null and readParcelable gives null back, so a round
     * trip keeps it null.
     */
    private ResultBean result;

    public LifeSkillDataBean() {
    }

    protected LifeSkillDataBean(Parcel in) {
        // The class loader lets the Parcel resolve ResultBean from the class name that
        // writeParcelable stores ahead of its fields.
        result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR to rebuild the bean from a Parcel; newArray sizes the
     * arrays used for typed reads.
     */
    public static final Creator<LifeSkillDataBean> CREATOR = new Creator<LifeSkillDataBean>() {
        @Override
        public LifeSkillDataBean createFromParcel(Parcel in) {
            return new LifeSkillDataBean(in);
        }

        @Override
        public LifeSkillDataBean[] newArray(int size) {
            return new LifeSkillDataBean[size];
        }
    };

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(result, flags);
    }

    public static class ResultBean implements Parcelable {

        private String resultCode;
        private String resultMsg;
        /**
         * nowPos is declared before body but is written and read after it; what must match is its
         * position in the Parcel stream, not in the class.
         */
        private int nowPos;

        public int getNowPos() {
            return nowPos;
        }

        public void setNowPos(int nowPos) {
            this.nowPos = nowPos;
        }

        private List<BodyBean> body;

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            resultCode = in.readString();
            resultMsg = in.readString();
            // A fresh ArrayList is always assigned before readList fills it, so body holds a list
            // after unparceling, empty if no entries were read.
            body = new ArrayList<LifeSkillDataBean.ResultBean.BodyBean>();
            // writeList stores each element together with its class name, so the BodyBean class
            // loader is needed here to rebuild the entries.
            in.readList(body,BodyBean.class.getClassLoader());
            // Read last because writeToParcel writes it last; moving the line on only one side
            // puts the int into the wrong slot.
            nowPos = in.readInt();
        }

        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(resultCode);
            dest.writeString(resultMsg);
            // This order must mirror the Parcel constructor exactly: two strings, the list, then
            // the int.
            dest.writeList(body);
            dest.writeInt(nowPos);
        }

        /**
         * One prize entry with fifteen fields, all parceled in declaration order; string fields
         * may be null, since writeString and readString carry nulls.
         */
        public static class BodyBean  implements Parcelable{

            private int terminalUserId;
            private int currentPage;
            private int pageSize;
            private int id;
            private int goodsId;
            private String prizeName;
            private String prizePicture;
            private int type;
            private int prizeFlag;
            private String nickname;
            private String remark;
            private String createTime;
            private String updateTime;
            private String prizeVideo;
            private String headImgUrl;

            public BodyBean() {
            }
            protected BodyBean(Parcel in) {
                // Reads mirror writeToParcel one for one, ints through readInt and strings through
                // readString; a skipped or reordered line shifts every value after it into the
                // wrong field.
                terminalUserId = in.readInt();
                currentPage = in.readInt();
                pageSize = in.readInt();
                id = in.readInt();
                goodsId = in.readInt();
                prizeName = in.readString();
                prizePicture = in.readString();
                type = in.readInt();
                prizeFlag = in.readInt();
                nickname = in.readString();
                remark = in.readString();
                createTime = in.readString();
                updateTime = in.readString();
                prizeVideo = in.readString();
                headImgUrl = in.readString();
            }

            public static final Creator<BodyBean> CREATOR = new Creator<BodyBean>() {
                @Override
                public BodyBean createFromParcel(Parcel in) {
                    return new BodyBean(in);
                }

                @Override
                public BodyBean[] newArray(int size) {
                    return new BodyBean[size];
                }
            };

            public String getCreateTime() {
                return createTime;
            }

            public int getCurrentPage() {
                return currentPage;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getPrizeFlag() {
                return prizeFlag;
            }

            public String getPrizeName() {
                return prizeName;
            }

            public String getPrizePicture() {
                return prizePicture;
            }

            public String getPrizeVideo() {
                return prizeVideo;
            }

            public String getRemark() {
                return remark;
            }

            public int getTerminalUserId() {
                return terminalUserId;
            }

            public int getType() {
                return type;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPrizeFlag(int prizeFlag) {
                this.prizeFlag = prizeFlag;
            }

            public void setPrizeName(String prizeName) {
                this.prizeName = prizeName;
            }

            public void setPrizePicture(String prizePicture) {
                this.prizePicture = prizePicture;
            }

            public void setPrizeVideo(String prizeVideo) {
                this.prizeVideo = prizeVideo;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setTerminalUserId(int terminalUserId) {
                this.terminalUserId = terminalUserId;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // To add a field, append its write here and the matching read at the same position
                // in the Parcel constructor; otherwise entries rebuilt from a Parcel come back
                // garbled.
                dest.writeInt(terminalUserId);
                dest.writeInt(currentPage);
                dest.writeInt(pageSize);
                dest.writeInt(id);
                dest.writeInt(goodsId);
                dest.writeString(prizeName);
                dest.writeString(prizePicture);
                dest.writeInt(type);
                dest.writeInt(prizeFlag);
                dest.writeString(nickname);
                dest.writeString(remark);
                dest.writeString(createTime);
                dest.writeString(updateTime);
                dest.writeString(prizeVideo);
                dest.writeString(headImgUrl);
            }
        }
    }
}
