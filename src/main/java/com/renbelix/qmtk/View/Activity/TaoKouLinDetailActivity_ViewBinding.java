/*
 * Wires the 21 view fields of TaoKouLinDetailActivity to their ids in the inflated layout and
 * releases them in unbind. The bound views include a pager, a scroll view, a tab layout,
 * collection and share rows, two loading indicators and a bottom money text. Each lookup uses
 * findRequiredViewAsType, which throws when an id is missing or holds another view type, so a
 * layout change must keep every id and type listed here. unbind may run only once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.SignViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class TaoKouLinDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private TaoKouLinDetailActivity target;

  @UiThread
  public TaoKouLinDetailActivity_ViewBinding(TaoKouLinDetailActivity target, View source) {
    this.target = target;

    // Despite its name, ivTestImg is bound as a FrameLayout, so iv_test_img in the layout must be
    // a FrameLayout or a subclass of it.
    target.ivTestImg = Utils.findRequiredViewAsType(source, R.id.iv_test_img, "field 'ivTestImg'", FrameLayout.class);
    // vpGoodstop must be the app's own SignViewPager type, not a plain ViewPager.
    target.vpGoodstop = Utils.findRequiredViewAsType(source, R.id.vp_goodstop, "field 'vpGoodstop'", SignViewPager.class);
    target.ivUpIcon = Utils.findRequiredViewAsType(source, R.id.iv_up_icon, "field 'ivUpIcon'", ImageView.class);
    target.llBtnUp = Utils.findRequiredViewAsType(source, R.id.ll_btn_up, "field 'llBtnUp'", LinearLayout.class);
    target.llImgTextDetail = Utils.findRequiredViewAsType(source, R.id.ll_img_text_detail, "field 'llImgTextDetail'", LinearLayout.class);
    target.llTopMain = Utils.findRequiredViewAsType(source, R.id.ll_top_main, "field 'llTopMain'", LinearLayout.class);
    target.nsvDetail = Utils.findRequiredViewAsType(source, R.id.nsv_detail, "field 'nsvDetail'", NestedScrollView.class);
    target.ivCollectionIcon = Utils.findRequiredViewAsType(source, R.id.iv_collection_icon, "field 'ivCollectionIcon'", ImageView.class);
    target.tvCollectionText = Utils.findRequiredViewAsType(source, R.id.tv_collection_text, "field 'tvCollectionText'", TextView.class);
    target.llTocollection = Utils.findRequiredViewAsType(source, R.id.ll_tocollection, "field 'llTocollection'", LinearLayout.class);
    target.llDetailShare = Utils.findRequiredViewAsType(source, R.id.ll_detail_share, "field 'llDetailShare'", LinearLayout.class);
    target.btnToTaobao = Utils.findRequiredViewAsType(source, R.id.btn_toTaobao, "field 'btnToTaobao'", Button.class);
    // ctyTop must be a CommonTabLayout, or the lookup throws.
    target.ctyTop = Utils.findRequiredViewAsType(source, R.id.cty_top, "field 'ctyTop'", CommonTabLayout.class);
    target.llTopMenu = Utils.findRequiredViewAsType(source, R.id.ll_top_menu, "field 'llTopMenu'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Two separate AVLoadingIndicatorView fields are bound, here and on the next line, each with
    // its own id.
    target.toTaobaoLoadingAvi = Utils.findRequiredViewAsType(source, R.id.to_taobao_loading_avi, "field 'toTaobaoLoadingAvi'", AVLoadingIndicatorView.class);
    target.loadingAvi = Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.ibTotop = Utils.findRequiredViewAsType(source, R.id.ib_totop, "field 'ibTotop'", ImageButton.class);
    target.tvButtomMoney = Utils.findRequiredViewAsType(source, R.id.tv_buttom_money, "field 'tvButtomMoney'", TextView.class);
  }

  /**
   * A subclass that overrides unbind must call this method so all 21 fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaoKouLinDetailActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no view references
    // after unbind; any field added above needs a matching line here.
    target.ivTestImg = null;
    target.vpGoodstop = null;
    target.ivUpIcon = null;
    target.llBtnUp = null;
    target.llImgTextDetail = null;
    target.llTopMain = null;
    target.nsvDetail = null;
    target.ivCollectionIcon = null;
    target.tvCollectionText = null;
    target.llTocollection = null;
    target.llDetailShare = null;
    target.btnToTaobao = null;
    target.ctyTop = null;
    target.llTopMenu = null;
    target.ivBack = null;
    target.toTaobaoLoadingAvi = null;
    target.loadingAvi = null;
    target.llLoading = null;
    target.llNodata = null;
    target.ibTotop = null;
    target.tvButtomMoney = null;
  }
}
