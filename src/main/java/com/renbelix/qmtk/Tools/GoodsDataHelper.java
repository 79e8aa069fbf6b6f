/*
 * Builds the row lists that the multi-type recycler adapters show for the mark, help-order free,
 * new-member free, v2 home and home goods tab screens. Most screens have a builder for the header
 * rows and one for a page of goods. Some page-1 builders join the two, and others leave the caller
 * to join them. Header rows take their type from a BaseTypeBean that typeBean makes fresh. Goods
 * rows take theirs from the goods bean itself, which is set to 3 in place, so the caller's beans
 * are changed. Every builder returns a new ArrayList that the caller may extend.
 */
package com.renbelix.qmtk.Tools;

import android.app.Activity;
import android.content.Context;

import com.igeek.hfrecyleviewlib.ItemTypeParser;
import com.renbelix.qmtk.Adapter.FlashSaleTimeType;
import com.renbelix.qmtk.Adapter.HelpFreeListGoodsType;
import com.renbelix.qmtk.Adapter.HomeCenterBannerType;
import com.renbelix.qmtk.Adapter.HomeDouQuanListDataType;
import com.renbelix.qmtk.Adapter.HomeGoodsTypeCenterMenu;
import com.renbelix.qmtk.Adapter.HomeGoodsTypeGoodsData;
import com.renbelix.qmtk.Adapter.HomeGoodsTypeSearchAllGoodsData;
import com.renbelix.qmtk.Adapter.HomeGoodsTypeTopMenu;
import com.renbelix.qmtk.Adapter.HelpGoodsTopType;
import com.renbelix.qmtk.Adapter.MarkTypeListType;
import com.renbelix.qmtk.Adapter.MarkTypeTopType;
import com.renbelix.qmtk.Adapter.MemberListGoodsType;
import com.renbelix.qmtk.Adapter.NewHomeBannerType;
import com.renbelix.qmtk.Adapter.NewMemberTopType;
import com.renbelix.qmtk.Adapter.TodayChooseListType;
import com.renbelix.qmtk.Adapter.TodayChooseType;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.Bean.CenterBannerImgBean;
import com.renbelix.qmtk.Bean.DouQuanGoodsBean;
import com.renbelix.qmtk.Bean.FlaseSaleBlackTimeBean;
import com.renbelix.qmtk.Bean.FlashSaleGoodsBean;
import com.renbelix.qmtk.Bean.FreeOrderListBean;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;
import com.renbelix.qmtk.Bean.MarkListDataBean;
import com.renbelix.qmtk.Bean.NewBannerDataBean;
import com.renbelix.qmtk.Bean.NewMemberGoodsBean;
import com.renbelix.qmtk.Bean.NewSortGoodsListBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.SearchQMTKGoodsBean;
import com.renbelix.qmtk.Bean.YYActListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean lists to the rows of the multi-type goods lists. Header rows are type 1 (full width),
 * goods rows type 3 (two to a line); the v2 home rows after its header use types 4 to 7.
 */
public class GoodsDataHelper {
    /**
     * The banner row showing topImg, then the goods.
     */
    public static List<ItemTypeParser> buildListWithTopImg(Context mContext, String topImg, List<MarkListDataBean.ResultBean.BodyBean.RowsBean> rows) {
        List<ItemTypeParser> mData = new ArrayList<>();
        MarkTypeTopType topType = new MarkTypeTopType();
        // The image and the row type go through two different setData overloads, and the row needs
        // both: the first gives what the banner shows, the second its type.
        topType.setData(mContext, topImg);
        topType.setData(typeBean(1));
        mData.add(topType);
        // Example: 4 rows give a list of 5, with the banner at index 0.
        mData.addAll(buildList(mContext, rows));
        return mData;
    }

    public static List<ItemTypeParser> buildList(Context mContext, List<MarkListDataBean.ResultBean.BodyBean.RowsBean> rows) {
        List<ItemTypeParser> mData = new ArrayList<>();
        // A null rows list throws on this loop; an empty one gives no goods rows.
        for (MarkListDataBean.ResultBean.BodyBean.RowsBean model : rows) {
            MarkTypeListType mItem = new MarkTypeListType();
            // The type goes on the bean before the binder gets it, so this row is laid out two to
            // a line.
            model.setType(3);
            mItem.setContext(mContext);
            mItem.setData(model);
            mData.add(mItem);
        }
        return mData;
    }

