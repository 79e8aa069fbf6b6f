/*
 * Binds the new-member menu row of two images, and each one opens a screen on tap. The bean
 * supplies only the type code, and the stored context starts the activities, so setContext must
 * come before the first bind.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renbelix.qmtk.Bean.BaseTopBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.View.Activity.NewLargeImgActivity;
import com.renbelix.qmtk.View.Activity.NewWebViewActivity;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;

public class NewMemberMeetmenuType extends ItemTypeBinder<BaseTopBean, NewMemberMeetmenuType.ViewHolder> {
    private Context context;

    @Override
    public int getType(BaseTopBean baseTypeBean) {
        return baseTypeBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.newmember_center_menu_lay, viewGroup, false));
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is set on the intents started here, so the context passed in
     * should be an Activity.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void bindDataToHolder(ViewHolder viewHolder, BaseTopBean baseTypeBean, int i) {
        // Listeners are set again on every bind; this tap opens NewWebViewActivity with no extras.
        viewHolder.iv_newmember_zy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewWebViewActivity.class);
                context.startActivity(intent);
            }
        });
        // This tap opens NewLargeImgActivity with "省钱攻略" under the key "question_title".
        viewHolder.iv_markmoney_cz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewLargeImgActivity.class);
                intent.putExtra("question_title", "省钱攻略");
                context.startActivity(intent);
            }
        });
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        ImageView iv_newmember_zy;
        ImageView iv_markmoney_cz;

        public ViewHolder(View itemView) {
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, OnItemClickListener normalListener, OnItemLongClickListener normalLongListener) {
            super(itemView, normalListener, normalLongListener);
            iv_newmember_zy = (ImageView) itemView.findViewById(R.id.iv_newmember_zy);
            iv_markmoney_cz = (ImageView) itemView.findViewById(R.id.iv_markmoney_gl);
        }
    }

}
