/*
 * Binds one goods item as a row in a multi-type home list: image, a title led by a shop icon,
 * final price, rebate and coupon amount. A tap converts the item to a GoodsDetailBean, stores it
 * through the greenDAO GoodsDetailBeanDao, then opens GoodsDetailsActivity with the item's id.
 * SetContent must be called before any bind, since it supplies the context used for image loading,
 * icon spans and starting activities, and it fetches the DAO from the DbManager singleton.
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

public class HomeListType extends ItemTypeBinder<SortGoodsListBean.ResultBean.BodyBean,HomeListType.ViewHolder> {

    private Context context;
    /**
     * Taken from DbManager's session in SetContent; while it is null, taps still open the detail
     * screen but nothing is stored.
     */
    private GoodsDetailBeanDao goodsDetailBeanDao;


    public void SetContent(Context context){

        this.context = context;
        goodsDetailBeanDao = DbManager.getInstance().getDaoSession().getGoodsDetailBeanDao();

    }

    @Override
    public void bindDataToHolder(ViewHolder holder, SortGoodsListBean.ResultBean.BodyBean data, int position) {

        final SortGoodsListBean.ResultBean.BodyBean bodyBean =data;

        if (StringHelper.hasText(bodyBean.getPict_url(), false)) {
            if (bodyBean.getPict_url().substring(0, 1).equals("/")) {

                Glide
                        .with(context)
                        .load("http:"+ bodyBean.getPict_url())
                        .thumbnail(0.1f)
                        .error(R.drawable.image_loading_icon)
                        .into(holder.goods_img);

            } else {

                Glide
                        .with(context)
                        .load(bodyBean.getPict_url())
                        .thumbnail(0.1f)
                        .error(R.drawable.image_loading_icon)
                        .into(holder.goods_img);

            }
        } else {
            // Loading null clears whatever image a recycled holder still shows.
            Glide.with(context).load((String) null).into(holder.goods_img);
        }


        if (StringHelper.hasText(bodyBean.getTitle(), false)) {

            if (StringHelper.hasText(bodyBean.getTitle(), false)) {

                // The text gets a one-character placeholder plus a space, and an ImageSpan then
                // draws an icon over that first character, aligned to the text baseline. A
                // user_type of 1 selects one icon drawable and any other value selects the other.
                if (bodyBean.getUser_type() == 1) {

                    SpannableString ssb = new SpannableString("图 " + bodyBean.getTitle());

                    ssb.setSpan(new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE), 0, "图".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.goods_name.setText(ssb);

                } else {

                    SpannableString ssb = new SpannableString("图 " + bodyBean.getTitle());

                    ssb.setSpan(new ImageSpan(context, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE), 0, "图".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.goods_name.setText(ssb);

                }

            }
        } else {
            // Cleared so a recycled holder does not keep the previous item's title.
            holder.goods_name.setText("");
        }

        holder.shouldPay.setText(String.valueOf(bodyBean.getZk_final_price()));

        // A rebate of exactly 0 hides the rebate block; any other value is cut to whole units, so
        // 7.9 shows as "7 成长值".
        if(bodyBean.getRebate_price()==0.00){

          holder.ll_home_return.setVisibility(View.GONE);
        }else {


            holder.ll_home_return.setVisibility(View.VISIBLE);

            int num = (int) bodyBean.getRebate_price();

            holder.returnnum.setText(String.valueOf(num)+" "+"成长值");
        }

        holder.coupon_num.setText("¥ "+String.valueOf(bodyBean.getCoupon_price()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                if (bodyBean == null) {

                    ToastBuilder.makeText(context, "未获取到产品详情，请稍后再试", Toast.LENGTH_SHORT, false).show();

                } else {

                    // The detail record is inserted before the activity is launched, so the row is
                    // written first; a null conversion result or a missing DAO skips only the
                    // insert, not the navigation.
                    GoodsDetailBean detailBean = DbManager.getInstance().toDetailBean(bodyBean);

                    //商品详情插入数据库
                    if (detailBean != null && goodsDetailBeanDao != null) {
                        goodsDetailBeanDao.insert(detailBean);
                    }
                    Intent intent_detail = new Intent(context, GoodsDetailsActivity.class);
                    // The id is sent as a string under the key "detial_id"; whatever reads it must
                    // use the same spelling.
                    intent_detail.putExtra("detial_id", String.valueOf(bodyBean.getQmtk_good_id()));
                    context.startActivity(intent_detail);
                }
            }
        });

    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {

        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_goods_item,
                parent, false));
        return holder;
    }

    @Override
    public int getType(SortGoodsListBean.ResultBean.BodyBean data) {
        // The row type is taken from the item itself rather than fixed for this binder.
        return data.getType();
    }

    public static class ViewHolder extends BasicRecyViewHolder{

        private ImageView goods_img;
        private TextView goods_name;
        private TextView shouldPay; //实际消费
        private TextView returnnum;  //返利
        private TextView coupon_num;  //优惠券金额
        private LinearLayout  ll_home_return;  //该linearlayout控制返利的显示于隐藏

        public ViewHolder(View itemView) {
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, BasicRecyViewHolder.OnItemClickListener clickLis, BasicRecyViewHolder.OnItemLongClickListener longClickLis) {
            super(itemView, clickLis, longClickLis);

            // Looked up once per holder and reused for each bind.
            goods_img = itemView.findViewById(R.id.iv_goods_img);

            goods_name = itemView.findViewById(R.id.tv_goods_itemname);

            shouldPay = itemView.findViewById(R.id.tv_showpaynum);

            returnnum = itemView.findViewById(R.id.tv_return_num);

            coupon_num = itemView.findViewById(R.id.tv_coupon_num);

            ll_home_return = itemView.findViewById(R.id.ll_home_return);

        }
    }

}
