/*
 * Holds a recommendation reply: result wraps a result code and a body, the body holds a list of
 * entries, and each entry carries ad and comment text, time strings, a scene id, a share status
 * and a list of goods. Only the innermost goods type implements Parcelable, so goods can be
 * written to and rebuilt from an Android Parcel on their own, while the outer levels cannot. A
 * goods item is reached through getResult, then getBody, then getList, then an entry, then
 * getMkSupermanAdvisedGoodsList, then an element, and any step may return null if that level was
 * never set. Parcel writes and reads follow one fixed field order.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class EveDayRecommendBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private BodyBean body;
        private String resultCode;

        public BodyBean getBody() {
            return body;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public static class BodyBean {

            /**
             * The list is returned by reference, so edits made through the getter change this body
             * directly.
             */
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Entries are not Parcelable themselves; only the goods items in their list can go
             * through a Parcel.
             */
            public static class ListBean {

                private String adWord;
                private String comment1;
                private String comment2;
                private String createTime;
                /**
                 * Held by reference and null until set; any Parcel handling of these goods is done
                 * item by item by the nested type.
                 */
                private List<MkSupermanAdvisedGoodsListBean> mkSupermanAdvisedGoodsList;
                private String publishDate;
                private String sceneId;
                /**
                 * A primitive int, so an entry never given a status reads 0.
                 */
                private int shareStatus;

                public ListBean() {
                }

                public String getAdWord() {
                    return adWord;
                }

                public void setAdWord(String adWord) {
                    this.adWord = adWord;
                }

                public String getComment1() {
                    return comment1;
                }

                public void setComment1(String comment1) {
                    this.comment1 = comment1;
                }

                public String getComment2() {
                    return comment2;
                }

                public void setComment2(String comment2) {
                    this.comment2 = comment2;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public List<MkSupermanAdvisedGoodsListBean> getMkSupermanAdvisedGoodsList() {
                    return mkSupermanAdvisedGoodsList;
                }

                public void setMkSupermanAdvisedGoodsList(List<MkSupermanAdvisedGoodsListBean> mkSupermanAdvisedGoodsList) {
                    this.mkSupermanAdvisedGoodsList = mkSupermanAdvisedGoodsList;
                }

                public String getPublishDate() {
                    return publishDate;
                }

                public void setPublishDate(String publishDate) {
                    this.publishDate = publishDate;
                }

                public String getSceneId() {
                    return sceneId;
                }

                public void setSceneId(String sceneId) {
                    this.sceneId = sceneId;
                }

                public int getShareStatus() {
                    return shareStatus;
                }

                public void setShareStatus(int shareStatus) {
                    this.shareStatus = shareStatus;
                }

                /**
                 * Android rebuilds an item through CREATOR, which calls the Parcel constructor;
                 * that constructor must read fields in the same order writeToParcel writes them.
                 */
                public static class MkSupermanAdvisedGoodsListBean implements Parcelable {

                    private String goodsImg;
                    private String goodsTitle;
                    private String mediaUrl;
                    /**
                     * A primitive int, so an unset id reads 0 and is written to the Parcel as 0.
                     */
                    private int qmtkGoodId;

                    public MkSupermanAdvisedGoodsListBean() {
                    }

                    /**
                     * Reads three strings and then an int, matching the write order below;
                     * reordering either side alone would put, for example, the title into
                     * goodsImg.
                     */
                    protected MkSupermanAdvisedGoodsListBean(Parcel in) {
                        goodsImg = in.readString();
                        goodsTitle = in.readString();
                        mediaUrl = in.readString();
                        qmtkGoodId = in.readInt();
                    }

                    /**
                     * Android looks up this public static CREATOR field by name to rebuild items
                     * from a Parcel, so it must keep that name and stay static.
                     */
                    public static final Creator<MkSupermanAdvisedGoodsListBean> CREATOR = new Creator<MkSupermanAdvisedGoodsListBean>() {
                        @Override
                        public MkSupermanAdvisedGoodsListBean createFromParcel(Parcel in) {
                            return new MkSupermanAdvisedGoodsListBean(in);
                        }

                        @Override
                        public MkSupermanAdvisedGoodsListBean[] newArray(int size) {
                            // Returns an array of the requested size with every slot null; Android
                            // fills the slots later.
                            return new MkSupermanAdvisedGoodsListBean[size];
                        }
                    };

                    @Override
                    public int describeContents() {
                        // Returns 0 because no field holds a file descriptor, which is the only
                        // content flag this method reports.
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Writes goodsImg, goodsTitle and mediaUrl as strings and then qmtkGoodId
                        // as an int; this order must match the reads in the Parcel constructor.
                        dest.writeString(goodsImg);
                        dest.writeString(goodsTitle);
                        dest.writeString(mediaUrl);
                        dest.writeInt(qmtkGoodId);
                    }

                    public String getGoodsImg() {
                        return goodsImg;
                    }

                    public void setGoodsImg(String goodsImg) {
                        this.goodsImg = goodsImg;
                    }

                    public String getGoodsTitle() {
                        return goodsTitle;
                    }

                    public void setGoodsTitle(String goodsTitle) {
                        this.goodsTitle = goodsTitle;
                    }

                    public String getMediaUrl() {
                        return mediaUrl;
                    }

                    public void setMediaUrl(String mediaUrl) {
                        this.mediaUrl = mediaUrl;
                    }

                    public int getQmtkGoodId() {
                        return qmtkGoodId;
                    }

                    public void setQmtkGoodId(int qmtkGoodId) {
                        this.qmtkGoodId = qmtkGoodId;
                    }
                }
            }
        }
    }
}
