/*
 * Holds a nested structure: result, then body (a number string and data), then data with a list of
 * rows. Each row has an award name, picture, creation time, status and uid. Only the innermost row
 * type implements Parcelable, so a single row can pass through an Android Parcel while the outer
 * wrappers cannot. Callers reach the rows by chaining getResult().getBody().getData().getRows().
 * Any link in that chain is null if it was never set.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class NewIntegralMailBean {

    /**
     * Top of the chain, null until set, so each hop of the getter chain needs a null check.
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
         * The result code is kept as a String, and nothing in these classes checks or interprets
         * its value.
         */
        private String result_code;

        public BodyBean getBody() {
            return body;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public static class BodyBean {

            private DataBean data;
            /**
             * number is a String stored beside data, and nothing here ties it to the size of rows.
             */
            private String number;

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public static class DataBean {

                /**
                 * getRows returns this same list object rather than a copy, so changes made
                 * through it by a caller show up in the bean.
                 */
                private List<RowsBean> rows;

                public List<RowsBean> getRows() {
                    return rows;
                }

                public void setRows(List<RowsBean> rows) {
                    this.rows = rows;
                }

                /**
                 * Row type that Android can flatten into a Parcel and rebuild through CREATOR.
                 */
                public static class RowsBean implements Parcelable {

                    private String award_name;
                    private String award_pic;
                    private String create_time;
                    /**
                     * status and uid are ints, so an unset value reads as 0 rather than null.
                     */
                    private int status;
                    private int uid;

                    public RowsBean() {
                    }

                    /**
                     * Reads the fields in exactly the order writeToParcel writes them: three
                     * strings, then status and uid as ints. Changing one side without the other
                     * shifts every later value.
                     */
                    protected RowsBean(Parcel in) {
                        award_name = in.readString();
                        award_pic = in.readString();
                        create_time = in.readString();
                        status = in.readInt();
                        uid = in.readInt();
                    }

                    /**
                     * Android looks up this public static CREATOR to rebuild a row, or an array of
                     * rows, from a Parcel.
                     */
                    public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
                        @Override
                        public RowsBean createFromParcel(Parcel in) {
                            return new RowsBean(in);
                        }

                        @Override
                        public RowsBean[] newArray(int size) {
                            return new RowsBean[size];
                        }
                    };

                    /**
                     * Returns 0 because a row holds only strings and ints and no file descriptors.
                     */
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * flags is not used. The write order here is the contract the Parcel
                     * constructor reads back, so new fields go in the same position on both sides.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(award_name);
                        dest.writeString(award_pic);
                        dest.writeString(create_time);
                        dest.writeInt(status);
                        dest.writeInt(uid);
                    }

                    public String getAward_name() {
                        return award_name;
                    }

                    public void setAward_name(String award_name) {
                        this.award_name = award_name;
                    }

                    public String getAward_pic() {
                        return award_pic;
                    }

                    public void setAward_pic(String award_pic) {
                        this.award_pic = award_pic;
                    }

                    public String getCreate_time() {
                        return create_time;
                    }

                    public void setCreate_time(String create_time) {
                        this.create_time = create_time;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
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
    }
}
