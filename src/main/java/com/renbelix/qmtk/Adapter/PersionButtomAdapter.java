/*
 * Draws a RecyclerView list with one persion_buttom_type_lay item per PersionTypeBean, showing the
 * bean's getPersionType label and an icon chosen by matching that exact label. The label is also
 * the click key: the onItemClickListener field receives the label string rather than a position or
 * a bean, so the handler gets the same strings the switch matches.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.PersionTypeBean;
import com.renbelix.qmtk.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class PersionButtomAdapter extends RecyclerView.Adapter<PersionButtomAdapter.PersionViewHolder> {

    private Context context;
    private List<PersionTypeBean> typeBeens;
    private LayoutInflater inflater;

    public PersionButtomAdapter(Context context , List<PersionTypeBean> typeBeens){
        this.context = context;
        // The list is held by reference, so later changes the caller makes to it change what
        // getItemCount and onBindViewHolder see.
        this.typeBeens = typeBeens;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return typeBeens.size();
    }


    @Override
    public void onBindViewHolder(PersionViewHolder holder, final int position) {
        //移除顶部图片
        holder.iv_topicon.setVisibility(View.GONE);
        holder.tv_name.setText(typeBeens.get(position).getPersionType());
        // A switch on a String compares with equals, so matches are exact and case-sensitive; a
        // null label throws NullPointerException here, and any other label reaches default, which
        // sets no icon.
        switch (typeBeens.get(position).getPersionType()){
            case "我的订单":
                holder.iv_icon.setImageResource(R.drawable.my_order_icon);
                break;
            case "我的奖品":
                holder.iv_topicon.setVisibility(View.VISIBLE);
                holder.iv_icon.setImageResource(R.drawable.mall_icon);
                break;
            case "推广海报":
                holder.iv_icon.setImageResource(R.drawable.myposters_icon);
                break;
            case "我的分销":
                holder.iv_icon.setImageResource(R.drawable.mydistribution_icon);
                break;
            case "我的收藏":
                holder.iv_icon.setImageResource(R.drawable.mycollection);
                break;
            case "我的足迹":
                holder.iv_icon.setImageResource(R.drawable.footprint_icon);
                break;
            case "邀请好友":
                holder.iv_icon.setImageResource(R.drawable.invitfriends_icon);
                break;
            case "每日签到":
                holder.iv_icon.setImageResource(R.drawable.sign_icon);
                break;
            case "我的粉丝":    //与每日签到共用图片
                holder.iv_icon.setImageResource(R.drawable.sign_icon);
                break;
            case "客服中心":
                holder.iv_icon.setImageResource(R.drawable.customer_icon);
                break;
            case "设置":
                holder.iv_icon.setImageResource(R.drawable.set_icon);
                break;
            default:
                break;
        }
        holder.ll_item.setBackgroundResource(R.drawable.layout_press_selecter);
        // The listener is replaced on each bind and uses the position captured then, reading
        // typeBeens only when the click happens.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Without a listener the click still goes to VdsAgent.onClick but does nothing
                // else.
                if(onItemClickListener != null){
                    onItemClickListener.itemClickListener(typeBeens.get(position).getPersionType());
                }
            }
        });

    }

    @Override
    public PersionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.persion_buttom_type_lay,parent,false);
        PersionViewHolder viewHolder = new PersionViewHolder(view);
        return viewHolder;
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    class PersionViewHolder extends RecyclerView.ViewHolder{
        private ImageView iv_icon;
        private TextView tv_name;
        private ImageView iv_topicon;
        private LinearLayout ll_item;

        public PersionViewHolder(View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_persion_typeicon);
            tv_name = (TextView) itemView.findViewById(R.id.tv_persion_typetext);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            iv_topicon = (ImageView) itemView.findViewById(R.id.iv_topicon);
        }
    }

    public interface onItemClickListener{
        public void itemClickListener(String persionType);
    }
    /**
     * The field is public and read at click time, so it can be set directly or through
     * setOnItemClickListener, before or after binding.
     */
    public onItemClickListener onItemClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

}
