/*
 * Fills a list widget with help-order rows, each showing an image, a title with an icon, the
 * helpers still needed, and a price. getView works out each row's status (ongoing, failed or free)
 * from helper counts and deadlines, and writes it back into the row bean. For ongoing rows it runs
 * a countdown that updates once per second. Click handlers read that stored status to open a
 * goods-detail or share-result activity, or post a query for helpers and show them in a dialog.
 * Timers live in a SparseArray so getView can replace a row's timer and cancelCountdowns can stop
 * them all.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.Bean.HelpOrderListBean;
import com.renbelix.qmtk.Bean.HelpOrderToShareBean;
import com.renbelix.qmtk.Bean.MyHelpOrderPeopleDetailBean;
import com.renbelix.qmtk.Bean.ToFreeOrderBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.HelpCountUtils;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.TimeFormatUtils;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Ui.HelperListDialog;
import com.renbelix.qmtk.View.Activity.HelpOrderGoodsDetailActivity;
import com.renbelix.qmtk.View.Activity.HelpOrderResultActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.TimeUtil;

/**
 * Rows are recycled through convertView, so every bind resets each text, visibility and listener
 * it uses.
 */
public class MyHelpTgListAdapter extends BaseAdapter
{
    private Context context;
    private LayoutInflater inflater;
    /**
     * The backing list is used as passed in. getView writes order_Status into these beans, and the
     * click handlers read it back.
     */
    private List<HelpOrderListBean.ResultBean.BodyBean.RowsBean> items;
    /**
     * Status codes stored in each row's order_Status. The share-button handler branches on
     * STATUS_FREE and STATUS_FAILED and treats anything else as ongoing.
     */
    private   static int STATUS_ONGOING=1;
    private static  int STATUS_FAILED=2;
    private static  int STATUS_FREE=3;
    /**
     * Buffer in which onTick assembles the countdown label. getView assigns a new one each time it
     * starts a timer.
     */
    private StringBuffer countdownText;
    /**
     * Static, so it is shared by all adapter instances. It holds the status most recently computed
     * by getView.
     */
    private static  int currentStatus;
    /**
     * Timers are keyed by the hashCode of a row's llTime view. A recycled row view therefore
     * yields the same key, and its earlier timer can be found and cancelled.
     */
    private  SparseArray<CountDownTimer> countDownTimers ;
    public  MyHelpTgListAdapter(Context context, List<HelpOrderListBean.ResultBean.BodyBean.RowsBean> items) {
        this.context = context;
        this.items = items;
        inflater=LayoutInflater.from(context);
        countDownTimers   = new SparseArray<>();

    }
    //查询助力人数
    private void loadHelperList(int qmtk_goods_id) {
        // Without the cached activity details there is no activity_id to send, so the method stops
        // with a toast and makes no request.
        if (MyApplication.getHelpOrderMember() == null) {
            Toast.makeText(context, "未获取到活动详情，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject  orderToHelpJsonObj =new JSONObject();
        orderToHelpJsonObj.put("activity_id", MyApplication.getHelpOrderMember().getActivity_id());
        orderToHelpJsonObj.put("terminal_user_id", MyApplication.getMyloginBean().getTerminalUserId());
        orderToHelpJsonObj.put("qmtk_goods_id", qmtk_goods_id);
        Log.e("QMTK_LOG",orderToHelpJsonObj.toJSONString());
        OkHttpUtils.postString()
                .url("http://api.example/app/getAcQrRecordList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(orderToHelpJsonObj.toJSONString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context,"查询助力人数失败，请稍后再试",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty response is ignored, with neither a toast nor a dialog.
                        if(StringUtils.isNotEmpty(response))
                        {
                            Log.e("QMTK_LOG",response);
                            MyHelpOrderPeopleDetailBean myloginBean= JSON.parseObject(response,MyHelpOrderPeopleDetailBean.class);
                            if (myloginBean!=null
                                    && myloginBean.getResult().getResult_code().equals("8888")
                                    && myloginBean.getResult().getBody().size()>0)
                            {
                                HelperListDialog helperListDialog = new HelperListDialog(context,myloginBean.getResult().getBody());
                                helperListDialog.show();
                            }else
                            {
                                Toast.makeText(context,"未查询到已助力人数",Toast.LENGTH_SHORT).show();
                            }


                        }

                    }
                });
    }

