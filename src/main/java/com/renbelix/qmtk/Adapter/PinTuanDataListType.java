/*
 * Binds one group-buy product row: a cover image, a title prefixed with a platform logo, stock,
 * price and group-size texts, a stock bar and a click that opens the product page. The hosting
 * multi-type adapter picks this binder through getType, builds rows with buildHolder and fills
 * them with bindDataToHolder. Rows whose bean has no title are cleared instead of filled. The
 * Activity given to setActivity is used for image loading, the logo span, the Alibc page launch
 * and the toast, so it must be set before any row is bound.
 */
package com.renbelix.qmtk.Adapter;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.PinTuanDataBean;
import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;

import java.util.HashMap;
import com.renbelix.qmtk.Tools.StringHelper;

/**
 * 拼团页面
 */

public class PinTuanDataListType extends ItemTypeBinder<PinTuanDataBean.ResultBean.BodyBean, PinTuanDataListType.ViewHolder> {
    /**
     * Set through setActivity; every bind and every click reads it, so it must be non-null by
     * then.
     */
    private Activity activity;

    @Override
    public int getType(PinTuanDataBean.ResultBean.BodyBean s) {
        // The bean carries its own type code, so the adapter routes each bean by that value rather
        // than by its class.
        return s.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pintuan_list_item_lay, parent, false));
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, final PinTuanDataBean.ResultBean.BodyBean bean, int position) {
        // Rows without a title are shown blank: image, text, stock bar and click handler are
        // cleared.
        if (!StringHelper.hasText(bean.getTitle(),false)){
            // Cancels any pending Glide load for this recycled holder so an image from an earlier
            // row cannot land in the blank row.
            Glide.clear(holder.pintuan_img);
            holder.pintuan_img.setImageDrawable(null);
            holder.pintuan_name.setText("");
            holder.pt_reminder_num.setText("");
            holder.pt_jhs_price.setText("");
            holder.pt_peo_num.setText("");
            holder.pt_final_price.setText("");
            // INVISIBLE keeps the bar's space in the layout; the filled path sets it VISIBLE
            // again.
            holder.tv_bfb_red.setVisibility(View.INVISIBLE);
            // Without this a recycled holder would still open the product of the row it showed
            // before.
            holder.cly_pt_all.setOnClickListener(null);
            return;
        }
        if (StringHelper.hasText(bean.getPict_url(),false)) {
            DrawableRequestBuilder<String> requestBuilder;
            if (!bean.getPict_url().substring(0, 1).equals("/")) {
                // Only this branch shows the loading placeholder; both branches request a 10% size
                // thumbnail first.
                requestBuilder = Glide.with(activity).load(bean.getPict_url()).thumbnail(0.1f).placeholder(R.drawable.image_loading_icon);
            } else {
                requestBuilder = Glide.with(activity).load("http:" + bean.getPict_url()).thumbnail(0.1f);
            }
            requestBuilder.into(holder.pintuan_img);
        }
        SpannableString spannableString;
        if (StringHelper.hasText(bean.getTitle(),false)){
            // The leading "图" character is a slot that an ImageSpan over index 0 to 1 replaces
            // with a logo: tmall_icon when user_type is 1, taobao_icon for any other value.
            if (bean.getUser_type() == 1) {
                //设置平台logo
                spannableString = new SpannableString("图 " + bean.getTitle());
                ImageSpan imageSpan = new ImageSpan(activity, R.drawable.tmall_icon, DynamicDrawableSpan.ALIGN_BASELINE);
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                //设置平台logo
                spannableString = new SpannableString("图 " + bean.getTitle());
                ImageSpan imageSpan = new ImageSpan(activity, R.drawable.taobao_icon, DynamicDrawableSpan.ALIGN_BASELINE);
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            holder.pintuan_name.setText(spannableString);
        }
        holder.pt_reminder_num.setText("仅剩" + bean.getStock() + "件");
        holder.pt_jhs_price.setText("聚划算价 ￥" + bean.getOrig_price());
        holder.pt_peo_num.setText(bean.getJdd_num() + "人拼团价");
        holder.pt_final_price.setText("￥" + bean.getJdd_price());
        // Share of stock left, e.g. stock 30 of total 100 gives 0.3. Float division does not throw
        // on a zero total; it yields Infinity or NaN.
        float bfb = (float) bean.getStock() / (float) bean.getTotal_stock();
        //百分比布局
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, bfb);
        holder.tv_bfb_red.setLayoutParams(leftParams);
        // Restores visibility in case this holder was last used for a blank row.
        holder.tv_bfb_red.setVisibility(View.VISIBLE);

        holder.cly_pt_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click URL is read when the row is clicked, not when it is bound.
                if (StringHelper.hasText(bean.getClick_url(),false)) {
                    String url = "http:" + bean.getClick_url();
                    //显示传递参数
                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                    alibcShowParams.setOpenType(OpenType.Native);
                    alibcShowParams.setClientType("taobao");
                    alibcShowParams.setBackUrl("alisdk://");
                    //淘客参数
                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");

                    HashMap<String, String> exParams = new HashMap<>();
                    AlibcTrade.openByUrl(activity, "", url, null,
                            new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                                @Override
                                public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                }

                                @Override
                                public void onFailure(int i, String s) {
                                }
                            });
                }else {
                    // Without a click URL the user only sees a short "product details not found"
                    // toast.
                    Toast.makeText(activity, "未查询到商品详情", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        private ImageView pintuan_img;
        private TextView pintuan_name;
        private TextView pt_reminder_num;
        private TextView pt_jhs_price;
        private TextView pt_peo_num;
        private TextView tv_bfb_red;
        private TextView pt_final_price;
        private TextView returnnum;
        private LinearLayout ll_topt_btn;
        private ConstraintLayout cly_pt_all;

        public ViewHolder(View itemView) {
            // Builds a holder with no item click or long-click listener; this binder handles
            // clicks on cly_pt_all instead.
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, BasicRecyViewHolder.OnItemClickListener onItemClickListener, BasicRecyViewHolder.OnItemLongClickListener onItemLongClickListener) {
            super(itemView, onItemClickListener, onItemLongClickListener);
            // Each view is looked up once here so binding does not search the row again.
            pintuan_img = itemView.findViewById(R.id.iv_pintuan_item);
            pintuan_name = itemView.findViewById(R.id.tv_pintuan_item_name);
            pt_reminder_num = itemView.findViewById(R.id.tv_remainder_num);
            pt_jhs_price = itemView.findViewById(R.id.tv_jhsprice);
            pt_peo_num = itemView.findViewById(R.id.tv_pt_peo_num);
            tv_bfb_red = itemView.findViewById(R.id.tv_bfb_red);
            pt_final_price = itemView.findViewById(R.id.tv_pt_final_price);
            ll_topt_btn = itemView.findViewById(R.id.ll_to_pt_btn);
            cly_pt_all = itemView.findViewById(R.id.cly_pt_all);
        }
    }
}
