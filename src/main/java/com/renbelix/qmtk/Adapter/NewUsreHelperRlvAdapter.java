/*
 * Shows tutorial entries as tappable tiles with a title and background image. A tap opens a video
 * screen or a web page screen, chosen by the entry's tutorial type. The list is held by reference
 * and read twice: once at bind time, and again at click time through the captured position.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.NewUserHelpBean;
import com.renbelix.qmtk.Bean.ToCurrencyWebBean;
import com.renbelix.qmtk.Bean.VideoShowBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.View.Activity.CurrencyWebActivity;
import com.renbelix.qmtk.View.Activity.VideoShowActivity;

import java.util.List;

/**
 * 功能：新人帮助RLV适配器
 */
public class NewUsreHelperRlvAdapter extends RecyclerView.Adapter<NewUsreHelperRlvAdapter.NewUserHelpViewHolder> {

    private Context context;
    private List<NewUserHelpBean.ResultBean.BodyBean> strings;
    public NewUsreHelperRlvAdapter(Context context,List<NewUserHelpBean.ResultBean.BodyBean> strings) {
        this.context = context;
        this.strings = strings;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the held list, so a null list throws.
        return strings.size();
    }

    @Override
    public void onBindViewHolder(NewUserHelpViewHolder holder, final int position) {
        if (StringUtils.isNotEmpty(strings.get(position).getTutorialName())){
            holder.tvTitle.setText(strings.get(position).getTutorialName());
        } else {
            holder.tvTitle.setText("");
        }
        if (StringUtils.isNotEmpty(strings.get(position).getTutorialImgUrl())){
            Glide.with(context).load(strings.get(position).getTutorialImgUrl()).into(holder.ivBg);
        } else {
            // Loading null clears whatever image the recycled tile last showed.
            Glide.with(context).load((String) null).into(holder.ivBg);
        }
        // Each bind replaces the tile's listener. The captured position is read again at tap time,
        // so if the list changes without a rebind, the tap uses whatever entry is now at that
        // index, or throws if the list has shrunk below it.
        holder.llItemAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only type 1 opens the video screen; every other value, including 0, opens the
                // web page screen.
                if (strings.get(position).getTutorialType()==1){//种类为视频
                    VideoShowBean videoShowBean = new VideoShowBean();
                    videoShowBean.setVideo_url(strings.get(position).getTutorialVideoUrl());
                    // Both sharing and saving are switched on for every tutorial video.
                    videoShowBean.setVideoCanShare(true);//可以分享
                    videoShowBean.setVideoCanSave(true);
                    Intent intent = new Intent(context, VideoShowActivity.class);
                    Bundle bundle = new Bundle();
                    // The key "videoShowData" must match the key VideoShowActivity reads, and
                    // VideoShowBean must be Parcelable to go into the Bundle.
                    bundle.putParcelable("videoShowData",videoShowBean);
                    intent.putExtras(bundle);
                    // Starting an activity without FLAG_ACTIVITY_NEW_TASK requires the held
                    // context to be an Activity.
                    context.startActivity(intent);
                }else {
                    ToCurrencyWebBean toCurrencyWebBean = new ToCurrencyWebBean();
                    // The tutorial name serves as both the page content and its title.
                    toCurrencyWebBean.setContent(strings.get(position).getTutorialName());
                    // The tutorial id is appended as the value of the id query parameter, so id 12
                    // ends the address with "?id=12".
                    toCurrencyWebBean.setUrl("http://tutorial.example/CourseDetail?id="+strings.get(position).getTutorialId());
                    toCurrencyWebBean.setTitle(strings.get(position).getTutorialName());
                    Intent intent = new Intent(context, CurrencyWebActivity.class);
                    Bundle bundle = new Bundle();
                    // The key "toCurrenData" must match the key CurrencyWebActivity reads.
                    bundle.putParcelable("toCurrenData",toCurrencyWebBean);
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                }
            }
        });
    }

    @Override
    public NewUserHelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewUserHelpViewHolder(LayoutInflater.from(context).inflate(R.layout.newuser_help_itemlayout,parent,false));
    }

    /**
     * A non-static inner holder that caches the title, background and clickable container views.
     */
    class NewUserHelpViewHolder extends RecyclerView.ViewHolder{
        private TextView tvTitle;
        private ImageView ivBg;
        private LinearLayout llItemAll;
        public NewUserHelpViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView)itemView.findViewById(R.id.tv_help_title);
            ivBg = (ImageView)itemView.findViewById(R.id.iv_help_bg);
            llItemAll = (LinearLayout)itemView.findViewById(R.id.ll_help_itemall);
        }
    }


}
