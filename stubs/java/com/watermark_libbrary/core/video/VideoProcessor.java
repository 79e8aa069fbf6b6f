// Stand-in for the private video-watermark library: copies the input video to the output path
// (the watermark is not drawn) and calls the finish listener.
package com.watermark_libbrary.core.video;

import com.watermark_libbrary.FileCopy;
import com.watermark_libbrary.core.filter.WatermarkFilter;

import java.io.IOException;

public class VideoProcessor {
    private String inputPath;
    private String outputPath;
    private WatermarkFilter.Style style;
    private OnFinishListener onFinishListener;

    public interface OnFinishListener {
        void onFinish();
    }

    public void setInputPath(String inputPath) {
        this.inputPath = inputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setStyle(WatermarkFilter.Style style) {
        this.style = style;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    public void start(long startTimeUs, long endTimeUs) throws IOException {
        FileCopy.copy(inputPath, outputPath);
        if (onFinishListener != null) {
            onFinishListener.onFinish();
        }
    }
}
