/*
 * Shows life-skill entries in a grid with uneven item heights: a picture, a name, and the poster's
 * nickname and avatar. The screen width, read once in the constructor, sets a base height per
 * position, and a random offset is added on every bind. showType decides two things: whether the
 * video icon shows, and where a tap goes. Type 2 opens LifeSkillVideoActivity with the whole list
 * and the tapped position. Any other type opens WelfareWebActivity with a URL built from the entry
 * id. upTypeData changes showType later.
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
import com.renbelix.qmtk.Tools.AvatarUtils;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.View.Activity.LifeSkillVideoActivity;
import com.renbelix.qmtk.View.Activity.WelfareWebActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Random;

public class LifeSkillVideoOrImgAdapter extends HFSingleTypeRecyAdapter<LifeSkillDataBean.ResultBean.BodyBean, LifeSkillVideoOrImgAdapter.ViewHolder> {
    private Context context;
    private int showType;
    int pos = 0;
    int windowHeight = 0;
    int windowWidth = 0;
    private List<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean> rowsBeans;

    public LifeSkillVideoOrImgAdapter(int layoutId, Context context, int showType) {
        super(layoutId);
        this.context = context;
        // The display size is captured once here; the stored width is not updated if the screen
        // size changes afterwards.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();//屏幕高度
        int width = wm.getDefaultDisplay().getWidth();//屏幕宽度
        windowHeight = height;
        windowWidth = width;
        pos = 0;
        this.showType = showType;
    }


    @Override
    public ViewHolder buildViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, final LifeSkillDataBean.ResultBean.BodyBean areabean, final int position) {
        ViewGroup.LayoutParams layoutParams = holder.ivVideoimg.getLayoutParams();
        Random random = new Random();
        // staggered item heights: even positions are shorter, plus a random offset
        int oddHeight = windowWidth / 2 - 80;
        // For a width of 1080, odd positions get 460 and even positions 410. random.nextInt(50)
        // then adds 0 to 49, so heights fall in 410–459 and 460–509, and they change each time a
        // row is rebound.
        int evenHeight = windowWidth / 2 - 130;
        layoutParams.height = (position % 2 == 0 ? evenHeight : oddHeight) + random.nextInt(50);
        holder.ivVideoimg.setLayoutParams(layoutParams);
        if (StringUtils.isNotEmpty(areabean.getPrizePicture())) {
            // The placeholder drawable shows while the picture loads.
            Glide.with(context).load(areabean.getPrizePicture()).placeholder(R.drawable.image_loading_icon).into(holder.ivVideoimg);
        } else {
            Glide.with(context).load((String) null).into(holder.ivVideoimg);
        }
        if (StringUtils.isNotEmpty(areabean.getPrizeName())) {
            holder.tvSkillname.setText(areabean.getPrizeName());
        } else {
            holder.tvSkillname.setText("");
        }
        if (StringUtils.isNotEmpty(areabean.getNickname())) {
            holder.tvPostername.setText(areabean.getNickname());
        } else {
            holder.tvPostername.setText("");
        }
        if (StringUtils.isNotEmpty(areabean.getHeadImgUrl())) {
            Glide.with(context).load(areabean.getHeadImgUrl()).into(holder.ivCivheardview);
        } else {
            // Posters without an avatar URL get the default avatar from AvatarUtils.
            Glide.with(context).load(AvatarUtils.getDefaultAvatar()).into(holder.ivCivheardview);
        }
        // Only showType 1 hides the video icon; any other value shows it.
        if (showType == 1) {
            holder.iv_video_icon.setVisibility(View.GONE);
        } else {
            holder.iv_video_icon.setVisibility(View.VISIBLE);
        }
        holder.ll_skillitemall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // The listener reads the showType field when the tap happens, so a value set by
                // upTypeData applies at once, even to rows not yet rebound.
                if (showType == 2) {
                    intent = new Intent(context, LifeSkillVideoActivity.class);
                    LifeSkillDataBean.ResultBean rowsBeans = new LifeSkillDataBean.ResultBean();
                    // Passes the adapter's entire data list and the tapped position, so the video
                    // screen can start at the item that was tapped.
                    rowsBeans.setBody(getDatas());
                    rowsBeans.setNowPos(position);
                    intent.putExtra("LifeSkillVideo", rowsBeans);
                } else {
                    intent = new Intent(context, WelfareWebActivity.class);
                    String url = "http://www.shop.example/Graphic?id=ID";
                    // replace is case-sensitive, so only the uppercase "ID" placeholder changes.
                    // For example, id 42 gives "...Graphic?id=42".
                    url = url.replace("ID", String.valueOf(areabean.getId()));
                    WelfWebBean rowsBean = new WelfWebBean();
                    rowsBean.setUrl(url);
                    rowsBean.setTitle("生活技巧");
                    rowsBean.setTw_title(areabean.getPrizeName());
                    rowsBean.setTw_img(areabean.getPrizePicture());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("welfUrl", rowsBean);
                    intent.putExtras(bundle);
                }
                context.startActivity(intent);
            }
        });
    }


    public static class ViewHolder extends BasicRecyViewHolder {
        private NewRoundImageView ivVideoimg;
        private TextView tvSkillname;
        private CircleImageView ivCivheardview;
        private TextView tvPostername;
        private TextView tvZannum;
        private ImageView iv_video_icon;
        private LinearLayout ll_skillitemall;
        private ImageView ivZanstatus;

        /**
         * Resolves the item views once per inflated row; bindDataToHolder reads these fields for
         * every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ivVideoimg = (NewRoundImageView) itemView.findViewById(R.id.iv_videoimg);
            tvSkillname = (TextView) itemView.findViewById(R.id.tv_skillname);
            ivCivheardview = (CircleImageView) itemView.findViewById(R.id.iv_civheardview);
            tvPostername = (TextView) itemView.findViewById(R.id.tv_postername);
            iv_video_icon = (ImageView) itemView.findViewById(R.id.iv_video_icon);
            ll_skillitemall = (LinearLayout) itemView.findViewById(R.id.ll_skillitemall);
        }
    }

    /**
     * Rows already on screen keep their old video-icon visibility until they are rebound.
     */
    public void upTypeData(int showType) {
        this.showType = showType;
    }

    //定义接口
    public ItemClickListener onClick;

    public interface ItemClickListener {
    }

    public void setOnClick(ItemClickListener onClick) {
        this.onClick = onClick;
    }

}
