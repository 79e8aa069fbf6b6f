/*
 * Binds a list of goods entries to RecyclerView rows and wires two taps on each row. A row shows
 * the image, the title with an icon, the price, estimated earnings, the coupon amount and the
 * sales count. Tapping a row sends a logged-in user to the goods detail screen with a serialized
 * summary. Tapping the share area asks PrivilegePresenter for the user's privilege and records the
 * item in toShareBodyBean. The presenter answers through userHadPrivilege, which then opens the
 * share-creation screen either directly or after a PrivilegeDialog is confirmed, and logged-out
 * users are sent to the login screen on either tap.
 */
package com.renbelix.qmtk.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.HadPrivilegeBean;
import com.renbelix.qmtk.Bean.NewSortGoodsListBean;
import com.renbelix.qmtk.Bean.ToGoodsDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.VPTransForm.PrivilegeDialog;
import com.renbelix.qmtk.View.Activity.CreatShareActivity;
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.presenter.PrivilegePresenter;
import com.renbelix.qmtk.contract.GoodsDetailView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;

public class HomeButtomListRlvAdapter extends RecyclerView.Adapter<HomeButtomListRlvAdapter.ViewHolder> implements GoodsDetailView {

    /**
     * An Activity is needed because it starts screens and is passed to Glide.with, which ties
     * image loads to its lifecycle.
     */
    private Activity context;
    /**
     * The caller's list is stored as given, and rows read it by position both at bind time and at
     * click time.
     */
    private List<NewSortGoodsListBean.ResultBean.BodyBean> bodyBeans;

    //进入创建分享界面
    NewSortGoodsListBean.ResultBean.BodyBean toShareBodyBean = new NewSortGoodsListBean.ResultBean.BodyBean();

    //获取当前用户是否具有领券权限
    private PrivilegePresenter privilegePresenter;

    /**
     * Created on the first answer that needs it and reused for every later one.
     */
    private PrivilegeDialog privilegeDialog;

    public HomeButtomListRlvAdapter(Activity context, List<NewSortGoodsListBean.ResultBean.BodyBean> bodyBeans) {
        this.context = context;
        this.bodyBeans = bodyBeans;
        // The presenter gets this adapter as its GoodsDetailView, which is how userHadPrivilege
        // gets called.
        privilegePresenter = new PrivilegePresenter(HomeButtomListRlvAdapter.this);
    }

    @Override
    public int getItemCount() {
        // Reports two fewer rows than the list holds, so the last two entries are never bound: a
        // 12-item list shows rows 0 to 9.
        return bodyBeans.size() - 2;
    }

