/*
 * Binds a header row that hosts a nested list of flash-sale time slots and a countdown to the end
 * of the current slot. On each bind it builds a fresh FlashSaleBlackTimeAdapter over the list
 * given to setData, scrolls so the slot flagged isNewisnowtime sits near the start, and relays
 * slot taps by moving the isnowtime flag and posting the tapped bean on RxBus. The countdown
 * targets the first type-2 slot whose end is still ahead, writing hours, minutes and seconds into
 * three text views each second. setData must run before binding, since bind reads the list without
 * a null check.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.Bean.FlaseSaleBlackTimeBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Tools.TimeFormatUtils;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.View.Activity.FlashSaleActivity;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;

import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.TimeUtil;

public class FlashSaleTimeType extends
        com.igeek.hfrecyleviewlib.ItemTypeBinder<BaseTypeBean, FlashSaleTimeType.ViewHolder> {
    //秒数
    private long remainingSeconds = 0;
    //是否在倒计时中
    private boolean isCounting = false;
    /**
     * Shared with the nested adapter; slot taps rewrite isnowtime on these same beans.
     */
    private List<FlaseSaleBlackTimeBean.ResultBean.BodyBean> timeBeans;
    private Context context;
    private FlashSaleBlackTimeAdapter blackTimeAdapter;
    /**
     * Each bind cancels the previous timer before possibly starting another, so only the latest
     * one keeps ticking.
     */
    CountDownTimer countDownTimer;

    public void setData(List<FlaseSaleBlackTimeBean.ResultBean.BodyBean> timeBeans, Context context) {
        this.context = context;
        this.timeBeans = timeBeans;
    }

    /**
     * Returns the bean's own type so the host adapter can route it to this binder.
     */
    @Override
    public int getType(BaseTypeBean baseTypeBean) {
        return baseTypeBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.flash_sale_time_lay, parent, false));
    }

    @Override
    public void bindDataToHolder(final ViewHolder holder, BaseTypeBean baseTypeBean, int position) {
        if (context == null) {
            context = MyApplication.getAppContext();
        }
        blackTimeAdapter = new FlashSaleBlackTimeAdapter(context, timeBeans);
        RecyclerViewHelper.setLinear(holder.rlv_flash_time, blackTimeAdapter,0);
        // m ends as the last index flagged isNewisnowtime, or 0 when none is; scrolling to m - 2
        // puts that slot about two rows in, so with m = 5 the list scrolls to index 3.
        int m = 0;
        for (int i = 0; i < timeBeans.size(); i++) {
            if (timeBeans.get(i).isNewisnowtime()) {
                m = i;
            }
        }
        holder.rlv_flash_time.scrollToPosition(m - 2);
        //取消之前的倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        blackTimeAdapter.setOnItemClickListener(
                new FlashSaleBlackTimeAdapter.BlackTimeItemClickListener() {
                    @Override
                    public void onItemClick(int newpos) {
                        // Only the tapped slot keeps isnowtime true; the list is redrawn, its
                        // index stored through setNowPos, and the bean posted so subscribers
                        // elsewhere can switch to that slot.
                        for (int j = 0; j < timeBeans.size(); j++) {
                            timeBeans.get(j).setIsnowtime(false);
                            if (j == newpos) {
                                timeBeans.get(j).setIsnowtime(true);
                            }

                        }
                        if (blackTimeAdapter != null) {
                            holder.rlv_flash_time.scrollToPosition(newpos - 2);
                            blackTimeAdapter.notifiData(timeBeans);
                        }
                        timeBeans.get(newpos).setNowPos(newpos);
                        RxBus.getInstance().post(timeBeans.get(newpos));
                    }
                });
        // Finds the first type-2 slot whose end, built as the getDateByType(2) date plus time_end,
        // is still ahead; e.g. an end of 12:00:00 with the clock at 11:58:30 gives
        // remainingSeconds 90. If none matches, no timer starts and remainingSeconds keeps its
        // previous value.
        for (int k = 0; k < timeBeans.size(); k++) {
            if (timeBeans.get(k).getTime_type() == 2) {
                String mTime = TimeFormatUtils.getDateByType(2);
                String endAllTime = mTime + " " + timeBeans.get(k).getTime_end();
                if (DateUtils.isBefore(DateUtils.getNowTime(), endAllTime)) {
                    remainingSeconds = (DateUtils.parseDate(endAllTime)
                            .getTime() / 1000) - (System.currentTimeMillis() / 1000);
                    // The difference is taken from whole-second timestamps after a separate
                    // isBefore check, so it is clamped to 0 rather than counting a negative time.
                    if (remainingSeconds < 0) {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        remainingSeconds = 0;
                    } else {
                        startCountDown(holder);
                    }

                    // Stops at the first match so only one countdown is started per bind.
                    break;
                }
            }
        }
        holder.ll_tomoreflase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context == null) {
                    context = MyApplication.getAppContext();
                }
                Intent mIntent;
                if (MyApplication.isLogin()) {
                    mIntent = new Intent(context,
                            FlashSaleActivity.class);
                    // clickPos -1 is passed to the flash-sale screen; users not logged in go to
                    // login with no toast.
                    mIntent.putExtra("clickPos", -1);
                } else {
                    mIntent = new Intent();
                    mIntent.setClass(context, MainLoginActivity.class);

                }
                context.startActivity(mIntent);
            }
        });
    }

    private void startCountDown(final ViewHolder holder) {
        // Total length is remainingSeconds seconds with one tick per second.
        countDownTimer = new CountDownTimer(1000 * remainingSeconds, 1000) {
            @Override
            public void onFinish() {
                // If ticks fell behind and seconds remain when the timer ends, it restarts with
                // the same length so counting continues until remainingSeconds reaches 0.
                if (countDownTimer != null && remainingSeconds != 0) {
                    countDownTimer.start();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                //本次倒数时间监听时间已结束
                if (remainingSeconds == 0) {
                    countDownTimer.cancel();
                    return;
                }
                remainingSeconds--;//剩余时间
                // 格式化得到 时：分：秒
                String mTimeStr = TimeUtil.formatDuration(remainingSeconds);
                if (StringHelper.hasText(mTimeStr, false)) {
                    // Writes the digits only when the formatted duration splits into at least
                    // three colon-separated parts, taken as hour, minute and second in that order;
                    // otherwise the views keep their last values.
                    String[] timeSplit = mTimeStr.split(":");
                    if (timeSplit.length > 2) {
                        holder.tv_flash_hour.setText(timeSplit[0]);
                        holder.tv_flash_min.setText(timeSplit[1]);
                        holder.tv_flash_second.setText(timeSplit[2]);
                    }
                }
            }
        };
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        private TextView tv_flash_hour, tv_flash_min, tv_flash_second;
        private RecyclerView rlv_flash_time;
        private LinearLayout ll_lasttime;
        private LinearLayout ll_tomoreflase;

        public ViewHolder(View itemView) {
            super(itemView);
            rlv_flash_time = itemView.findViewById(R.id.rlv_fs_time);
            ll_tomoreflase = itemView.findViewById(R.id.ll_tomoreflase);
            tv_flash_hour = itemView.findViewById(R.id.tv_xsqg_hour);
            tv_flash_min = itemView.findViewById(R.id.tv_xsqg_min);
            tv_flash_second = itemView.findViewById(R.id.tv_xsqg_second);
        }
    }
}
