// Stand-in for the private video-watermark library: copies the input video to the output path
// (the overlay is not drawn) and calls the completion listener.
package com.watermark_libbrary.media.processor;

import com.watermark_libbrary.FileCopy;
import com.watermark_libbrary.media.filter.overlay.BitmapOverlayFilter;

import java.io.IOException;

public class VideoProcessor {
    private String inputPath;
    private String outputPath;
    private BitmapOverlayFilter filter;
    private OnProcessCompleteListener onProcessCompleteListener;

    public interface OnProcessCompleteListener {
        void onProcessComplete();
    }

    public void setInputPath(String inputPath) {
        this.inputPath = inputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setFilter(BitmapOverlayFilter filter) {
        this.filter = filter;
    }

    public void setOnProcessCompleteListener(OnProcessCompleteListener listener) {
        this.onProcessCompleteListener = listener;
    }

    public void process(long startTimeUs, long endTimeUs) throws IOException {
        FileCopy.copy(inputPath, outputPath);
        if (onProcessCompleteListener != null) {
            onProcessCompleteListener.onProcessComplete();
        }
    }
}
