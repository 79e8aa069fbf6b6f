/*
 * Drives a list header row that cycles a notification banner. Each bind stores the view holder and
 * starts a Handler loop: a refresh step picks random minutes, a masked random phone number and a
 * random avatar URL, then the banner fades in, hides after three seconds and refreshes three
 * seconds later. The loop and every bind share the single holder field, so the banner always
 * updates the most recently bound row. Each step clears the Handler's queue before scheduling the
 * next, so repeated binds or a call to setContext restart the loop instead of stacking timers.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.AvatarUtils;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;

public class HelpGoodsTopType extends com.igeek.hfrecyleviewlib.ItemTypeBinder<BaseTypeBean, HelpGoodsTopType.ViewHolder> {
    private Context context;
    /**
     * Message codes for the three steps of the banner loop; handleMessage switches on them.
     */
    private final int msgRefresh = -1;
    private final int msgShow = 0;
    private final int msgHide = 1;
    private boolean visible=false;

    /**
     * Last holder passed to bindDataToHolder; the Handler reads it on every step, so a bind must
     * happen before the first message is handled.
     */
    private ViewHolder holder;

    public HelpGoodsTopType() {
    }

    @Override
    public int getType(BaseTypeBean easyEntity) {
        return easyEntity.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.help_list_goods_top, parent, false));
    }

    /**
     * Stores the context Glide loads with and drops any queued loop messages, which stops the
     * cycle until the next bind restarts it.
     */
    public void setContext(Context context){
        this.context = context;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Ignores the entity and position; the row content comes only from the random values the
     * Handler generates.
     */
    @Override
    public void bindDataToHolder(ViewHolder easyHolder, BaseTypeBean easyEntity, int i) {
        holder = easyHolder;
        // Each bind queues another refresh, but the refresh step clears the queue, so only one
        // step stays pending.
        startCycle();
    }

    /**
     * Banner values rewritten by each refresh step and read by the show step; the initial values
     * only hold until the first refresh.
     */
    int minutesLeft = 0;
    int extraCount = 0;
    String maskedPhone = "132*****562";
    String avatarUrl = "";

    // Loops: refresh data -> show banner -> hide banner after 3s -> refresh again after 3s
    public Handler handler = new Handler() {
        // Runs on the looper of the thread that created this binder, since the Handler is built
        // without an explicit looper.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case msgRefresh:
                    minutesLeft = PriceFormatter.randomInt(1, 20);
                    extraCount = PriceFormatter.randomInt(0, 30);
                    maskedPhone = PriceFormatter.randomPhone();
                    // The phone string needs at least 9 characters or substring throws; the 5
                    // characters at indexes 4 to 8 become five asterisks.
                    String _replace = maskedPhone.substring(4,9);
                    // For 13812345678 this gives 1381*****78.
                    maskedPhone = maskedPhone.substring(0, 4) + "*****" + maskedPhone.substring(4 + _replace.length());
                    // Clearing the queue drops any pending hide or duplicate refresh, so only one
                    // loop runs.
                    removeCallbacksAndMessages(null);
                    sendEmptyMessage(msgShow);
                    // Assigned after msgShow is queued but still before it runs, because the
                    // queued message is handled only after this case returns on the same thread.
                    avatarUrl = AvatarUtils.randomAvatarUrl();
                    break;
                case msgShow:

                    // The avatar loads only when a URL is set and the Handler runs on the main
                    // thread; the text and fade-in below run either way, and load errors are
                    // printed and ignored.
                    if (StringUtils.isNotEmpty(avatarUrl)) {
                        // 显示图像
                        if (Util.isOnMainThread()) {
                            try {
                                Glide.with(context).load(avatarUrl).into(holder.ivDmHeardview);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Builds the banner text from the masked phone and minute count of the last
                    // refresh.
                    StringBuffer sb = new StringBuffer();
                    sb.append("恭喜")
                            .append(maskedPhone)
                            .append("在" + String.valueOf(minutesLeft))
                            .append("分钟前免单成功");
                    holder.tvDmTs.setText(sb.toString());

                    AlphaAnimation animationShow = new AlphaAnimation(0, 1);
                    animationShow.setDuration(500);

                    holder.llTopDm.setAnimation(animationShow);
                    holder.llTopDm.setVisibility(View.VISIBLE);

                    // Replaces any queued step with a hide three seconds from now, so the banner
                    // stays up that long.
                    removeCallbacksAndMessages(null);
                    sendEmptyMessageDelayed(msgHide, 3000);
                    break;
                case msgHide:

                    AlphaAnimation animationHide = new AlphaAnimation(1, 0);
                    animationHide.setDuration(500);

                    holder.llTopDm.setAnimation(animationHide);
                    // The view is set GONE at once, so it stops taking layout space while the 500
                    // ms fade-out is attached.
                    holder.llTopDm.setVisibility(View.GONE);

                    removeCallbacksAndMessages(null);
                    // Queues the next refresh three seconds after hiding, closing the loop.
                    sendEmptyMessageDelayed(msgRefresh, 3000);
                    break;
            }
        }
    };

    private void startCycle() {
        // Only queues the refresh; it is processed later on the Handler's looper, not inside this
        // call.
        handler.sendEmptyMessage(msgRefresh);
    }

    /**
     * Looks up the banner views and three time labels once per inflated row; this binder uses only
     * the banner text, avatar and container.
     */
    public static class ViewHolder extends BasicRecyViewHolder {
        private TextView tvAcitivtyOneTime;
        private TextView tvActivityTwoTime;
        private TextView tvActivityThreeTime;
        private TextView tvDmTs;
        private ImageView ivDmHeardview;
        private LinearLayout llTopDm;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAcitivtyOneTime =  itemView.findViewById(R.id.tv_acitivty_one_time);
            tvActivityTwoTime =  itemView.findViewById(R.id.tv_activity_two_time);
            tvActivityThreeTime =  itemView.findViewById(R.id.tv_activity_three_time);
            tvDmTs =  itemView.findViewById(R.id.tv_dm_ts);
            ivDmHeardview = itemView.findViewById(R.id.iv_dm_heardview);
            llTopDm = itemView.findViewById(R.id.ll_top_dm);
        }
    }
}
