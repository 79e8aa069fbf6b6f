/*
 * Builds row lists for the Cabbage and Home goods pages. Each full builder puts header rows first
 * and then one row per goods bean tagged 200, while each ListItems variant yields goods rows
 * alone, with no header and no title check. Beans passed in are retagged in place, so the caller's
 * list carries type 200 afterwards.
 */
package com.renbelix.qmtk.Tools;

import android.content.Context;

import com.renbelix.qmtk.Adapter.CabbageListType;
import com.renbelix.qmtk.Adapter.CabbageTopType;
import com.renbelix.qmtk.Adapter.HomeBannerType;
import com.renbelix.qmtk.Adapter.HomeListType;
import com.renbelix.qmtk.Adapter.HomeMenuType;
import com.renbelix.qmtk.Adapter.HomeTButtomType;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.Bean.CabbageTopBean;
import com.renbelix.qmtk.Bean.HomeTopBean;
import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.igeek.hfrecyleviewlib.ItemTypeParser;

import java.util.ArrayList;
import java.util.List;

public class HomeItemBuilder {
    public static List<ItemTypeParser> buildCabbageItems(List<SortGoodsListBean.ResultBean.BodyBean> body, Context mContext) {
        List<ItemTypeParser> mData = new ArrayList<>();

        CabbageTopType mOrderListBarberTopType = new CabbageTopType();
        CabbageTopBean oneV = new CabbageTopBean(100);
        mOrderListBarberTopType.SetContext(mContext);
        mOrderListBarberTopType.setData(oneV);
        mData.add(mOrderListBarberTopType);


        // Only the first bean's title is checked; if the list is empty or StringHelper.hasText
        // rejects that title, just the header row is returned.
        if (body.size() > 0 && StringHelper.hasText(body.get(0).getTitle(), false)) {
            //取出Model
            for (int i = 0; i < body.size(); i++) {

                CabbageListType mItem = new CabbageListType();
                SortGoodsListBean.ResultBean.BodyBean model = body.get(i);
                // Goods rows take type 200 here and on the Home page alike, so a bean retagged by
                // either builder carries the same value.
                model.setType(200);
                mItem.SetContent(mContext);
                mItem.setData(model);
                mData.add(mItem);


            }
        }
        return mData;
    }

    /**
     * Goods rows alone: every bean is included, with no header row and no title check.
     */
    public static List<ItemTypeParser> buildCabbageListItems(List<SortGoodsListBean.ResultBean.BodyBean> body, Context mContext) {
        List<ItemTypeParser> mData = new ArrayList<>();

        //取出Model
        for (int i = 0; i < body.size(); i++) {

            CabbageListType mItem = new CabbageListType();
            SortGoodsListBean.ResultBean.BodyBean model = body.get(i);
            model.setType(200);
            mItem.SetContent(mContext);
            mItem.setData(model);
            mData.add(mItem);

        }
        return mData;
    }

    public static List<ItemTypeParser> buildHomeItems(List<SortGoodsListBean.ResultBean.BodyBean> body, Context mContext) {
        List<ItemTypeParser> mData = new ArrayList<>();

        // Rows go in this order: banner (type 22), menu (type 44), header (type 100), then the
        // goods.
        HomeBannerType mBannerTopType = new HomeBannerType();
        BaseTypeBean bannerBean = new BaseTypeBean();
        bannerBean.setType(22);
        mBannerTopType.setData(bannerBean);
        mBannerTopType.SetContext(mContext);
        mData.add(mBannerTopType);

        HomeMenuType mHomeMenuType = new HomeMenuType();
        BaseTypeBean fourtyFour = new BaseTypeBean();
        fourtyFour.setType(44);
        mHomeMenuType.setData(fourtyFour);
        mHomeMenuType.SetContext(mContext);
        mData.add(mHomeMenuType);

        HomeTopBean oneV = new HomeTopBean();
        oneV.setType(100);
        HomeTButtomType mOrderListBarberTopType = new HomeTButtomType();
        mOrderListBarberTopType.SetContext(mContext);
        mOrderListBarberTopType.setData(oneV);
        mData.add(mOrderListBarberTopType);


        // As in buildCabbageItems, the whole goods list hangs on the first bean's title; failing
        // it leaves only the three header rows.
        if (body.size() > 0 && StringHelper.hasText(body.get(0).getTitle(), false)) {
            //取出Model
            for (int i = 0; i < body.size(); i++) {

                HomeListType mItem = new HomeListType();
                SortGoodsListBean.ResultBean.BodyBean model = body.get(i);
                model.setType(200);
                mItem.SetContent(mContext);
                mItem.setData(model);
                mData.add(mItem);


            }
        }
        return mData;
    }

    /**
     * Same as buildCabbageListItems but with HomeListType rows.
     */
    public static List<ItemTypeParser> buildHomeListItems(List<SortGoodsListBean.ResultBean.BodyBean> body, Context mContext) {
        List<ItemTypeParser> mData = new ArrayList<>();

        //取出Model
        for (int i = 0; i < body.size(); i++) {

            HomeListType mItem = new HomeListType();
            SortGoodsListBean.ResultBean.BodyBean model = body.get(i);
            model.setType(200);
            mItem.SetContent(mContext);
            mItem.setData(model);
            mData.add(mItem);

        }
        return mData;
    }
}
