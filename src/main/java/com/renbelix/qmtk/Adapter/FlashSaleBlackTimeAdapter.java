/*
 * Shows flash-sale time slots as rows, each with the slot name and a status label chosen from the
 * slot's time_type and, for type 2, from the current time against the slot's start. The slot whose
 * isnowtime flag is set is highlighted with a drawable background and white text. The bean list is
 * held by reference and only redrawn through notifiData or the standard notify calls. A row tap
 * reports only its position to the registered listener.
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

import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;

public class FlashSaleBlackTimeAdapter extends RecyclerView.Adapter<FlashSaleBlackTimeAdapter.FlashSaleBlackViewHolder> {

    /**
     * Same list instance the caller passed; flags the caller changes on these beans show up on the
     * next bind.
     */
    List<FlaseSaleBlackTimeBean.ResultBean.BodyBean> timeBeans;
    private Context context;
    public BlackTimeItemClickListener onItemClickListener;

    public FlashSaleBlackTimeAdapter(Context context,
                                     List<FlaseSaleBlackTimeBean.ResultBean.BodyBean> timeBeans) {
        this.context = context;
        this.timeBeans = timeBeans;
    }


    @Override
    public int getItemCount() {
        return timeBeans.size();
    }

    /**
     * Replaces the list reference and redraws every row, with no diffing.
     */
    public void notifiData(List<FlaseSaleBlackTimeBean.ResultBean.BodyBean> timeBeans) {
        this.timeBeans = timeBeans;
        notifyDataSetChanged();

    }


    @Override
    public void onBindViewHolder(FlashSaleBlackViewHolder holder, final int position) {
        // An empty name writes an empty string so a recycled row does not keep a previous slot's
        // name.
        if (StringHelper.hasText(timeBeans.get(position).getTime_name(), false)) {
            holder.tv_black_time.setText(timeBeans.get(position).getTime_name());
        } else {
            holder.tv_black_time.setText("");
        }
        if (timeBeans.get(position)
                .getTime_type() == 1) {
            holder.tv_black_status.setText("昨日已抢");
        } else if (timeBeans.get(position)
                .getTime_type() == 2) {
            // For type 2 the slot start is built as the date from getDateByType(2), a space, then
            // time_start, and compared with the current time: before it the upcoming label shows,
            // after it the label depends on isNewisnowtime. A time_type other than 1, 2 or 3
            // leaves the status text untouched.
            String date = TimeFormatUtils.getDateByType(2);
            String mDate = date + " " + timeBeans.get(position).getTime_start();
            if (DateUtils.isBefore(DateUtils.getNowTime(), mDate)) {
                holder.tv_black_status.setText("即将开始");
            } else {
                if (timeBeans.get(position).isNewisnowtime()) {
                    holder.tv_black_status.setText("疯抢中");
                } else {
                    holder.tv_black_status.setText("已开抢");
                }

            }
        } else if (timeBeans.get(position)
                .getTime_type() == 3) {
            holder.tv_black_status.setText("明日开抢");
        }
        // The highlighted row gets 20px bottom padding and no bottom margin, the others no padding
        // and a 20px margin, so each row takes the same outer height while the highlight
        // background extends into that space.
        if (timeBeans.get(position).isIsnowtime()) {
            holder.ll_black.setBackgroundResource(R.drawable.nowtime_icon);
            holder.ll_black.setPadding(0, 0, 0, 20);
            // The cast requires ll_black's parent in the row layout to be a LinearLayout.
            LinearLayout.LayoutParams parames=(LinearLayout.LayoutParams)holder.ll_black.getLayoutParams();
            parames.bottomMargin=0;
            holder.ll_black.setLayoutParams(parames);
            holder.tv_black_status.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_black_time.setTextColor(context.getResources().getColor(R.color.white));

        } else {
            holder.ll_black.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.ll_black.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams parames=(LinearLayout.LayoutParams)holder.ll_black.getLayoutParams();
            parames.bottomMargin=20;
            holder.ll_black.setLayoutParams(parames);

            holder.tv_black_status.setTextColor(context.getResources().getColor(R.color.hint_text_color));
            holder.tv_black_time.setTextColor(context.getResources().getColor(R.color.black));
        }
        // The position is captured at bind time, so it matches the adapter position only until the
        // list changes again.
        holder.ll_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public FlashSaleBlackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FlashSaleBlackViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.flase_sale_time_black_lay, parent, false));
    }

    public class FlashSaleBlackViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_black;
        private TextView tv_black_time;
        private TextView tv_black_status;

        public FlashSaleBlackViewHolder(View itemView) {
            super(itemView);
            ll_black = itemView.findViewById(R.id.ll_black_time);
            tv_black_time = itemView.findViewById(R.id.tv_black_time);
            tv_black_status = itemView.findViewById(R.id.tv_black_status);
        }
    }


    public interface BlackTimeItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(BlackTimeItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
