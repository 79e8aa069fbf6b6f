/*
 * Fills a two-column style list of prize-show posts, each with a picture, prize name, poster
 * nickname and avatar. showType, set in the constructor or by upTypeData, controls both the video
 * badge and what a click opens: 2 starts the video activity with the whole list, any other value
 * opens a web page for that one post. Row picture heights are derived from the screen width read
 * once in the constructor and get a random offset, so neighbouring cells come out uneven.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.LifeSkillDataBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.WelfWebBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.AvatarUtils;
import com.renbelix.qmtk.View.Activity.LifeSkillVideoActivity;
import com.renbelix.qmtk.View.Activity.WelfareWebActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Random;

public class PrizeShowVideoOrImgAdapter extends HFSingleTypeRecyAdapter<LifeSkillDataBean.ResultBean.BodyBean, PrizeShowVideoOrImgAdapter.ViewHolder> {
    private Context context;
    private List<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean> rowsBeans;
    public ItemClickListener onClick;
    int pos = 0;
    /**
     * Screen size is read once at construction; windowWidth drives the picture height of every
     * row.
     */
    int windowHeight = 0;
    int windowWidth = 0;
    private int showType;

    public PrizeShowVideoOrImgAdapter(int layoutResId, Context context, int showType) {
        super(layoutResId);
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Display size in pixels at construction time; a later rotation does not update these
        // fields.
        windowHeight = wm.getDefaultDisplay().getHeight();
        windowWidth = wm.getDefaultDisplay().getWidth();
        pos = 0;
        this.showType = showType;
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, final LifeSkillDataBean.ResultBean.BodyBean bean, final int position) {
        ViewGroup.LayoutParams params = holder.ivVideoimg.getLayoutParams();
        Random random = new Random();
        // Even positions are 50 px shorter on average than odd ones. With windowWidth 1080: even
        // rows get 540 + 0..49 - 130, i.e. 410 to 459; odd rows get 460 to 509.
        if (position % 2 == 0) {
            // A new random offset is drawn on every bind, so a row's height can change each time
            // it is rebound.
            params.height = windowWidth / 2 + random.nextInt(50) - 130;
        } else {
            params.height = windowWidth / 2 + random.nextInt(50) - 80;
        }
        holder.ivVideoimg.setLayoutParams(params);
        if (StringUtils.isNotEmpty(bean.getPrizePicture())) {
            Glide.with(context)
                    .load(bean.getPrizePicture())
                    .placeholder(R.drawable.image_loading_icon)
                    .into(holder.ivVideoimg);
        } else {
            // Loading null makes Glide clear the view so a recycled row does not keep the previous
            // picture.
            Glide.with(context).load((String) null).into(holder.ivVideoimg);
        }
        if (StringUtils.isNotEmpty(bean.getPrizeName())) {
            holder.tvSkillname.setText(bean.getPrizeName());
        } else {
            // Texts are reset explicitly because holders are reused across rows.
            holder.tvSkillname.setText("");
        }
        if (StringUtils.isNotEmpty(bean.getNickname())) {
            holder.tvPostername.setText(bean.getNickname());
        } else {
            holder.tvPostername.setText("");
        }
        if (StringUtils.isNotEmpty(bean.getHeadImgUrl())){
            Glide.with(context).load(bean.getHeadImgUrl()).into(holder.ivCivheardview);
        }else {
            // With no avatar URL the shared default avatar from AvatarUtils is shown.
            Glide.with(context).load(AvatarUtils.getDefaultAvatar()).into(holder.ivCivheardview);
        }
        // showType 1 hides the video badge; any other value shows it.
        if (showType == 1){
            holder.iv_video_icon.setVisibility(View.GONE);
        }else {
            holder.iv_video_icon.setVisibility(View.VISIBLE);
        }
        holder.ll_skillitemall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // showType is read at click time, so a value changed by upTypeData also applies to
                // listeners already set on visible rows.
                if (showType == 2) {
                    intent = new Intent(context, LifeSkillVideoActivity.class);
                    LifeSkillDataBean.ResultBean resultBean = new LifeSkillDataBean.ResultBean();
                    // The video screen gets the adapter's whole data list plus the clicked
                    // position, so it can start at this post and page through the others.
                    resultBean.setBody(PrizeShowVideoOrImgAdapter.this.getDatas());
                    resultBean.setNowPos(position);
                    intent.putExtra("LifeSkillVideo", resultBean);
                }else {
                    String url = "http://app.example/Graphic?id=ID";
                    url = url.replace("ID", String.valueOf(bean.getId()));
                    intent = new Intent(context, WelfareWebActivity.class);
                    WelfWebBean welfWebBean = new WelfWebBean();
                    welfWebBean.setUrl(url);
                    welfWebBean.setTitle("奖品秀");
                    // The prize name and picture are passed alongside the page URL.
                    welfWebBean.setTw_title(bean.getPrizeName());
                    welfWebBean.setTw_img(bean.getPrizePicture());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("welfUrl", welfWebBean);
                    intent.putExtras(bundle);
                }
                // Called from whatever Context the adapter was built with.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder buildViewHolder(View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder extends BasicRecyViewHolder {

        private NewRoundImageView ivVideoimg;
        private TextView tvSkillname;
        private CircleImageView ivCivheardview;
        private TextView tvPostername;
        private TextView tvZannum;
        private ImageView ivZanstatus;
        private LinearLayout ll_skillitemall;
        private ImageView iv_video_icon;

        public ViewHolder(View view) {
            super(view);
            ivVideoimg = view.findViewById(R.id.iv_videoimg);
            tvSkillname = view.findViewById(R.id.tv_skillname);
            ivCivheardview = view.findViewById(R.id.iv_civheardview);
            tvPostername = view.findViewById(R.id.tv_postername);
            iv_video_icon = view.findViewById(R.id.iv_video_icon);
            ll_skillitemall = view.findViewById(R.id.ll_skillitemall);
        }

    }

    public void setOnClick(ItemClickListener onClick) {
        this.onClick = onClick;
    }

    public interface ItemClickListener {
    }

    /**
     * Only stores the new type; rows already on screen keep their badge state until they are
     * rebound.
     */
    public void upTypeData(int showType) {
        this.showType = showType;
    }
}
