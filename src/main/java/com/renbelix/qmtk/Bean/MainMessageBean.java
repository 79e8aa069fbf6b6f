/*
 * Holds a result wrapper with a code, a message and a list of message entries, and lets all three
 * levels travel through an Android Parcel. Each level writes its fields in writeToParcel and reads
 * them back in the same order in its Parcel constructor. The outer bean passes ResultBean through
 * writeParcelable. The body list goes through writeTypedList and createTypedArrayList with
 * BodyBean.CREATOR, so no class name is stored for each element.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MainMessageBean implements Parcelable {

    private ResultBean result;

    public MainMessageBean() {
    }

    protected MainMessageBean(Parcel in) {
        // Uses the ResultBean class loader to resolve the class name that writeParcelable puts
        // ahead of the fields; a null result comes back as null.
        result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR to rebuild the bean; newArray backs typed array reads.
     */
    public static final Creator<MainMessageBean> CREATOR = new Creator<MainMessageBean>() {
        @Override
        public MainMessageBean createFromParcel(Parcel in) {
            return new MainMessageBean(in);
        }

        @Override
        public MainMessageBean[] newArray(int size) {
            return new MainMessageBean[size];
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
        private List<BodyBean> body;

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            resultCode = in.readString();
            resultMsg = in.readString();
            // createTypedArrayList builds a new list through BodyBean.CREATOR; a body written as
            // null comes back as null here, so callers must still null-check getBody().
            body = in.createTypedArrayList(BodyBean.CREATOR);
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

        /**
         * Returns the same list instance, not a copy, so edits through it change what
         * writeToParcel later writes.
         */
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
            // Writes a count and then each element's fields without class names; it must stay
            // paired with createTypedArrayList in the Parcel constructor, or the read
            // misinterprets the stream.
            dest.writeTypedList(body);
        }

        /**
         * One message entry with thirteen fields, parceled in declaration order as ints, strings
         * and a single long.
         */
        public static class BodyBean implements Parcelable {

            private int pushId;
            private int modelId;
            private String receiver;
            private String msgContent;
            private String pushTime;
            private int readStatus;
            private int modelType;
            private int page;
            private int pageSize;
            private int startIndex;
            private int sysNotReading;

            /**
             * A long, written with writeLong and read with readLong; reading it as an int would
             * take only 4 of its 8 bytes and misalign goodsImage after it.
             */
            private long qmtkGoodId;
            private String goodsImage;

            public BodyBean() {
            }

            protected BodyBean(Parcel in) {
                // Reads mirror writeToParcel one for one; reordering or dropping a line on only
                // one side shifts every later field.
                pushId = in.readInt();
                modelId = in.readInt();
                receiver = in.readString();
                msgContent = in.readString();
                pushTime = in.readString();
                readStatus = in.readInt();
                modelType = in.readInt();
                page = in.readInt();
                pageSize = in.readInt();
                startIndex = in.readInt();
                sysNotReading = in.readInt();
                qmtkGoodId = in.readLong();
                goodsImage = in.readString();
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

            public String getGoodsImage() {
                return goodsImage;
            }

            public int getModelId() {
                return modelId;
            }

            public int getModelType() {
                return modelType;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public int getPage() {
                return page;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getPushId() {
                return pushId;
            }

            public String getPushTime() {
                return pushTime;
            }

            public long getQmtkGoodId() {
                return qmtkGoodId;
            }

            public int getReadStatus() {
                return readStatus;
            }

            public String getReceiver() {
                return receiver;
            }

            public int getStartIndex() {
                return startIndex;
            }

            public int getSysNotReading() {
                return sysNotReading;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public void setModelId(int modelId) {
                this.modelId = modelId;
            }

            public void setModelType(int modelType) {
                this.modelType = modelType;
            }

            public void setMsgContent(String msgContent) {
                this.msgContent = msgContent;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPushId(int pushId) {
                this.pushId = pushId;
            }

            public void setPushTime(String pushTime) {
                this.pushTime = pushTime;
            }

            public void setQmtkGoodId(long qmtkGoodId) {
                this.qmtkGoodId = qmtkGoodId;
            }

            public void setReadStatus(int readStatus) {
                this.readStatus = readStatus;
            }

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }

            public void setStartIndex(int startIndex) {
                this.startIndex = startIndex;
            }

            public void setSysNotReading(int sysNotReading) {
                this.sysNotReading = sysNotReading;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Same order as the Parcel constructor: eleven ints and strings, then the long,
                // then goodsImage last.
                dest.writeInt(pushId);
                dest.writeInt(modelId);
                dest.writeString(receiver);
                dest.writeString(msgContent);
                dest.writeString(pushTime);
                dest.writeInt(readStatus);
                dest.writeInt(modelType);
                dest.writeInt(page);
                dest.writeInt(pageSize);
                dest.writeInt(startIndex);
                dest.writeInt(sysNotReading);
                dest.writeLong(qmtkGoodId);
                dest.writeString(goodsImage);
            }
        }
    }
}
