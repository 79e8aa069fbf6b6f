/*
 * Binds one goods search result to a card row in a multi-type list and drives the share flow that
 * starts from that row. The host must call setActivity before any row is bound: it stores the
 * activity used for image loading and navigation, and it creates the presenter, which is given
 * this binder as its view. Tapping a card opens goods details, or the login screen when logged
 * out. Tapping share asks the presenter about privileges and records the item in clickedGoods. The
 * presenter's answer, handled in userHadPrivilege, copies that item into a detail bean and opens
 * the share screen, either at once or after the privilege dialog is confirmed.
 */
package com.renbelix.qmtk.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.HadPrivilegeBean;
import com.renbelix.qmtk.Bean.SearchQMTKGoodsBean;
import com.renbelix.qmtk.Bean.ToGoodsDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.VPTransForm.PrivilegeDialog;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.View.Activity.CreatShareActivity;
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.presenter.PrivilegePresenter;
import com.renbelix.qmtk.contract.GoodsDetailView;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;
import com.renbelix.qmtk.Tools.StringHelper;

public class HomeGoodsTypeGoodsData extends ItemTypeBinder<SearchQMTKGoodsBean.ResultBean.BodyBean, HomeGoodsTypeGoodsData.ViewHolder> implements GoodsDetailView {

    /**
     * Created only in setActivity, so a share tap before that call has no presenter to ask.
     */
    private PrivilegePresenter shareHelper;//分享助手

    /**
     * Goods of the latest share tap, read later by userHadPrivilege; one binder shares this field
     * across all its rows, and it starts as an empty bean rather than null.
     */
    SearchQMTKGoodsBean.ResultBean.BodyBean clickedGoods = new SearchQMTKGoodsBean.ResultBean.BodyBean();