    /**
     * Cancels each stored timer, skipping null entries. The entries themselves remain in the
     * array.
     */
    public void cancelCountdowns() {
        if (countDownTimers == null) {
            return;
        }

        int countDownTimersCount = countDownTimers.size();
        Log.e("TAG","size :  "+countDownTimers.size());
        for (int i = 0; i < countDownTimersCount; i ++) {

            CountDownTimer timer  = countDownTimers.get(countDownTimers.keyAt(i));
            if (timer == null) {
                continue;
            }

            timer.cancel();
        }
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the current order of the list.
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        //获取布局
        if (convertView==null) {
            convertView=inflater.inflate(R.layout.helptg_mylist_item, parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Computed on every bind and captured by the click handlers below. The detail page
        // therefore receives the value from the row's last bind.
        final long randomNum = HelpCountUtils.getFreeCount(items.get(position).getAc_goods_create_time(),items.get(position).getVolume());
        holder  = (ViewHolder) convertView.getTag();
        if(StringUtils.isNotEmpty(items.get(position).getPict_url())) {
            Glide.with(context).load(items.get(position).getPict_url()).into(holder.ivItemImg);
        }else {
            // Loading a null model into the reused ImageView keeps a recycled row from showing the
            // previous row's picture.
            Glide.with(context).load((String) null).into(holder.ivItemImg);
        }
        if(StringUtils.isNotEmpty(items.get(position).getTitle())) {

            SpannableString spannableString;
            ImageSpan mImageSpan;
            // A user_type of 1 picks the tmall_icon drawable; any other value picks taobao_icon.
            if (items.get(position).getUser_type()==1) {
            spannableString = new SpannableString("图 " + items.get(position).getTitle());
            mImageSpan = new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);  //图片是本地的
            // String.valueOf(1).length() is 1, so the span covers index 0 only, the placeholder
            // character in front of the space. For a title "Tea" the text is "图 Tea" and its first
            // character is drawn as the icon.
            spannableString.setSpan(mImageSpan, 0, String.valueOf(1).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvItemName.setText(spannableString);
            }else {
                spannableString = new SpannableString("图 " + items.get(position).getTitle());
                mImageSpan = new ImageSpan(context, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);  //图片是本地的
                spannableString.setSpan(mImageSpan, 0, String.valueOf(1).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tvItemName.setText(spannableString);
            }
        }else {
            holder.tvItemName.setText("");
        }

        // The remaining count is complete_sum minus completed, wrapped in a font tag so
        // Html.fromHtml colours it. For example, complete_sum 5 and completed 2 give
        // "需要5人助力,还需3人", with the 3 coloured.
        String dataText="需要"+ items.get(position).getComplete_sum()+"人助力,还需<font color='#FF5466'>"+(items.get(position).getComplete_sum()-items.get(position).getCompleted())+"</font>人";
        holder.tvHelpHint.setText(Html.fromHtml(dataText));
        holder.tvItemFinishPrice.setText("￥"+String.valueOf(items.get(position).getZk_final_price()));

        //查看助力列表弹窗
        holder.tvBtnLookhelpdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadHelperList(items.get(position).getQmtk_goods_id());

            }
        });
        //点击继续分享,并跳转到分享状态页面
        holder.tvBtnTosharefriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=null;
                Parcelable data = null;
                // order_Status here is the value getView wrote during this row's last bind, not a
                // fresh server value.
                if(items.get(position).getOrder_Status()==STATUS_FREE)//判断标识是为成功可以进行商品详情
                {
                      // A free row opens the goods-detail page with good_status 2 and the
                      // randomNum captured at bind time.
                      data = new ToFreeOrderBean();
                    ((ToFreeOrderBean)data).setRandomNum( String.valueOf(randomNum));
                    ((ToFreeOrderBean)data).setQmtk_goods_id(String.valueOf(items.get(position).getQmtk_goods_id()));
                    ((ToFreeOrderBean)data).setActivity_goods_id(String.valueOf(items.get(position).getActivity_goods_id()));
                    // If the activity details are missing, a toast is shown and nothing is
                    // launched.
                    ExemptionActivityBean.ResultBean.BodyBean bean=  MyApplication.getHelpOrderMember();

                    if ( bean == null ) {
                        Toast.makeText(context, "未获取到活动详情，请稍后再试", Toast.LENGTH_SHORT).show();
                        return;
                    }
                   ((ToFreeOrderBean)data).setActivity_id(bean.getActivity_id());
                    ((ToFreeOrderBean)data).setGood_status(2);
                    intent =new Intent(context,HelpOrderGoodsDetailActivity.class);
                    intent.putExtra("toFreeGood",data);
                }else if(items.get(position).getOrder_Status()==STATUS_FAILED)//说明助力失败，需要重新抢购
                {
                    // A failed row recomputes the number at click time instead of using the bound
                    // one, then opens the same detail page.
                    long newRandomNum = HelpCountUtils.getFreeCount(items.get(position).getAc_goods_create_time(),items.get(position).getVolume());
                    data = new ToFreeOrderBean();
                    ((ToFreeOrderBean)data).setRandomNum( String.valueOf(newRandomNum));
                    ((ToFreeOrderBean)data).setQmtk_goods_id(String.valueOf(items.get(position).getQmtk_goods_id()));
                    ((ToFreeOrderBean)data).setActivity_goods_id(String.valueOf(items.get(position).getActivity_goods_id()));
                    ExemptionActivityBean.ResultBean.BodyBean bean=  MyApplication.getHelpOrderMember();

                    if ( bean == null ) {
                        Toast.makeText(context, "未获取到活动详情，请稍后再试", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ((ToFreeOrderBean)data).setActivity_id(bean.getActivity_id());
                    ((ToFreeOrderBean)data).setGood_status(2);
                    intent =new Intent(context,HelpOrderGoodsDetailActivity.class);
                    intent.putExtra("toFreeGood",data);
                }else {
                    if (MyApplication.getHelpOrderMember() == null) {
                        Toast.makeText(context, "未获取到活动详情，请稍后再试", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    data = new HelpOrderToShareBean();
                    ((HelpOrderToShareBean) data).setActivity_id(MyApplication.getHelpOrderMember().getActivity_id());
                    ((HelpOrderToShareBean) data).setQmtk_goods_id(items.get(position).getQmtk_goods_id());
                    ((HelpOrderToShareBean) data).setAc_goods_creatTime(items.get(position).getAc_goods_create_time());
                    intent = new Intent(context, HelpOrderResultActivity.class);
                    intent.putExtra("helpGoodsShareResult", data);
                }
                // Every branch that reaches this call has set intent, because the null-detail
                // cases return early.
                context.startActivity(intent);
            }
        });
        //点击助力失败图片，再次分享
        holder.ivItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the image does something only on a failed row, where it opens the
                // share-result page as the ongoing branch does.
                if(items.get(position).getOrder_Status()==STATUS_FAILED) {
                     if (MyApplication.getHelpOrderMember() == null) {
                         Toast.makeText(context, "未获取到活动详情，请稍后再试", Toast.LENGTH_SHORT).show();
                         return;
                     }
                     HelpOrderToShareBean helpOrderToShareBeans= new HelpOrderToShareBean();
                     helpOrderToShareBeans.setActivity_id(MyApplication.getHelpOrderMember().getActivity_id());
                     helpOrderToShareBeans.setQmtk_goods_id(items.get(position).getQmtk_goods_id());
                     helpOrderToShareBeans.setAc_goods_creatTime(items.get(position).getAc_goods_create_time());
                     Intent intent = new Intent(context, HelpOrderResultActivity.class);
                     intent.putExtra("helpGoodsShareResult", helpOrderToShareBeans);
                     context.startActivity(intent);
                }
            }
        });
            //处理倒计时控制

        //现在时间
        String currenttime= DateUtils.getNowTime();
        String startTime=items.get(position).getCreate_time();
        int endTime=items.get(position).getComplete_time();
        //助力截止时间
        String datetime3=DateUtils.getEndTime(startTime,endTime);
        int needNum=items.get(position).getComplete_sum();
        int  curentLelpNum=items.get(position).getCompleted();
        //活动结束时间
        ExemptionActivityBean.ResultBean.BodyBean helpOrderMember=MyApplication.getHelpOrderMember();
        // When activity details are present, " 23:59:59" is appended to end_time. When they are
        // absent the value is null and the deadline is not capped below.
        String endActivityTime=helpOrderMember==null?null:helpOrderMember.getEnd_time()+" 23:59:59";
        //继续判断助力人数和时间
        if (needNum >curentLelpNum )
        {
            if (DateUtils.isBefore(currenttime,datetime3))  //说明当前还在助力时间
            {
                // The countdown is shortened to the activity end when that comes first. A helping
                // deadline after the activity's last day is cut back to that day's end time.
                if (endActivityTime!=null && DateUtils.isBefore(endActivityTime,datetime3))
                {
                    datetime3=endActivityTime;
                }
                currentStatus=STATUS_ONGOING;
                items.get(position).setOrder_Status(currentStatus);
                holder.tvBtnTosharefriend.setText("继续分享");
                //并且显示倒计时状态
                holder.llTime.setVisibility(View.VISIBLE);
                holder.tvHelpType.setText("");

                // Any timer already tied to this row view is cancelled first, so a recycled view
                // does not run two timers writing to its label.
                CountDownTimer countDownTimer = countDownTimers.get(holder.llTime.hashCode());
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // The remaining milliseconds until the chosen deadline become the timer's length,
                // with one tick per 1000 ms.
                long settingEndLong=DateUtils.getRemainMillis(datetime3);
                countdownText = new StringBuffer();
                final ViewHolder copHolder  = holder;
                countDownTimer = new CountDownTimer(settingEndLong,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The remaining seconds are formatted and split on ':' into three parts.
                        // The label is rebuilt from scratch on each tick as "剩余" followed by those
                        // parts joined again with ':'.
                        String[] orderDetailCountdowns = TimeUtil.formatDuration(millisUntilFinished / 1000).split(":");

                        if (countdownText.length() > 0) {
                            countdownText.delete(0, countdownText.length());
                        }

                        if (orderDetailCountdowns == null) {
                            return;
                        }

                        if (StringHelper.hasText(orderDetailCountdowns[0], false) && StringHelper.hasText(orderDetailCountdowns[0], false))
                        {
                            countdownText.append("剩余").append(orderDetailCountdowns[0]).append(":");
                        }

                        if (StringHelper.hasText(orderDetailCountdowns[1], false) && StringHelper.hasText(orderDetailCountdowns[1], false)) {
                            countdownText.append(orderDetailCountdowns[1]).append(":");
                        }

                        // The text view is updated only inside this third-part check, so a tick
                        // whose last part is empty leaves the old label showing.
                        if (StringHelper.hasText(orderDetailCountdowns[2], false) && StringHelper.hasText(orderDetailCountdowns[2], false)) {
                            countdownText.append(orderDetailCountdowns[2]);
                            copHolder.tvItemTime.setText(countdownText.toString());
                        }
                    }

                    // When the timer finishes, the label keeps its last text. The row's status is
                    // not recomputed until the row is bound again.
                    @Override
                    public void onFinish() {
                    }
                };

                countDownTimer.start();

                // The timer is stored under the same key that the next bind of this view, or
                // cancelCountdowns, will look up.
                countDownTimers.put(holder.llTime.hashCode(),countDownTimer);

            }else //说明已经过期了
            {
                // An expired row shows the "重新抢" (grab again) button and the failed label, and its
                // timer area is hidden.
                currentStatus=STATUS_FAILED;
                holder.tvBtnTosharefriend.setText("重新抢");
                items.get(position).setOrder_Status(currentStatus);
                holder.tvHelpType.setText("助力失败");
                holder.llTime.setVisibility(View.GONE);

            }
        }else
        {
            // A complete row replaces the helper hint with "助力成功" (help succeeded), hides the
            // timer and labels its button for claiming the free order.
            currentStatus=STATUS_FREE;
            holder.tvBtnTosharefriend.setText("免单领取");
            items.get(position).setOrder_Status(currentStatus);
            holder.tvHelpHint.setText("助力成功");
            holder.llTime.setVisibility(View.GONE);
            holder.tvHelpType.setText("");
        }


        //布局点击事件
        holder.clMainLay .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToFreeOrderBean data = new ToFreeOrderBean();
                data.setRandomNum( String.valueOf(randomNum));
                data.setQmtk_goods_id(String.valueOf(items.get(position).getQmtk_goods_id()));
                data.setActivity_goods_id(String.valueOf(items.get(position).getActivity_goods_id()));
                ExemptionActivityBean.ResultBean.BodyBean bean=  MyApplication.getHelpOrderMember();

                if ( bean == null ) {
                    Toast.makeText(context, "未获取到活动详情，请稍后再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                data.setActivity_id(bean.getActivity_id());
                data.setGood_status(2);

                Intent intent =new Intent(context,HelpOrderGoodsDetailActivity.class);
                intent.putExtra("toFreeGood",data);
                context.startActivity(intent);

            }
        });

        return convertView;
    }
    /**
     * Holds one row's views so getView need not look them up again on each bind. ButterKnife fills
     * the annotated fields from the row layout.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item_img)
        ImageView ivItemImg;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_help_hint)
        TextView tvHelpHint;
        @BindView(R.id.tv_help_type)
        TextView tvHelpType;
        @BindView(R.id.tv_item_finish_price)
        TextView tvItemFinishPrice;
        @BindView(R.id.tv_btn_lookhelpdetail)
        TextView tvBtnLookhelpdetail;
        @BindView(R.id.tv_btn_tosharefriend)
        TextView tvBtnTosharefriend;

        @BindView(R.id.tv_item_time)
        TextView tvItemTime;
        @BindView(R.id.ll_time)
        LinearLayout llTime;
        @BindView(R.id.cl_item_ing)
        ConstraintLayout clItemIng;
        @BindView(R.id.cl_main_lay)
        ConstraintLayout clMainLay;



        ViewHolder(View view) {
            // Fills each @BindView field from the given row view via its generated binding class.
            ButterKnife.bind(this, view);
        }
    }

}
