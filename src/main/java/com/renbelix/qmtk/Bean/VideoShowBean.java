/*
 * Passes a video URL and two flags, videoCanSave and videoCanShare, through a Parcel. Each flag is
 * written as a byte, 1 for true and 0 for false, and read back as true for any nonzero byte. The
 * Parcel constructor reads url, then the save flag, then the share flag, in the order
 * writeToParcel writes them.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoShowBean implements Parcelable {
    private String video_url;
    private boolean videoCanSave;
    private boolean videoCanShare;

    public VideoShowBean() {

    }

    protected VideoShowBean(Parcel in) {
        video_url = in.readString();
        // Any nonzero byte restores true: a flag written as 1 comes back true and one written as 0
        // comes back false.
        videoCanSave = in.readByte() != 0;
        videoCanShare = in.readByte() != 0;
    }

    public static final Creator<VideoShowBean> CREATOR = new Creator<VideoShowBean>() {
        @Override
        public VideoShowBean createFromParcel(Parcel in) {
            return new VideoShowBean(in);
        }

        @Override
        public VideoShowBean[] newArray(int size) {
            return new VideoShowBean[size];
        }
    };

    public String getVideo_url() {
        return video_url;
    }

    public boolean isVideoCanSave() {
        return videoCanSave;
    }

    public boolean isVideoCanShare() {
        return videoCanShare;
    }

    public void setVideoCanSave(boolean videoCanSave) {
        this.videoCanSave = videoCanSave;
    }

    public void setVideoCanShare(boolean videoCanShare) {
        this.videoCanShare = videoCanShare;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(video_url);
        // videoCanSave is written before videoCanShare to match the read order; reordering just
        // one side would silently swap the two flags.
        dest.writeByte((byte) (videoCanSave ? 1 : 0));
        dest.writeByte((byte) (videoCanShare ? 1 : 0));
    }
}
