/*
 * Binds the header image of the new-member page: every bind loads the same fixed remote picture
 * through Glide into a ResizableImageView. Apart from its type code, the bean's contents are
 * ignored. setContext must be called before binding because the Glide request is tied to that
 * context.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.BaseTopBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.ResizableImageView;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;

public class NewMemberMeetTopType extends ItemTypeBinder<BaseTopBean, NewMemberMeetTopType.ViewHolder> {
    private  Context context;

    @Override
    public int getType(BaseTopBean baseTopBean) {
        return baseTopBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.newmember_meettop_lay, viewGroup, false));
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void bindDataToHolder(ViewHolder viewHolder, BaseTopBean baseTopBean, int i) {
        // The address is constant, so a rebind only repeats the same load request.
        Glide.with(context).load("https://cdn.example/InViteFriend/new_member_meet_top_new.png").into(viewHolder.iv_newMember_top);
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        ResizableImageView iv_newMember_top;

        public ViewHolder(View itemView) {
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, OnItemClickListener normalListener, OnItemLongClickListener normalLongListener) {
            super(itemView, normalListener, normalLongListener);
            iv_newMember_top = (ResizableImageView) itemView.findViewById(R.id.iv_newmember_topbg);
        }
    }

}