    @Override
    public int getType(SearchQMTKGoodsBean.ResultBean.BodyBean body) {
        return body.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        // Inflated with attachToRoot false because the list attaches the row itself; the holder
        // constructor then binds its views.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_item, parent, false);
        return new ViewHolder(inflate);
    }

    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
        shareHelper = new PrivilegePresenter(this);
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, final SearchQMTKGoodsBean.ResultBean.BodyBean goods, int position) {

        // With no title, the title view is cleared and the rest of the row is still filled.
        if (StringHelper.hasText(goods.getPictUrl(), false)) {
            (goods.getPictUrl().substring(0, 1).equals("/")
                    ? Glide.with(activity).load("http:" + goods.getPictUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                    : Glide.with(activity)
                            .load(goods.getPictUrl())
                            .thumbnail(0.1f).placeholder(R.drawable.image_loading_icon))
                    .into(holder.ivGoodsImg);
        } else {
            // Loading a null model still targets the view, so a reused holder drops the image of
            // its previous item.
            Glide.with(activity).load((String) null).into(holder.ivGoodsImg);
        }
        if (StringHelper.hasText(goods.getTitle(), false)) {
            // 标题前的占位字符替换为平台图标
            SpannableString ss2 = null;
            ImageSpan span2 = null;
            if (goods.getUserType() == 1) {
                ss2 = new SpannableString("图 " + goods.getTitle());
                span2 = new ImageSpan(activity, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);

            } else {
                ss2 = new SpannableString("图 " + goods.getTitle());
                span2 = new ImageSpan(activity, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);

            }
            // The span covers only index 0, the placeholder character, so the icon takes its place
            // while the space and the title stay as text.
            ss2.setSpan(span2, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvGoodsItemname.setText(ss2);
        } else {
            holder.tvGoodsItemname.setText("");
        }

        holder.tvCouponNum.setText("券  " + goods.getCouponPrice() + "元");


        double payPrice = goods.getZkFinalPrice();
        holder.tvShowpaynum.setText(String.valueOf(PriceFormatter.format(payPrice)));


        // 收益为0时不显示
        if (goods.getGrowthValue() == 0) {
            holder.tvReturnNum.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because a reused holder may have been hidden by
            // an earlier item with a zero value.
            holder.tvReturnNum.setVisibility(View.VISIBLE);
            holder.tvReturnNum.setText("约赚 " + PriceFormatter.formatCents(goods.getGrowthValue()) + "元");
        }

        holder.flGoodsItemAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When logged in, the tap passes the item's image, title, both prices and id as
                // the istoDetail extra; when logged out, it shows a toast and opens login instead.
                if (MyApplication.isLogin()) {
                    Bundle bundle = new Bundle();
                    ToGoodsDetailBean istoDetail = new ToGoodsDetailBean();
                    istoDetail.setLater(false);
                    istoDetail.setGoodImg(goods.getPictUrl());
                    istoDetail.setGoodTitle(goods.getTitle());
                    istoDetail.setYj_price(goods.getReservePrice());
                    istoDetail.setZz_price(goods.getZkFinalPrice());
                    istoDetail.setQmtk_good_id(String.valueOf(goods.getQmtkGoodId()));//qmtkGoodId
                    Intent intent = new Intent(activity, GoodsDetailsActivity.class);
                    intent.putExtra("istoDetail", istoDetail);
                    activity.startActivity(intent);
                } else {
                    CustomToast.makeText(activity, "尚未登录,请先登录", Toast.LENGTH_SHORT, false).show();
                    Intent login = new Intent(activity, MainLoginActivity.class);
                    activity.startActivity(login);
                }

            }
        });

        int randomNum = goods.getVolume();
        // Only volumes above 10000 are scaled: 25000 becomes 2.5 before formatting and is shown
        // with the 万 suffix, while exactly 10000 is shown as 已售10000.
        if (randomNum > 10000) {
            double sortNum = randomNum / 10000.0;
            holder.tv_sort_randomnum.setText("已售" + PriceFormatter.format(sortNum) + "万");
        } else {
            holder.tv_sort_randomnum.setText("已售" + randomNum);
        }

        holder.llSortToshareItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out tap stops here with only a toast, so neither the presenter call nor
                // the clickedGoods update happens.
                if (!MyApplication.isLogin()) {
                    Toast.makeText(activity, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The privilege check is made for the logged-in user, not for the item; the item
                // is kept in clickedGoods for the callback.
                int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                shareHelper.checkPrivilege(terminalUserId);//分享助手请求权益
                clickedGoods = goods;
            }
        });

    }

    /**
     * Built once with the first valid privilege URL, then reused and shown again on later results.
     */
    private PrivilegeDialog privilegeDialog;

    /**
     * Processing continues only for a result code of "8888" with a non-empty isPrivilege. If
     * isPrivilege is "1" and the URL is non-empty and passes isUrl, the dialog is shown and the
     * share screen opens on confirm. If isPrivilege is "1" and the URL is non-empty but fails
     * isUrl, nothing happens. For any other isPrivilege value, or "1" with an empty URL, the share
     * screen opens at once.
     */
    @Override
    public void userHadPrivilege(HadPrivilegeBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getResult().getResultCode().equals("8888")) {
            Intent intent = new Intent(this.activity, CreatShareActivity.class);
            Bundle bundle1 = new Bundle();
            final GoodsDetailsBean.ResultBean.BodyBean taobaoGood = new GoodsDetailsBean.ResultBean.BodyBean();

            if (!StringUtils.isNotEmpty(bean.getResult().getBody().getIsPrivilege())) {
                return;
            }
            if (bean.getResult().getBody().getIsPrivilege().equals("1")
                    && StringUtils.isNotEmpty(bean.getResult().getBody().getPrivilegeUrl())) {
                if (StringUtils.isUrl(bean.getResult().getBody().getPrivilegeUrl())) {
                    if (privilegeDialog == null) {
                        privilegeDialog = new PrivilegeDialog(this.activity, bean.getResult().getBody().getPrivilegeUrl(), true);
                        privilegeDialog.show();
                    } else {
                        if (!privilegeDialog.isShowing()) {
                            privilegeDialog.show();
                        }
                    }
                    // A new listener replaces the old one on each such result, and it reads
                    // clickedGoods as it stands when confirm is pressed.
                    privilegeDialog.setListener(new PrivilegeDialog.PrivilegeDialogListener() {
                        @Override
                        public void onConfirm() {
                            taobaoGood.setQmtkGoodId(clickedGoods.getQmtkGoodId());
                            taobaoGood.setCategory(clickedGoods.getCategory());
                            taobaoGood.setCouponClickUrl(clickedGoods.getCouponClickUrl());
                            taobaoGood.setCouponEndTime(clickedGoods.getCouponEndTime());
                            taobaoGood.setCouponPrice(clickedGoods.getCouponPrice());
                            taobaoGood.setCouponRemainCount(clickedGoods.getCouponRemainCount());
                            taobaoGood.setCouponTotalCount(clickedGoods.getCouponTotalCount());
                            taobaoGood.setCreateTime(clickedGoods.getCreateTime());
                            taobaoGood.setMarketingWord(clickedGoods.getMarketingWord());
                            taobaoGood.setPictUrl(clickedGoods.getPictUrl());
                            taobaoGood.setReservePrice(clickedGoods.getReservePrice());
                            taobaoGood.setTitle(clickedGoods.getTitle());
                            // PriceFormatter.format turns the price into a string that is parsed
                            // back, so the bean holds the formatted value; parseDouble throws if
                            // that string is not a plain number.
                            taobaoGood.setZkFinalPrice(Double.parseDouble(PriceFormatter.format(
                                    clickedGoods.getZkFinalPrice()
                            )));
                            taobaoGood.setTaobaoGoodId(clickedGoods.getTaobaoGoodId());
                            bundle1.putSerializable("taobaoId", taobaoGood);
                            intent.putExtras(bundle1);
                            activity.startActivity(intent);
                        }
                    });
                }
            } else {
                // Same field copy as in onConfirm, done at once without asking the user.
                taobaoGood.setQmtkGoodId(clickedGoods.getQmtkGoodId());
                taobaoGood.setCategory(clickedGoods.getCategory());
                taobaoGood.setCouponClickUrl(clickedGoods.getCouponClickUrl());
                taobaoGood.setCouponEndTime(clickedGoods.getCouponEndTime());
                taobaoGood.setCouponPrice(clickedGoods.getCouponPrice());
                taobaoGood.setCouponRemainCount(clickedGoods.getCouponRemainCount());
                taobaoGood.setCouponTotalCount(clickedGoods.getCouponTotalCount());
                taobaoGood.setCreateTime(clickedGoods.getCreateTime());
                taobaoGood.setMarketingWord(clickedGoods.getMarketingWord());
                taobaoGood.setPictUrl(clickedGoods.getPictUrl());
                taobaoGood.setReservePrice(clickedGoods.getReservePrice());
                taobaoGood.setTitle(clickedGoods.getTitle());
                taobaoGood.setZkFinalPrice(Double.parseDouble(PriceFormatter.format(
                        clickedGoods.getZkFinalPrice()
                )));
                taobaoGood.setTaobaoGoodId(clickedGoods.getTaobaoGoodId());
                bundle1.putSerializable("taobaoId", taobaoGood);
                intent.putExtras(bundle1);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * The fields are package-private so the binding class in this package can assign them when
     * ButterKnife.bind runs in the constructor.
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
        @BindView(R.id.ll_toshare_item)
        LinearLayout llSortToshareItem;
        @BindView(R.id.tv_coupon_num)
        TextView tvCouponNum;
        @BindView(R.id.fl_goods_item_all)
        FrameLayout flGoodsItemAll;
        @BindView(R.id.tv_sort_randomnum)
        TextView tv_sort_randomnum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
