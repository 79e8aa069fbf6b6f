/*
 * Builds a 300×130 captcha bitmap and remembers the four-character code drawn on it.
 * generateCaptcha resets the pen position, then draws a fresh code from generateCode one character
 * at a time. Each character gets its own colour, boldness and skew from setupCharPaint and its own
 * position from advanceCharPosition, and three random lines are drawn on top. randomColor and
 * generateCode share the StringBuilder buffer and each clears it before use, so one call's result
 * must be read before the other runs.
 */
package com.renbelix.qmtk.Ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.renbelix.qmtk.Tools.StringHelper;

import java.util.Random;

/**
 * 验证码生成器
 *
 */
public class CaptchaGenerator {
    /**
     * 36 symbols: the ten digits and the lowercase letters.
     */
    private static final char[] ALPHABET = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};
    private static CaptchaGenerator instance;
    private StringBuilder buffer = new StringBuilder();
    private Random random = new Random();
    /**
     * Set by generateCaptcha to the code on the last drawn image; null until the first image is
     * drawn.
     */
    private String code;
    private int charX;
    private int charY;

    /**
     * 绘制干扰线
     * @param canvas 画布
     * @param paint 画笔
     */
    private void drawNoiseLine(Canvas canvas, Paint paint) {
        int color = randomColor();
        int startX = random.nextInt(300);
        int startY = random.nextInt(130);
        int stopX = random.nextInt(300);
        int stopY = random.nextInt(130);
        paint.setStrokeWidth(1);
        paint.setColor(color);
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }

    private void setupCharPaint(Paint paint) {
        paint.setColor(randomColor());
        paint.setFakeBoldText(random.nextBoolean()); //true为粗体，false为非粗体
        // nextInt(11) gives 0..10, so the skew size is 0.0 to 1.0 in steps of 0.1 (7 gives 0.7),
        // and its sign is flipped half the time.
        float skewX = random.nextInt(11) / 10f;
        skewX = random.nextBoolean() ? skewX : -skewX;
        paint.setTextSkewX(skewX); //float类型参数，负数表示右斜，整数左斜
    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static CaptchaGenerator getInstance() {
        if (instance == null) {
            instance = new CaptchaGenerator();
        }
        return instance;
    }

    private int randomColor() {
        buffer.delete(0, buffer.length());
        for (int i = 0; i < 3; i++) {
            // Each channel is 0..254. A value such as 10 gives "a", which is padded to "0a" so the
            // colour string always has six hex digits.
            String hexColor = Integer.toHexString(random.nextInt(255));
            if (hexColor.length() == 1) {
                hexColor = "0" + hexColor;
            }
            buffer.append(hexColor);
        }
        return Color.parseColor("#" + buffer.toString());
    }

    /**
     * 前进文字坐标
     */
    private void advanceCharPosition() {
        // Each step is 30..64 px, so the first character starts at 30..64 and after four steps x
        // is at most 256, inside the 300 px width. The baseline is 62..76.
        charX += random.nextInt(35) + 30;
        charY = random.nextInt(15) + 62;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 生成验证码图片
     * @return 位图
     */
    public Bitmap generateCaptcha() {
        charX = 0; //水平起始位置归零
        charY = 0; //垂直起始位置归零
        Bitmap bitmap = Bitmap.createBitmap(300, 130, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        String code = generateCode();
        setCode(code);
        canvas.drawColor(Color.rgb(255, 255, 255));
        Paint paint = new Paint();
        paint.setTextSize(60);
        for (int i = 0; i < code.length(); i++) {
            setupCharPaint(paint);
            advanceCharPosition();
            canvas.drawText(code.charAt(i) + "", charX, charY, paint);
        }
        for (int i = 0; i < 3; i++) {
            drawNoiseLine(canvas, paint);
        }
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        return bitmap;
    }

    public String getValidCode() {
        // Returns the stored code if it has text; otherwise returns a new code that is neither
        // stored nor drawn.
        return StringHelper.hasText(getCode(), true) ? code : generateCode();
    }

    /**
     * 生成验证码字符串
     * @return 字符串
     */
    public String generateCode() {
        buffer.delete(0, buffer.length());
        for (int i = 0; i < 4; i++) {
            buffer.append(ALPHABET[random.nextInt(ALPHABET.length)]);
        }
        return buffer.toString();
    }
}
