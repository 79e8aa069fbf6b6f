/*
 * Item binder for a multi-type list that shows a fixed recommendation block. buildHolder inflates
 * home_pop_recommend_lay and bindDataToHolder writes nothing, so every row looks exactly as the
 * layout defines it. getType returns the type value the bean carries.
 */
package com.renbelix.qmtk.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;

public class HomePopRecommendType extends com.igeek.hfrecyleviewlib.ItemTypeBinder<BaseTypeBean, HomePopRecommendType.ViewHolder> {
    @Override
    public int getType(BaseTypeBean baseTypeBean) {
        return baseTypeBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_pop_recommend_lay, parent, false));
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, BaseTypeBean item, int position) {

    }

    public static class ViewHolder extends BasicRecyViewHolder {
        public ViewHolder(View inflate) {
            super(inflate);
        }
    }
}
