/*
 * Shows leak-order goods as rows in a header/footer RecyclerView and turns row taps into screen
 * launches. Each bind fills the picture, a title with a shop badge, the coupon, the final price,
 * the estimated earnings and the sales count. A tap on the row copies the item into a
 * NewGoodsClassifyBean body and opens NewGoodsDetailActivity if the user is logged in; otherwise
 * it opens the login screen. The share button copies the item into a SearchAllGoodsBean row for
 * NewCreatShareActivity. getShareGoodsHD posts the logged-in user's identifiers with a goods id
 * and opens the returned coupon URL through AlibcTrade.
 */
package com.renbelix.qmtk.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.GoodsHighMoneyBean;
import com.renbelix.qmtk.Bean.LeakOrderBean;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.NewCreatShareActivity;
import com.renbelix.qmtk.View.Activity.NewGoodsDetailActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import com.renbelix.qmtk.Tools.StringHelper;

public class LeakOrderListAdapter extends HFSingleTypeRecyAdapter<LeakOrderBean.ResultBean.BodyBean, LeakOrderListAdapter.ListViewHolder> {
    /**
     * The Activity used to load images, build image spans, show toasts and start every screen
     * launched from this list.
     */
    private Activity context;

    public LeakOrderListAdapter(int layoutId, Activity context) {
        super(layoutId);
        this.context = context;
    }


    @Override
    public ListViewHolder buildViewHolder(View view) {
        return new ListViewHolder(view);
    }

