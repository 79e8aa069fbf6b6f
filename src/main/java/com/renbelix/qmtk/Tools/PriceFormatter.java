package com.renbelix.qmtk.Tools;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.Random;

public class PriceFormatter {
    private static final Random RANDOM = new Random();

    /**
     * At most two decimals, trailing zeros dropped, always a plain number: 2.5 gives "2.5", 10.0
     * gives "10".
     */
    public static String format(double value) {
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Amounts held in hundredths: 1234 gives "12.34".
     */
    public static String formatCents(double cents) {
        return format(cents / 100.0);
    }

    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * An 11-digit mobile number, e.g. "13812345678".
     */
    public static String randomPhone() {
        StringBuilder sb = new StringBuilder("1").append(randomInt(3, 9));
        for (int i = 0; i < 9; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    public static boolean isLettersAndDigits(String s) {
        return s != null && s.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]+$");
    }

    /**
     * True when the activity is gone or going, so Glide and dialogs must not be used with it.
     */
    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Before a Baichuan page is opened: the Taobao app is used when installed, the H5 page
     * otherwise.
     */
    public static void prepareTaobaoOpen(Context context) {
        AlibcTradeSDK.setForceH5(!CommonUtils.isPackageInstalled(context, "com.taobao.taobao"));
    }

    /**
     * Level names as CommonUtils.getMedalLevelName gives them: the tier (青铜, 白银, 黄金, 钻石,
     * 至尊) picks the badge image.
     */
    public static void setLevelIcon(ImageView view, String levelName) {
        String[] tiers = {"青铜", "白银", "黄金", "钻石", "至尊"};
        String[] files = {"bronze", "silver", "gold", "diamond", "supreme"};
        for (int i = 0; i < tiers.length; i++) {
            if (levelName.startsWith(tiers[i])) {
                Glide.with(view.getContext()).load("https://static.example/level/" + files[i] + ".png").into(view);
                return;
            }
        }
    }
}
