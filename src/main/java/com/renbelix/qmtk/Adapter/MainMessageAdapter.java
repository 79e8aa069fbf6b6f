/*
 * Binds push messages into a RecyclerView list built on HFSingleTypeRecyAdapter, showing each
 * message's content, an unread dot, a type icon and its push time. The parent adapter creates
 * holders through buildViewHolder and fills them through bindDataToHolder. Tapping a row marks it
 * read locally and redraws the list. Model type 4 messages also report the read state through
 * sureMessIsRead and may open the goods detail screen, while every other type opens the message
 * detail screen with the item attached.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.MainMessageBean;
import com.renbelix.qmtk.Bean.ToGoodsDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;
import com.renbelix.qmtk.View.Activity.MessageDetailActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class MainMessageAdapter extends HFSingleTypeRecyAdapter<MainMessageBean.ResultBean.BodyBean, MainMessageAdapter.MainMessageViewHolder> {
    private Context context;

    /**
     * The layout resource goes to the parent adapter, which inflates each row from it. The context
     * is kept for Glide and for starting activities.
     */
    public MainMessageAdapter(int itemLayoutRes, Context context) {
        super(itemLayoutRes);
        this.context = context;
    }

    @Override
    public MainMessageViewHolder buildViewHolder(View itemView) {
        return new MainMessageViewHolder(itemView);
    }

    public static class MainMessageViewHolder extends BasicRecyViewHolder {
        private TextView tv_message_content, tv_message_time, tv_message_week;
        private LinearLayout ll_messs_main;
        private ImageView red_hd, iv_mess_detail;

        public MainMessageViewHolder(View itemView) {

            super(itemView);
            // If an id is missing from the row layout, its field stays null and binding fails when
            // that field is used.
            tv_message_content = (TextView) itemView.findViewById(R.id.tv_message_content);
            ll_messs_main = (LinearLayout) itemView.findViewById(R.id.ll_tomess_main);
            red_hd = (ImageView) itemView.findViewById(R.id.iv_red_hd);
            tv_message_time = (TextView) itemView.findViewById(R.id.tv_mess_time);
            tv_message_week = (TextView) itemView.findViewById(R.id.tv_mess_week);
            iv_mess_detail = (ImageView) itemView.findViewById(R.id.iv_mess_detail);
        }
    }

    @Override
    public void bindDataToHolder(MainMessageViewHolder holder, final MainMessageBean.ResultBean.BodyBean item, int position) {
        if (StringUtils.isNotEmpty(item.getMsgContent())) {
            holder.tv_message_content.setText(item.getMsgContent());
        } else {
            holder.tv_message_content.setText("");
        }
        // A read status of 1 means unread and shows the red dot. Any other value hides the dot
        // with INVISIBLE, so the row keeps its space.
        if (item.getReadStatus() == 1) {
            holder.red_hd.setVisibility(View.VISIBLE);
        } else {
            holder.red_hd.setVisibility(View.INVISIBLE);
        }

        holder.ll_messs_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is marked read (2) before anything else and the whole list is redrawn,
                // so the dot disappears whether or not the request below succeeds.
                item.setReadStatus(2);
                notifyDataSetChanged();
                if (item.getModelType() == 4) {
                    sureMessIsRead(item.getPushId());
                    // A goods id of 0 means no linked product: the read state is still reported,
                    // but no screen opens.
                    if (item.getQmtkGoodId() != 0) {
                        ToGoodsDetailBean toGoodsDetailBean = new ToGoodsDetailBean();
                        toGoodsDetailBean.setLater(false);
                        toGoodsDetailBean.setQmtk_good_id(String.valueOf(item.getQmtkGoodId()));
                        toGoodsDetailBean.setGoodImg(item.getGoodsImage());
                        Intent toGoodsDetail = new Intent();
                        toGoodsDetail.setClass(context, GoodsDetailsActivity.class);
                        toGoodsDetail.putExtra("istoDetail", toGoodsDetailBean);
                        context.startActivity(toGoodsDetail);
                    }
                } else {
                    Intent toMessageDetail = new Intent(context, MessageDetailActivity.class);
                    // The whole item travels as an extra, which requires its class to be
                    // Serializable or Parcelable.
                    toMessageDetail.putExtra("toMessageDetail", item);
                    context.startActivity(toMessageDetail);
                }
            }
        });


        // Type 4 uses the message's own goods image, with a placeholder when that image is empty.
        // Types 1, 2, 3 and 5 get fixed icons, and unknown types fall back to the all-messages
        // icon.
        if (item.getModelType() == 4) {
            //商品分享
            if (StringUtils.isNotEmpty(item.getGoodsImage())) {
                Glide.with(context).load(item.getGoodsImage()).into(holder.iv_mess_detail);
            } else {
                holder.iv_mess_detail.setImageResource(R.drawable.nodata_bg);
            }
        } else if (item.getModelType() == 1 || item.getModelType() == 5) {
            //全部消息
            holder.iv_mess_detail.setImageResource(R.drawable.mess_allmess_icon);
        } else if (item.getModelType() == 3) {
            //用户消息
            holder.iv_mess_detail.setImageResource(R.drawable.mess_userinto_icon);
        } else if (item.getModelType() == 2) {
            //审核结果
            holder.iv_mess_detail.setImageResource(R.drawable.mess_shresult_icon);
        } else {
            holder.iv_mess_detail.setImageResource(R.drawable.mess_allmess_icon);
        }

        if (StringUtils.isNotEmpty(item.getPushTime())) {
            String timeResult = DateUtils.normalizeDate(item.getPushTime());
            holder.tv_message_time.setText(timeResult);
            String dateTimeStr = "";
            // Today's messages show the clock time and older ones a weekday. For a push time in
            // the form yyyy-MM-dd HH:mm:ss, indices 11 to 15 are the HH:mm characters after the
            // ten-character date and its space.
            if (DateUtils.isToday(item.getPushTime())) {
                if (item.getPushTime().length() >= 16) {
                    // keep only the "HH:mm" part of the push time
                    dateTimeStr = item.getPushTime().substring(11, 16);
                } else {
                    // If today's push time is shorter than 16 characters, binding ends here and
                    // the week label is left unchanged.
                    return;
                }
            } else {
                dateTimeStr = DateUtils.getWeek(item.getPushTime());
            }
            holder.tv_message_week.setText(dateTimeStr);
        }
    }


    private void sureMessIsRead(int pushId) {
        JSONObject jsonObject = new JSONObject();
        // A logged-in user is required: the receiver is the mobile number from the stored login
        // bean, which must be non-null.
        jsonObject.put("receiver", MyApplication.getMyloginBean().getMobileNum());
        jsonObject.put("pushId", pushId);
        Log.d("QMTK_LOG", jsonObject.toString());
        OkHttpUtils
                .postString()
                .url("http://customer.shop.example/message/v6/jpush/readMsg")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toJSONString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("QMTK_LOG", e.toString());
                    }


                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("QMTK_LOG", response.toString());
                    }
                });
    }
}
