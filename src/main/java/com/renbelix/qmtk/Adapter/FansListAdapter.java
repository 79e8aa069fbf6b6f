/*
 * Shows the user's fans as list rows with a display name picked from a fallback chain, phone
 * number, avatar and join date. bindDataToHolder gets the name from fansName and loads the avatar
 * through Glide with the context given to the constructor. In each empty case it resets the view,
 * so recycled holders show nothing stale.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.FansListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.StringHelper;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的粉丝列表展示
 */

public class FansListAdapter extends HFSingleTypeRecyAdapter<FansListBean.ResultBean.BodyBean.RowsBean,FansListAdapter.FansListViewHolder> {

    private Context context;
    private String oldMonth;
    public FansListAdapter(Context context,int layoutRes) {
        super(layoutRes);
        this.context=context;
    }
    /**
     * Picks the first non-empty value among nickname, WeChat name (run through
     * StringHelper.decodeString first) and mobile number. If all are empty the fixed fallback text
     * is returned, so the result is never empty.
     */
    private String fansName(FansListBean.ResultBean.BodyBean.RowsBean data){
        String fansName ="";
        if(StringHelper.hasText(data.getNick_name(),false)){
            fansName = data.getNick_name();
        }else if(StringHelper.hasText(data.getWechat_name(),false)){
            fansName = StringHelper.decodeString(data.getWechat_name());
        }else if(StringHelper.hasText(data.getMobile_num(),false)){
            fansName = data.getMobile_num();
        }else {
            fansName = "全网优惠券";
        }
        return fansName;
    }
    @Override
    public void bindDataToHolder(FansListViewHolder holder, FansListBean.ResultBean.BodyBean.RowsBean data, int position) {
        holder.item_name.setText(fansName(data));

        if(StringHelper.hasText(data.getMobile_num(),false)){
            holder.item_phone.setText(data.getMobile_num());
        }else {
            holder.item_phone.setText("");
        }
        if(StringHelper.hasText(data.getHead_img_url(),false)){
           // Glide loads asynchronously into the circular image view; with no URL the local
           // default avatar drawable is set directly instead.
           Glide.with(context).load(data.getHead_img_url()).into(holder.item_heard);
        }else {
            holder.item_heard.setImageDrawable(context.getResources().getDrawable(R.drawable.heard_icon));
        }
        if(StringHelper.hasText(data.getCreate_time(),false)){
            // The normalized date string is only displayed and is not compared with anything else.
            String newMonth=DateUtils.normalizeDate(data.getCreate_time());
                holder.tv_creattime.setText(newMonth);

        }else {
            holder.tv_creattime.setText("");
        }
    }

    @Override
    public FansListViewHolder buildViewHolder(View itemView) {
        return new FansListViewHolder(itemView);
    }

    public static class FansListViewHolder extends BasicRecyViewHolder {

        private TextView item_name, item_phone,tv_creattime;
        private ImageView item_heard;

        public FansListViewHolder(View view) {
            super(view);
            item_name = view.findViewById(R.id.tv_fans_name);
            item_phone = view.findViewById(R.id.tv_fans_phone);
            item_heard = (CircleImageView) view.findViewById(R.id.iv_fans_heard);
            tv_creattime = view.findViewById(R.id.tv_creattime);
        }
    }
}
