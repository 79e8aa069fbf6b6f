/*
 * Turns goods from the response into rows for the multi-type recycler adapter. A fresh page gets
 * one banner row followed by goods rows. Further pages get goods rows only, so appending them
 * never adds a second banner.
 */
package com.renbelix.qmtk.Tools;

import android.content.Context;

import com.igeek.hfrecyleviewlib.ItemTypeParser;
import com.renbelix.qmtk.Adapter.TMGGoodsType;
import com.renbelix.qmtk.Adapter.TMGTopImgType;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.Bean.TMGOrHWGBean;

import java.util.ArrayList;
import java.util.List;

public class TMGGoodsConverter {
    /**
     * The banner row (type 1, full width; topType 1 picks the Tmall image, others the overseas
     * one), then the goods.
     */
    public static List<ItemTypeParser> toRefreshList(Context mContext, List<TMGOrHWGBean.ResultBean.BodyBean> body, int topType) {
        List<ItemTypeParser> mData = new ArrayList<>();
        // topType is passed to the banner row unchanged.
        TMGTopImgType topType1 = new TMGTopImgType(mContext, topType);
        BaseTypeBean oneV = new BaseTypeBean();
        oneV.setType(1);
        topType1.setData(oneV);
        mData.add(topType1);
        // Reuses toAppendList, so refreshed and appended goods are tagged the same way.
        mData.addAll(toAppendList(body, mContext));
        return mData;
    }

    /**
     * Goods rows of type 3, two to a line.
     */
    public static List<ItemTypeParser> toAppendList(List<TMGOrHWGBean.ResultBean.BodyBean> body, Context mContext) {
        List<ItemTypeParser> mData = new ArrayList<>();
        for (TMGOrHWGBean.ResultBean.BodyBean model : body) {
            TMGGoodsType mItem = new TMGGoodsType();
            // This mutates the caller's bean. An empty body yields an empty list, and a refresh
            // then holds only the banner.
            model.setType(3);
            // Each row gets its context separately from its data.
            mItem.setContext(mContext);
            mItem.setData(model);
            mData.add(mItem);
        }
        return mData;
    }
}