    /**
     * The help-order free page header alone.
     */
    public static List<ItemTypeParser> getHeadDatas(Context mContext) {
        List<ItemTypeParser> mData = new ArrayList<>();
        HelpGoodsTopType topType = new HelpGoodsTopType();
        topType.setContext(mContext);
        // The header takes only the context and its type, so this list is the same whatever the
        // server returns.
        topType.setData(typeBean(1));
        mData.add(topType);
        return mData;
    }

    /**
     * Each free-order bean becomes one type-3 row, in the given order.
     */
    public static List<ItemTypeParser> toFreeOrderDatas(List<FreeOrderListBean.ResultBean.BodyBean.RowsBean> rows, Context mContext) {
        List<ItemTypeParser> mData = new ArrayList<>();
        for (FreeOrderListBean.ResultBean.BodyBean.RowsBean model : rows) {
            HelpFreeListGoodsType mItem = new HelpFreeListGoodsType();
            model.setType(3);
            mItem.setContext(mContext);
            mItem.setData(model);
            mData.add(mItem);
        }
        return mData;
    }

    /**
     * The new-member free page header alone.
     */
    public static List<ItemTypeParser> getLocalDatas(Context mContext) {
        List<ItemTypeParser> mData = new ArrayList<>();
        NewMemberTopType topType = new NewMemberTopType();
        topType.setContext(mContext);
        // Same pattern as getHeadDatas, with the new-member header binder.
        topType.setData(typeBean(1));
        mData.add(topType);
        return mData;
    }

    /**
     * Each new-member bean becomes one type-3 row, in order; the beans themselves are retyped.
     */
    public static List<ItemTypeParser> convertDatas(List<NewMemberGoodsBean.ResultBean.BodyBean.RowsBean> rows, Context mContext) {
        List<ItemTypeParser> mData = new ArrayList<>();
        for (NewMemberGoodsBean.ResultBean.BodyBean.RowsBean model : rows) {
            MemberListGoodsType mItem = new MemberListGoodsType();
            model.setType(3);
            mItem.setContext(mContext);
            mItem.setData(model);
            mData.add(mItem);
        }
        return mData;
    }

    /**
     * The v2 home header: the top banner (type 1), then the activity banners and entries (type 2).
     * No row type shows the top menu icons, so top13Menus is not used.
     */
    public static List<ItemTypeParser> buildHeaderItems(Activity activity, List<NewBannerDataBean.ResultBean.BodyBean> banners,
                                                        CenterBannerImgBean bannerImgs, YYActListBean yyActs,
                                                        List<HomeActivityImgBean.ResultBean.BodyBean> homeMenus,
                                                        List<HomeActivityImgBean.ResultBean.BodyBean> top13Menus) {
        List<ItemTypeParser> mData = new ArrayList<>();
        NewHomeBannerType bannerType = new NewHomeBannerType();
        // The banner binder keeps the activity and banner list as its content. Its row type comes
        // from the separate type bean set after.
        bannerType.setBannerData(activity, banners);
        bannerType.setData(typeBean(1));
        mData.add(bannerType);
        HomeCenterBannerType centerType = new HomeCenterBannerType();
        // Banner images, activities and home menus all go into this one row, so together they take
        // one place in the list and one type.
        centerType.setData(activity, bannerImgs, yyActs, homeMenus);
        centerType.setData(typeBean(2));
        mData.add(centerType);
        return mData;
    }

    /**
     * The rows after the header on the first page: the flash-sale times and the coupon goods when
     * there are any, the "today's choice" title, then the goods. Each row kind has its own type,
     * because the adapter builds a holder from the first row of a type.
     */
    public static List<ItemTypeParser> buildFirstPageItems(List<NewSortGoodsListBean.ResultBean.BodyBean> goods,
                                                           List<FlashSaleGoodsBean.ResultBean.BodyBean> flashGoods,
                                                           List<FlaseSaleBlackTimeBean.ResultBean.BodyBean> flashTimes,
                                                           List<DouQuanGoodsBean.ResultBean.BodyBean> dqGoods,
                                                           Context mContext, Activity activity) {
        List<ItemTypeParser> mData = new ArrayList<>();
        // flashTimes and dqGoods must not be null; an empty list just drops its row. Example: no
        // flash times and two coupon goods give rows of types 5, 6 and 7.
        if (flashTimes.size() > 0) {
            FlashSaleTimeType timeType = new FlashSaleTimeType();
            timeType.setData(flashTimes, mContext);
            timeType.setData(typeBean(4));
            mData.add(timeType);
        }
        if (dqGoods.size() > 0) {
            HomeDouQuanListDataType dqType = new HomeDouQuanListDataType();
            dqType.setData(mContext, dqGoods);
            dqType.setData(typeBean(5));
            mData.add(dqType);
        }
        // The title row is added whatever the lists hold, even when goods is empty.
        TodayChooseType titleType = new TodayChooseType();
        titleType.setData(typeBean(6));
        mData.add(titleType);
        // The goods come as one type-7 row, not one row per item.
        mData.addAll(buildGoodsItems(goods, mContext, activity));
        return mData;
    }

