/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view in
 * the source hierarchy by resource id, casts it to the declared widget type and stores it in the
 * matching fragment field. Clickable views also get a debouncing listener that forwards to the
 * fragment's onViewClicked or onViewClicked1. Each view that gets a listener is also kept in a
 * field here, so unbind can detach the listener later. unbind clears the fragment's view fields,
 * removes those listeners and drops the kept references; calling it a second time throws.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and uses that null to detect
   * that the bindings were already cleared.
   */
  private HomeFragment target;

  /**
   * This field and the ten below each keep a view that received a click listener, so unbind can
   * call setOnClickListener(null) on it without going through the fragment.
   */
  private View viewLlGoodsLive;

  private View viewLlClothTaste;

  private View viewLlNineReturn;

  private View viewLlCouponLive;

  private View viewLlTodayAdvetr;

  private View viewIvAdvetrTwo;

  private View viewIvAdvetrThree;

  private View viewIvAdvetrFour;

  private View viewIvNineyuan;

  private View viewIvDaygoodquan;

  /**
   * This is the only kept view with no matching fragment field, because ll_today is bound for its
   * click method alone. This reference is therefore the only way unbind can reach it.
   */
  private View viewLlToday;

  /**
   * Must run on the UI thread with a source that contains every id below. The required lookups
   * throw an IllegalStateException rather than return null when an id is missing or the view has
   * another type. The quoted description string names the field or method in that message, so a
   * layout change that drops one of these ids fails here at construction.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // view is reused for each clickable id. Each one is looked up untyped, then cast for the
    // fragment field, kept for unbind and given its listener.
    View view;
    // Fields without click handlers are looked up and cast in one step and need no kept reference.
    target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mHomeBanner'", Banner.class);
    target.mRlvHome = Utils.findRequiredViewAsType(source, R.id.rlv_home, "field 'mRlvHome'", RecyclerView.class);
    target.mHomeNsv = Utils.findRequiredViewAsType(source, R.id.home_nsv, "field 'mHomeNsv'", NestedScrollView.class);
    target.mHomeSsrl = Utils.findRequiredViewAsType(source, R.id.home_ssrl, "field 'mHomeSsrl'", SuperSwipeRefreshLayout.class);
    target.mLlBlackTop = Utils.findRequiredViewAsType(source, R.id.ll_black_top, "field 'mLlBlackTop'", LinearLayout.class);
    target.mIvTopSaoIcon = Utils.findRequiredViewAsType(source, R.id.iv_top_sao_icon, "field 'mIvTopSaoIcon'", ImageView.class);
    target.mLlWhiteTop = Utils.findRequiredViewAsType(source, R.id.ll_white_top, "field 'mLlWhiteTop'", LinearLayout.class);
    target.mFlTopSearch = Utils.findRequiredViewAsType(source, R.id.fl_top_search, "field 'mFlTopSearch'", FrameLayout.class);
    target.mLlTosearch = Utils.findRequiredViewAsType(source, R.id.ll_tosearch, "field 'mLlTosearch'", LinearLayout.class);
    target.mLlSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'mLlSign'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_live, "field 'mLlGoodsLive' and method 'onViewClicked'");
    target.mLlGoodsLive = Utils.castView(view, R.id.ll_goods_live, "field 'mLlGoodsLive'", LinearLayout.class);
    viewLlGoodsLive = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap reaches the fragment once. Passing v lets onViewClicked tell the
    // clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cloth_taste, "field 'mLlClothTaste' and method 'onViewClicked'");
    target.mLlClothTaste = Utils.castView(view, R.id.ll_cloth_taste, "field 'mLlClothTaste'", LinearLayout.class);
    viewLlClothTaste = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nine_return, "field 'mLlNineReturn' and method 'onViewClicked'");
    target.mLlNineReturn = Utils.castView(view, R.id.ll_nine_return, "field 'mLlNineReturn'", LinearLayout.class);
    viewLlNineReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon_live, "field 'mLlCouponLive' and method 'onViewClicked'");
    target.mLlCouponLive = Utils.castView(view, R.id.ll_coupon_live, "field 'mLlCouponLive'", LinearLayout.class);
    viewLlCouponLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the listener forwards to onViewClicked1 instead. ll_today_advetr, iv_advetr_two,
    // iv_advetr_three, iv_advetr_four and ll_today go to that method, while the other six
    // clickable views go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_today_advetr, "field 'mLlTodayAdvetr' and method 'onViewClicked1'");
    target.mLlTodayAdvetr = Utils.castView(view, R.id.ll_today_advetr, "field 'mLlTodayAdvetr'", LinearLayout.class);
    viewLlTodayAdvetr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_advetr_two, "field 'mIvAdvetrTwo' and method 'onViewClicked1'");
    target.mIvAdvetrTwo = Utils.castView(view, R.id.iv_advetr_two, "field 'mIvAdvetrTwo'", ImageView.class);
    viewIvAdvetrTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_advetr_three, "field 'mIvAdvetrThree' and method 'onViewClicked1'");
    target.mIvAdvetrThree = Utils.castView(view, R.id.iv_advetr_three, "field 'mIvAdvetrThree'", ImageView.class);
    viewIvAdvetrThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_advetr_four, "field 'mIvAdvetrFour' and method 'onViewClicked1'");
    target.mIvAdvetrFour = Utils.castView(view, R.id.iv_advetr_four, "field 'mIvAdvetrFour'", ImageView.class);
    viewIvAdvetrFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
    // The remaining plain fields; none has a click handler in this class.
    target.mTvRemainHour = Utils.findRequiredViewAsType(source, R.id.tv_remain_hour, "field 'mTvRemainHour'", TextView.class);
    target.mTvRemainMinute = Utils.findRequiredViewAsType(source, R.id.tv_remain_minute, "field 'mTvRemainMinute'", TextView.class);
    target.mTvRemainSecond = Utils.findRequiredViewAsType(source, R.id.tv_remain_second, "field 'mTvRemainSecond'", TextView.class);
    target.mLoadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'mLoadingAvi'", AVLoadingIndicatorView.class);
    target.ibTotop = Utils.findRequiredViewAsType(source, R.id.ib_totop, "field 'ibTotop'", ImageButton.class);
    // iv_nineyuan and iv_daygoodquan route back to onViewClicked, joining the first four clickable
    // views there.
    view = Utils.findRequiredView(source, R.id.iv_nineyuan, "field 'ivNineyuan' and method 'onViewClicked'");
    target.ivNineyuan = Utils.castView(view, R.id.iv_nineyuan, "field 'ivNineyuan'", ImageView.class);
    viewIvNineyuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_daygoodquan, "field 'ivDaygoodquan' and method 'onViewClicked'");
    target.ivDaygoodquan = Utils.castView(view, R.id.iv_daygoodquan, "field 'ivDaygoodquan'", ImageView.class);
    viewIvDaygoodquan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No fragment field receives this view, so the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.ll_today, "method 'onViewClicked1'");
    viewLlToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields releases the view hierarchy from the fragment. The
    // fragment must not use these fields until it is bound again.
    target.mHomeBanner = null;
    target.mRlvHome = null;
    target.mHomeNsv = null;
    target.mHomeSsrl = null;
    target.mLlBlackTop = null;
    target.mIvTopSaoIcon = null;
    target.mLlWhiteTop = null;
    target.mFlTopSearch = null;
    target.mLlTosearch = null;
    target.mLlSign = null;
    target.mLlGoodsLive = null;
    target.mLlClothTaste = null;
    target.mLlNineReturn = null;
    target.mLlCouponLive = null;
    target.mLlTodayAdvetr = null;
    target.mIvAdvetrTwo = null;
    target.mIvAdvetrThree = null;
    target.mIvAdvetrFour = null;
    target.mTvRemainHour = null;
    target.mTvRemainMinute = null;
    target.mTvRemainSecond = null;
    target.mLoadingAvi = null;
    target.ibTotop = null;
    target.ivNineyuan = null;
    target.ivDaygoodquan = null;

    // Removing each listener drops the anonymous listener object and with it the reference to the
    // fragment; the kept reference is then cleared. The eleven views cleared here match the eleven
    // setOnClickListener calls in the constructor.
    viewLlGoodsLive.setOnClickListener(null);
    viewLlGoodsLive = null;
    viewLlClothTaste.setOnClickListener(null);
    viewLlClothTaste = null;
    viewLlNineReturn.setOnClickListener(null);
    viewLlNineReturn = null;
    viewLlCouponLive.setOnClickListener(null);
    viewLlCouponLive = null;
    viewLlTodayAdvetr.setOnClickListener(null);
    viewLlTodayAdvetr = null;
    viewIvAdvetrTwo.setOnClickListener(null);
    viewIvAdvetrTwo = null;
    viewIvAdvetrThree.setOnClickListener(null);
    viewIvAdvetrThree = null;
    viewIvAdvetrFour.setOnClickListener(null);
    viewIvAdvetrFour = null;
    viewIvNineyuan.setOnClickListener(null);
    viewIvNineyuan = null;
    viewIvDaygoodquan.setOnClickListener(null);
    viewIvDaygoodquan = null;
    viewLlToday.setOnClickListener(null);
    viewLlToday = null;
  }
}
