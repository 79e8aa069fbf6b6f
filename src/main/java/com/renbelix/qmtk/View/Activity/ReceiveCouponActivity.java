/*
 * Shows the receive-coupon layout and binds its WebView to mWvCoupon, then runs the initView and
 * initData hooks.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;

public class ReceiveCouponActivity extends BaseActivity {

  @BindView(R.id.wv_coupon) WebView mWvCoupon;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_receive_coupon);
    // Binding comes before the hooks so mWvCoupon is set when they run.
    ButterKnife.bind(this);
    initView();
    initData();
  }

  @Override protected void initView() {
  }

  @Override protected void initData() {
  }
}
