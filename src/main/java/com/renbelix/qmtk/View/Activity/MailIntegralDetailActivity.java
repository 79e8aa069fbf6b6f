/*
 * Shows one exchangeable product's detail and enables an exchange button only when the user's
 * usable balance is at least the product's exchange score. Two presenters are started one after
 * the other: the balance request in initView and the detail request in initData. Their callbacks,
 * getIntegral and getIntegralProductDetailData, may arrive in either order, so each re-checks the
 * button using the shared fields CanUseIntegral, bodyBeanDetail and detailLoaded. Clicking the
 * enabled button sends the detail, with the balance attached, to ExchangeDetailActivity.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.GetIntegralBean;
import com.renbelix.qmtk.Bean.IntegralMailBean;
import com.renbelix.qmtk.Bean.IntegralProductDetailBean;
import com.renbelix.qmtk.Bean.NewIntegralMailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.contract.IntegralMailCallback;
import com.renbelix.qmtk.contract.IntegralProductCallback;
import com.renbelix.qmtk.presenter.IntegralMailDetailPresenter;
import com.renbelix.qmtk.presenter.IntegralMailPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.wang.avi.AVLoadingIndicatorView;

public class MailIntegralDetailActivity extends BaseActivity implements IntegralMailCallback,IntegralProductCallback
{

    @BindView(R.id.product_detail_toolbar)
    Toolbar mProductDetailToolbar;
    @BindView(R.id.iv_productbg)
    ImageView mIvProductbg;
    @BindView(R.id.tv_product_name)
    TextView  mTvProductName;
    @BindView(R.id.tv_hm_integral)
    TextView  mTvHmIntegral;
    @BindView(R.id.tv_market)
    TextView  mTvMarket;
    @BindView(R.id.tv_product_detail)
    TextView  mTvProductDetail;
    @BindView(R.id.ll_customer)
    LinearLayout     mLlCustomer;
    @BindView(R.id.ll_exchange)
    LinearLayout     mLlExchange;
    @BindView(R.id.activity_product_detail)
    FrameLayout      mActivityProductDetail;
    @BindView(R.id.btn_text)
    TextView         mBtnText;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;

    /**
     * Screen width in pixels; it is used for both dimensions of the product image.
     */
    private int                 window_width;
    /**
     * Product id taken from the "good_id" intent extra. It stays null when the extra is absent and
     * is passed to loadDetail as is.
     */
    String                      good_id;
    private IntegralMailPresenter       integralpresenter;
    private IntegralMailDetailPresenter presenter;
    /**
     * Usable balance, 0 until getIntegral accepts a response. If the detail arrives first with a
     * positive exchange score, the button shows the insufficient state until the balance arrives.
     */
    private int CanUseIntegral =0;
    /**
     * Set only when a detail response is accepted. It tells getIntegral that bodyBeanDetail holds
     * real data rather than the empty default bean.
     */
    private boolean detailLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // Binding must come before initView and initData, because both use the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {

        String id = getIntent().getStringExtra("good_id");
        if (id != null) {
            good_id = id;
        }
        mProductDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        // The exchange row starts disabled and becomes clickable only after a detail has arrived
        // and the balance covers its score.
        mLlExchange.setClickable(false);
        integralpresenter = new IntegralMailPresenter(this);
        integralpresenter.loadIntegral();
        // The indicator shown here is hidden only in getIntegralProductDetailData, not in the
        // balance callback.
        avi.smoothToShow();
        avi.setIndicatorColor(getResources().getColor(R.color.home_top_color));
    }


    @Override
    protected void initData() {
        presenter = new IntegralMailDetailPresenter(this);
        presenter.loadDetail(good_id);


        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);

        // The same width is used for height, so on a 1080-pixel-wide display the image is laid out
        // as 1080×1080.
        window_width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams params = mIvProductbg.getLayoutParams();
        params.width = window_width;//设置图片的相对于屏幕的宽高比
        params.height = window_width;
        mIvProductbg.setLayoutParams(params);
        mTvProductDetail.setTextScaleX(1);

    }

    @OnClick(R.id.ll_customer)
    public void onMLlCustomerClicked() {
        skipActivityforClass(this, CustomerActivity.class,null);
    }

    @OnClick(R.id.ll_exchange)
    public void onMLlExchangeClicked() {
        Bundle bundle=new Bundle();
        // The balance is copied onto the detail bean so the exchange screen gets both in one
        // Serializable extra. The button is clickable only once a detail has arrived.
        bodyBeanDetail.setMyCanUserIntegral(CanUseIntegral);
        bundle.putSerializable("exChangeDetail", bodyBeanDetail);

        skipActivityforClass(this, ExchangeDetailActivity.class,bundle);
    }


    /**
     * Starts as an empty bean so getters called before the detail arrives have an object to read;
     * it is replaced by the response body.
     */
    IntegralProductDetailBean.ResultBean.BodyBean bodyBeanDetail =new IntegralProductDetailBean.ResultBean.BodyBean();

    @Override
    public void getIntegralProductDetailData(IntegralProductDetailBean integralDetailBean) {
        // Hidden before any check, so the indicator also disappears for a null response or an
        // unaccepted result code.
        avi.smoothToHide();
        if (integralDetailBean != null) {
            // Only result code "8888" is applied; any other code leaves the views as they were and
            // the button disabled.
            if (integralDetailBean.getResult().getResult_code().equals("8888")) {
                bodyBeanDetail =  integralDetailBean.getResult().getBody();
                detailLoaded = true;

                if (StringHelper.hasText(bodyBeanDetail.getGood_pic_url(), false))
                {
                    Glide.with(this).load(bodyBeanDetail.getGood_pic_url()).placeholder(R.drawable.image_loading_icon).into(mIvProductbg);
                }
                else
                {
                    Glide.with(this).load(R.drawable.image_loading_icon).into(mIvProductbg);
                }
                if (StringHelper.hasText(bodyBeanDetail.getGood_name(), false))
                {
                    mTvProductName.setText(bodyBeanDetail.getGood_name());
                }
                mTvHmIntegral.setText(String.valueOf(bodyBeanDetail.getExchange_score())+" 成长值");

                mTvMarket.setText("市场价 "+String.valueOf(bodyBeanDetail.getPrice()));

                if (StringHelper.hasText(bodyBeanDetail.getGood_detail(), false))
                {
                    mTvProductDetail.setText(bodyBeanDetail.getGood_detail());
                }



                // Only a strictly smaller balance disables the button. With a score of 500, a
                // balance of 300 shows the insufficient label, while a balance of exactly 500
                // enables exchange.
                if(CanUseIntegral<bodyBeanDetail.getExchange_score())//判断可用的成长值是否大于兑换的所需成长值
                {
                    mLlExchange.setBackgroundResource(R.color.btn_unclick_bg);
                    mBtnText.setText("成长值不足");
                    mLlExchange.setClickable(false);
                }else {
                    mLlExchange.setBackgroundResource(R.color.buttom_text_red);
                    mBtnText.setText("立即兑换");
                    mLlExchange.setClickable(true);
                }

            }
        }
    }

    /**
     * Empty because IntegralMailCallback requires it, but this screen does not use page data.
     */
    @Override
    public void getIntegralMailPage(IntegralMailBean integralMailBean) {

    }

    @Override
    public void getNewIntegralMailPage(NewIntegralMailBean integralMailBean) {

    }

    @Override
    public void getIntegral(GetIntegralBean getIntegralBean) {
        if(getIntegralBean!=null){
            if(getIntegralBean.getResult().getResult_code().equals("8888")){
                CanUseIntegral = getIntegralBean.getResult().getBody().getUsable_integral();
                // If the detail is not in yet, only the balance is stored; the detail callback
                // compares it later.
                if (detailLoaded) {
                    if (CanUseIntegral < bodyBeanDetail.getExchange_score()) {
                        mLlExchange.setBackgroundResource(R.color.btn_unclick_bg);
                        mBtnText.setText("成长值不足");
                        mLlExchange.setClickable(false);
                    } else {
                        mLlExchange.setBackgroundResource(R.color.buttom_text_red);
                        mBtnText.setText("立即兑换");
                        mLlExchange.setClickable(true);
                    }
                }
            }

        }

    }
}
