/*
 * Binds the home top section: six tap targets open NewGoodsClassifyActivity with a category label
 * in the "classify" extra, and three text views count down the hours, minutes and seconds left
 * until midnight. The binder keeps a single CountDownTimer and a single Remain_Time counter, and
 * all_viewHolder records the holder bound last, which is the only one the attach listeners act
 * for. Each bind cancels the running timer before getRemainTime starts a new one, and a finished
 * countdown restarts for the next day. SetContext must run before binding.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.HomeTopBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.TimeUtil;
import com.renbelix.qmtk.View.Activity.NewGoodsClassifyActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;

import java.util.Timer;

public class HomeTButtomType extends ItemTypeBinder<HomeTopBean, HomeTButtomType.ViewHolder> {

    private Context context;

    /**
     * The holder bound most recently; attach and detach events from any other holder are ignored.
     */
    ViewHolder all_viewHolder;

    private static boolean isStart = false;

    CountDownTimer timer;

    Timer today_timer;

    /**
     * Seconds left in the countdown, shared by whichever timer is running; each tick lowers it by
     * one.
     */
    private long Remain_Time=0;


    boolean ischange = false;

    /**
     * Reads the seconds until midnight, then runs a timer for that many milliseconds (seconds
     * times 1000, as a long) with a one-second interval, writing each tick into the given holder.
     */
    private void getRemainTime(final ViewHolder viewHolder) {

        Remain_Time = TimeUtil.secondsUntilMidnight();

        timer = new CountDownTimer(Remain_Time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {


                // The display follows this counter, not millisUntilFinished; the formatted time is
                // split on ':' into hour, minute and second parts, so "01:02:03" gives 01, 02 and
                // 03, and an empty part leaves that view's previous text.
                Remain_Time--;

                String[] times = TimeUtil.formatDuration(Remain_Time).split(":");

                if (times != null) {

                    if (StringHelper.hasText(times[0], false)) {

                        if (viewHolder.tv_hour != null) {
                            if (StringHelper.hasText(times[0], false)) {
                                viewHolder.tv_hour.setText(times[0]);
                            }
                        }
                    }
                    if (StringHelper.hasText(times[1], false)) {

                        if (viewHolder.tv_min != null) {
                            if (StringHelper.hasText(times[1], false)) {
                                viewHolder.tv_min.setText(times[1]);
                            }
                        }
                    }
                    if (StringHelper.hasText(times[2], false)) {

                        if (viewHolder.tv_second != null) {
                            if (StringHelper.hasText(times[2], false)) {
                                viewHolder.tv_second.setText(times[2]);
                            }
                        }
                    }
                }

            }

            @Override
            public void onFinish() {

                // At midnight a new countdown is built from a fresh seconds-until-midnight value,
                // so the display rolls over into the next day without a rebind.
                if (timer != null) {

                    getRemainTime(viewHolder);
                }

            }
        };
        if (timer != null) {
            timer.start();
        }
    }


    public void SetContext(Context context) {

        // Stored for the shared Intent and for starting activities from the tap handlers.
        this.context = context;

    }

    @Override
    public void bindDataToHolder(final ViewHolder holder, HomeTopBean data, int position) {

        // The attach listener is added only when the bound holder changes, so rebinding the same
        // holder does not stack listeners.
        if (all_viewHolder != holder) {
            // The countdown stops when the row leaves the window, as when the screen goes away,
            // and starts again when the row is shown again.
            holder.itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Restarting recomputes the time from the clock, so the seconds spent
                    // detached, while no timer ran, are not lost.
                    if (all_viewHolder == holder && timer != null) {
                        timer.cancel();
                        getRemainTime(holder);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Stops ticking while the row is off screen; the timer field stays set, which
                    // lets the attach listener restart it.
                    if (all_viewHolder == holder && timer != null) {
                        timer.cancel();
                    }
                }
            });
        }
        this.all_viewHolder = holder;

        // One Intent is shared by all six handlers; each tap overwrites the "classify" extra
        // first, so only the label just tapped is sent.
        final Intent classifyIntent = new Intent(context, NewGoodsClassifyActivity.class);

        holder.iv_today.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                classifyIntent.putExtra("classify", "今日上新");

                context.startActivity(classifyIntent);
            }
        });

        holder.ll_today_advetr.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);


                classifyIntent.putExtra("classify", "今日必抢");

                context.startActivity(classifyIntent);
            }
        });


        holder.iv_advetr_two.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);


                classifyIntent.putExtra("classify", "美妆会场");

                context.startActivity(classifyIntent);
            }
        });

        holder.iv_advetr_three.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                classifyIntent.putExtra("classify", "衣品");

                context.startActivity(classifyIntent);
            }
        });

        holder.iv_nineyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);


                classifyIntent.putExtra("classify", "9.9包邮");

                context.startActivity(classifyIntent);
            }
        });


        holder.iv_daygoodquan.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                classifyIntent.putExtra("classify", "每日好券");

                context.startActivity(classifyIntent);
            }
        });

        // Cancelling first matters: two live timers would both decrement the shared Remain_Time
        // and write to the views, so the count would drop two seconds every second.
        if (timer != null) {
            timer.cancel();
        }

        getRemainTime(holder);

    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {

        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_top_lay,
                parent, false));
        return holder;
    }

    @Override
    public int getType(HomeTopBean data) {
        return data.getType();
    }

    public static class ViewHolder extends BasicRecyViewHolder {

        private ImageView iv_today;
        private LinearLayout ll_today_advetr;
        private ImageView iv_advetr_two;
        private ImageView iv_advetr_three;
        private ImageView iv_change_btn;
        private ImageView iv_nineyuan;
        private ImageView iv_daygoodquan;

        private TextView tv_hour;
        private TextView tv_min;
        private TextView tv_second;


        public ViewHolder(View itemView) {
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, BasicRecyViewHolder.OnItemClickListener clickLis, BasicRecyViewHolder.OnItemLongClickListener longClickLis) {
            super(itemView, clickLis, longClickLis);

            // Tap targets, looked up once per holder.
            ll_today_advetr = (LinearLayout) itemView.findViewById(R.id.ll_today_advetr);
            iv_today = (ImageView) itemView.findViewById(R.id.iv_today);
            iv_advetr_two = (ImageView) itemView.findViewById(R.id.iv_advetr_two);
            iv_advetr_three = (ImageView) itemView.findViewById(R.id.iv_advetr_three);
            iv_nineyuan = (ImageView) itemView.findViewById(R.id.iv_nineyuan);
            iv_daygoodquan = (ImageView) itemView.findViewById(R.id.iv_daygoodquan);

            // Countdown targets; onTick checks each one for null before writing to it.
            tv_hour = (TextView) itemView.findViewById(R.id.tv_remain_hour);
            tv_min = (TextView) itemView.findViewById(R.id.tv_remain_minute);
            tv_second = (TextView) itemView.findViewById(R.id.tv_remain_second);
        }
    }

}
