/*
 * A TextView that counts up from zero to a number given as text, with the start values, duration
 * and thresholds read from XML attributes. setContent is the entry point: when skipRepeat is on it
 * drops a value equal to the last one, then animateText picks decimal or integer mode. Decimal
 * mode animates a BigDecimal and formats each frame to two decimals, optionally adding thousands
 * separators; integer mode animates an int and shows it bare. Values whose magnitude is below the
 * mode's threshold, or text that does not parse, are set directly without animation.
 */
package com.renbelix.qmtk.Ui.NumRuningTV;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renbelix.qmtk.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 数字滚动文字显示
 */
public class NumberRunningTextView extends TextView {

    //做个回避处理，避免相同数据重复显示
    private String content;

    /**
     * Delegates through the two-argument constructor so the XML attribute defaults still apply.
     */
    public NumberRunningTextView(Context context) {
        this(context, null);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        // Passes the theme's textViewStyle as the default style, so the view looks like a normal
        // TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    // 数字滚动动画时长
    private int duration;

    // 小数格式化
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    // 数字滚动动画模式 0 = 小数真实模式， 1 = 整数模式，默认 0
    private int animationMode;

    // 是否显示千分位分隔符,默认显示
    private boolean useThousandsSeparator;

    //记录一个不显示相同数据的开关
    private boolean skipRepeat;

    // 整数滚动阈值, 只在模式为1时生效
    private int integerThreshold;

    // 小数滚动阈值
    private float decimalThreshold;

    public NumberRunningTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Defaults when an attribute is absent: 1000 ms, mode 0, separators on, skipRepeat on,
        // integer threshold 3, decimal threshold 0.1; the TypedArray must be recycled after
        // reading.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberRunningTextView);
        duration = ta.getInt(R.styleable.NumberRunningTextView_duration, 1000);
        animationMode = ta.getInt(R.styleable.NumberRunningTextView_animationMode, 0);
        useThousandsSeparator = ta.getBoolean(R.styleable.NumberRunningTextView_useThousandsSeparator, true);
        skipRepeat = ta.getBoolean(R.styleable.NumberRunningTextView_skipRepeat, true);
        integerThreshold = ta.getInt(R.styleable.NumberRunningTextView_integerThreshold, 3);
        decimalThreshold = ta.getFloat(R.styleable.NumberRunningTextView_decimalThreshold, 0.1f);
        ta.recycle();
    }

    // 触发动画
    private void animateText(String content) {
        // A mode other than 0 or 1 leaves the text unchanged.
        if (animationMode == 0) {
            animateDecimal(content);
        } else if (animationMode == 1) {
            animateInteger(content);
        }
    }

    // 小数滚动
    public void animateDecimal(String content) {
        // 为了兼容千分位分隔符额外处理下
        String cleanString = content.replace(",", "");
        // Only commas are stripped, so "1,234.5" parses as 1234.5, while other non-numeric text
        // goes to the catch below.
        try {
            // 大数 防止精读丢失
            BigDecimal end = new BigDecimal(cleanString);
            //当前内容小于设定的阀值的时候就不执行动画
            if (end.abs().floatValue()<decimalThreshold){
                setText(content);
                return;
            }
            ValueAnimator animator = ValueAnimator
                    .ofObject(new BigDecimalEvaluator(), new BigDecimal(0), end);
            animator.setDuration(duration);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    BigDecimal animatedValue = (BigDecimal) animation.getAnimatedValue();
                    // Each frame passes through double and the "0.00" pattern, so 1234.5 shows as
                    // "1234.50" before any separator is added.
                    String formatedText = decimalFormat.format(Double.parseDouble(animatedValue.toString()));
                    if (useThousandsSeparator) {
                        formatedText = NumberFormatter.addThousandsSeparator(formatedText);
                    }
                    setText(formatedText);
                }
            });
            animator.start();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Text that is still not a number after removing commas is shown
            // unchanged.
            setText(content);
        }
    }

    /**
     * 整数滚动
     */

    public void animateInteger(String content) {
        String cleanString = content.replace(",", "");
        try {
            // parseInt rejects decimals such as "12.5" and values outside the int range, and both
            // are shown unchanged by the catch.
            int end = Integer.parseInt(cleanString);
            // With the default threshold of 3, "2" is shown at once while "5" animates from 0 to
            // 5.
            if (Math.abs(end) < integerThreshold) {
                setText(content);
                return;
            }
            ValueAnimator animator = ValueAnimator.ofInt(0, end);
            animator.setDuration(duration);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int) animation.getAnimatedValue();
                    // Integer frames never get thousands separators, whatever
                    // useThousandsSeparator says.
                    setText(String.valueOf(animatedValue));
                }
            });
            animator.start();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            setText(content);
        }
    }

    //设置新的数据
    public void setContent(String content) {

        // With skipRepeat off, every call animates and the last value is not recorded.
        if (skipRepeat) {
            // The first value, or any value after an empty one, is stored and animated.
            if (TextUtils.isEmpty(this.content)) {
                this.content = content;
                animateText(content);
                return;
            }
            // An identical string is ignored, so reposting the same data does not restart the
            // count.
            if (this.content.equals(content)) {
                //如果新设置的内容等于之前
                return;
            }
            this.content = content;
        }

        animateText(content);
    }

}
