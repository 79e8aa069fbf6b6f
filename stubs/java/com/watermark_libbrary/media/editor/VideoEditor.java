// Stand-in for the private video-watermark library: copies the input video to the output path
// (watermarks are not drawn) and calls the finish listener.
package com.watermark_libbrary.media.editor;

import com.watermark_libbrary.FileCopy;
import com.watermark_libbrary.media.WaterMarks.WaterMark.WaterMarkBitmap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoEditor {
    private String inputPath;
    private String outputPath;
    private final List<WaterMarkBitmap> waterMarks = new ArrayList<>();
    private OnEditFinishListener onEditFinishListener;

    public interface OnEditFinishListener {
        void onEditFinished();
    }

    public void setInputPath(String inputPath) {
        this.inputPath = inputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void addWaterMark(WaterMarkBitmap waterMark) {
        waterMarks.add(waterMark);
    }

    public void setOnEditFinishListener(OnEditFinishListener listener) {
        this.onEditFinishListener = listener;
    }

    public void startEdit(long startTimeUs, long endTimeUs) throws IOException {
        FileCopy.copy(inputPath, outputPath);
        if (onEditFinishListener != null) {
            onEditFinishListener.onEditFinished();
        }
    }
}
