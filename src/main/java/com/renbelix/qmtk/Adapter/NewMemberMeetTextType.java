/*
 * Binds a single text row whose content comes from setContextAndText, not from the bound
 * BaseTopBean; the bean supplies only the type code.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.BaseTopBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;

public class NewMemberMeetTextType extends ItemTypeBinder<BaseTopBean, NewMemberMeetTextType.ViewHolder> {
    private Context context;
    private String text;

    @Override
    public int getType(BaseTopBean baseTopBean) {
        return baseTopBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.newmember_meet_text_lay, viewGroup, false));
    }

    /**
     * Call this before binding; the text stored here is shown by every holder this binder binds.
     */
    public void setContextAndText(Context context,String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public void bindDataToHolder(ViewHolder viewHolder, BaseTopBean baseTopBean, int i) {
        // A null or empty text leaves the TextView as it is, so a reused holder keeps its previous
        // text or the layout's own text.
        if(StringUtils.isNotEmpty(text)){
            viewHolder.iv_center_tx.setText(text);
        }
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        TextView iv_center_tx;

        public ViewHolder(View itemView) {
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, OnItemClickListener normalListener, OnItemLongClickListener normalLongListener) {
            super(itemView, normalListener, normalLongListener);
            iv_center_tx = (TextView) itemView.findViewById(R.id.tv_newmember_meet_center_tx);
        }
    }

}
