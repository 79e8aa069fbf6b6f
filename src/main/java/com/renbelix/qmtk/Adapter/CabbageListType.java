/*
 * Renders one goods row for a multi-type recycler list and opens that goods' detail screen on tap.
 * buildHolder inflates the row and caches its views in ViewHolder. bindDataToHolder fills the
 * picture, the badge-prefixed title, the final price, the rebate line and the coupon value from a
 * list bean. The tap handler converts the bean through DbManager, stores the result through the
 * goods DAO, then starts GoodsDetailsActivity with the goods id. SetContent must run before any
 * bind or tap, because it is the only place that assigns the context used by Glide and the Intent,
 * and the DAO used on tap.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;
import com.renbelix.qmtk.geendao.GoodsDetailBeanDao;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;

public class CabbageListType extends com.igeek.hfrecyleviewlib.ItemTypeBinder<SortGoodsListBean.ResultBean.BodyBean, CabbageListType.ViewHolder> {
    /**
     * Assigned only in SetContent; while it is null the tap handler skips the insert but still
     * opens the detail screen.
     */
    private GoodsDetailBeanDao goodsDetailBeanDao;

    @Override
    public int getType(SortGoodsListBean.ResultBean.BodyBean employ) {
        // The view type comes from the bean itself rather than a constant, so each item carries
        // its own type value.
        return employ.getType();
    }

    /**
     * Every field, the click handler included, is bound only when the title has text; a row
     * without one is cleared.
     */
    @Override
    public void bindDataToHolder(ViewHolder holder, final SortGoodsListBean.ResultBean.BodyBean bodyBean, int position) {
        if (StringHelper.hasText(bodyBean.getTitle(), false)) {
            if (StringHelper.hasText(bodyBean.getPict_url(), false)) {
                // protocol-relative image URLs get an http scheme
                if (bodyBean.getPict_url().substring(0, 1).equals("/")) {

                    // thumbnail(0.1f) has Glide show a tenth-size preview first; unlike the other
                    // branch, no placeholder drawable is set here.
                    Glide.with(context)
                            .load("http:" + bodyBean.getPict_url())
                            .thumbnail(0.1f)
                            .into(holder.goods_img);
                } else {
                    Glide.with(context)
                            .load(bodyBean.getPict_url())
                            .thumbnail(0.1f)
                            .placeholder(R.drawable.image_loading_icon)
                            .into(holder.goods_img);
                }

            } else {
                // Loading null clears the image, so a recycled holder does not keep the previous
                // row's picture.
                Glide.with(context).load((String) null).into(holder.goods_img);
            }
            if (StringHelper.hasText(bodyBean.getTitle(), false) && StringHelper.hasText(bodyBean.getTitle(), false)) {
                // user_type 1 selects one platform badge drawable; every other value, including 0,
                // selects the other one.
                if (bodyBean.getUser_type() == 1) {
                    // The first character is covered by the image span over range [0,1), and the
                    // space keeps the badge apart from the text. A title "Cup" shows as the badge,
                    // a space, then "Cup".
                    SpannableString spannableString = new SpannableString("图 " + bodyBean.getTitle());
                    ImageSpan imageSpan = new ImageSpan(context, R.drawable.tmall_icon,ImageSpan.ALIGN_BASELINE);
                    spannableString.setSpan(imageSpan, 0, 1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    holder.goods_name.setText(spannableString);
                } else {
                    SpannableString spannableString = new SpannableString("图 " + bodyBean.getTitle());
                    // The literal 1 is the value of ImageSpan.ALIGN_BASELINE, so both badges align
                    // the same way.
                    ImageSpan imageSpan = new ImageSpan(context, R.drawable.taobao_icon,1);
                    spannableString.setSpan(imageSpan, 0, 1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.goods_name.setText(spannableString);
                }
            }


            holder.shouldPay.setText(String.valueOf(bodyBean.getZk_final_price()));

            // Visibility is set in both branches because holders are reused. A nonzero rebate is
            // cut to an int, so 12.8 shows as "12 成长值".
            if(bodyBean.getRebate_price() == 0){
                holder.ll_return.setVisibility(View.GONE);
            }else{
                holder.ll_return.setVisibility(View.VISIBLE);
                int returnNum = (int) bodyBean.getRebate_price();
                holder.returnnum.setText(String.valueOf(returnNum) + " 成长值");

            }
            holder.couponNum.setText(String.valueOf(bodyBean.getCoupon_price()));
            // A new listener is set on every bind, so the click always uses the bean bound last to
            // this holder.
            holder.goods_item_all.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if(bodyBean == null){
                        ToastBuilder.makeText(context, "未获取到产品详情，请稍后再试", Toast.LENGTH_SHORT, false).show();
                    }else {
                        // The row is saved locally before navigating; the insert is skipped when
                        // the conversion returns null or SetContent has not run.
                        GoodsDetailBean goodsDetailBean = DbManager.getInstance().toDetailBean(bodyBean);
                        if(goodsDetailBean != null){
                            if(goodsDetailBeanDao != null){
                                goodsDetailBeanDao.insert(goodsDetailBean);
                            }
                        }
                        Intent intent = new Intent(context, GoodsDetailsActivity.class);
                        // The extra key is spelled "detial_id", and whatever reads it must use
                        // that exact spelling.
                        intent.putExtra("detial_id", String.valueOf(bodyBean.getQmtk_good_id()));
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            // A row without a title clears every view and drops the click listener, so a recycled
            // holder shows nothing stale and cannot open a detail screen.
            Glide.with(context).load((String) null).into(holder.goods_img);
            holder.goods_name.setText("");
            holder.shouldPay.setText("");
            holder.ll_return.setVisibility(View.GONE);
            holder.couponNum.setText("");
            holder.goods_item_all.setOnClickListener(null);
        }


    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // without adding the view, which the recycler adds itself.
        CabbageListType.ViewHolder viewHolder = new CabbageListType.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_item, parent, false));
        return viewHolder;
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        private ImageView goods_img;
        private TextView shouldPay, returnnum, couponNum, goods_name;
        private FrameLayout goods_item_all;
        private LinearLayout ll_return;

        public ViewHolder(View itemView) {
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, OnItemClickListener onRlItemClickListener, OnItemLongClickListener onRlItemLongClickListener) {
            super(itemView, onRlItemClickListener, onRlItemLongClickListener);
            goods_img = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            goods_name = (TextView) itemView.findViewById(R.id.tv_goods_itemname);
            shouldPay = (TextView) itemView.findViewById(R.id.tv_showpaynum);
            returnnum = (TextView) itemView.findViewById(R.id.tv_return_num);
            couponNum = (TextView) itemView.findViewById(R.id.tv_coupon_num);
            goods_item_all = (FrameLayout) itemView.findViewById(R.id.fl_goods_item_all);
            ll_return = (LinearLayout) itemView.findViewById(R.id.ll_return);
            goods_item_all = (FrameLayout) itemView.findViewById(R.id.fl_goods_item_all);
        }
    }

    private Context context;

    /**
     * Sets the context used by every bind and tap, and fetches the goods DAO from DbManager's
     * shared session.
     */
    public void SetContent(Context app_context) {
        this.context = app_context;
        goodsDetailBeanDao = DbManager.getInstance().getDaoSession().getGoodsDetailBeanDao();
    }
}
