/*
 * Binds one team member row in a single-type list whose layout id is given to the constructor. The
 * row shows a role label derived from two flags, the member's terminal user id, a formatted join
 * date, the phone number and a round avatar.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.MyTeamBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.StringUtils;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamDetailAdapter extends HFSingleTypeRecyAdapter<MyTeamBean.ResultBean.BodyBean.ListBean, TeamDetailAdapter.ViewHolder> {
    private Context context;

    /**
     * layoutId is handed to the base adapter. The layout must contain the teamdetail ids the
     * holder looks up, or those views come back null.
     */
    public TeamDetailAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    public void bindDataToHolder(ViewHolder vh, MyTeamBean.ResultBean.BodyBean.ListBean bean, int position) {
        // agentFlag is checked first, so 2 shows 会员 (member) whatever superAgent holds. Otherwise
        // superAgent 1 shows 合伙人 (partner), and every other combination shows 超级合伙人 (super
        // partner).
        if(bean.getAgentFlag()==2){
            vh.tv_type.setText("会员");
        }else if(bean.getSuperAgent()==1){
            vh.tv_type.setText("合伙人");
        }else{
            vh.tv_type.setText("超级合伙人");
        }
        // The view looked up as the name field shows the numeric terminal user id.
        vh.tv_id.setText(String.valueOf(bean.getTerminalUserId()));
        // createTime is turned into display text by DateUtils.formatDate.
        vh.tv_time.setText(DateUtils.formatDate(bean.getCreateTime()));
        // An empty phone number or avatar URL clears that view.
        if(StringUtils.isNotEmpty(bean.getMobileNum())){
            vh.tv_phone.setText(bean.getMobileNum());
        }else{
            vh.tv_phone.setText("");
        }
        if (StringUtils.isNotEmpty(bean.getHeadImgUrl())) {
            Glide.with(context).load(bean.getHeadImgUrl()).into(vh.civ_detail);
        } else {
            Glide.with(context).load((String) null).into(vh.civ_detail);
        }

    }

    @Override
    public ViewHolder buildViewHolder(View v) {
        return new ViewHolder(v);
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        private TextView tv_phone , tv_time , tv_type,  tv_id, tv_level;
        private CircleImageView civ_detail;

        public ViewHolder(View v) {
            super(v);
            civ_detail = (CircleImageView) v.findViewById(R.id.civ_teamdetail);
            tv_id = (TextView) v.findViewById(R.id.tv_teamdetail_name);
            tv_level = (TextView) v.findViewById(R.id.tv_teamdetail_level);
            tv_type = (TextView) v.findViewById(R.id.tv_teamdetail_type);
            tv_time = (TextView) v.findViewById(R.id.tv_detail_time);
            tv_phone= (TextView) v.findViewById(R.id.tv_detail_phone);
        }
    }
}
