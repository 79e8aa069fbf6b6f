/*
 * Item binder that renders a goods card in a category list: image, title prefixed with a Tmall or
 * Taobao icon, final price, coupon amount and an optional growth-value reward. SetContent must run
 * before binding, because it supplies the context used for Glide, resources and startActivity and
 * fetches the GreenDAO DAO from DbManager. Tapping a card converts the row to a GoodsDetailBean,
 * inserts it through the DAO, then opens GoodsDetailsActivity with the goods id as the "detial_id"
 * extra.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.GoodsDetailBean;
import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DbManager;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;
import com.renbelix.qmtk.geendao.GoodsDetailBeanDao;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;

/**
 * 商品分类的商品类型
 */

public class GoodsClassifyListType extends ItemTypeBinder<SortGoodsListBean.ResultBean.BodyBean, GoodsClassifyListType.ViewHolder> {

    private GoodsDetailBeanDao goodsDetailBeanDao;
    private Context context;

    /**
     * Both fields set here are read in bindDataToHolder and in its click handler; without this
     * call, context is null when they run.
     */
    public void SetContent(Context context){
        this.context=context;
        goodsDetailBeanDao = DbManager.getInstance().getDaoSession().getGoodsDetailBeanDao();
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, final SortGoodsListBean.ResultBean.BodyBean data, int position) {
        // Rows without a title have their views cleared and their click listener removed.
        if (StringHelper.hasText(data.getTitle(), false)) {
            if (StringHelper.hasText(data.getPict_url(), false)) {

                // A URL beginning with "/" is protocol-relative, so "http:" is prefixed to make it
                // loadable. Only the other branch shows the loading placeholder.
                if (data.getPict_url().substring(0,1).equals("/")){
                    Glide.with(context).load("http:"+data.getPict_url()).thumbnail(0.1f).into(holder.goods_img);
                }else {
                    Glide.with(context).load(data.getPict_url()).thumbnail(0.1f).placeholder(R.drawable.image_loading_icon).into(holder.goods_img);
                }
            } else {
                // Loading null through Glide clears any image a recycled holder was still showing
                // or loading.
                Glide.with(context).load((String) null).into(holder.goods_img);
            }

            if(StringHelper.hasText(data.getTitle(),false)){
                // user_type 1 selects the Tmall icon, and every other value selects Taobao.
                if (data.getUser_type() == 1){
                    // The first character of "图 " is a placeholder. The ImageSpan covers index 0
                    // to 1 and draws the platform icon in its place, and the space remains as a
                    // gap before the title.
                    SpannableString ssb = new SpannableString("图 "+data.getTitle());
                    ssb.setSpan(new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.goods_name.setText(ssb);
                }else {
                    SpannableString ssb = new SpannableString("图 "+data.getTitle());
                    ssb.setSpan(new ImageSpan(context, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.goods_name.setText(ssb);
                }

            }

            holder.shouldPay.setText(String.valueOf(data.getZk_final_price()));
            // A rebate of exactly 0 hides the reward row.
            if (data.getRebate_price() == 0){
                holder.ll_return.setVisibility(View.GONE);

            }else {
                holder.ll_return.setVisibility(View.VISIBLE);
                // The cast drops the fraction, so 12.8 is shown as "12 成长值".
                int intNum = (int) data.getRebate_price();
                holder.returnnum.setText(String.valueOf(intNum)+" 成长值");
            }
            holder.couponNum .setText(String.valueOf(data.getCoupon_price()));
            holder.goods_item_all.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (data == null) {
                        ToastBuilder.make(context, "未获取到产品详情，请稍后再试", Toast.LENGTH_SHORT, false).show();
                        return;
                    }

                    // The record is inserted before the activity starts. If the conversion returns
                    // null or the DAO was not obtained, the insert is skipped and navigation still
                    // happens.
                    GoodsDetailBean goodsDetailBean = DbManager.getInstance().toDetailBean(data);
                    if (goodsDetailBean != null && goodsDetailBeanDao != null) {
                        goodsDetailBeanDao.insert(goodsDetailBean);
                    }

                    Intent intent = new Intent(context, GoodsDetailsActivity.class);
                    // The id is converted to a string and passed under the key "detial_id",
                    // spelled exactly as written here.
                    intent.putExtra("detial_id", String.valueOf(data.getQmtk_good_id()));
                    context.startActivity(intent);
                }
            });


        } else {
            Glide.with(context).load((String) null).into(holder.goods_img);
            holder.goods_name.setText("");
            holder.shouldPay.setText("");
            holder.couponNum.setText("");
            holder.ll_return.setVisibility(View.GONE);
            // Removing the listener stops taps on a blank recycled card from opening the previous
            // row's goods.
            holder.goods_item_all.setOnClickListener(null);
        }
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.goods_item, viewGroup, false));
    }

    @Override
        public int getType(SortGoodsListBean.ResultBean.BodyBean bodyBean) {
        // The bean's own type value is returned as the view type the library dispatches on.
        return bodyBean.getType();
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        private ImageView goods_img;
        private TextView goods_name, shouldPay,returnnum,couponNum;
        private FrameLayout goods_item_all;
        private LinearLayout ll_return;

        public ViewHolder(View itemView) {
            this(itemView, null, null);
        }

        /**
         * Each view is looked up once per holder, so binding only updates content.
         */
        public ViewHolder(View itemView, BasicRecyViewHolder.OnItemClickListener itemClickListener, BasicRecyViewHolder.OnItemLongClickListener itemLongClickListener) {
            super(itemView, itemClickListener, itemLongClickListener);

            goods_img = itemView.findViewById(R.id.iv_goods_img);
            goods_name = itemView.findViewById(R.id.tv_goods_itemname);
            shouldPay = itemView.findViewById(R.id.tv_showpaynum);
            returnnum = itemView.findViewById(R.id.tv_return_num);
            couponNum = itemView.findViewById(R.id.tv_coupon_num);
            goods_item_all = itemView.findViewById(R.id.fl_goods_item_all);
            ll_return = itemView.findViewById(R.id.ll_return);
            goods_item_all = itemView.findViewById(R.id.fl_goods_item_all);
        }
    }
}
