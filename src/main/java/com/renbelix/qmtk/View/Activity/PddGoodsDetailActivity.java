/*
 * Shows one Pinduoduo goods. The passed bean fills the name, prices, coupon and earnings at once,
 * while PddDetailPresenter fetches the gallery images and, for logged-in users, the pay link.
 * getPddGoodsDetail fills the image list, and getPddPayUrlData keeps the pay link in payUrl, which
 * the two buy buttons need. onRestart fetches the link again if the user has logged in since. The
 * share, apply and scroll-to-top buttons open other screens or move the scroll view.
 */
package com.renbelix.qmtk.View.Activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.PddGoodsDetailBean;
import com.renbelix.qmtk.Bean.PddPayUrlBean;
import com.renbelix.qmtk.Bean.ToPddDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.contract.PddDetailView;
import com.renbelix.qmtk.presenter.PddDetailPresenter;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

/**
 * One Pinduoduo goods (extra "toPddDetail" = ToPddDetailBean, prices in yuan): gallery images,
 * coupon and earnings; buying opens PddWebViewActivity with the pay links, sharing opens
 * PddGoodsShareImgActivity.
 */
public class PddGoodsDetailActivity extends BaseActivity implements PddDetailView {
    /**
     * Views bound by ButterKnife in onCreate, before initView runs.
     */
    @BindView(R.id.iv_pddgoods_img)
    ImageView ivPddgoodsImg;
    @BindView(R.id.iv_dm_heardview)
    ImageView ivDmHeardview;
    @BindView(R.id.tv_dm_ts)
    TextView tvDmTs;
    @BindView(R.id.ll_pddgoods_dm)
    LinearLayout llPddgoodsDm;
    @BindView(R.id.tv_pddgoode_name)
    TextView tvPddgoodeName;
    @BindView(R.id.tv_help_goods_after_price)
    TextView tvHelpGoodsAfterPrice;
    @BindView(R.id.tv_new_reserve_price)
    TextView tvNewReservePrice;
    @BindView(R.id.iv_order_statusNum)
    TextView ivOrderStatusNum;
    @BindView(R.id.ll_priceall)
    LinearLayout llPriceall;
    @BindView(R.id.tv_order_coupons_price)
    TextView tvOrderCouponsPrice;
    @BindView(R.id.tv_yhq_hint)
    TextView tvYhqHint;
    @BindView(R.id.tv_coupons_endTime)
    TextView tvCouponsEndTime;
    @BindView(R.id.tv_center_topdd)
    TextView tvCenterTopdd;
    @BindView(R.id.ll_detail_top_topdd)
    LinearLayout llDetailTopTopdd;
    @BindView(R.id.iv_up_icon)
    ImageView ivUpIcon;
    @BindView(R.id.ll_btn_up)
    LinearLayout llBtnUp;
    @BindView(R.id.ll_detail_btn)
    LinearLayout llDetailBtn;
    @BindView(R.id.ll_img_text_detail_order)
    LinearLayout llImgTextDetailOrder;
    @BindView(R.id.nsv_pdd_detail)
    NestedScrollView nsvPddDetail;
    @BindView(R.id.iv_detail_back)
    ImageView ivDetailBack;
    @BindView(R.id.tv_buttom_money)
    TextView tvButtomMoney;
    @BindView(R.id.ll_detail_share)
    LinearLayout llDetailShare;
    @BindView(R.id.tv_bottum_tobuy)
    TextView tvBottumTobuy;
    @BindView(R.id.ll_buttom_topdd)
    LinearLayout llButtomTopdd;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.tv_applyhint)
    TextView tvApplyhint;
    @BindView(R.id.tv_panter_money)
    TextView tvPanterMoney;
    @BindView(R.id.tv_applyhint_two)
    TextView tvApplyhintTwo;
    @BindView(R.id.tv_applyhine_three)
    TextView tvApplyhineThree;
    @BindView(R.id.tv_apply_yj)
    TextView tvApplyYj;
    @BindView(R.id.ll_detail_apply)
    ConstraintLayout llDetailApply;

    /**
     * Goods passed in the intent; if the extra is missing, onCreate finishes the screen before
     * anything uses it.
     */
    private ToPddDetailBean allBean;
    private PddDetailPresenter presenter;
    /**
     * Pay link from the last successful getPddPayUrlData. It is null until then, and while null
     * the buy buttons only show a toast.
     */
    private PddPayUrlBean.ResultBean.BodyBean payUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdd_goods_detail);
        ButterKnife.bind(this);
        allBean = getIntent().getParcelableExtra("toPddDetail");
        // Without the goods bean nothing is loaded or shown, and initView and initData are
        // skipped.
        if (allBean == null) {
            finish();
            return;
        }
        initView();
        initData();
    }

    @Override
    protected void initView() {
        presenter = new PddDetailPresenter(this);
        // Logged-out users send an empty id, and the detail request goes out either way.
        String userId = MyApplication.isLogin() ? String.valueOf(MyApplication.getMyloginBean().getTerminalUserId()) : "";
        presenter.loadGoodsDetail(userId, String.valueOf(allBean.getGoodID()));
        if (MyApplication.isLogin()) {
            // The pay link is requested only when logged in; onRestart retries it later.
            presenter.loadPayUrl(userId, String.valueOf(allBean.getGoodID()));
        }
        // ORs the strike-through flag onto the existing paint flags, so the original price appears
        // crossed out.
        tvNewReservePrice.getPaint().setFlags(tvNewReservePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ivDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        Glide.with(this).load(allBean.getPddImg()).into(ivPddgoodsImg);
        tvPddgoodeName.setText(allBean.getPddName());
        tvNewReservePrice.setText("¥" + PriceFormatter.format(allBean.getYj_price()));
        // A coupon of 0 means none: no amount is shown, and the top button reads buy instead of
        // claim.
        if (allBean.getCoupon_num() != 0) {
            tvOrderCouponsPrice.setText("¥ " + PriceFormatter.format(allBean.getCoupon_num()));
            tvYhqHint.setText("优惠券");
            tvCenterTopdd.setText("立即领取");
        } else {
            tvYhqHint.setText("暂无优惠券");
            tvCenterTopdd.setText("立即购买");
        }
        // Price after the coupon, e.g. 19.9 − 5 gives 14.9. If the coupon is as large as the
        // price, e.g. 3 − 5, the full price 3 is shown instead.
        double after = allBean.getYj_price() - allBean.getCoupon_num();
        tvHelpGoodsAfterPrice.setText("¥" + PriceFormatter.format(after > 0 ? after : allBean.getYj_price()));
        tvCouponsEndTime.setText(allBean.getGoodsDesc());
        // Growth value in hundredths, e.g. 250 shows as 2.5.
        double earn = allBean.getGrowValue() / 100.0;
        tvApplyYj.setText("赚￥" + PriceFormatter.format(earn));
        tvButtomMoney.setText("￥" + PriceFormatter.format(earn));
        // Coupon plus earnings, e.g. earnings of 2.5 and a coupon of 5 give 7.5 before formatting.
        tvBottumTobuy.setText("¥" + PriceFormatter.format(earn + allBean.getCoupon_num()) + " (券+赚)");
        // Agent flag 2 gets the partner upgrade text with the earnings. Everyone else, including
        // logged-out users, gets the invite text, and the apply click below uses the same test.
        if (MyApplication.isLogin() && MyApplication.getMyloginBean().getAgentFlag() == 2) {
            tvApplyhint.setText("升级合伙人,购买再省");
            tvApplyhintTwo.setText("免费申请 >");
            tvPanterMoney.setText("¥ " + PriceFormatter.format(earn));
        } else {
            tvApplyhineThree.setText("邀请好友省更多");
        }
        llDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the image list; the arrow shows detail_up after hiding it and
                // detail_down after showing it.
                boolean shown = llImgTextDetailOrder.isShown();
                llImgTextDetailOrder.setVisibility(shown ? View.GONE : View.VISIBLE);
                ivUpIcon.setImageDrawable(getResources().getDrawable(shown ? R.drawable.detail_up : R.drawable.detail_down));
            }
        });
        // Shared by the top and bottom buy buttons. A user who is not logged in goes to login, a
        // missing pay link gives a toast, and otherwise the link opens in PddWebViewActivity.
        View.OnClickListener toBuy = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.isLogin()) {
                    Toast.makeText(PddGoodsDetailActivity.this, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(PddGoodsDetailActivity.this, MainLoginActivity.class, null);
                    return;
                }
                if (payUrl == null) {
                    Toast.makeText(PddGoodsDetailActivity.this, "未获取到商品购买链接", Toast.LENGTH_SHORT).show();
                    return;
                }
                Bundle b = new Bundle();
                b.putParcelable("PDD_URL", payUrl);
                skipActivityforClass(PddGoodsDetailActivity.this, PddWebViewActivity.class, b);
            }
        };
        llButtomTopdd.setOnClickListener(toBuy);
        llDetailTopTopdd.setOnClickListener(toBuy);
        llDetailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // Sharing passes the whole goods bean and works without login.
                b.putParcelable("PDD_ShareData", allBean);
                skipActivityforClass(PddGoodsDetailActivity.this, PddGoodsShareImgActivity.class, b);
            }
        });
        llDetailApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.isLogin() && MyApplication.getMyloginBean().getAgentFlag() == 2) {
                    skipActivityforClass(PddGoodsDetailActivity.this, PartnerDetailActivity.class, null);
                } else {
                    skipActivityforClass(PddGoodsDetailActivity.this, NewInvitationFriendActivity.class, null);
                }
            }
        });
        llBtnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nsvPddDetail.smoothScrollTo(0, 0);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On returning to this screen, e.g. after logging in from the buy button, the pay link is
        // fetched if it is still missing.
        if (payUrl == null && MyApplication.isLogin()) {
            presenter.loadPayUrl(String.valueOf(MyApplication.getMyloginBean().getTerminalUserId()), String.valueOf(allBean.getGoodID()));
        }
    }

    @Override
    public void getPddGoodsDetail(PddGoodsDetailBean bean) {
        // Loading ends whatever the result. A null bean, a code other than 8888 or an empty body
        // shows the no-data view.
        loadingAvi.smoothToHide();
        llLoading.setVisibility(View.GONE);
        if (bean == null || !"8888".equals(bean.getResult().getResultCode())
                || bean.getResult().getBody() == null || bean.getResult().getBody().isEmpty()) {
            llNodata.setVisibility(View.VISIBLE);
            return;
        }
        // Only the first body entry's gallery is used.
        List<String> imgs = bean.getResult().getBody().get(0).getGoodsGalleryUrls();
        // Earlier images are cleared so a repeated response does not add them twice; a null
        // gallery leaves the list empty.
        llImgTextDetailOrder.removeAllViews();
        if (imgs == null) {
            return;
        }
        for (String url : imgs) {
            ImageView imageView = new ImageView(this);
            // Lets each image keep its aspect ratio when it is resized.
            imageView.setAdjustViewBounds(true);
            Glide.with(this).load(url).into(imageView);
            llImgTextDetailOrder.addView(imageView);
        }
    }

    @Override
    public void getPddPayUrlData(PddPayUrlBean bean) {
        // A failed or null answer keeps the previous payUrl, which stays null if no link has
        // arrived.
        if (bean != null && "8888".equals(bean.getResult().getResultCode())) {
            payUrl = bean.getResult().getBody();
        }
    }
}
