/*
 * Fills one goods row of a search result list: product image, title led by a platform icon, coupon
 * band, price after coupon, estimated earnings and sales count. Tapping the card builds a detail
 * bean and opens the detail screen. Tapping share stores the row in selectedGoods and asks
 * PrivilegePresenter for the user's privilege, and userHadPrivilege then shows a PrivilegeDialog
 * whose confirm opens the share screen, or opens it at once. Users not logged in are sent to login
 * from either tap. init must run before any row is bound, since binding and clicks use activity
 * and presenter.
 */
package com.renbelix.qmtk.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.HadPrivilegeBean;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.VPTransForm.PrivilegeDialog;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.NewCreatShareActivity;
import com.renbelix.qmtk.View.Activity.NewGoodsDetailActivity;
import com.renbelix.qmtk.presenter.PrivilegePresenter;
import com.renbelix.qmtk.contract.GoodsDetailView;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.renbelix.qmtk.Tools.StringHelper;

public class HomeGoodsTypeSearchAllGoodsData extends com.igeek.hfrecyleviewlib.ItemTypeBinder<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean, HomeGoodsTypeSearchAllGoodsData.ViewHolder> implements GoodsDetailView {
    private Activity activity;
    private PrivilegeDialog privilegeDialog;
    private PrivilegePresenter presenter;
    /**
     * Shared by every row this binder fills; holds the row whose share button was tapped last,
     * read later by userHadPrivilege.
     */
    SearchAllGoodsBean.ResultBean.BodyBean.RowsBean selectedGoods = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();


