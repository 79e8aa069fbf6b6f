/*
 * Binds goods rows showing the title, picture and final price, plus the gap between reserve and
 * final price. A tap on the row or on its share button runs a network lookup before any screen
 * opens. Both taps store the tapped bean in selectedBean, then call detailGoods or shareGoods.
 * Those methods read the logged-in user from MyApplication, post a JSON body with the item id, and
 * on success build a screen bean from the response and the tapped row. setContext must be called
 * before binding, because image loading, toasts and activity starts all use that context.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.GoodsHighMoneyBean;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.TQGBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.View.Activity.JHSGoodsDetailActivity;
import com.renbelix.qmtk.View.Activity.NewJHSGoodsShareActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class TQGGoodsType extends ItemTypeBinder<TQGBean.ResultBean.BodyBean, TQGGoodsType.ViewHolder> {

    private Context context;
    /**
     * Written on every click. Each request keeps the bean that was selected when it was sent, and
     * its callback uses that bean.
     */
    private TQGBean.ResultBean.BodyBean selectedBean;

    @Override
    public int getType(TQGBean.ResultBean.BodyBean bodyBean) {
        // The bean carries its own view type, so this binder does not fix one.
        return bodyBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_jhs_lay, parent, false);
        return new ViewHolder(layout);
    }

    /**
     * Nothing else in this class sets the context, so this must run before the first bind or tap.
     */
    public void setContext(Context context) {
        this.context = context;
    }
    @Override
    public void bindDataToHolder(ViewHolder vh, final TQGBean.ResultBean.BodyBean bodyBean, int position) {

        // An empty title or picture URL clears that view, so a reused holder shows nothing from
        // its previous row.
        if (StringUtils.isNotEmpty(bodyBean.getTitle())) {
            vh.goods_name.setText(bodyBean.getTitle());
        } else {
            vh.goods_name.setText("");
        }
        if (StringUtils.isNotEmpty(bodyBean.getPic_url())) {
            Glide.with(context).load(bodyBean.getPic_url()).into(vh.goods_img);
        } else {
            Glide.with(context).load((String) null).into(vh.goods_img);
        }

        // Both prices must be non-empty numeric strings, or parseDouble throws. If either is
        // empty, the price and discount views are cleared.
        if (StringUtils.isNotEmpty(bodyBean.getReserve_price())&& StringUtils.isNotEmpty(bodyBean.getZk_final_price())) {
            double zk_money = Double.parseDouble(bodyBean.getZk_final_price());
            //券额
            double coupon_money = Double.parseDouble(bodyBean.getReserve_price())-zk_money;

            // The displayed price is the final price itself, with nothing subtracted.
            String text = "￥" + PriceFormatter.format(zk_money);
            SpannableString spannableString = new SpannableString(text);
            // smaller currency sign
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
            // Index 0 to 1 is only the ￥ sign, set to 12 dp.
            spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.shouldPay.setText(spannableString);

            vh.couponNum.setText("购买立减  "+ PriceFormatter.format(coupon_money));
        } else {
            vh.shouldPay.setText("");
            vh.couponNum.setText("");
        }


        vh.goods_item_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is written before the request method runs, because that method copies
                // it as its first step.
                selectedBean = bodyBean;
                detailGoods(bodyBean.getNum_iid());
            }
        });
        vh.ll_share_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedBean = bodyBean;
                shareGoods(bodyBean.getNum_iid());
            }
        });
    }

    /**
     * Looks up the views of home_jhs_lay once per holder; the ids must exist in that layout.
     */
    public static class ViewHolder extends BasicRecyViewHolder {
        private NewRoundImageView goods_img;
        private LinearLayout ll_share_item;
        private TextView goods_name;
        private TextView shouldPay;
        private TextView couponNum;
        private FrameLayout goods_item_all;

        public ViewHolder(View v) {
            super(v);
            goods_img = (NewRoundImageView) v.findViewById(R.id.iv_goods_img);
            goods_name = (TextView) v.findViewById(R.id.tv_goods_itemname);
            shouldPay = (TextView) v.findViewById(R.id.tv_showpaynum);
            couponNum = (TextView) v.findViewById(R.id.tv_coupon_num);
            goods_item_all = (FrameLayout) v.findViewById(R.id.fl_goods_item_all);
            ll_share_item = (LinearLayout) v.findViewById(R.id.ll_toshare_item);
        }
    }

    /**
     * Posts the user's ids and the item id as JSON. A network error shows a retry toast and an
     * empty response does nothing. Result code 8888 opens the share screen, and any other code
     * shows 商品已下架 (item off the shelf).
     */
    private void shareGoods(final long taobaoGoodId) {
        final TQGBean.ResultBean.BodyBean clickedBean = selectedBean;
        final JSONObject jsonObject = new JSONObject();
        // Every call reads the login bean from MyApplication, so a user must be logged in before
        // any tap. tkUserId is sent as a string, while taobaoGoodId is sent as a number.
        jsonObject.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
        jsonObject.put("taobaoGoodId", taobaoGoodId);
        jsonObject.put("pid", MyApplication.getMyloginBean().getPid());
        jsonObject.put("tkUserId", String.valueOf(MyApplication.getMyloginBean().getTkUserId()));
        jsonObject.put("agentAptitude", MyApplication.getMyloginBean().getAgentAptitude());
        Log.d("QMTK_LOG", jsonObject.toJSONString());

        OkHttpUtils.postString()
                .url("https://api.example/cGood/v8/getCmsGoods")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toJSONString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only shows a toast; no screen opens.
                CustomToast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT, false).show();
            }
            @Override
            public void onResponse(String response, int id) {
                // An empty body is ignored without any message to the user.
                if (StringUtils.isNotEmpty(response)) {
                    Log.d("QMTK_LOG", "获取淘抢购数据"+response);
                    GoodsHighMoneyBean goodinfo = JSON.parseObject(response, GoodsHighMoneyBean.class);
                    if (goodinfo != null) {
                        // Only result code 8888 is treated as success; any other code leads to the
                        // off-shelf toast.
                        if (goodinfo != null && goodinfo.getResult().getResultCode().equals("8888")) {
                            Intent intent = new Intent();
                            intent.setClass(context, NewJHSGoodsShareActivity.class);
                            SearchAllGoodsBean.ResultBean.BodyBean.RowsBean bean = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();
                            // The reserve price and title come from the tapped row. The id,
                            // picture, volume, growth value and coupon_taokoulin come from the
                            // response body.
                            bean.setReserve_price(clickedBean.getReserve_price());
                            bean.setGrowth_value(goodinfo.getResult().getBody().getGrowthValue());
                            bean.setNum_iid(goodinfo.getResult().getBody().getTaobaoGoodId());
                            bean.setPict_url(goodinfo.getResult().getBody().getPictUrl());
                            bean.setTitle(clickedBean.getTitle());
                            bean.setVolume(goodinfo.getResult().getBody().getVolume());
                            bean.setCoupon_taokoulin(goodinfo.getResult().getBody().getCouponTaokoulin());
                            // The response's final price is formatted by PriceFormatter and stored
                            // as text.
                            bean.setZk_final_price(String.valueOf(PriceFormatter.format(goodinfo.getResult().getBody().getZkFinalPrice())));
                            Bundle bundle = new Bundle();
                            // The share screen reads the bean from the toNewCreat key.
                            bundle.putParcelable("toNewCreat", bean);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        } else {
                            CustomToast.makeText(context, "商品已下架", Toast.LENGTH_SHORT, false).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the same request as shareGoods, but on code 8888 opens the detail screen with a bean
     * built from the response body and the tapped row.
     */
    private void detailGoods(final long taobaoGoodId) {
        final TQGBean.ResultBean.BodyBean clickedBean = selectedBean;
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
        jsonObject.put("taobaoGoodId", taobaoGoodId);
        jsonObject.put("pid", MyApplication.getMyloginBean().getPid());
        jsonObject.put("tkUserId", String.valueOf(MyApplication.getMyloginBean().getTkUserId()));
        jsonObject.put("agentAptitude", MyApplication.getMyloginBean().getAgentAptitude());
        Log.d("QMTK_LOG", jsonObject.toJSONString());

        OkHttpUtils.postString()
                .url("https://api.example/cGood/v8/getCmsGoods")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toJSONString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                CustomToast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT, false).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (StringUtils.isNotEmpty(response)) {
                    Log.d("QMTK_LOG", response.toString());
                    GoodsHighMoneyBean goodinfo = JSON.parseObject(response, GoodsHighMoneyBean.class);
                    if (goodinfo != null) {
                        if (goodinfo != null && goodinfo.getResult().getResultCode().equals("8888")) {
                            // The coupon is computed only when both prices of the selected row
                            // are non-empty; otherwise it stays 0.
                            double coupon_moeny = 0;
                            if (StringUtils.isNotEmpty(clickedBean.getZk_final_price()) && StringUtils.isNotEmpty(clickedBean.getReserve_price())) {
                                double zk_money = Double.parseDouble(clickedBean.getZk_final_price());
                                // The difference goes through PriceFormatter.format and is parsed
                                // back, so format must return plain numeric text. For example,
                                // reserve "59" and final "39" give 20.
                                coupon_moeny = Double.parseDouble(PriceFormatter.format(Double.parseDouble(clickedBean.getReserve_price()) - zk_money));
                            }

                            NewGoodsClassifyBean.ResultBean.BodyBean bean = new NewGoodsClassifyBean.ResultBean.BodyBean();
                            // The links, picture, reserve price, coupon end time and item id come
                            // from the response body; the title comes from the tapped row.
                            GoodsHighMoneyBean.ResultBean.BodyBean body = goodinfo.getResult().getBody();
                            bean.setClick_url(body.getCouponClickUrl());
                            bean.setZk_final_price(String.valueOf(clickedBean.getReserve_price()));
                            bean.setTitle(clickedBean.getTitle());
                            bean.setPict_url(body.getPictUrl());
                            //原价
                            bean.setReserve_price(String.valueOf(body.getReservePrice()));
                            bean.setNewCoupon_amount(coupon_moeny);
                            // The coupon start time is filled from the body's creation time.
                            bean.setNewCoupon_start_time(body.getCreateTime());
                            bean.setNewCoupon_end_time(body.getCouponEndTime());
                            bean.setCoupon_click_url(body.getCouponClickUrl());
                            bean.setItem_id(body.getTaobaoGoodId());
                            Bundle bundle = new Bundle();
                            // Passed under newGoodsDetail for JHSGoodsDetailActivity to read.
                            bundle.putParcelable("newGoodsDetail", bean);
                            Intent intent = new Intent();
                            intent.putExtras(bundle);
                            intent.setClass(context, JHSGoodsDetailActivity.class);
                            context.startActivity(intent);
                        } else {
                            CustomToast.makeText(context, "商品已下架", Toast.LENGTH_SHORT, false).show();
                        }
                    }
                }
            }
        });
    }
}
