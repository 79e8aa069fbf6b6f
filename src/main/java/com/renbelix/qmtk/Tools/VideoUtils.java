package com.renbelix.qmtk.Tools;

import android.media.MediaMetadataRetriever;

public class VideoUtils {
    /**
     * Length of the video file in milliseconds.
     */
    public static long getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException ignored) {
                // releasing a retriever that has read its file loses nothing
            }
        }
    }
}
