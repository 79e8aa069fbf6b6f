/*
 * Turns goods from the response into adapter rows. A refresh puts one banner row ahead of the
 * goods. Later pages get goods rows only, so appending them keeps a single banner at the top.
 */
package com.renbelix.qmtk.Tools;

import android.content.Context;

import com.igeek.hfrecyleviewlib.ItemTypeParser;
import com.renbelix.qmtk.Adapter.TQGGoodsType;
import com.renbelix.qmtk.Adapter.TQGTopImgType;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.Bean.TQGBean;

import java.util.ArrayList;
import java.util.List;

public class TQGGoodsConverter {
    /**
     * The banner row (type 1, full width), then the goods.
     */
    public static List<ItemTypeParser> toRefreshList(Context mContext, List<TQGBean.ResultBean.BodyBean> body) {
        List<ItemTypeParser> mData = new ArrayList<>();
        // Unlike the banner of the Tmall converter, this banner takes no type argument.
        TQGTopImgType topType = new TQGTopImgType(mContext);
        BaseTypeBean oneV = new BaseTypeBean();
        oneV.setType(1);
        topType.setData(oneV);
        mData.add(topType);
        // Shares the goods path with appending, so both tag rows identically.
        mData.addAll(toAppendList(body, mContext));
        return mData;
    }

    /**
     * Goods rows of type 3, two to a line.
     */
    public static List<ItemTypeParser> toAppendList(List<TQGBean.ResultBean.BodyBean> body, Context mContext) {
        List<ItemTypeParser> mData = new ArrayList<>();
        for (TQGBean.ResultBean.BodyBean model : body) {
            TQGGoodsType mItem = new TQGGoodsType();
            // The type is written into the caller's bean. An empty body gives an empty list.
            model.setType(3);
            mItem.setContext(mContext);
            mItem.setData(model);
            mData.add(mItem);
        }
        return mData;
    }
}
