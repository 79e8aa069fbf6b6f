/*
 * Binds goods rows for picking items to add to a group-send pool. Each row shows a picture, a
 * title led by a Tmall or Taobao icon, the coupon, the prices, monthly sales, an estimated
 * commission and an add button. The HFSingleTypeRecyAdapter base supplies the items and drives
 * bindDataToHolder and buildViewHolder for views inflated from layoutId. The add button can be
 * tapped only while getEmitCount() is 0. A tap on it hands the item to OnAddToPoolListener, greys
 * the button and logs an analytics event, while a tap elsewhere on the row goes to
 * OnItemClickListener.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.TKBeChoosedGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;
import com.umeng.analytics.MobclickAgent;
import com.renbelix.qmtk.Tools.StringHelper;

public class TKChooseGoodsAdapter extends HFSingleTypeRecyAdapter<TKBeChoosedGoodsBean.ResultBean.BodyBean, TKChooseGoodsAdapter.SortGoodsViewHolder> {

    private Context context;
    public OnItemClickListener itemOnClickListener;
    public OnAddToPoolListener addItemGoodsToPool;

    public TKChooseGoodsAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;

    }

    @Override
    public void bindDataToHolder(final SortGoodsViewHolder holder, final TKBeChoosedGoodsBean.ResultBean.BodyBean item, final int position) {
        // Rows whose title has no text are cleared and return here with no further binding.
        if (!StringHelper.hasText(item.getTitle(), false)) {
            // Clearing the text fields and both listeners keeps a recycled holder from showing or
            // acting on an earlier row's data.
            holder.goods_title.setText("");
            holder.couponNum.setText("");
            holder.finishPay.setText("");
            holder.goodsSalasNum.setText("");
            holder.startPay.setText("");
            holder.tv_commission_num.setText("");
            holder.tv_btn_addGoods.setText("");
            holder.tv_btn_addGoods.setOnClickListener(null);
            holder.ll_item_all.setOnClickListener(null);
            return;
        }
        if (StringHelper.hasText(item.getPictUrl(), false)) {
            (item.getPictUrl().substring(0, 1).equals("/")
                    ? Glide.with(context).load("http:" + item.getPictUrl()).thumbnail(0.1f)
                    : Glide.with(context).load(item.getPictUrl()).thumbnail(0.1f).placeholder(R.drawable.image_loading_icon)).into(holder.goods_img);
        }
        // Always true here, because rows without a title have already returned above.
        if (StringHelper.hasText(item.getTitle(), false)) {
            SpannableString ss = null;
            ImageSpan imgSpan = null;
            // The leading "图" is only a slot for the icon. A getUserType() of 1 selects the Tmall
            // icon, and any other value selects the Taobao icon.
            if (item.getUserType() == 1) {
                ss = new SpannableString("图 " + item.getTitle());
                //天猫
                imgSpan = new ImageSpan(context, R.drawable.tmall_icon, DynamicDrawableSpan.ALIGN_BASELINE);
            } else {
                ss = new SpannableString("图 " + item.getTitle());
                //淘宝
                imgSpan = new ImageSpan(context, R.drawable.taobao_icon, DynamicDrawableSpan.ALIGN_BASELINE);
            }
            // The span covers index 0 to 1, so only the slot character is drawn as the icon and
            // the space and title stay as text.
            ss.setSpan(imgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.goods_title.setText(ss);
        }

        // An emit count of 0 means the item is not in the pool yet, so the button is active and
        // reads "加入群发" (add to group send). Any other count shows the greyed "已加入" (added).
        if (item.getEmitCount() == 0) {
            holder.tv_btn_addGoods.setBackgroundResource(R.drawable.login_btn_clicked_bg);
            holder.tv_btn_addGoods.setClickable(true);
            holder.tv_btn_addGoods.setText("加入群发");
        } else {
            holder.tv_btn_addGoods.setBackgroundResource(R.drawable.login_btn_unclick_bg);
            holder.tv_btn_addGoods.setClickable(false);
            holder.tv_btn_addGoods.setText("已加入");
        }
        holder.couponNum.setText(item.getCouponPrice() + " 元券");
        // getZkFinalPrice() is shown as the price after the coupon; the coupon amount is not
        // subtracted here.
        double couponPrice = item.getZkFinalPrice();
        holder.finishPay.setText("券后价: " + PriceFormatter.format(couponPrice) + "元");
        holder.goodsSalasNum.setText("月销" + item.getVolume() + " 件");
        double reserve_price = (item.getReservePrice());
        holder.startPay.setText("原价: " + PriceFormatter.format(reserve_price) + "元");
        // Casting before dividing keeps the fraction: a growth value of 1234 gives 12.34, where
        // int division would give 12.
        double commission = (double) item.getGrowthValue() / 100;
        holder.tv_commission_num.setText("佣金约 ：" + PriceFormatter.format(commission));


        holder.tv_btn_addGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addItemGoodsToPool != null) {
                    addItemGoodsToPool.onAddToPool(item);
                }
                // Only the view changes here. A later bind of this row sets the button again from
                // getEmitCount().
                holder.tv_btn_addGoods.setBackgroundResource(R.drawable.login_btn_unclick_bg);
                holder.tv_btn_addGoods.setClickable(false);
                holder.tv_btn_addGoods.setText("已加入");
                // Records an analytics event named GroupSendHelper_AddSend for each add tap.
                MobclickAgent.onEvent(context,"GroupSendHelper_AddSend");
            }
        });
        // setOnClickListener makes a view clickable again, so the state chosen from getEmitCount()
        // is applied once more after it. Without this, an item already in the pool would accept
        // taps.
        holder.tv_btn_addGoods.setClickable(item.getEmitCount() == 0);

        holder.ll_item_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setItemOnClickListener must be called before
                // rows can be tapped.
                itemOnClickListener.onItemClick(item);
            }
        });

    }

    @Override
    public SortGoodsViewHolder buildViewHolder(View view) {
        return new SortGoodsViewHolder(view);
    }

    public void setItemOnClickListener(OnItemClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(TKBeChoosedGoodsBean.ResultBean.BodyBean item);
    }


    /**
     * 加入送券发送池的接口回调
     */
    public interface OnAddToPoolListener {
        void onAddToPool(TKBeChoosedGoodsBean.ResultBean.BodyBean item);
    }

    public OnAddToPoolListener getAddItemGoodsToPool() {
        return addItemGoodsToPool;
    }

    public void setAddItemGoodsToPool(OnAddToPoolListener addItemGoodsToPool) {
        this.addItemGoodsToPool = addItemGoodsToPool;
    }

    /**
     * Static holder that caches the row views. HFSingleTypeRecyAdapter creates it through
     * buildViewHolder.
     */
    public static class SortGoodsViewHolder extends BasicRecyViewHolder {

        private TextView tv_btn_addGoods, tv_commission_num, goods_title, couponNum, goodsSalasNum, startPay, finishPay;
        private ImageView goods_img;
        private LinearLayout ll_item_all;

        public SortGoodsViewHolder(View view) {
            super(view);
            goods_img = (ImageView) view.findViewById(R.id.iv_item_img);
            goods_title = (TextView) view.findViewById(R.id.item_goods_name);
            startPay = (TextView) view.findViewById(R.id.tv_start_price);
            goodsSalasNum = (TextView) view.findViewById(R.id.tv_salesNum);
            couponNum = (TextView) view.findViewById(R.id.tv_item_couponNum);
            finishPay = (TextView) view.findViewById(R.id.tv_item_finish_num);
            ll_item_all = (LinearLayout) view.findViewById(R.id.ll_item_all);
            tv_commission_num = (TextView) view.findViewById(R.id.tv_commission_num);
            tv_btn_addGoods = (TextView) view.findViewById(R.id.tv_btn_addsendPool);

        }
    }
}
