/*
 * Renders the same time-slot rows as the black-time adapter, using the same layout, status rules
 * and highlight styling, but its click callback reports both the position and the slot bean.
 * Status comes from time_type: 1, 3, or a type 2 split by whether the current time has reached the
 * slot start built from getDateByType(2) and time_start. The list is held by reference and swapped
 * wholesale in notifiData.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.FlaseSaleBlackTimeBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.TimeFormatUtils;

import java.util.ArrayList;
import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;

public class FlashSaleTimeActAdapter extends RecyclerView.Adapter<FlashSaleTimeActAdapter.TimeViewHolder> {
    /**
     * The empty initial list is always replaced by the constructor argument.
     */
    private List<FlaseSaleBlackTimeBean.ResultBean.BodyBean> bodyBeans = new ArrayList<>();
    private Context context;
    public TimeItemClickListener onItemClickListener;


    /**
     * Stores the caller's list itself, not a copy.
     */
    public FlashSaleTimeActAdapter(Context context, List<FlaseSaleBlackTimeBean.ResultBean.BodyBean> timeBeansList) {
        this.bodyBeans = timeBeansList;
        this.context = context;
    }


    @Override
    public TimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TimeViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.flase_sale_time_black_lay, parent, false));
    }

    @Override
    public void onBindViewHolder(TimeViewHolder holder, final int position) {
        // An empty name clears the view's earlier text.
        if (StringHelper.hasText(bodyBeans.get(position).getTime_name(), false)) {
            holder.tvBlackTime.setText(bodyBeans.get(position).getTime_name());
        } else {
            holder.tvBlackTime.setText("");
        }
        // Any time_type other than 1, 2 or 3 writes no status, leaving whatever text a reused
        // holder last had.
        if (bodyBeans.get(position)
                .getTime_type() == 1) {
            holder.tvBlackStatus.setText("昨日已抢");
        } else if (bodyBeans.get(position)
                .getTime_type() == 2) {
            String date = TimeFormatUtils.getDateByType(2);
            String mDate = date + " " + bodyBeans.get(position).getTime_start();
            // With date D from getDateByType(2) and time_start 10:00, the compared string is D
            // 10:00; if the current time is earlier the slot is upcoming, otherwise isNewisnowtime
            // picks between the in-progress and already-started labels.
            if (DateUtils.isBefore(DateUtils.getNowTime(), mDate)) {
                holder.tvBlackStatus.setText("即将开始");
            } else {
                if (bodyBeans.get(position).isNewisnowtime()) {
                    holder.tvBlackStatus.setText("疯抢中");
                } else {
                    holder.tvBlackStatus.setText("已开抢");
                }

            }
        } else if (bodyBeans.get(position)
                .getTime_type() == 3) {
            holder.tvBlackStatus.setText("明日开抢");
        }
        // Padding and margin trade places between the two states (20px bottom padding with no
        // margin, or no padding with a 20px margin), so rows keep equal height while only the
        // highlighted one draws its background over that space; every property is set in both
        // branches because holders are reused.
        if (bodyBeans.get(position).isIsnowtime()) {
            holder.llBlackTime.setBackgroundResource(R.drawable.nowtime_icon);
            holder.llBlackTime.setPadding(0, 0, 0, 20);
            // Casting assumes the slot container sits inside a LinearLayout in the row layout.
            LinearLayout.LayoutParams parames=(LinearLayout.LayoutParams)holder.llBlackTime.getLayoutParams();
            parames.bottomMargin=0;
            holder.llBlackTime.setLayoutParams(parames);
            holder.tvBlackStatus.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvBlackTime.setTextColor(context.getResources().getColor(R.color.white));

        } else {
            holder.llBlackTime.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.llBlackTime.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams parames=(LinearLayout.LayoutParams)holder.llBlackTime.getLayoutParams();
            parames.bottomMargin=20;
            holder.llBlackTime.setLayoutParams(parames);
            holder.tvBlackStatus.setTextColor(context.getResources().getColor(R.color.hint_text_color));
            holder.tvBlackTime.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.llBlackTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The bean is fetched when tapped, using the position captured at bind time,
                    // from whichever list the adapter then holds.
                    onItemClickListener.onItemClick(position, bodyBeans.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bodyBeans.size();
    }

    /**
     * Swaps in a new list and redraws all rows.
     */
    public void notifiData(List<FlaseSaleBlackTimeBean.ResultBean.BodyBean> timeBeans) {
        this.bodyBeans = timeBeans;
        notifyDataSetChanged();

    }

    class TimeViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llBlackTime;
        private TextView tvBlackTime;
        private TextView tvBlackStatus;

        public TimeViewHolder(View itemView) {
            super(itemView);
            llBlackTime = itemView.findViewById(R.id.ll_black_time);
            tvBlackTime = itemView.findViewById(R.id.tv_black_time);
            tvBlackStatus = itemView.findViewById(R.id.tv_black_status);
        }
    }


    public interface TimeItemClickListener {
        void onItemClick(int position, FlaseSaleBlackTimeBean.ResultBean.BodyBean data);
    }

    public void setOnItemClickListener(TimeItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
