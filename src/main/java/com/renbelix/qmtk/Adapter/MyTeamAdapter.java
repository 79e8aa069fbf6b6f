/*
 * Fills one team-member row in a recycled list with the member's role, user id, formatted join
 * date and remark. It sends two kinds of taps elsewhere. A tap on the row opens the member detail
 * screen. A tap on the remark is handed to a caller-supplied RemarksListener, which gets the
 * member's terminal user id.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.MyTeamBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.View.Activity.MyTeamDetailActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

public class MyTeamAdapter extends HFSingleTypeRecyAdapter<MyTeamBean.ResultBean.BodyBean.ListBean,MyTeamAdapter.ViewHolder>{
    /**
     * Optional callback for remark taps. It stays null until setRemarksListener is called, and
     * while null, remark taps do nothing.
     */
    private RemarksListener remarksListener;
    /**
     * Used both to resolve colours and to start the detail activity, so it should be an Activity
     * or another context that can launch activities.
     */
    private Context context;
    public MyTeamAdapter(Context context, int SourceListId) {
        super(SourceListId);
        this.context=context;
    }

    public static class ViewHolder extends BasicRecyViewHolder {

        private TextView tv_item_type,tv_item_id,tv_item_time,tv_item_remarks;
        private LinearLayout ll_team_all;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_item_type= (TextView) itemView.findViewById(R.id.tv_item_type);           //类型
            tv_item_id= (TextView) itemView.findViewById(R.id.tv_item_id);               //id
            tv_item_time= (TextView) itemView.findViewById(R.id.tv_item_time);           //时间
            ll_team_all=(LinearLayout)itemView.findViewById(R.id.ll_team_all);
            tv_item_remarks= (TextView) itemView.findViewById(R.id.tv_item_remarks);

        }
    }

    @Override
    public void bindDataToHolder(final ViewHolder holder, final MyTeamBean.ResultBean.BodyBean.ListBean bean, int position) {
        // The role label is chosen in two steps. An agent flag of 2 always shows "会员". Otherwise a
        // super-agent value of 1 shows "合伙人", and any other value shows "超级合伙人".
        if (bean.getAgentFlag()==2){
            holder.tv_item_type.setText("会员");
        }else {
            if (bean.getSuperAgent()==1){
                holder.tv_item_type.setText("合伙人");
            }else {
                holder.tv_item_type.setText("超级合伙人");
            }
        }
        holder.tv_item_id.setText(String.valueOf(bean.getTerminalUserId()));
        holder.tv_item_time.setText(DateUtils.formatDate(bean.getCreateTime()));

        holder.ll_team_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // The detail screen reads the member id from the "team_id" extra as an int.
                intent.putExtra("team_id",bean.getTerminalUserId());
                intent.setClass(context,MyTeamDetailActivity.class);
                context.startActivity(intent);
            }
        });

        // A non-empty remark is shown in normal text colour. An empty or missing remark shows the
        // "点击添加" prompt in the hint colour. Both branches set the colour, so a recycled row never
        // keeps the previous item's colour.
        if (StringUtils.isNotEmpty(bean.getAgentRemarks())){
            holder.tv_item_remarks.setText(bean.getAgentRemarks());
            holder.tv_item_remarks.setTextColor(context.getResources().getColor(R.color.buttom_text_blace));
        }else {
            holder.tv_item_remarks.setText("点击添加");
            holder.tv_item_remarks.setTextColor(context.getResources().getColor(R.color.hint_text_color));
        }
        holder.tv_item_remarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remarksListener!=null){
                    remarksListener.onRemarksClick(bean.getTerminalUserId());
                }
            }
        });
    }

    @Override
    public ViewHolder buildViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }
    public interface RemarksListener{
        void onRemarksClick(int teamId);
    }
    /**
     * Can be called at any time. Rows bound earlier pick up the new listener on their next tap,
     * because the click handler reads the field when the tap happens.
     */
    public void setRemarksListener(RemarksListener remarksListener){
        this.remarksListener=remarksListener;
    }
}
