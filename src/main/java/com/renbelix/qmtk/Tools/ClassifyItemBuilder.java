/*
 * Builds the row list for a classify goods page: a top row, a menu row, then one row per goods
 * bean, each tagged with a view type number. The top title and menu list live in static fields
 * that setTopTitle and setMenuList must fill before buildClassifyItems runs, since it reads them
 * instead of taking them as arguments. buildListItems yields goods rows alone.
 */
package com.renbelix.qmtk.Tools;

import android.content.Context;

import com.renbelix.qmtk.Adapter.GoodsClassiftyTopType;
import com.renbelix.qmtk.Adapter.GoodsClassifyListType;
import com.renbelix.qmtk.Adapter.GoodsClassifyMenuType;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.igeek.hfrecyleviewlib.ItemTypeParser;

import java.util.ArrayList;
import java.util.List;

public class ClassifyItemBuilder {
    public static String topTitle ;
    public static List<ClassiftyListBean.ResultBean.BodyBean> menuList;
    public static  String getTopTitle(){
        return topTitle;
    }
    public static List<ItemTypeParser> buildClassifyItems(Context mContext, List<SortGoodsListBean.ResultBean.BodyBean> body, int page,String menuTitle) {
        List<ItemTypeParser> mData = new ArrayList<>();

        GoodsClassiftyTopType mOrderListBarberTopType = new GoodsClassiftyTopType();
        BaseTypeBean oneV = new BaseTypeBean();
        // Type 1 marks the top row, 2 the menu row and 3 each goods row.
        oneV.setType(1);
        mOrderListBarberTopType.setData(oneV);
        mOrderListBarberTopType.setTopType(mContext,ClassifyItemBuilder.getTopTitle());
        mData.add(mOrderListBarberTopType);

        GoodsClassifyMenuType mClassifyMenuType = new GoodsClassifyMenuType();
        mClassifyMenuType.SetMenuData(mContext,menuList,ClassifyItemBuilder.getTopTitle(), page,menuTitle);
        BaseTypeBean oneH = new BaseTypeBean();
        oneH.setType(2);
        mClassifyMenuType.setData(oneH);
        mData.add(mClassifyMenuType);

        // Only the first bean's title is checked; if the list is empty or StringHelper.hasText
        // rejects that title, no goods rows are added and just the two header rows return.
        if (body.size() > 0 && StringHelper.hasText(body.get(0).getTitle(), false)) {
            //取出Model
            for (int i = 0; i < body.size(); i++) {
                GoodsClassifyListType mItem = new GoodsClassifyListType();
                SortGoodsListBean.ResultBean.BodyBean model = body.get(i);
                // setType changes the caller's bean in place, so those beans carry type 3
                // afterwards.
                model.setType(3);
                mItem.SetContent(mContext);
                mItem.setData(model);
                mData.add(mItem);



            }
        }
        return mData;
    }
    /**
     * Unlike buildClassifyItems there are no header rows and no title check: every body bean
     * becomes a type-3 row.
     */
    public static List<ItemTypeParser> buildListItems(List<SortGoodsListBean.ResultBean.BodyBean> body,Context mContext) {
        List<ItemTypeParser> mData = new ArrayList<>();

                    //取出Model
            for (int i = 0; i < body.size(); i++) {

                GoodsClassifyListType mItem = new GoodsClassifyListType();
                SortGoodsListBean.ResultBean.BodyBean model = body.get(i);
                model.setType(3);
                mItem.SetContent(mContext);
                mItem.setData(model);
                mData.add(mItem);

            }
        return mData;
    }

    public static void setTopTitle(String topTitle) {
        ClassifyItemBuilder.topTitle = topTitle;
    }

    public static void setMenuList(List<ClassiftyListBean.ResultBean.BodyBean> menuList) {
        ClassifyItemBuilder.menuList = menuList;
    }
}
