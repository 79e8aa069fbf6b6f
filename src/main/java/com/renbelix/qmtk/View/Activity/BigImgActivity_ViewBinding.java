/*
 * Connects BigImgActivity's view fields to the views of its layout and later clears them. The
 * constructor looks each view up by id in the given root view and stores it in the matching field
 * with the right type; unbind detaches the activity and nulls every field so the views are no
 * longer referenced.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.BigImgViewPager;

public class BigImgActivity_ViewBinding implements Unbinder {
  private BigImgActivity target;

  @UiThread
  public BigImgActivity_ViewBinding(BigImgActivity target, View source) {
    this.target = target;

    // Each lookup is a required one: a view that is absent from the layout or has a different type
    // makes it fail, with the field name in the message.
    target.vpImg = Utils.findRequiredViewAsType(source, R.id.vp_img, "field 'vpImg'", BigImgViewPager.class);
    target.ivBigback = Utils.findRequiredViewAsType(source, R.id.iv_bigback, "field 'ivBigback'", ImageView.class);
    target.imYdone = Utils.findRequiredViewAsType(source, R.id.im_ydone, "field 'imYdone'", ImageView.class);
    target.imYdTwo = Utils.findRequiredViewAsType(source, R.id.im_ydTwo, "field 'imYdTwo'", ImageView.class);
    target.imYdThree = Utils.findRequiredViewAsType(source, R.id.im_ydThree, "field 'imYdThree'", ImageView.class);
    target.imYdFour = Utils.findRequiredViewAsType(source, R.id.im_ydFour, "field 'imYdFour'", ImageView.class);
    target.imYdFive = Utils.findRequiredViewAsType(source, R.id.im_ydFive, "field 'imYdFive'", ImageView.class);
    target.imYdsix = Utils.findRequiredViewAsType(source, R.id.im_ydsix, "field 'imYdsix'", ImageView.class);
    target.imYdseven = Utils.findRequiredViewAsType(source, R.id.im_ydseven, "field 'imYdseven'", ImageView.class);
    target.imYdeight = Utils.findRequiredViewAsType(source, R.id.im_ydeight, "field 'imYdeight'", ImageView.class);
    target.imYdnine = Utils.findRequiredViewAsType(source, R.id.im_ydnine, "field 'imYdnine'", ImageView.class);
    target.ivDownbtn = Utils.findRequiredViewAsType(source, R.id.iv_downbtn, "field 'ivDownbtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImgActivity target = this.target;
    // target is cleared on the first call, so a second call to unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpImg = null;
    target.ivBigback = null;
    target.imYdone = null;
    target.imYdTwo = null;
    target.imYdThree = null;
    target.imYdFour = null;
    target.imYdFive = null;
    target.imYdsix = null;
    target.imYdseven = null;
    target.imYdeight = null;
    target.imYdnine = null;
    target.ivDownbtn = null;
  }
}
