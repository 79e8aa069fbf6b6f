/*
 * Backs a list of common questions in which each row expands to show its answer. The adapter reads
 * the bean list it was given directly, so getCount and getView follow any later changes to that
 * list. Views are reused through the tag, and ButterKnife binds each new row's views into
 * ViewHolder. Open or closed state lives on the bean, not the view, so getView redraws every
 * reused row from isOpen and the header tap flips both the bean and the visible views together.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Bean.CommonQuestionBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class CommontQuestionAdapter extends BaseAdapter {

    private LayoutInflater minfalter;
    private List<CommonQuestionBean.ResultBean.BodyBean> bodyBeens;
    private Context mContext;
    /**
     * Keeps the caller's list itself, so the count and the rows follow later changes made to it.
     */
    public CommontQuestionAdapter(Context context, List<CommonQuestionBean.ResultBean.BodyBean> bodyBeens){

        this.mContext = context;
        this.bodyBeens = bodyBeens;
        minfalter = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return bodyBeens.size();
    }

    @Override
    public Object getItem(int position) {
        return bodyBeens.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;

        // A new view is inflated and tagged with its holder only when there is none to reuse;
        // otherwise the holder comes from the tag.
        if(view == null){
            view = minfalter.inflate(R.layout.commonquestion_layout, viewGroup, false);

            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }

        if (StringHelper.hasText(bodyBeens.get(i).getTitle(), false)){
            holder.tvTopTitle.setText(bodyBeens.get(i).getTitle());
        }else {
            holder.tvTopTitle.setText("");
        }

        if (StringHelper.hasText(bodyBeens.get(i).getContent(), false)){
            holder.tvButtomContext.setText(bodyBeens.get(i).getContent());
        }else {
            holder.tvButtomContext.setText("");
        }

        // The expanded state is redrawn from the bean on every call, so a reused view never keeps
        // another question's open state.
        if(bodyBeens.get(i).isOpen()){
            holder.tvButtomContext.setVisibility(View.VISIBLE);
            holder.ivTobuttom.setImageResource(R.drawable.black_top_icon);
        }else {
            holder.tvButtomContext.setVisibility(View.GONE);
            holder.ivTobuttom.setImageResource(R.drawable.black_to_buttom);
        }

        // The anonymous listener can capture only a final local, so the holder is copied into one.
        final ViewHolder clickHolder = holder;
        holder.llTopClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The tap flips both the view and the bean's open flag, so a later getView for
                // this position draws the same state.
                if(!bodyBeens.get(i).isOpen()){
                    clickHolder.tvButtomContext.setVisibility(View.VISIBLE);
                    bodyBeens.get(i).setOpen(true);
                    clickHolder.ivTobuttom.setImageResource(R.drawable.black_top_icon);
                }else{
                    clickHolder.tvButtomContext.setVisibility(View.GONE);
                    bodyBeens.get(i).setOpen(false);
                    clickHolder.ivTobuttom.setImageResource(R.drawable.black_to_buttom);
                }
            }
        });
        return view;


    }

    static class ViewHolder{
        @BindView(R.id.tv_top_title)
        TextView tvTopTitle;
        @BindView(R.id.ll_top_click)
        LinearLayout llTopClick;
        @BindView(R.id.tv_buttom_context)
        TextView tvButtomContext;
        @BindView(R.id.iv_tobuttom)
        ImageView ivTobuttom;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