    /**
     * Each view is written on every path through this method, either set or hidden, so a recycled
     * holder never keeps values from an earlier item.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //设置高度
        holder.ivGoodsImg.getLayoutParams().height = bodyBeans.get(position).getImgHeight();

        //添加图片
        if (StringHelper.hasText(bodyBeans.get(position).getPictUrl(), false)) {
            if ((bodyBeans.get(position).getPictUrl().substring(0, 1).equals("/"))) {
                // thumbnail(0.1f) shows a copy at a tenth of the size while the full image loads,
                // and the placeholder shows until then.
                Glide.with(context).load("http:" + bodyBeans.get(position).getPictUrl()).thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.image_loading_icon).into(holder.ivGoodsImg);
            } else {
                Glide.with(context).load(bodyBeans.get(position).getPictUrl()).thumbnail(0.1f)
                        .placeholder(R.drawable.image_loading_icon).into(
                        holder.ivGoodsImg);
            }
        } else {
            // Loading null cancels any earlier request on this recycled view, so the previous
            // row's image does not stay in it.
            Glide.with(context).load((String) null).into(holder.ivGoodsImg);
        }
        //添加名称
        if (StringHelper.hasText(bodyBeans.get(position).getTitle(), false)) {
            if (StringHelper.hasText(bodyBeans.get(position).getTitle(), false)) {
                SpannableString spannableString;
                ImageSpan imageSpan;
                // userType 1 picks one icon drawable and any other value picks the other; the text
                // is the same in both branches.
                if (bodyBeans.get(position).getUserType() == 1) {
                    // The leading character and the space are a slot, and the span set below draws
                    // the icon over that character.
                    spannableString = new SpannableString("图 " + bodyBeans.get(position).getTitle());
                    imageSpan = new ImageSpan(context, R.drawable.tmall_icon, DynamicDrawableSpan.ALIGN_BASELINE);
                } else {
                    spannableString = new SpannableString("图 " + bodyBeans.get(position).getTitle());
                    imageSpan = new ImageSpan(context, R.drawable.taobao_icon, DynamicDrawableSpan.ALIGN_BASELINE);
                }
                // The span covers index 0 to 1, the first character only; with
                // INCLUSIVE_EXCLUSIVE, text inserted at index 0 would join the span.
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tvGoodsItemname.setText(spannableString);
            }

        } else {
            holder.tvGoodsItemname.setText("");
        }

        //添加对应的金额
        holder.tvShowpaynum.setText(PriceFormatter.format(bodyBeans.get(position).getZkFinalPrice()));

        //添加对应的返现
        if (bodyBeans.get(position).getGrowthValue() == 0) {
            // A growth value of zero hides the whole earnings row, not just its text.
            holder.llHomeReturn.setVisibility(View.GONE);
        } else {
            holder.llHomeReturn.setVisibility(View.VISIBLE);
            // The value is cast to int before it is passed to PriceFormatter.formatCents.
            int bodyBean = (int) bodyBeans.get(position).getGrowthValue();
            holder.tvReturnNum.setText("约赚" + PriceFormatter.formatCents(bodyBean));
        }

        //添加对应的优惠券金额
        holder.tvCouponNum.setText("¥ " + String.valueOf(bodyBeans.get(position).getCouponPrice()));

        //直接进入相关的详情信息
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logged-out users get a toast and the login screen, and nothing else in this
                // handler runs.
                if (!MyApplication.isLogin()) {
                    CustomToast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    Intent intent = new Intent(context, MainLoginActivity.class);
                    context.startActivity(intent);
                    return;
                }

                // position is the value captured when this row was last bound.
                NewSortGoodsListBean.ResultBean.BodyBean bodyBean = bodyBeans.get(position);
                if (bodyBean == null) {
                    CustomToast.makeText(context, "未获取到产品详情，请稍后再试", Toast.LENGTH_SHORT, false).show();
                    return;
                }

                Intent intent = new Intent(context, GoodsDetailsActivity.class);

                //登录
                if (MyApplication.isLogin()) {
                    // The summary carries the id as a string, the final and reserve prices, the
                    // image URL and the title, serialized under the key "istoDetail".
                    Bundle bundle = new Bundle();
                    ToGoodsDetailBean istoDetail = new ToGoodsDetailBean();
                    istoDetail.setLater(false);
                    istoDetail.setQmtk_good_id(String.valueOf(bodyBeans.get(position).getQmtkGoodId()));
                    istoDetail.setZz_price(bodyBeans.get(position).getZkFinalPrice());
                    istoDetail.setYj_price(bodyBeans.get(position).getReservePrice());
                    istoDetail.setGoodImg(bodyBeans.get(position).getPictUrl());
                    istoDetail.setGoodTitle(bodyBeans.get(position).getTitle());

                    bundle.putSerializable("istoDetail", istoDetail);
                    intent.putExtras(bundle);

                } else {
                    intent.setClass(context, MainLoginActivity.class);
                }


                // The detail screen is started first, then the click is recorded with
                // MobclickAgent under a fixed event name.
                context.startActivity(intent);

                //添加友盟统计
                MobclickAgent.onEvent(context, "Today_Boutique_Goods_Click");
            }
        });

        //添加销量
        holder.tvRandomnum.setText(String.valueOf(bodyBeans.get(position).getVolume()) + "人已买");

        //直接点击分享页面
        holder.llToshareItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login guard as the row tap.
                if (!MyApplication.isLogin()) {
                    CustomToast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    Intent intent = new Intent(context, MainLoginActivity.class);
                    context.startActivity(intent);
                    return;
                }

                //用户已登录，查询权限并记录要分享的商品
                int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                // The presenter reports back through userHadPrivilege, which is where the share
                // screen is opened.
                privilegePresenter.getUserPrivilege(terminalUserId);
                // Each tap overwrites this field, and userHadPrivilege and its dialog read it when
                // they run, so they use the item tapped last.
                toShareBodyBean = bodyBeans.get(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_goods_item, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * Answer to getUserPrivilege. It decides whether the share screen opens at once, opens after
     * the dialog is confirmed, or does not open at all.
     */
    @Override
    public void userHadPrivilege(HadPrivilegeBean hadPrivilegeBean) {
        if (hadPrivilegeBean != null) {
            // A null bean or any result code other than "8888" ends here with no message to the
            // user.
            if (hadPrivilegeBean.getResult().getResultCode().equals("8888")) {
                Intent intent = new Intent(context, CreatShareActivity.class);
                //进入创建分享页面
                Bundle bundle = new Bundle();
                // bundle and bodyBean are filled only on the paths that start CreatShareActivity.
                GoodsDetailsBean.ResultBean.BodyBean bodyBean = new GoodsDetailsBean.ResultBean.BodyBean();

                // An empty isPrivilege does nothing. "1" with a non-empty URL goes to the dialog,
                // while any other value, or "1" with an empty URL, opens the share screen at once.
                if (StringUtils.isNotEmpty(hadPrivilegeBean.getResult().getBody().getIsPrivilege())) {
                    if (hadPrivilegeBean.getResult().getBody().getIsPrivilege().equals("1")
                            && StringUtils.isNotEmpty(hadPrivilegeBean.getResult().getBody().getPrivilegeUrl())) {

                        // A non-empty privilegeUrl that isUrl rejects leaves the tap with no
                        // effect.
                        if (StringUtils.isUrl(hadPrivilegeBean.getResult().getBody().getPrivilegeUrl())
                                && StringUtils.isUrl(hadPrivilegeBean.getResult().getBody().getPrivilegeUrl())) {
                            // The dialog is built only once, with the URL from the first answer;
                            // later answers just show it again if it is hidden and pass it no new
                            // URL.
                            if (privilegeDialog == null) {
                                privilegeDialog = new PrivilegeDialog(context, hadPrivilegeBean.getResult().getBody().getPrivilegeUrl(), true);
                                privilegeDialog.show();
                            } else if (!privilegeDialog.isShowing()) {
                                privilegeDialog.show();
                            }
                            // The listener is replaced on each answer, so confirming uses this
                            // call's intent and bundle, and the item in toShareBodyBean at the
                            // moment of confirming.
                            privilegeDialog.setListener(new PrivilegeDialog.PrivilegeDialogListener() {
                                @Override
                                public void onConfirm() {
                                    // Copies the recorded list item into the detail-bean type that
                                    // is sent under the key "taobaoId".
                                    bodyBean.setQmtkGoodId(toShareBodyBean.getQmtkGoodId());
                                    bodyBean.setCategory(toShareBodyBean.getCategory());
                                    bodyBean.setCouponClickUrl(toShareBodyBean.getCouponClickUrl());
                                    bodyBean.setCouponEndTime(toShareBodyBean.getCouponEndTime());
                                    bodyBean.setCouponPrice(toShareBodyBean.getCouponPrice());
                                    bodyBean.setCouponRemainCount(toShareBodyBean.getCouponRemainCount());
                                    bodyBean.setCouponTotalCount(toShareBodyBean.getCouponTotalCount());
                                    bodyBean.setCreateTime(toShareBodyBean.getCreateTime());
                                    bodyBean.setMarketingWord(toShareBodyBean.getMarketingWord());
                                    bodyBean.setPictUrl(toShareBodyBean.getPictUrl());
                                    bodyBean.setReservePrice(toShareBodyBean.getReservePrice());
                                    // growthValue is cast to int for this setter.
                                    bodyBean.setGrowthValue((int) toShareBodyBean.getGrowthValue());
                                    bodyBean.setTitle(toShareBodyBean.getTitle());
                                    // The price goes through PriceFormatter.format and back
                                    // through Double.parseDouble, so the share screen gets the
                                    // formatted value rather than the raw one.
                                    bodyBean.setZkFinalPrice(Double.parseDouble(PriceFormatter.format(toShareBodyBean.getZkFinalPrice())));
                                    bodyBean.setTaobaoGoodId(toShareBodyBean.getTaobaoGoodId());
                                    bundle.putSerializable("taobaoId", bodyBean);
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                }
                            });
                        }
                    } else {
                        // Same copy as in onConfirm, done at once because no dialog is needed on
                        // this path.
                        bodyBean.setQmtkGoodId(toShareBodyBean.getQmtkGoodId());
                        bodyBean.setCategory(toShareBodyBean.getCategory());
                        bodyBean.setCouponClickUrl(toShareBodyBean.getCouponClickUrl());
                        bodyBean.setCouponEndTime(toShareBodyBean.getCouponEndTime());
                        bodyBean.setCouponPrice(toShareBodyBean.getCouponPrice());
                        bodyBean.setCouponRemainCount(toShareBodyBean.getCouponRemainCount());
                        bodyBean.setCouponTotalCount(toShareBodyBean.getCouponTotalCount());
                        bodyBean.setCreateTime(toShareBodyBean.getCreateTime());
                        bodyBean.setMarketingWord(toShareBodyBean.getMarketingWord());
                        bodyBean.setPictUrl(toShareBodyBean.getPictUrl());
                        bodyBean.setReservePrice(toShareBodyBean.getReservePrice());
                        bodyBean.setGrowthValue((int) toShareBodyBean.getGrowthValue());
                        bodyBean.setTitle(toShareBodyBean.getTitle());
                        bodyBean.setZkFinalPrice(Double.parseDouble(PriceFormatter.format(toShareBodyBean.getZkFinalPrice())));
                        bodyBean.setTaobaoGoodId(toShareBodyBean.getTaobaoGoodId());
                        bundle.putSerializable("taobaoId", bodyBean);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * The fields are set by ButterKnife.bind in the constructor through
     * HomeButtomListRlvAdapter$ViewHolder_ViewBinding, and they become null again if that binding
     * is unbound.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        NewRoundImageView ivGoodsImg;
        @BindView(R.id.tv_goods_itemname)
        TextView tvGoodsItemname;
        @BindView(R.id.tv_showpaynum)
        TextView tvShowpaynum;
        @BindView(R.id.tv_return_num)
        TextView tvReturnNum;
        @BindView(R.id.ll_home_return)
        LinearLayout llHomeReturn;
        @BindView(R.id.tv_randomnum)
        TextView tvRandomnum;
        @BindView(R.id.ll_toshare_item)
        LinearLayout llToshareItem;
        @BindView(R.id.tv_coupon_num)
        TextView tvCouponNum;

        ViewHolder(View view) {
            super(view);
            // Must run before onBindViewHolder touches the fields; the returned Unbinder is not
            // kept, so this holder is never unbound.
            ButterKnife.bind(this, view);
        }
    }
}