    /**
     * One page of home goods as one row holding their two-column list.
     */
    public static List<ItemTypeParser> buildGoodsItems(List<NewSortGoodsListBean.ResultBean.BodyBean> goods, Context mContext, Activity activity) {
        List<ItemTypeParser> mData = new ArrayList<>();
        // A whole page becomes a single row, so each later page adds one more type-7 row holding
        // its own goods.
        TodayChooseListType listType = new TodayChooseListType();
        listType.setData(activity, goods);
        listType.setData(typeBean(7));
        mData.add(listType);
        return mData;
    }

    /**
     * The first page of a home goods tab: the second-level menus of goodType (type 1), the sort bar
     * (type 2), then the goods (type 3).
     */
    public static List<ItemTypeParser> toFirstPageQmtkItems(Context mContext, List<SearchQMTKGoodsBean.ResultBean.BodyBean> goods,
                                                            String goodType, Activity activity, boolean isSearchAll) {
        // goodsTypeHeader returns a fresh ArrayList, so the goods are appended to it directly.
        // Example: 10 goods give 12 rows: top menu, sort bar, then ten goods rows.
        List<ItemTypeParser> mData = goodsTypeHeader(mContext, goodType, isSearchAll);
        mData.addAll(toQmtkItems(goods, activity));
        return mData;
    }

    /**
     * Goods rows for later pages, one type-3 row per bean; this binder gets the activity rather
     * than a context.
     */
    public static List<ItemTypeParser> toQmtkItems(List<SearchQMTKGoodsBean.ResultBean.BodyBean> goods, Activity activity) {
        List<ItemTypeParser> mData = new ArrayList<>();
        for (SearchQMTKGoodsBean.ResultBean.BodyBean model : goods) {
            HomeGoodsTypeGoodsData mItem = new HomeGoodsTypeGoodsData();
            model.setType(3);
            mItem.setActivity(activity);
            mItem.setData(model);
            mData.add(mItem);
        }
        return mData;
    }

    /**
     * Same layout as toFirstPageQmtkItems, but for search-all beans: header rows of types 1 and 2,
     * then the goods.
     */
    public static List<ItemTypeParser> toFirstPageAllGoodsItems(Context mContext, List<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean> rows,
                                                                String goodType, Activity activity, boolean isSearchAll) {
        List<ItemTypeParser> mData = goodsTypeHeader(mContext, goodType, isSearchAll);
        mData.addAll(toAllGoodsItems(rows, activity));
        return mData;
    }

    public static List<ItemTypeParser> toAllGoodsItems(List<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean> rows, Activity activity) {
        List<ItemTypeParser> mData = new ArrayList<>();
        for (SearchAllGoodsBean.ResultBean.BodyBean.RowsBean model : rows) {
            HomeGoodsTypeSearchAllGoodsData mItem = new HomeGoodsTypeSearchAllGoodsData();
            model.setType(3);
            mItem.init(activity);
            mItem.setData(model);
            mData.add(mItem);
        }
        return mData;
    }

    /**
     * Shared by both first-page builders so their headers match. goodType goes to both menus, and
     * isSearchAll only to the sort bar.
     */
    private static List<ItemTypeParser> goodsTypeHeader(Context mContext, String goodType, boolean isSearchAll) {
        List<ItemTypeParser> mData = new ArrayList<>();
        HomeGoodsTypeTopMenu topMenu = new HomeGoodsTypeTopMenu();
        topMenu.init(mContext, goodType);
        topMenu.setData(typeBean(1));
        mData.add(topMenu);
        HomeGoodsTypeCenterMenu centerMenu = new HomeGoodsTypeCenterMenu();
        centerMenu.setup(mContext, goodType, isSearchAll);
        centerMenu.setData(typeBean(2));
        mData.add(centerMenu);
        return mData;
    }

    /**
     * A new bean on each call, so no two rows share a type object.
     */
    private static BaseTypeBean typeBean(int type) {
        BaseTypeBean bean = new BaseTypeBean();
        bean.setType(type);
        return bean;
    }
}
