/*
 * Binds the header item of a list: it shows three activity date ranges taken from
 * MyApplication.getNewMember() and drives a looping notice banner with a Handler. A bind stores
 * the holder in a field and posts resetMsg. The handler then cycles reset, show (fade in, text
 * built from random minutes and a masked random phone, avatar load), hide after 3000 ms, and reset
 * again after another 3000 ms. Each step clears every queued message first, so only one step is
 * ever pending. The holder and the random values are fields shared across binds, so only the most
 * recently bound holder is animated.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.AvatarUtils;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;

public class NewMemberTopType extends ItemTypeBinder<BaseTypeBean, NewMemberTopType.ViewHolder> {


    private Context context;
    /**
     * Only the last holder passed to bindDataToHolder is kept; the handler animates this one.
     */
    private  ViewHolder holder;
    /**
     * These are the message codes for the three banner steps. They must stay distinct constants
     * because handleMessage switches on msg.what using them as case labels.
     */
    private final int resetMsg = -1;
    private final int showMsg = 0;
    private final int hideMsg = 1;
    int minutesLeft = 0;
    int randomCount = 0;
    /**
     * This starting value is never shown: showMsg is only posted from the reset step, which
     * overwrites this field first.
     */
    String maskedPhone = "132*****562";
    String avatarUrl = "";
    @Override
    public int getType(BaseTypeBean object) {
        return object.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.newmember_list_goods_top, parent, false));
    }

    public void setContext(Context context) {
        this.context = context;

        // Clearing every queued message stops a running banner cycle until the next bind restarts
        // it.
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public void bindDataToHolder(ViewHolder holder, BaseTypeBean object, int position) {
        // With no member data the method returns before storing the holder, so no banner cycle is
        // started.
        if(MyApplication.getNewMember() == null){
            return;
        }

        String start_time = MyApplication.getNewMember().getStart_time();
        String end_time = MyApplication.getNewMember().getEnd_time();
        String remittance_start_time = MyApplication.getNewMember().getRemittance_start_time();
        String remittance_end_time = MyApplication.getNewMember().getRemittance_end_time();

        // Each of the four dates is normalized only when it is non-empty; an empty value is
        // concatenated as is.
        if (StringUtils.isNotEmpty(start_time)) {
            start_time = DateUtils.normalizeDate(start_time);
        }
        if (StringUtils.isNotEmpty(end_time)) {
            end_time = DateUtils.normalizeDate(end_time);
        }
        if (StringUtils.isNotEmpty(remittance_start_time)) {
            remittance_start_time = DateUtils.normalizeDate(remittance_start_time);
        }
        if (StringUtils.isNotEmpty(remittance_end_time)) {
            remittance_end_time = DateUtils.normalizeDate(remittance_end_time);
        }


        // With start "A" and end "B", the text becomes "A起至B".
        holder.tvAcitivtyOneTime.setText(start_time + "起至" + end_time);

        holder.tvActivityTwoTime.setText(remittance_start_time + "前");
        holder.tvActivityThreeTime.setText(remittance_start_time + "起至" + remittance_end_time + "止");





        this.holder = holder;
        // Every bind restarts the cycle, and because the reset step clears the queue, repeated
        // binds do not stack parallel loops.
        startCycle();
    }

    private void startCycle() {
        handler.sendEmptyMessage(resetMsg);
    }

    /**
     * A no-argument Handler is tied to the Looper of the thread that creates this binder, so
     * construction must happen on a thread with a Looper, normally the main thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case resetMsg:
                    //随机一些变量
                    minutesLeft = PriceFormatter.randomInt(1, 20);
                    randomCount = PriceFormatter.randomInt(0, 30);
                    maskedPhone = PriceFormatter.randomPhone();
                    //处理掉maskedPhone中间的五个数字为*
                    String substring = maskedPhone.substring(4, 9);
                    maskedPhone = maskedPhone.substring(0, 4) + "*****" + maskedPhone.substring(4 + substring.length());

                    //移除消息，然后重新执行
                    handler.removeCallbacksAndMessages(null);
                    // The show message only runs after this case returns on the same looper, so it
                    // already sees the avatarUrl assigned just below.
                    handler.sendEmptyMessage(showMsg);

                    //同时执行获取头像
                    avatarUrl = AvatarUtils.randomAvatarUrl();


                    break;
                case showMsg:

                    // The avatar is loaded only when a URL exists and only on the main thread. Any
                    // exception from Glide is printed and swallowed, so the text and animation
                    // below still run.
                    if(StringUtils.isNotEmpty(avatarUrl) && StringUtils.isNotEmpty(avatarUrl)){
                        if (Util.isOnMainThread()) {
                            try {
                                Glide.with(context).load(avatarUrl).into(holder.ivDmHeardview);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    //最后编辑好要显示的内容
                    StringBuffer sb = new StringBuffer();
                    // With minutesLeft 5, the text reads "恭喜ABCD*****JK在5分钟前免单成功".
                    sb.append("恭喜" + maskedPhone).append("在" + String.valueOf(minutesLeft)).append("分钟前免单成功");
                    //显示，动画
                    holder.tvDmTs.setText(sb.toString());

                    AlphaAnimation alphaAnimation1 = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation1.setDuration(500);
                    // setAnimation only attaches the fade; it plays when the view is next drawn,
                    // which the VISIBLE change below triggers.
                    holder.llTopDm.setAnimation(alphaAnimation1);
                    holder.llTopDm.setVisibility(View.VISIBLE);

                    //3秒后隐藏
                    handler.removeCallbacksAndMessages(null);
                    // The banner stays up 3000 ms, and the 500 ms fade-in falls inside that time.
                    handler.sendEmptyMessageDelayed(hideMsg, 3000);

                    break;
                case hideMsg:

                    AlphaAnimation alphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation2.setDuration(500);
                    holder.llTopDm.setAnimation(alphaAnimation2);
                    holder.llTopDm.setVisibility(View.GONE);

                    //3秒后，准备下一次重置
                    handler.removeCallbacksAndMessages(null);
                    // The next reset comes 3000 ms after hiding, so one full cycle takes about six
                    // seconds.
                    handler.sendEmptyMessageDelayed(resetMsg, 3000);

                    break;
            }

        }
    };



    /**
     * A static nested holder; its private fields are still readable by the outer binder because
     * they share a top-level class.
     */
    public static class ViewHolder extends BasicRecyViewHolder{
        private TextView tvAcitivtyOneTime;
        private TextView tvActivityTwoTime;
        private TextView tvActivityThreeTime;
        private TextView tvDmTs;
        private ImageView ivDmHeardview;
        private LinearLayout llTopDm;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAcitivtyOneTime = (TextView)itemView.findViewById(R.id.tv_acitivty_one_time);
            tvActivityTwoTime = (TextView)itemView.findViewById(R.id.tv_activity_two_time);
            tvActivityThreeTime = (TextView)itemView.findViewById(R.id.tv_activity_three_time);
            tvDmTs = (TextView)itemView.findViewById(R.id.tv_dm_ts);
            ivDmHeardview = (ImageView)itemView.findViewById(R.id.iv_dm_heardview);
            llTopDm = (LinearLayout)itemView.findViewById(R.id.ll_top_dm);
        }
    }
}
