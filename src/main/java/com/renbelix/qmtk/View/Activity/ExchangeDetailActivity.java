/*
 * Shows one points-exchange item and submits an exchange request for it. On creation it binds
 * views, reads the item from the "exChangeDetail" intent extra, then creates presenters and
 * requests the address list. Presenter callbacks fill in the default shipping address, stock and
 * price, and report the exchange result. A tap on the exchange button checks an address id and a
 * displayed Alipay account, asks for confirmation, and sends the request only when the network is
 * up. The result_isSuccess flag is shared between that tap and the result callback.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.AddressListBean;
import com.renbelix.qmtk.Bean.IntegralProductDetailBean;
import com.renbelix.qmtk.Bean.LuckDrawExchangeBean;
import com.renbelix.qmtk.Bean.NewIntegralMailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ExchangeSuccessDialog;
import com.renbelix.qmtk.Ui.ConfirmDialog;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.presenter.AddressPresenter;
import com.renbelix.qmtk.presenter.IntegralExchangePresenter;
import com.renbelix.qmtk.presenter.IntegralMailDetailPresenter;
import com.renbelix.qmtk.contract.AddressListCallback;
import com.renbelix.qmtk.contract.LuckDrawExchangeCallback;
import com.renbelix.qmtk.contract.IntegralProductCallback;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.wang.avi.AVLoadingIndicatorView;
import com.renbelix.qmtk.Tools.NetworkUtil;

/**
 * 兑换详情页
 */

