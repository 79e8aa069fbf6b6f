/*
 * Feeds a ListView with free-order activity goods. Each row shows the goods picture, a title led
 * by a platform icon chosen from the user type, a count of people already freed, and the final
 * price. The share button opens a share screen, and a tap on the rest of the row opens a
 * help-order detail screen. Both taps combine the row's goods with the activity id from
 * MyApplication.getNewMember and stop with a toast when that is null. getView reuses convertView
 * and the ViewHolder kept in its tag, so it sets each field on every call.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.Bean.HelpOrderToShareBean;
import com.renbelix.qmtk.Bean.MyNewMemberFreeOrderBean;
import com.renbelix.qmtk.Bean.ToFreeOrderBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.HelpCountUtils;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.View.Activity.HelpOrderGoodsDetailActivity;
import com.renbelix.qmtk.View.Activity.NewMemberListShareActivity;

import java.util.List;

public class MyNewMemberListAdapter extends BaseAdapter {
    private List<MyNewMemberFreeOrderBean.ResultBean.BodyBean.RowsBean> rows;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Keeps the caller's list itself, and getCount and getView read it on every call. After
     * changing the list, the caller must call notifyDataSetChanged so the ListView refreshes.
     */
    public MyNewMemberListAdapter(Context context, List<MyNewMemberFreeOrderBean.ResultBean.BodyBean.RowsBean> rows){
        this.context = context;
        this.rows = rows;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row inflates the layout and stores its ViewHolder in the tag, and a recycled row
        // gets it back from the tag. The ButterKnife lookup therefore runs once per row view, not
        // once per bind.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.mynewmember_list_item,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (StringUtils.isNotEmpty(rows.get(position).getPict_url())){
            Glide.with(context)
                    .load(rows.get(position).getPict_url())
                    .into(viewHolder.ivItemImg);
        }else {
            // With no picture URL, a null model is still passed to Glide instead of skipping it,
            // so the recycled ImageView stops showing the previous row's image.
            Glide.with(context)
                    .load((String) null)
                    .into(viewHolder.ivItemImg);
        }
        if (StringUtils.isNotEmpty(rows.get(position).getTitle())){
            SpannableString spannableString;
            ImageSpan imageSpan;
            // User type 1 picks one platform icon and every other value picks the other. In both
            // cases the span from 0 to 1 covers the leading placeholder, so the icon replaces it
            // and the space follows.
            if (rows.get(position).getUser_type() == 1){
                spannableString = new SpannableString("图 " + rows.get(position).getTitle());
                imageSpan = new ImageSpan(context,R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
            }else{
                spannableString = new SpannableString("图 " + rows.get(position).getTitle());
                imageSpan = new ImageSpan(context,R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
            }

            spannableString.setSpan(imageSpan,0,1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.tvItemName.setText(spannableString);
        }else {
            viewHolder.tvItemName.setText("");
        }
        // The count is computed once per bind from the goods creation time and volume. Both
        // listeners capture it, so the share and detail screens get the same number the row shows.
        long newMemNum = HelpCountUtils.getFreeCount(rows.get(position).getAc_goods_create_time(),rows.get(position).getVolume());
        viewHolder.tvNewmemNum.setText(String.valueOf(newMemNum) + "人已免单");
        viewHolder.tvItemFinishPrice.setText("￥" + String.valueOf(rows.get(position).getZk_final_price()));
        // The listeners are replaced on every bind and read rows at this position only when
        // tapped.
        viewHolder.tvBtnTosharefriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享商品给好友
                HelpOrderToShareBean shareBean = new HelpOrderToShareBean();
                shareBean.setGood_name(rows.get(position).getTitle());
                shareBean.setGood_type(rows.get(position).getUser_type());
                shareBean.setImg(rows.get(position).getPict_url());
                shareBean.setZk_price_money(rows.get(position).getZk_final_price());
                // Without activity data from MyApplication no screen opens, and the share bean
                // built so far is dropped after the toast.
                ExemptionActivityBean.ResultBean.BodyBean newMember = MyApplication.getNewMember();
                if (newMember == null){
                    Toast.makeText(context,"未获取到活动详情，请稍后再试",Toast.LENGTH_SHORT).show();
                    return;
                }
                shareBean.setActivity_id(newMember.getActivity_id());
                shareBean.setQmtk_goods_id(rows.get(position).getQmtk_goods_id());
                shareBean.setRandom_num(String.valueOf(newMemNum));
                Intent intent = new Intent(context, NewMemberListShareActivity.class);
                intent.putExtra("NewMemberGoodsToShare",shareBean);
                context.startActivity(intent);
            }
        });
        viewHolder.clMainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去助力页面
                ToFreeOrderBean freeOrderBean = new ToFreeOrderBean();
                // The goods id and activity goods id are turned into strings for this bean. The
                // share path passes the goods id as the getter returns it.
                freeOrderBean.setQmtk_goods_id(String.valueOf(rows.get(position).getQmtk_goods_id()));
                ExemptionActivityBean.ResultBean.BodyBean bean = MyApplication.getNewMember();
                if (bean == null){
                    Toast.makeText(context,"未获取到活动详情，请稍后再试",Toast.LENGTH_SHORT).show();
                    return;
                }
                freeOrderBean.setActivity_id(bean.getActivity_id());
                freeOrderBean.setActivity_goods_id(String.valueOf(rows.get(position).getActivity_goods_id()));
                freeOrderBean.setRandomNum(String.valueOf(newMemNum));
                // Good status is 1 every time the row is opened this way.
                freeOrderBean.setGood_status(1);
                Intent intent = new Intent(context, HelpOrderGoodsDetailActivity.class);
                intent.putExtra("toFreeGood",freeOrderBean);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * The fields are package-private so the binding class can assign them. ButterKnife.bind fills
     * them and throws if any view is missing.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item_img)
        ImageView ivItemImg;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_newmem_hint)
        TextView tvNewmemHint;
        @BindView(R.id.tv_newmem_num)
        TextView tvNewmemNum;
        @BindView(R.id.tv_item_finish_price)
        TextView tvItemFinishPrice;
        @BindView(R.id.tv_btn_tosharefriend)
        TextView tvBtnTosharefriend;
        @BindView(R.id.cl_main_lay)
        ConstraintLayout clMainLay;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
