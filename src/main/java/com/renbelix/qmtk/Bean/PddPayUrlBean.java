/*
 * Holds result, then a resultCode and a body with three URL strings: mobileShortUrl, mobileUrl and
 * url. Only the body type is Parcelable, so the set of links can pass through an Android Parcel
 * without the outer wrappers. The body is written and read in the same fixed order. Any change to
 * its fields must keep that order matched on both sides.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PddPayUrlBean {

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

        public static class BodyBean implements Parcelable {

            private String mobileShortUrl;
            private String mobileUrl;
            private String url;

            public BodyBean() {
            }

            /**
             * Reads mobileShortUrl, mobileUrl and url in the order writeToParcel writes them. A
             * new field must be added at the same position on both sides, or every later value
             * shifts.
             */
            protected BodyBean(Parcel in) {
                mobileShortUrl = in.readString();
                mobileUrl = in.readString();
                url = in.readString();
            }

            /**
             * Android uses this public static CREATOR to rebuild a body, or an array of them, from
             * a Parcel.
             */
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

            /**
             * Returns 0 because the body holds only strings and no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * flags is not used. Each string may be null, which Parcel.writeString and readString
             * carry through.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(mobileShortUrl);
                dest.writeString(mobileUrl);
                dest.writeString(url);
            }

            public String getMobileShortUrl() {
                return mobileShortUrl;
            }

            public void setMobileShortUrl(String mobileShortUrl) {
                this.mobileShortUrl = mobileShortUrl;
            }

            public String getMobileUrl() {
                return mobileUrl;
            }

            public void setMobileUrl(String mobileUrl) {
                this.mobileUrl = mobileUrl;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