    @Override
    public int getType(SearchAllGoodsBean.ResultBean.BodyBean.RowsBean rowsBean) {
        return rowsBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_searchall_item, parent, false));
        return holder;
    }

    /**
     * The presenter is given this binder as its GoodsDetailView, so userHadPrivilege is the
     * callback for its privilege check.
     */
    public void init(Activity activity) {
        this.activity = activity;
        presenter = new PrivilegePresenter(this);
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, SearchAllGoodsBean.ResultBean.BodyBean.RowsBean data, int position) {
        if (StringHelper.hasText(data.getTitle(), false)) {
            if (StringHelper.hasText(data.getPict_url(), false)) {
                //防止以//开头出现异常 这里做此判断
                String headUrl = "";
                // Protocol-relative URLs get an "http:" prefix and load at 200x200 with no memory
                // or disk cache; other URLs load as-is with a 10% size thumbnail first.
                if (data.getPict_url().substring(0, 1).equals("/")) {
                    headUrl = "http:" + data.getPict_url();
                    Glide.with(activity).load(headUrl).skipMemoryCache(true).override(200, 200).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.image_loading_icon).into(holder.ivGoodsImg);
                } else {
                    Glide.with(activity).load(data.getPict_url()).thumbnail(0.1f).placeholder(R.drawable.image_loading_icon).into(holder.ivGoodsImg);
                }

            } else {
                // Loading null clears the image a recycled holder may still show from an earlier
                // row.
                Glide.with(activity).load((String) null).into(holder.ivGoodsImg);
            }
            if (StringHelper.hasText(data.getTitle(), false)) {
                //加图片
                SpannableString spannableString;
                ImageSpan image1Span;
                // Index 0 holds a placeholder character that the span below replaces with the
                // tmall icon when user_type is 1 and the taobao icon for any other value.
                if (data.getUser_type() == 1) {
                    spannableString = new SpannableString("图" + " " + data.getTitle());
                    image1Span = new ImageSpan(activity, R.drawable.tmall_icon, DynamicDrawableSpan.ALIGN_BASELINE);
                } else {
                    spannableString = new SpannableString("图" + " " + data.getTitle());
                    image1Span = new ImageSpan(activity, R.drawable.taobao_icon, DynamicDrawableSpan.ALIGN_BASELINE);
                }
                spannableString.setSpan(image1Span,//需要添加ImageSpan的对象
                        0,//开始添加的位置
                        1, //结束替换的位置
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//spannablestring对象必须加上，才能显示你要设置的图片
                holder.tvGoodsItemname.setText(spannableString);
            }

            String quan = data.getCoupon_info();
            if (StringHelper.hasText(quan, false)) {
                // A coupon of "0" only hides the red band; the coupon text is still set and 0 is
                // subtracted from the price.
                if (quan.equals("0")) {
                    holder.llLingquanRed.setVisibility(View.GONE);
                } else {
                    holder.llLingquanRed.setVisibility(View.VISIBLE);

                }
                holder.tvCouponNum.setText("券  " + quan + "元");

                // Shown price is the final price minus the coupon, for example 29.9 - 10 = 19.9.
                // The final price must parse as a number, or parseDouble throws NumberFormatException.
                // A coupon that is not a plain number, as the click handler below allows, counts as 0.
                double pmoney = Double.parseDouble(data.getZk_final_price()) - (StringUtils.isNumber(quan) ? Double.parseDouble(quan) : 0);
                String pmoneys = PriceFormatter.format(pmoney);
                SpannableString mstring = new SpannableString("￥" + pmoneys);

                // 12 dip size applied only to the currency sign at index 0, leaving the digits at
                // the view's own size.
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);

                mstring.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvShowpaynum.setText(mstring);
                // A growth value of 0 hides the earnings view; any other value is shown through
                // PriceFormatter.formatCents.
                if (data.getGrowth_value() == 0){
                    holder.tvReturnNum.setVisibility(View.GONE);
                }else {
                    holder.tvReturnNum.setVisibility(View.VISIBLE);
                    holder.tvReturnNum.setText("约赚 " + PriceFormatter.formatCents(data.getGrowth_value()) + "元");
                }
            } else {
                // Without coupon info no price is shown at all, even though the final price
                // exists.
                holder.llLingquanRed.setVisibility(View.GONE);
                holder.tvCouponNum.setText("");
                holder.tvShowpaynum.setText("");
                holder.tvReturnNum.setVisibility(View.GONE);
            }
            // Only counts above 10000 are shown in units of ten thousand, e.g. 25000 becomes 2.5
            // before formatting; exactly 10000 is shown as the raw number.
            if (data.getVolume() > 10000){
                double vomlume = (double)data.getVolume() /10000;
                holder.tvSortRandomnum.setText("已售" + PriceFormatter.format(vomlume) + "万");
            } else {
                holder.tvSortRandomnum.setText("已售"+ data.getVolume() );
            }

            double youhuiDouble = Double.parseDouble(data.getZk_final_price());


            holder.flGoodsItemAllsearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked at tap time, so a row bound before login works once the
                    // user logs in.
                    if (MyApplication.isLogin()) {
                        NewGoodsClassifyBean.ResultBean.BodyBean mselectBean = new NewGoodsClassifyBean.ResultBean.BodyBean();
                        mselectBean.setTitle(data.getTitle());
                        mselectBean.setVolume(data.getVolume());
                        mselectBean.setCoupon_click_url(data.getCoupon_share_url());
                        mselectBean.setItem_id(data.getNum_iid());
                        mselectBean.setPict_url(data.getPict_url());
                        mselectBean.setReserve_price(data.getZk_final_price());
                        // When the coupon is not numeric the coupon amount is left unset on the
                        // bean.
                        if (StringUtils.isNumber(data.getCoupon_info())) {
                            mselectBean.setCoupon_amount(Integer.parseInt(data.getCoupon_info()));
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("newGoodsDetail", mselectBean);

                        Intent intent = new Intent(activity, NewGoodsDetailActivity.class);
                        // The bean itself travels as the "newGoodsDetail" extra to the detail
                        // screen.
                        intent.putExtra("newGoodsDetail", mselectBean);
                        activity.startActivity(intent);

                    } else {
                        CustomToast.makeText(activity, "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();

                        Intent intent = new Intent(activity, MainLoginActivity.class);
                        activity.startActivity(intent);


                    }
                }
            });


            holder.llSortToshareItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyApplication.isLogin()) {
                        // This stores the row itself, not a copy, so the two setters below also
                        // change the item in the list.
                        selectedGoods = data;
                        selectedGoods.setGrowth_value(0);
                        selectedGoods.setReserve_price("");
                        int userId = MyApplication.getMyloginBean().getTerminalUserId();
                        // userHadPrivilege later reads selectedGoods, so that field must be set
                        // before this call.
                        presenter.checkUserPrivilege(userId);
                    } else {
                        CustomToast.makeText(activity, "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                        Intent intent = new Intent();
                        intent.setClass(activity, MainLoginActivity.class);
                        activity.startActivity(intent);
                    }


                }
            });

        } else {
            // A row with no title resets every view and removes both click listeners, so a
            // recycled holder keeps no stale data or taps.
            Glide.with(activity).load((String) null).into(holder.ivGoodsImg);
            holder.tvGoodsItemname.setText("");
            holder.llLingquanRed.setVisibility(View.GONE);
            holder.tvCouponNum.setText("");
            holder.tvShowpaynum.setText("");
            holder.tvReturnNum.setVisibility(View.GONE);
            holder.tvSortRandomnum.setText("");
            holder.flGoodsItemAllsearch.setOnClickListener(null);
            holder.llSortToshareItem.setOnClickListener(null);
        }
    }

    @Override
    public void userHadPrivilege(final HadPrivilegeBean hadPrivilegeBean) {
        // Only a non-null bean whose result code is "8888" leads anywhere; any other answer does
        // nothing.
        if (hadPrivilegeBean != null && hadPrivilegeBean.getResult().getResultCode().equals("8888")) {
            final Intent intent = new Intent();
            intent.setClass(activity, NewCreatShareActivity.class);
            final Bundle bundle = new Bundle();
            // An empty isPrivilege does nothing; "1" with a URL that passes isUrl shows the
            // dialog; "1" with a URL that fails isUrl does nothing; any other value, or "1" with
            // an empty URL, opens the share screen directly.
            if (StringUtils.isNotEmpty(hadPrivilegeBean.getResult().getBody().getIsPrivilege())) {
                if (hadPrivilegeBean.getResult().getBody().getIsPrivilege().equals("1") && StringUtils.isNotEmpty(hadPrivilegeBean.getResult().getBody().getPrivilegeUrl())) {
                    if (StringUtils.isUrl(hadPrivilegeBean.getResult().getBody().getPrivilegeUrl())) {
                        // The dialog is built once with the first URL and reused afterwards, so
                        // later calls show it with the URL it was built with.
                        if (privilegeDialog == null) {
                            privilegeDialog = new PrivilegeDialog(activity, hadPrivilegeBean.getResult().getBody().getPrivilegeUrl(), true);
                            privilegeDialog.show();
                        } else {
                            if (!privilegeDialog.isShowing()) {
                                privilegeDialog.show();
                            }
                        }
                        // The listener is replaced on each call; onConfirm reads selectedGoods
                        // when pressed, so it shares the latest selected row.
                        privilegeDialog.setListener(new PrivilegeDialog.PrivilegeDialogListener() {
                            @Override
                            public void onConfirm() {
                                bundle.putParcelable("toNewCreat", selectedGoods);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                            }
                        });
                    }
                } else {
                    bundle.putParcelable("toNewCreat", selectedGoods);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }

        }
    }


    /**
     * Fields are filled by ButterKnife through the generated binding class, matched by the ids in
     * the annotations.
     */
    static class ViewHolder extends BasicRecyViewHolder {

        @BindView(R.id.iv_goods_img)
        NewRoundImageView ivGoodsImg;
        @BindView(R.id.tv_goods_itemname)
        TextView tvGoodsItemname;
        @BindView(R.id.tv_showpaynum)
        TextView tvShowpaynum;
        @BindView(R.id.tv_return_num)
        TextView tvReturnNum;
        @BindView(R.id.tv_sort_randomnum)
        TextView tvSortRandomnum;
        @BindView(R.id.ll_sort_toshare_item)
        LinearLayout llSortToshareItem;
        @BindView(R.id.tv_coupon_num)
        TextView tvCouponNum;
        @BindView(R.id.ll_lingquan_red)
        LinearLayout llLingquanRed;
        @BindView(R.id.fl_goods_item_allsearch)
        FrameLayout flGoodsItemAllsearch;

        ViewHolder(View itemView) {
            super(itemView);
            // Must run after super so the fields are bound against the row passed in; the returned
            // unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
