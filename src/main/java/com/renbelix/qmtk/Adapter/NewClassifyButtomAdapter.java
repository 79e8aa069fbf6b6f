/*
 * Presents ClassiftyListBean BodyBean items as an ArrayAdapter, one new_categore_item row per item
 * showing getC_chinese_name. getView reuses convertView together with the ViewHolder stored in its
 * tag. ButterKnife fills that holder's @BindView fields through
 * NewClassifyButtomAdapter$ViewHolder_ViewBinding.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.R;

import java.util.List;

/**
 * 二级分类项
 */

public class NewClassifyButtomAdapter extends ArrayAdapter<ClassiftyListBean.ResultBean.BodyBean> {
    private LayoutInflater mInflater;

    public NewClassifyButtomAdapter(Context context, List<ClassiftyListBean.ResultBean.BodyBean> list){
        super(context, R.layout.new_categore_item,list);
        mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The view is inflated and bound only when there is nothing to reuse; the holder saved
        // with setTag is what lets the else branch skip the view lookups on reuse.
        if(null == convertView){
            convertView = mInflater.inflate(R.layout.new_categore_item,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitleCategore.setText(getItem(position).getC_chinese_name());

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.tv_title_categore)
        TextView tvTitleCategore;
        @BindView(R.id.buttom_bg)
        View buttomBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
