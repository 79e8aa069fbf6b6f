/*
 * Binds the header row of a goods list, which holds three image shortcuts. Each tap starts
 * NewGoodsClassifyActivity with a fixed "classify" extra naming the category to open: 9.9 free
 * shipping, 19.9 free shipping, or best discount. The bound bean's contents are never read when
 * binding; only getType uses it. SetContext must be called before any tap, since it is the only
 * place that assigns the context used to start the activity.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renbelix.qmtk.Bean.CabbageTopBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.View.Activity.NewGoodsClassifyActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;

public class CabbageTopType extends com.igeek.hfrecyleviewlib.ItemTypeBinder<CabbageTopBean, CabbageTopType.ViewHolder> {
    @Override
    public int getType(CabbageTopBean employ) {
        // The view type is read from the bean, like the goods row binder.
        return employ.getType();
    }

    @Override
    public void bindDataToHolder(CabbageTopType.ViewHolder holder, CabbageTopBean employ, int position) {
        // The three listeners differ only in the "classify" string, and the receiving screen
        // chooses its category by that exact text.
        holder.iv_nine.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context,NewGoodsClassifyActivity.class);
                intent.putExtra("classify","9.9包邮");
                context.startActivity(intent);
            }
        });
        holder.iv_nineteen.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context,NewGoodsClassifyActivity.class);
                intent.putExtra("classify","19.9包邮");
                context.startActivity(intent);
            }
        });
        holder.iv__mostdiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context,NewGoodsClassifyActivity.class);
                intent.putExtra("classify","最优惠");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        // View.inflate with a null root drops the layout params declared on the layout's root
        // element, unlike the goods row, which inflates against its parent.
        CabbageTopType.ViewHolder viewHolder = new CabbageTopType.ViewHolder(View.inflate(parent.getContext(), R.layout.cabbage_top, null));
        return viewHolder;
    }



    public static class ViewHolder extends BasicRecyViewHolder {
        ImageView iv_nine, iv_nineteen, iv__mostdiscount;

        public ViewHolder(View itemView) {
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, OnItemClickListener onRlItemClickListener, OnItemLongClickListener onRlItemLongClickListener) {
            super(itemView, onRlItemClickListener, onRlItemLongClickListener);

            iv_nine = (ImageView) itemView.findViewById(R.id.iv_cab_nine);
            iv_nineteen = (ImageView) itemView.findViewById(R.id.iv_cab_nineteen);
            iv__mostdiscount = (ImageView) itemView.findViewById(R.id.iv_cab_mostdiscount);
        }
    }
    private Context context;
    /**
     * Must run before a tap; until then the click handlers have no context to start the activity
     * from.
     */
    public void SetContext(Context activity){
        this.context = activity;
    }
}
