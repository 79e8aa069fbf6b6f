// Stand-in for the private video-watermark library (com.watermark_libbrary): no video is re-encoded
// here; each processor copies its input file to its output path and then reports that it finished.
package com.watermark_libbrary;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCopy {
    public static void copy(String inputPath, String outputPath) throws IOException {
        try (InputStream in = new FileInputStream(inputPath); OutputStream out = new FileOutputStream(outputPath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