public class ExchangeDetailActivity extends BaseActivity implements AddressListCallback,
    LuckDrawExchangeCallback, IntegralProductCallback {
  @BindView(R.id.iv_backicon) ImageView ivBackicon;
  @BindView(R.id.exchange_detail_toolbar) Toolbar mExchangeDetailToolbar;
  @BindView(R.id.iv_jian) ImageView mIvJian;
  @BindView(R.id.tv_exchange_num) TextView mTvExchangeNum;
  @BindView(R.id.iv_jia) ImageView mIvJia;
  @BindView(R.id.et_exchange) EditText mEtExchange;
  @BindView(R.id.tv_surplus_num) TextView mTvSurplusNum;
  @BindView(R.id.tv_address_detail) TextView mTvAddressDetail;
  @BindView(R.id.ll_hasData) LinearLayout mLlHasData;
  @BindView(R.id.ll_toaddress) LinearLayout mLlToaddress;
  @BindView(R.id.ll_address_detail) LinearLayout llAddressDetail;
  @BindView(R.id.tv_exchange_address_name) TextView tvExchangeAddressName;
  @BindView(R.id.tv_exchange_address_phone) TextView tvExchangeAddressPhone;
  @BindView(R.id.tv_noaddress_detail) TextView tvNoaddressDetail;
  @BindView(R.id.tv_goods_name) TextView tvGoodsName;
  @BindView(R.id.tv_shouldPayNum) TextView mTvShouldPayNum;
  @BindView(R.id.activity_exchange_detail) FrameLayout mActivityExchangeDetail;
  @BindView(R.id.avi) AVLoadingIndicatorView mAvi;
  @BindView(R.id.ll_toalipay) LinearLayout llToalipay;
  @BindView(R.id.tv_alipaynum) TextView tvAlipaynum;
  @BindView(R.id.tv_btn) TextView mTvBtn;
  @BindView(R.id.ll_exchange_bg) LinearLayout mLlExchangeBg;
  @BindView(R.id.ll_loading) LinearLayout llLoading;
  private IntegralMailDetailPresenter detailpresenter;
  AddressPresenter presenter;
  /**
   * Replaced in initView by the "exChangeDetail" intent extra. That extra may be absent, which
   * leaves this field null and the loading view showing.
   */
  NewIntegralMailBean.ResultBean.BodyBean.DataBean.RowsBean getExChangeDetail =
      new NewIntegralMailBean.ResultBean.BodyBean.DataBean.RowsBean();
  private IntegralExchangePresenter exChangePresenter;
  /**
   * now_num is the count shown in mTvExchangeNum. It starts at 1, the minus button never takes it
   * below 1, and the plus button raises it only while it is below max_num.
   */
  private int max_num = 0;
  private int now_num = 1;
  /**
   * Sentinel -1 means no default address has been seen yet. getAddressList replaces it with the
   * uid of the default entry, and the exchange tap is refused while it is still -1.
   */
  private int AddressId = -1;
  /**
   * Once an exchange has been submitted and not rejected, the exchange button only closes the page.
   */
  private boolean result_isSuccess = false;

  /**
   * 收货地址列表
   */
  @Override
  public void getAddressList(final AddressListBean bean) {

    // A null bean or any result code other than "8888" is ignored and the address views are left
    // as they were.
    if (bean == null || !bean.getResult().getResult_code().equals("8888")) {
      return;
    }

    if (bean.getResult().getBody().size() > 0) {
      //显示有地址的样式，影藏添加地址的样式
      mLlToaddress.setVisibility(View.GONE);
      llAddressDetail.setVisibility(View.VISIBLE);
      //找到收货地址列表当中的默认地址
      for (int i = 0; i < bean.getResult().getBody().size(); i++) {
        // All entries are scanned without breaking out of the loop, so if several are flagged
        // default the last one wins. If none is flagged, the detail layout still shows, but the
        // name, phone, address and AddressId keep their earlier values.
        if (bean.getResult().getBody().get(i).getIs_default() == 1) {
          //把名字和电话显示出来
          tvExchangeAddressName.setText(bean.getResult().getBody().get(i).getRecipients());
          tvExchangeAddressPhone.setText(bean.getResult().getBody().get(i).getAddress_moblie());
          //详细地址，拼接
          mTvAddressDetail.setText(
              "收货地址: " + bean.getResult().getBody().get(i).getArea_address() + bean.getResult()
                  .getBody()
                  .get(i)
                  .getDetail_address());
          //当前默认地址id
          AddressId = bean.getResult().getBody().get(i).getUid();
        }
      }
    } else if (bean.getResult().getBody().size() == 0) {
      //提示没有收货地址，影藏有收货地址的样式
      tvNoaddressDetail.setHint("请设置收货地址");
      mLlToaddress.setVisibility(View.VISIBLE);
      llAddressDetail.setVisibility(View.GONE);
    }
  }

  /**
   * 兑换结果数据返回
   */
  @Override public void getExchangeResult(final LuckDrawExchangeBean bean) {
    // Recomputed on every result, so a rejected or null response clears the flag that the exchange
    // tap set, and the next tap goes through the checks again.
    result_isSuccess = bean != null && bean.getResult().getResult_code().equals("8888");
    if (bean != null) {
      if (bean.getResult().getResult_code().equals("8888")) {
        //如果兑换成功，弹出兑换成功弹出框，结束当前activity
        ExchangeSuccessDialog successDialog = new ExchangeSuccessDialog(this);
        successDialog.show();
        successDialog.setOnFinishListener(new ExchangeSuccessDialog.OnFinishListener() {
          @Override public void onFinish() {
            ExchangeDetailActivity.this.finish();
          }
        });
      } else {
        // A non-success code only shows a toast. The page stays open and the flag is already
        // false, so the user can retry.
        ToastBuilder.makeText(this, "因网络问题，兑换失败，如有特殊情况，请联系应用客服", Toast.LENGTH_SHORT,
            false).show();
      }
    }
  }

  /**
   * 积分商品详情
   */

  @Override public void getIntegralProductDetailData(final IntegralProductDetailBean bean) {
    //展示该商品支持的积分数
    mTvShouldPayNum.setText(String.valueOf(bean.getResult()
        .getBody()
        .getExchange_score()) + " 积分");
    //在默认显示页面中展示当前库存
    if (bean.getResult().getBody().getRemain_inventory() < 0) {
      // Negative stock is clamped before display. For example, a remaining inventory of -3 becomes
      // 0, so the label reads "(库存0)" and the branch below disables the button.
      bean.getResult().getBody().setRemain_inventory(0);
    }
    mTvSurplusNum.setText(
        "(库存" + String.valueOf(bean.getResult().getBody().getRemain_inventory()) + ")");

    //隐藏加载效果
    mAvi.smoothToHide();

    // Zero stock also replaces the button text and background. The else branch only restores
    // clickability, not the text or background.
    if (bean.getResult().getBody().getRemain_inventory() == 0) {
      //库存为0，兑换按钮不可点击
      mLlExchangeBg.setBackgroundResource(R.drawable.login_btn_unclick_bg);
      mTvBtn.setText("库存不足");
      mLlExchangeBg.setClickable(false);
    } else {
      mLlExchangeBg.setClickable(true);
    }
  }

  @Override protected void initData() {
    // Both presenters receive this activity, which serves as their callback through the interfaces
    // it implements.
    presenter = new AddressPresenter(this);
    exChangePresenter = new IntegralExchangePresenter(this);
    presenter.loadAddressList();

    // Each listener passes the click to VdsAgent before acting. The address rows, both for empty
    // and filled addresses, open AddressActivity, and onResume reloads the list on return.
    mLlToaddress.setOnClickListener(new View.OnClickListener() {
      @Override @Instrumented public void onClick(View view) {
        VdsAgent.onClick(this, view);
        skipActivityforClass(ExchangeDetailActivity.this, AddressActivity.class, null);
      }
    });

    llToalipay.setOnClickListener(new View.OnClickListener() {
      @Override @Instrumented public void onClick(View view) {
        VdsAgent.onClick(this, view);
        skipActivityforClass(ExchangeDetailActivity.this, BoundAlipaySendCodeActivity.class, null);
      }
    });

    llAddressDetail.setOnClickListener(new View.OnClickListener() {
      @Override @Instrumented public void onClick(View view) {
        VdsAgent.onClick(this, view);
        skipActivityforClass(ExchangeDetailActivity.this, AddressActivity.class, null);
      }
    });
  }

  @Override protected void initView() {
    mExchangeDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override @Instrumented public void onClick(View view) {
        VdsAgent.onClick(this, view);
        finish();
      }
    });
    detailpresenter = new IntegralMailDetailPresenter(this);
    // A non-null extra hides the loading views and shows the item name right away.
    getExChangeDetail = getIntent().getParcelableExtra("exChangeDetail");
    if (getExChangeDetail != null) {
      llLoading.setVisibility(View.GONE);
      mAvi.smoothToHide();
      //初始赋值
      tvGoodsName.setText(getExChangeDetail.getAward_name());

      //获取支付宝账号
      String alipay_user = MyApplication.getMyloginBean().getAlipay_user();
      // A missing account is shown only as a hint, so the text stays empty and the Alipay check in
      // the exchange tap fails.
      if (StringHelper.hasText(alipay_user, false)) {
        tvAlipaynum.setText(alipay_user);
      } else {
        tvAlipaynum.setHint("请设置支付宝账号");
      }
    } else {
      //loading正在加载
      llLoading.setVisibility(View.VISIBLE);
      mAvi.smoothToShow();
    }

    //设置兑换数量的默认显示
    mTvExchangeNum.setText("1");
    //显示商品数据布局
    mLlHasData.setVisibility(View.VISIBLE);

    ivBackicon.setOnClickListener(new View.OnClickListener() {
      @Override @Instrumented public void onClick(View view) {
        VdsAgent.onClick(this, view);
        finish();
      }
    });
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_exchange_detail);
    // Binding has to come before initView and initData, because both use the bound views. initData
    // also follows initView, because it relies on the state initView sets up.
    ButterKnife.bind(this);
    initView();
    initData();
  }

  @Override protected void onResume() {
    super.onResume();
    // The null check skips the reload if initData has not run. After onCreate it has, so the list
    // is requested twice on first start, and again after returning from the address or Alipay
    // screens.
    if (presenter != null) {
      presenter.loadAddressList();
      String alipay_user = MyApplication.getMyloginBean().getAlipay_user();
      if (StringHelper.hasText(alipay_user, false)) {
        tvAlipaynum.setText(alipay_user);
      } else {
        tvAlipaynum.setHint("请设置支付宝账号");
      }
    }
  }

  /**
   * 减量，加量，兑换
   */
  @OnClick({R.id.iv_jian, R.id.iv_jia, R.id.ll_exchange_bg})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_jian:
        // The label is rewritten even when now_num is already 1, so it always matches the counter.
        if (now_num > 1) {
          now_num--;
        }
        mTvExchangeNum.setText(String.valueOf(now_num));
        break;
      case R.id.iv_jia:
        // With max_num left at its initial 0, this condition is false for any now_num of 1 or
        // more.
        if (now_num < max_num) {
          now_num++;
        }
        mTvExchangeNum.setText(String.valueOf(now_num));
        break;
      case R.id.ll_exchange_bg:

        // After a request has been sent and not rejected, a tap on the button only closes the page
        // and sends nothing more.
        if (result_isSuccess) {
          finish();
          return;
        }

        if (AddressId == -1) {
          ToastBuilder.makeText(this, "未获取到地址id，无法兑换，请稍后再试", Toast.LENGTH_SHORT,
              false).show();
          return;
        }

        // Checks the displayed text, not the login bean. The hint set for a missing account does
        // not count as text, so an unset account is refused here.
        if (!StringHelper.hasText(tvAlipaynum.getText().toString(), false)) {
          ToastBuilder.makeText(this, "未绑定支付宝，请绑定支付宝后重试", Toast.LENGTH_SHORT,
              false).show();
          return;
        }

        //弹出确认兑换的弹框
        final ConfirmDialog confirmDialog = new ConfirmDialog(this, "确定要兑换");
        confirmDialog.show();
        confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
          // Cancelling only dismisses the dialog. No request is sent and the flag is left as it
          // was.
          @Override public void DialogListener(boolean isconfirm) {
            if (!isconfirm) {
              confirmDialog.dismiss();
            } else {
              //请求接口，积分兑换
              int Awardid = getExChangeDetail.getUid();
              int useid = MyApplication.getMyloginBean().getTerminal_user_id();
              // The quantity string is read from mEtExchange through VdsAgent, not from the
              // now_num counter that the plus and minus buttons change.
              String quantity = VdsAgent.trackEditTextSilent(mEtExchange).toString();
              // Without a connection, no request is sent and the flag below stays unset.
              if (NetworkUtil.isNetworkAvailable()) {
                exChangePresenter.exchange(Awardid, useid, AddressId, quantity);
                // This flag is set while the request is pending and cleared if the server
                // rejects it. While it holds, the next tap on the button finishes the page.
                result_isSuccess = true;
              }
              //销毁弹框界面
              confirmDialog.dismiss();
            }
          }
        });
        break;
    }
  }
}
