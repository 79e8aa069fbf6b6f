package com.renbelix.qmtk.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.a_2;

/**
 * Static row type: the inflated layout is shown as is, and binding fills in nothing.
 */
public class TodayChooseType extends a_2<BaseTypeBean, TodayChooseType.ViewHolder> {

    @Override
    public int a(BaseTypeBean homeGoodsTypeBean) {
        return homeGoodsTypeBean.getType();
    }

    @Override
    public BasicRecyViewHolder a(ViewGroup parent) {
        return new ViewHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.home_todaychoose_lay, parent, false));
    }

    @Override
    public void a(ViewHolder holder,final BaseTypeBean homeGoodsTypeBean, final int position) {
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
