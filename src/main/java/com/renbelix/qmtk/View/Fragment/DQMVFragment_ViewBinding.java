/*
 * Connects twenty-one views of a DQMVFragment, including a video player, an auto-scrolling
 * recycler list, right-side menu buttons and a bottom goods bar, to that fragment's fields. The
 * constructor looks up each view by id inside the fragment's root view and assigns it. Unbind
 * clears the same fields in the same order. Both steps run against one target, which is stored at
 * construction and dropped on the first unbind.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.AutoPollRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

public class DQMVFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that to refuse a second call.
   */
  private DQMVFragment target;

  /**
   * Source is the root view to search; all twenty-one lookups happen here in one pass, and any
   * missing or mistyped id stops construction with an exception.
   */
  @UiThread
  public DQMVFragment_ViewBinding(DQMVFragment target, View source) {
    this.target = target;

    // The player field is typed as JZVideoPlayerStandard, so the layout view under jz_dq_mv must
    // be that class or a subclass.
    target.jzDqMv = Utils.findRequiredViewAsType(source, R.id.jz_dq_mv, "field 'jzDqMv'", JZVideoPlayerStandard.class);
    target.ivDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_detail_back, "field 'ivDetailBack'", ImageView.class);
    target.ivRightOpenbtn = Utils.findRequiredViewAsType(source, R.id.iv_right_openbtn, "field 'ivRightOpenbtn'", ImageView.class);
    target.tvRightLookedNum = Utils.findRequiredViewAsType(source, R.id.tv_right_lookedNum, "field 'tvRightLookedNum'", TextView.class);
    target.ivRightTextBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_text_btn, "field 'ivRightTextBtn'", ImageView.class);
    target.ivRightShareBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_share_btn, "field 'ivRightShareBtn'", ImageView.class);
    target.llRightMenu = Utils.findRequiredViewAsType(source, R.id.ll_right_menu, "field 'llRightMenu'", LinearLayout.class);
    target.ivDqDetailLookStaus = Utils.findRequiredViewAsType(source, R.id.iv_dq_detail_look_staus, "field 'ivDqDetailLookStaus'", ImageView.class);
    target.tvDqDetailLookstatus = Utils.findRequiredViewAsType(source, R.id.tv_dq_detail_lookstatus, "field 'tvDqDetailLookstatus'", TextView.class);
    // aprLeftGoods is this app's AutoPollRecyclerView, so the layout must declare that type for
    // the id.
    target.aprLeftGoods = Utils.findRequiredViewAsType(source, R.id.apr_left_goods, "field 'aprLeftGoods'", AutoPollRecyclerView.class);
    target.tvLeftPb = Utils.findRequiredViewAsType(source, R.id.tv_left_pb, "field 'tvLeftPb'", TextView.class);
    target.clDqRecycle = Utils.findRequiredViewAsType(source, R.id.cl_dq_recycle, "field 'clDqRecycle'", ConstraintLayout.class);
    target.ivGoodsButtomimg = Utils.findRequiredViewAsType(source, R.id.iv_goods_buttomimg, "field 'ivGoodsButtomimg'", ImageView.class);
    target.tvDetailButtomName = Utils.findRequiredViewAsType(source, R.id.tv_detail_buttom_name, "field 'tvDetailButtomName'", TextView.class);
    target.tvFinishnum = Utils.findRequiredViewAsType(source, R.id.tv_finishnum, "field 'tvFinishnum'", TextView.class);
    target.tvDetailGrownum = Utils.findRequiredViewAsType(source, R.id.tv_detail_grownum, "field 'tvDetailGrownum'", TextView.class);
    target.ivTobuyBtn = Utils.findRequiredViewAsType(source, R.id.iv_tobuy_btn, "field 'ivTobuyBtn'", ImageView.class);
    target.llDetailButtomGoods = Utils.findRequiredViewAsType(source, R.id.ll_detail_buttom_goods, "field 'llDetailButtomGoods'", LinearLayout.class);
    // These two ids, tv_bitmap_jhm and ll_buttom_bit, are the same ones the VideoShowActivity
    // binding looks up, so both layouts define them.
    target.tvBitmapJhm = Utils.findRequiredViewAsType(source, R.id.tv_bitmap_jhm, "field 'tvBitmapJhm'", TextView.class);
    target.llButtomBit = Utils.findRequiredViewAsType(source, R.id.ll_buttom_bit, "field 'llButtomBit'", LinearLayout.class);
    // The last lookup; if it fails, the fields assigned above remain set on the fragment.
    target.dqAvi = Utils.findRequiredViewAsType(source, R.id.dq_avi, "field 'dqAvi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DQMVFragment target = this.target;
    // Throws if unbind already ran, because that first run nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-one fields so the fragment stops referring to views from the layout it was
    // bound to.
    target.jzDqMv = null;
    target.ivDetailBack = null;
    target.ivRightOpenbtn = null;
    target.tvRightLookedNum = null;
    target.ivRightTextBtn = null;
    target.ivRightShareBtn = null;
    target.llRightMenu = null;
    target.ivDqDetailLookStaus = null;
    target.tvDqDetailLookstatus = null;
    target.aprLeftGoods = null;
    target.tvLeftPb = null;
    target.clDqRecycle = null;
    target.ivGoodsButtomimg = null;
    target.tvDetailButtomName = null;
    target.tvFinishnum = null;
    target.tvDetailGrownum = null;
    target.ivTobuyBtn = null;
    target.llDetailButtomGoods = null;
    target.tvBitmapJhm = null;
    target.llButtomBit = null;
    target.dqAvi = null;
  }
}
