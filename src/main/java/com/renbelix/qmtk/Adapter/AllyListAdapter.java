/*
 * Binds rows of a friend list, one RowsBean per row, through an HFSingleTypeRecyAdapter. The base
 * adapter calls buildViewHolder to create a holder, which looks up its six views once, and
 * bindDataToHolder to fill them for each item. Each bind derives a display name, phone, avatar,
 * join time and two grade labels from the bean. It also compares the row's user id with the
 * logged-in user held by MyApplication.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.MyAllyBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.StringHelper;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 好友列表适配器
 */

public class AllyListAdapter extends HFSingleTypeRecyAdapter<MyAllyBean.ResultBean.BodyBean.RowsBean, AllyListAdapter.AllyListViewHolder> {
    private Context context;
    private String oldMonth;

    public AllyListAdapter(Context context, int dataItemViewType) {
        super(dataItemViewType);
        this.context = context;
    }

    /**
     * Picks the first non-empty name: nick_name as is, else wechat_name passed through
     * StringHelper.decodeString, else a fixed fallback label. For example, an empty nick with
     * wechat_name "x" gives decodeString("x").
     */
    private String fansName(MyAllyBean.ResultBean.BodyBean.RowsBean order) {
        String buyer_nick = null;
        if (StringHelper.hasText(order.getNick_name(), false)) {
            buyer_nick = order.getNick_name();
        } else if (StringHelper.hasText(order.getWechat_name(), false)) {
            buyer_nick = StringHelper.decodeString(order.getWechat_name());
        } else {
            buyer_nick = "全网优惠券";
        }
        return buyer_nick;
    }

    @Override
    public AllyListAdapter.AllyListViewHolder buildViewHolder(View itemView) {
        return new AllyListAdapter.AllyListViewHolder(itemView);
    }

    @Override
    public void bindDataToHolder(AllyListAdapter.AllyListViewHolder holder, MyAllyBean.ResultBean.BodyBean.RowsBean order, int position) {
        //name
        holder.item_name.setText(fansName(order));
        // Replaces the derived name with a fixed self label when the row's terminal user id
        // equals, by ==, the logged-in user's id.
        if (order.getTerminal_user_id() == MyApplication.getMyloginBean().getTerminal_user_id()) {
            holder.item_name.setText("本人");
        }
        //phone

        if (StringHelper.hasText(order.getMobile_num(), false)) {
            holder.item_phone.setText(order.getMobile_num());
        } else {
            holder.item_phone.setText("");
        }
        //heard

        if (StringHelper.hasText(order.getHead_img_url(), false)) {
            // Glide loads the avatar URL into the circular view. With no URL, the heard_icon
            // drawable is set at once.
            Glide
                    .with(context)
                    .load(order.getHead_img_url())
                    .into(holder.item_heard);
        } else {
            holder.item_heard.setImageDrawable(context.getResources().getDrawable(R.drawable.heard_icon));

        }
        //create_time
        if (StringHelper.hasText(order.getCreate_time(), false)) {
            String create_time = DateUtils.normalizeDate(order.getCreate_time());
            holder.tv_creattime.setText(create_time);
        }
        // agent_flag 1 shows the agent label; any other value shows the member label.
        if (order.getAgent_flag() == 1) {
            holder.tv_commission_grade.setText("代理");
        } else {
            holder.tv_commission_grade.setText("会员");
        }

        // fans_flag 1 and 2 give the first- and second-level labels; any other value clears the
        // text.
        if (order.getFans_flag() == 1) {
            holder.tv_ally_grade.setText("一级");
        } else if (order.getFans_flag() == 2) {
            holder.tv_ally_grade.setText("二级");
        } else {
            holder.tv_ally_grade.setText("");
        }


    }

    public static class AllyListViewHolder extends BasicRecyViewHolder {
        private TextView item_name;
        private TextView item_phone;
        private ImageView item_heard;
        private TextView tv_creattime;
        private TextView tv_commission_grade;
        private TextView tv_ally_grade;

        public AllyListViewHolder(View itemView) {
            super(itemView);
            item_name = (TextView) itemView.findViewById(R.id.tv_fans_name);
            item_phone = (TextView) itemView.findViewById(R.id.tv_fans_phone);
            // The view is cast to CircleImageView, so the layout must use that class for
            // iv_fans_heard.
            item_heard = (CircleImageView) itemView.findViewById(R.id.iv_fans_heard);
            tv_creattime = (TextView) itemView.findViewById(R.id.tv_creattime);
            tv_ally_grade = (TextView) itemView.findViewById(R.id.tv_ally_grade);
            tv_commission_grade = (TextView) itemView.findViewById(R.id.tv_commission_grade);

        }
    }
}
