/*
 * Gathers small helpers: rounding and dp/px conversion, lookups on the logged-in user and on
 * installed packages, medal names, and the row builders for the new-goods and zero-time goods
 * lists. recordClassifyType stores a category in a static field that buildTopItem reads when
 * buildNewGoodsItems or buildZeroTimeGoodsItems assemble their top row, so the category must be
 * recorded before building. Each builder returns a fresh list and retags the beans it is given.
 */
package com.renbelix.qmtk.Tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.igeek.hfrecyleviewlib.ItemTypeParser;
import com.renbelix.qmtk.Adapter.NewGoodsClassifyListType;
import com.renbelix.qmtk.Adapter.NewGoodsClassifyTopType;
import com.renbelix.qmtk.Adapter.ZeroTimeGoodsListType;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.NewQMTKGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class CommonUtils {
    /**
     * Scales by 100, rounds to the nearest long, then divides back: 3.14159 becomes 314.159, then
     * 314, then 3.14.
     */
    public static double roundToTwoDecimals(double d) {
        return (Math.round(d * 100)) / 100.0;
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest whole number: 47
        // px at density 3.0 give 15.67, plus 0.5 is 16.17, cast to 16.
        return (int) (pxValue / scale + 0.5f);
    }

    public static String getUserInfoByType(int type) {
        // Returns null when no login bean is held or type is outside 1 to 4; each of types 1 to 4
        // reads a different name field, and type 3 passes through StringHelper.decodeString first.
        if(MyApplication.getMyloginBean() != null) {
            switch (type) {
                case 1:
                    return MyApplication.getMyloginBean().getNick_name();
                case 2:
                    return MyApplication.getMyloginBean().getTaobao_user_name();
                case 3:
                    return StringHelper.decodeString(MyApplication.getMyloginBean().getWechat_name());
                case 4:
                    return MyApplication.getMyloginBean().getQq_name();
            }
        }
        return null;
    }

    public static String getMedalLevelName(int medal, int grade, String name) {
        String level = "";
        // Medal 2 selects by grade and ignores name: grades 1 to 16 step through four tiers of
        // four levels each, counting IV down to I, and 17 and 18 form a two-level top tier; any
        // other grade leaves "".
        if (medal == 2) {
            switch (grade) {
                case 1:
                    level = "青铜IV";
                    break;
                case 2:
                    level = "青铜III";
                    break;
                case 3:
                    level = "青铜II";
                    break;
                case 4:
                    level = "青铜I";
                    break;
                case 5:
                    level = "白银IV";
                    break;
                case 6:
                    level = "白银III";
                    break;
                case 7:
                    level = "白银II";
                    break;
                case 8:
                    level = "白银I";
                    break;
                case 9:
                    level = "黄金IV";
                    break;
                case 10:
                    level = "黄金III";
                    break;
                case 11:
                    level = "黄金II";
                    break;
                case 12:
                    level = "黄金I";
                    break;
                case 13:
                    level = "钻石IV";
                    break;
                case 14:
                    level = "钻石III";
                    break;
                case 15:
                    level = "钻石II";
                    break;
                case 16:
                    level = "钻石I";
                    break;
                case 17:
                    level = "至尊II";
                    break;
                case 18:
                    level = "至尊I";
                    break;
            }
        } else if (StringHelper.hasText(name, false)) {
            switch (name) {
                case "copper_medal":
                    level = "铜牌资质";
                    break;
                case "silver_medal":
                    level = "银牌资质";
                    break;
                case "gold_medal":
                    level = "金牌资质";
                    break;
                case "diamond_medal":
                    level = "钻石资质";
                    break;
            }
        }
        return level;
    }

    public static boolean isWeChatInstalled(Context ctx) {
        PackageManager pManager = ctx.getPackageManager();
        // Lists every installed package and compares names one by one, returning at the first
        // match for one fixed package name.
        List<PackageInfo> paklist = pManager.getInstalledPackages(0);
        if (paklist != null) {
            for (int i = 0; i < paklist.size(); i++) {
                PackageInfo pak = paklist.get(i);                // 判断是否为对应包名
                if (pak.packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isPackageInstalled(Context context, String packagename) {
        // null or "" returns false without asking the PackageManager.
        if (packagename == null || "".equals(packagename))
            return false;
        try {
            // The flag lets the lookup also find packages uninstalled with their data kept; a
            // missing package throws NameNotFoundException, which maps to false.
            context.getPackageManager().getApplicationInfo(packagename,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding as px2dp in the other direction: 11 dp at density 1.5 give 16.5, plus 0.5
        // is 17.0, so 17.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String getVersionName(Context mContext) {
        String versionName = null;
        try {
            String pkName = mContext.getPackageName();
            // Any failure in the lookup is swallowed, so callers get null.
            versionName =
                    mContext.getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    /**
     * The classify type (e.g. "有好货") of the list being loaded; the top row of the next
     * buildNewGoodsItems or buildZeroTimeGoodsItems shows its banner.
     */
    private static String classifyType;

    public static void recordClassifyType(String type) {
        classifyType = type;
    }

    /**
     * The banner row of the recorded classify type (type 1, full width), then the goods.
     */
    public static List<ItemTypeParser> buildNewGoodsItems(Context mContext, List<NewGoodsClassifyBean.ResultBean.BodyBean> body) {
        // buildTopItem returns a new ArrayList holding only the top row, so the goods rows are
        // appended to it directly.
        List<ItemTypeParser> mData = buildTopItem(mContext);
        mData.addAll(convertGoodsList(body, mContext));
        return mData;
    }

    /**
     * Goods rows of type 3, two to a line.
     */
    public static List<ItemTypeParser> convertGoodsList(List<NewGoodsClassifyBean.ResultBean.BodyBean> body, Context mContext) {
        List<ItemTypeParser> mData = new ArrayList<>();
        for (NewGoodsClassifyBean.ResultBean.BodyBean model : body) {
            NewGoodsClassifyListType mItem = new NewGoodsClassifyListType();
            // Retags the caller's bean in place.
            model.setType(3);
            mItem.setContext(mContext);
            mItem.setData(model);
            mData.add(mItem);
        }
        return mData;
    }

    /**
     * Same top row as buildNewGoodsItems, followed by type-4 zero-time goods rows.
     */
    public static List<ItemTypeParser> buildZeroTimeGoodsItems(Context mContext, List<NewQMTKGoodsBean.ResultBean.BodyBean> body) {
        List<ItemTypeParser> mData = buildTopItem(mContext);
        mData.addAll(parseZeroTimeGoodsItems(body, mContext));
        return mData;
    }

    /**
     * Zero-time goods rows of type 4, two to a line (their own type, as their holder differs).
     */
    public static List<ItemTypeParser> parseZeroTimeGoodsItems(List<NewQMTKGoodsBean.ResultBean.BodyBean> body, Context mContext) {
        List<ItemTypeParser> mData = new ArrayList<>();
        for (NewQMTKGoodsBean.ResultBean.BodyBean model : body) {
            ZeroTimeGoodsListType mItem = new ZeroTimeGoodsListType();
            model.setType(4);
            mItem.setContext(mContext);
            mItem.setData(model);
            mData.add(mItem);
        }
        return mData;
    }

    private static List<ItemTypeParser> buildTopItem(Context mContext) {
        List<ItemTypeParser> mData = new ArrayList<>();
        NewGoodsClassifyTopType topType = new NewGoodsClassifyTopType();
        BaseTypeBean oneV = new BaseTypeBean();
        oneV.setType(1);
        topType.setData(oneV);
        // classifyType is read at this moment, so a later recordClassifyType call does not change
        // rows already built.
        topType.setContextAndCategory(mContext, classifyType);
        mData.add(topType);
        return mData;
    }
}
