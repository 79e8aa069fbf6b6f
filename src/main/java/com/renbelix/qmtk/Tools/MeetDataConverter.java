/*
 * Turns the new-member meeting reply into recycler rows. A fixed top image row and menu row come
 * first, then each section adds a title row followed by one row per goods bean. Header and title
 * rows get a fresh BaseTopBean carrying their type. Goods beans are tagged type 4 in place, so the
 * caller's beans are changed.
 */
package com.renbelix.qmtk.Tools;

import android.content.Context;

import com.igeek.hfrecyleviewlib.ItemTypeParser;
import com.renbelix.qmtk.Adapter.NewMemberMeetGoodsType;
import com.renbelix.qmtk.Adapter.NewMemberMeetTextType;
import com.renbelix.qmtk.Adapter.NewMemberMeetTopType;
import com.renbelix.qmtk.Adapter.NewMemberMeetmenuType;
import com.renbelix.qmtk.Bean.BaseTopBean;
import com.renbelix.qmtk.Bean.NewMemberMeetBean;

import java.util.ArrayList;
import java.util.List;

public class MeetDataConverter {
    /**
     * Rows in order: top image (type 1), menu (type 2), then per section its title (type 3) and
     * its goods (type 4).
     */
    public static List<ItemTypeParser> convert(NewMemberMeetBean.ResultBean result, Context mContext) {
        List<ItemTypeParser> mData = new ArrayList<>();
        NewMemberMeetTopType topType = new NewMemberMeetTopType();
        topType.setContext(mContext);
        topType.setData(topBean(1));
        mData.add(topType);

        NewMemberMeetmenuType menuType = new NewMemberMeetmenuType();
        menuType.setContext(mContext);
        menuType.setData(topBean(2));
        mData.add(menuType);

        // getBody and each getLibGoodsVoList must not be null. Example: two sections with 3 and 0
        // goods give 2 + 4 + 1 = 7 rows.
        for (NewMemberMeetBean.ResultBean.BodyBean section : result.getBody()) {
            NewMemberMeetTextType textType = new NewMemberMeetTextType();
            // A section with no goods still gets its title row.
            textType.setContextAndText(mContext, section.getSubtypeName());
            textType.setData(topBean(3));
            mData.add(textType);
            for (NewMemberMeetBean.ResultBean.BodyBean.LibGoodsVoListBean goods : section.getLibGoodsVoList()) {
                NewMemberMeetGoodsType goodsType = new NewMemberMeetGoodsType();
                // Goods carry their row type in their own goodsUtilType field rather than in a
                // BaseTopBean.
                goods.setGoodsUtilType(4);
                goodsType.setContext(mContext);
                goodsType.setData(goods);
                mData.add(goodsType);
            }
        }
        return mData;
    }

    private static BaseTopBean topBean(int type) {
        BaseTopBean bean = new BaseTopBean();
        bean.setType(type);
        return bean;
    }
}
