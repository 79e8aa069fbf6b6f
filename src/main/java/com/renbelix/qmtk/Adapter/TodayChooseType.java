/*
 * Binds a header-style row. buildHolder inflates home_todaychoose_lay and getType returns the
 * bean's own type. Binding sets no data, so the row shows only what the layout itself defines.
 */
package com.renbelix.qmtk.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;

public class TodayChooseType extends ItemTypeBinder<BaseTypeBean, TodayChooseType.ViewHolder> {

    @Override
    public int getType(BaseTypeBean homeGoodsTypeBean) {
        return homeGoodsTypeBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        return new ViewHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.home_todaychoose_lay, parent, false));
    }

    /**
     * Left empty because nothing in this row depends on the bean or its position.
     */
    @Override
    public void bindDataToHolder(ViewHolder holder,final BaseTypeBean homeGoodsTypeBean, final int position) {
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
