/*
 * Binds the home menu row. Four entries open NewGoodsClassifyActivity with a category label in the
 * "classify" extra, and a sign-in entry opens DaySignActivity for logged-in users or sends
 * everyone else to LoginActivity. The sign-in entry is hidden for logged-in users whose stored
 * profile has agent_flag 1. SetContext must run before binding, because the Intent and every click
 * handler use that context.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PrefsHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.View.Activity.DaySignActivity;
import com.renbelix.qmtk.View.Activity.LoginActivity;
import com.renbelix.qmtk.View.Activity.NewGoodsClassifyActivity;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;

public class HomeMenuType extends ItemTypeBinder<BaseTypeBean,HomeMenuType.ViewHolder>{

    private Context context;

    public void SetContext(Context context){

        this.context = context;
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, BaseTypeBean data, int position) {

        // One Intent is shared by the four category handlers; each click overwrites its "classify"
        // extra before starting, so it always carries the label of the entry just tapped.
        final Intent classifyIntent = new Intent(context, NewGoodsClassifyActivity.class);

        holder.ll_coupon_live.setOnClickListener(new View.OnClickListener() {  //优惠卷直播
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                classifyIntent.putExtra("classify", "领券直播");

                // Reusing the Intent leaves earlier extras on it, but "classify" is the only extra
                // ever set, so nothing stale from an earlier tap goes along.
                context.startActivity(classifyIntent);

            }
        });

        holder.ll_goods_live.setOnClickListener(new View.OnClickListener() { //优品推荐
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                classifyIntent.putExtra("classify", "优品推荐");

                context.startActivity(classifyIntent);
            }
        });

        holder.ll_cloth_taste.setOnClickListener(new View.OnClickListener() { //衣品
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                classifyIntent.putExtra("classify", "衣品");

                context.startActivity(classifyIntent);
            }
        });

        holder.ll_nine_return.setOnClickListener(new View.OnClickListener() { //9.9包邮
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                classifyIntent.putExtra("classify", "9.9包邮");

                context.startActivity(classifyIntent);
            }
        });

        holder.ll_sign.setOnClickListener(new View.OnClickListener() { //签到
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // Login is checked at tap time, not at bind time, so a login made after binding
                // takes effect without a rebind.
                if (MyApplication.isLogin()) {

                    Intent intent = new Intent(context, DaySignActivity.class);
                    context.startActivity(intent);

                } else {

                    // Logged-out users get a short notice and are then sent to the login screen.
                    ToastBuilder.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();

                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);

                }


            }
        });

        // Visibility only changes while logged in; when logged out, the entry keeps whatever
        // visibility the layout or an earlier bind gave it.
        if (MyApplication.isLogin()) {

            // The logged-in user's profile is kept as JSON under the key "qmtk_login" in the
            // "UserData" preferences, and Gson parses it again on every bind.
            String user_data = new PrefsHelper(context, "UserData").getValue("qmtk_login");

            UserDataBean.ResultBean.BodyBean user_bean = new Gson().fromJson(user_data, UserDataBean.ResultBean.BodyBean.class);

            // An agent_flag of 1 hides the sign-in entry; any other value shows it.
            if (user_bean.getAgent_flag() == 1) {
                holder.ll_sign.setVisibility(View.GONE);
            } else {
                holder.ll_sign.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {

        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_menu_lay,
                parent, false));
        return holder;
    }

    @Override
    public int getType(BaseTypeBean data) {
        // The row type is taken from the bean rather than fixed here.
        return data.getType();
    }

    public static class ViewHolder extends BasicRecyViewHolder{

        /**
         * Tap targets for the four category entries and the sign-in entry.
         */
        private LinearLayout ll_coupon_live;
        private LinearLayout ll_goods_live;
        private LinearLayout ll_cloth_taste;
        private LinearLayout ll_nine_return;
        private LinearLayout ll_sign;

        public ViewHolder(View itemView) {
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, BasicRecyViewHolder.OnItemClickListener clickLis, BasicRecyViewHolder.OnItemLongClickListener longClickLis) {
            super(itemView, clickLis, longClickLis);

            // Each entry is looked up once, when the holder is built.
            ll_coupon_live = (LinearLayout)itemView.findViewById(R.id.ll_coupon_live);

            ll_goods_live = (LinearLayout)itemView.findViewById(R.id.ll_goods_live);

            ll_cloth_taste = (LinearLayout)itemView.findViewById(R.id.ll_cloth_taste);

            ll_nine_return = (LinearLayout)itemView.findViewById(R.id.ll_nine_return);

            ll_sign = (LinearLayout)itemView.findViewById(R.id.ll_sign);

        }
    }

}