    /**
     * Runs for each row bound, including recycled holders. Every view is set in both branches of
     * each check and both listeners are replaced, so a reused holder keeps nothing from its
     * previous item.
     */
    @Override
    public void bindDataToHolder(ListViewHolder holder, final LeakOrderBean.ResultBean.BodyBean body, int position) {
        // When the URL is empty, a null load replaces any pending request and clears the image.
        if (StringUtils.isNotEmpty(body.getPictUrl())) {
            Glide.with(context).load(body.getPictUrl()).into(holder.leakgoodsImg);
        } else {
            Glide.with(context).load((String) null).into(holder.leakgoodsImg);
        }
        // A title without text leaves the name view blank instead of showing only a badge.
        if (StringHelper.hasText(body.getTitle(), false)) {
            if (StringHelper.hasText(body.getTitle(), false)) {
                SpannableString spannableString = null;
                if (body.getUserType() == 1) {          //1 天猫
                    // The first character of the prefix is drawn over by the ImageSpan on range
                    // 0..1, so the visible text is the badge, a space, then the title.
                    spannableString = new SpannableString("图 " + body.getTitle());
                    ImageSpan imageSpan = new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                    spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {    //其他（淘宝）
                    // Any userType other than 1 gets the Taobao badge.
                    spannableString = new SpannableString("图 " + body.getTitle());
                    ImageSpan imageSpan = new ImageSpan(context, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
                    spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                holder.tvleakgoodsName.setText(spannableString);
            }
        } else {
            holder.tvleakgoodsName.setText("");
        }
        // The coupon price is concatenated as returned, without PriceFormatter, unlike the final
        // price below.
        holder.tvCouponNum.setText("券  "+body.getCouponPrice()+"元");
        SpannableString spannable = new SpannableString("￥" + PriceFormatter.format(body.getZkFinalPrice()));
        // Only index 0, the currency sign, shrinks to 12dp. In "￥19.9" the digits keep the
        // TextView's own size.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        spannable.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小 true表示前面的字体大小单位为dip
        holder.tvleakgoodsZz.setText(spannable);
        // A growth value of zero hides the earnings view with GONE, so it takes no space in the
        // row.
        if (body.getGrowthValue() != 0) {
            holder.tvleakgoodsKzyj.setVisibility(View.VISIBLE);
            // Growth values come in hundredths and are divided by 100.0 before formatting. For
            // example, 250 becomes 2.5 and is shown between "约赚 " and "元".
            holder.tvleakgoodsKzyj.setText("约赚 " + PriceFormatter.format(body.getGrowthValue() / 100.0) + "元");
        } else {
            holder.tvleakgoodsKzyj.setVisibility(View.GONE);
        }
        // Volumes above 10000 are shown in units of 万: 25000 gives 2.5, then 万. Exactly 10000
        // takes the else branch and prints the raw number.
        if (body.getVolume() > 10000) {
            double i = body.getVolume() / 10000.0;
            holder.tvHomegoodsPaynum.setText("已售" + PriceFormatter.format(i) + "万");
        } else {
            holder.tvHomegoodsPaynum.setText("已售" + body.getVolume());
        }
        // The listener captures the final body of this bind, so each tap uses the item currently
        // shown in the row.
        holder.cl_hot_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (MyApplication.isLogin()) {
                    // The detail screen reads a NewGoodsClassifyBean body under the key
                    // "newGoodsDetail", so the fields are copied across. The coupon and growth
                    // values are narrowed by int casts, which drop any fractional part.
                    NewGoodsClassifyBean.ResultBean.BodyBean bodyBean = new NewGoodsClassifyBean.ResultBean.BodyBean();
                    bodyBean.setTitle(body.getTitle());
                    bodyBean.setVolume(body.getVolume());
                    bodyBean.setItem_id(body.getTaobaoGoodsId());
                    bodyBean.setPict_url(body.getPictUrl());
                    bodyBean.setReserve_price(String.valueOf(body.getReservePrice()));
                    bodyBean.setCoupon_amount((int) body.getCouponPrice());
                    bodyBean.setGrowthValue((int) body.getGrowthValue());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("newGoodsDetail", bodyBean);
                    intent.setClass(context, NewGoodsDetailActivity.class);
                    intent.putExtras(bundle);
                } else {
                    // Logged-out users see a toast, and the same intent is pointed at the login
                    // screen; startActivity below runs in both branches.
                    Toast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    intent.setClass(context, MainLoginActivity.class);
                }
                context.startActivity(intent);
            }
        });
        //分享
        holder.llleakgoodsToshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A goods id of 0 counts as missing: no screen opens and only a toast is shown.
                if (body.getTaobaoGoodsId() != 0) {
                    Intent intent = new Intent();
                    intent.setClass(context, NewCreatShareActivity.class);
                    SearchAllGoodsBean.ResultBean.BodyBean.RowsBean rowsBean = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();
                    // The coupon passes through PriceFormatter here, unlike the row's coupon text.
                    rowsBean.setCoupon_info(String.valueOf(PriceFormatter.format(body.getCouponPrice())));
                    rowsBean.setGrowth_value((int) body.getGrowthValue());
                    rowsBean.setNum_iid(body.getTaobaoGoodsId());
                    rowsBean.setPict_url(body.getPictUrl());
                    rowsBean.setTitle(body.getTitle());
                    rowsBean.setReserve_price(String.valueOf(body.getReservePrice()));
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("toNewCreat", rowsBean);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "未获取到商品id,请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Reads four fields from MyApplication.getMyloginBean() and dereferences the result without a
     * check, so it needs a logged-in bean. The request is asynchronous, and the callbacks handle
     * the result.
     */
    private void getShareGoodsHD(long itemId) {
        JSONObject object = new JSONObject();
        int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
        String pid = MyApplication.getMyloginBean().getPid();
        // tkUserId is sent as a string, while terminalUserId goes out as an int.
        String tkUserId = String.valueOf(MyApplication.getMyloginBean().getTkUserId());
        String agentAptitude = MyApplication.getMyloginBean().getAgentAptitude();
        object.put("terminalUserId", terminalUserId);
        object.put("taobaoGoodId", itemId);
        object.put("pid", pid);
        object.put("tkUserId", tkUserId);
        object.put("agentAptitude", agentAptitude);
        // The body is the JSON object serialized by fastjson and posted as UTF-8 JSON.
        OkHttpUtils.postString().url("http://goods.shop.example/cGood/v8/getCmsGoods").mediaType(MediaType.parse("application/json; charset=utf-8")).content(object.toJSONString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                GoodsHighMoneyBean goodsDetailBean;
                // An empty response, or one that parses to null, ends with no toast.
                if (StringUtils.isNotEmpty(response)) {
                    goodsDetailBean = JSON.parseObject(response, GoodsHighMoneyBean.class);
                    if (goodsDetailBean != null) {
                        // Only the result code "8888" goes on to the coupon URL; any other code
                        // shows the CustomToast in the else branch.
                        if (goodsDetailBean != null && goodsDetailBean.getResult().getResultCode().equals("8888")) {

                            // A coupon click URL without text shows a "no details" toast instead
                            // of opening the trade page.
                            if (StringHelper.hasText(goodsDetailBean.getResult().getBody().getCouponClickUrl(), false)) {
                                AlibcShowParams alibcShowParams = new AlibcShowParams();
                                alibcShowParams.setOpenType(OpenType.Native);
                                alibcShowParams.setClientType("taobao");
                                alibcShowParams.setBackUrl("alisdk://");

                                AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");

                                Map<String, String> trackParams = new HashMap<>();
                                // Opens the coupon URL through the Alibaba trade SDK with empty
                                // taoke parameters and empty tracking parameters. Both trade
                                // callbacks do nothing.
                                AlibcTrade.openByUrl(context, "", goodsDetailBean.getResult().getBody().getCouponClickUrl(), null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                                    @Override
                                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                    }

                                    @Override
                                    public void onFailure(int i, String s) {

                                    }
                                });
                            } else {
                                Toast.makeText(context, "未查询到商品详情", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            CustomToast.makeText(context, "未获取到商品信息，请稍后再试", Toast.LENGTH_SHORT, false).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Looks up each row view once per inflated layout. The fields are package-private so that
     * bindDataToHolder can set them directly.
     */
    public static class ListViewHolder extends BasicRecyViewHolder {
        NewRoundImageView leakgoodsImg;
        TextView tvleakgoodsName, tvleakgoodsZz, tvleakgoodsKzyj, tvHomegoodsPaynum;
        LinearLayout llleakgoodsToshare;
        FrameLayout cl_hot_all;
        TextView tvCouponNum;

        public ListViewHolder(View itemView) {
            super(itemView);
            leakgoodsImg = itemView.findViewById(R.id.leakgoods_img);
            tvleakgoodsName = itemView.findViewById(R.id.tv_leakgoods_name);
            tvleakgoodsZz = itemView.findViewById(R.id.tv_leakgoods_zz);
            tvleakgoodsKzyj = itemView.findViewById(R.id.tv_leakgoods_kzyj);
            tvHomegoodsPaynum = itemView.findViewById(R.id.tv_homegoods_paynum);
            llleakgoodsToshare = itemView.findViewById(R.id.ll_leakgoods_toshare);

            cl_hot_all = itemView.findViewById(R.id.cl_hot_all);
            tvCouponNum = itemView.findViewById(R.id.tv_coupon_num);
        }
    }
}
