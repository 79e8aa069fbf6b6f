/*
 * Turns expert goods pool beans into recycler rows. The page-1 overload puts a banner row first
 * and then calls the later-page overload, which builds the goods rows alone. The two overloads
 * differ only in argument order. Each goods bean is set to type 3 in place, so the caller's beans
 * are changed.
 */
package com.renbelix.qmtk.Tools;

import android.content.Context;

import com.igeek.hfrecyleviewlib.ItemTypeParser;
import com.renbelix.qmtk.Adapter.DaRenGoodsType;
import com.renbelix.qmtk.Adapter.DaRenTopImgType;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.Bean.DaRenGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the expert goods pool.
 */
public class DataConverter {
    /**
     * First page: the banner row (type 1, full width), then the goods.
     */
    public static List<ItemTypeParser> toGoodsList(Context mContext, List<DaRenGoodsBean.ResultBean.BodyBean> body) {
        List<ItemTypeParser> mData = new ArrayList<>();
        DaRenTopImgType topType = new DaRenTopImgType(mContext);
        BaseTypeBean oneV = new BaseTypeBean();
        oneV.setType(1);
        topType.setData(oneV);
        mData.add(topType);
        // Calls the (body, context) overload; with the arguments in this method's own order it
        // would call itself without end.
        mData.addAll(toGoodsList(body, mContext));
        return mData;
    }

    /**
     * Later pages: goods rows of type 3, two to a line.
     */
    public static List<ItemTypeParser> toGoodsList(List<DaRenGoodsBean.ResultBean.BodyBean> body, Context mContext) {
        List<ItemTypeParser> mData = new ArrayList<>();
        // A null body throws here; an empty one gives no goods rows, so page 1 is just the banner.
        for (DaRenGoodsBean.ResultBean.BodyBean model : body) {
            DaRenGoodsType mItem = new DaRenGoodsType();
            model.setType(3);
            mItem.setContext(mContext);
            mItem.setData(model);
            mData.add(mItem);
        }
        return mData;
    }
}
