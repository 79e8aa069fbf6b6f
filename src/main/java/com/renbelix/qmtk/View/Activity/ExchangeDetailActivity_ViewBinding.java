/*
 * Connects the views of an exchange detail activity's layout to that activity's fields and sends
 * clicks on three of them to its onViewClicked method. The constructor looks up each view by
 * resource id in the given source view and assigns it to the target. unbind reverses this by
 * clearing the fields and the click listeners. The binding holds the target and the three
 * clickable views so that unbind can reach them, and it can be unbound only once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ExchangeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ExchangeDetailActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; plain lookups have no
   * listener to detach, so they are not stored.
   */
  private View viewIvJian;
  private View viewIvJia;
  private View viewLlExchangeBg;

  @UiThread
  public ExchangeDetailActivity_ViewBinding(final ExchangeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type; the quoted text names the field in that error message.
    target.mExchangeDetailToolbar = Utils.findRequiredViewAsType(source, R.id.exchange_detail_toolbar, "field 'mExchangeDetailToolbar'", Toolbar.class);
    target.mTvShouldPayNum = Utils.findRequiredViewAsType(source, R.id.tv_shouldPayNum, "field 'mTvShouldPayNum'", TextView.class);
    target.mTvSurplusNum = Utils.findRequiredViewAsType(source, R.id.tv_surplus_num, "field 'mTvSurplusNum'", TextView.class);
    target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetail'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the same View can be
    // stored in a field, kept for unbind and given a listener; the description names both the
    // field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_jian, "field 'mIvJian' and method 'onViewClicked'");
    target.mIvJian = Utils.castView(view, R.id.iv_jian, "field 'mIvJian'", ImageView.class);
    viewIvJian = view;
    // DebouncingOnClickListener filters out rapid repeated clicks. Each of the three listeners
    // passes the clicked view, so the target can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvExchangeNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num, "field 'mTvExchangeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_jia, "field 'mIvJia' and method 'onViewClicked'");
    target.mIvJia = Utils.castView(view, R.id.iv_jia, "field 'mIvJia'", ImageView.class);
    viewIvJia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtExchange = Utils.findRequiredViewAsType(source, R.id.et_exchange, "field 'mEtExchange'", EditText.class);
    target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_exchange_bg, "field 'mLlExchangeBg' and method 'onViewClicked'");
    target.mLlExchangeBg = Utils.castView(view, R.id.ll_exchange_bg, "field 'mLlExchangeBg'", LinearLayout.class);
    viewLlExchangeBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mActivityExchangeDetail = Utils.findRequiredViewAsType(source, R.id.activity_exchange_detail, "field 'mActivityExchangeDetail'", FrameLayout.class);
    target.mLlToaddress = Utils.findRequiredViewAsType(source, R.id.ll_toaddress, "field 'mLlToaddress'", LinearLayout.class);
    target.mAvi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'mAvi'", AVLoadingIndicatorView.class);
    target.mLlHasData = Utils.findRequiredViewAsType(source, R.id.ll_hasData, "field 'mLlHasData'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvAlipaynum = Utils.findRequiredViewAsType(source, R.id.tv_alipaynum, "field 'tvAlipaynum'", TextView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.llToalipay = Utils.findRequiredViewAsType(source, R.id.ll_toalipay, "field 'llToalipay'", LinearLayout.class);
    target.ivBackicon = Utils.findRequiredViewAsType(source, R.id.iv_backicon, "field 'ivBackicon'", ImageView.class);
    target.tvNoaddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_noaddress_detail, "field 'tvNoaddressDetail'", TextView.class);
    target.tvExchangeAddressName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_address_name, "field 'tvExchangeAddressName'", TextView.class);
    target.tvExchangeAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_exchange_address_phone, "field 'tvExchangeAddressPhone'", TextView.class);
    target.llAddressDetail = Utils.findRequiredViewAsType(source, R.id.ll_address_detail, "field 'llAddressDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails the check above.
    this.target = null;

    // Nulling each bound field drops the activity's references to its views.
    target.mExchangeDetailToolbar = null;
    target.mTvShouldPayNum = null;
    target.mTvSurplusNum = null;
    target.mTvAddressDetail = null;
    target.mIvJian = null;
    target.mTvExchangeNum = null;
    target.mIvJia = null;
    target.mEtExchange = null;
    target.mTvBtn = null;
    target.mLlExchangeBg = null;
    target.mActivityExchangeDetail = null;
    target.mLlToaddress = null;
    target.mAvi = null;
    target.mLlHasData = null;
    target.tvGoodsName = null;
    target.tvAlipaynum = null;
    target.llLoading = null;
    target.llToalipay = null;
    target.ivBackicon = null;
    target.tvNoaddressDetail = null;
    target.tvExchangeAddressName = null;
    target.tvExchangeAddressPhone = null;
    target.llAddressDetail = null;

    // The listeners are detached because each one captures the target; leaving them in place would
    // keep the activity reachable from its views.
    viewIvJian.setOnClickListener(null);
    viewIvJian = null;
    viewIvJia.setOnClickListener(null);
    viewIvJia = null;
    viewLlExchangeBg.setOnClickListener(null);
    viewLlExchangeBg = null;
  }
}
