/*
 * Looks up the views of a personal-data screen in a root view, stores them into fields of a
 * PersionDataActivity, and sends clicks on five LinearLayout rows to the activity's matching click
 * methods. The constructor does every lookup and sets every listener in one pass. Later, unbind
 * nulls each field it set and detaches the five listeners. The two must run in that order, once
 * each: a second unbind throws because target is already null.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

//个人资料界面
public class PersionDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private PersionDataActivity target;

  /**
   * Row for changing the head image, kept so unbind can remove its click listener; the other four
   * View fields below hold the other clickable rows for the same reason.
   */
  private View viewChangeHeardview;

  private View viewPersionID;

  private View viewPersionNickname;

  private View viewPersionGender;

  private View viewBirthday;

  /**
   * Must run on the UI thread. Each lookup throws if the id is absent from source or the view has
   * another type, and the quoted description names the field in the message. A layout change that
   * drops or retypes one of these ids therefore fails here rather than later.
   */
  @UiThread
  public PersionDataActivity_ViewBinding(final PersionDataActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the raw view is found once, cast into the activity field,
    // saved into its view* field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_changeHeardview, "field 'mLlChangeHeardview' and method 'onMLlChangeHeardviewClicked'");
    target.mLlChangeHeardview = Utils.castView(view, R.id.ll_changeHeardview, "field 'mLlChangeHeardview'", LinearLayout.class);
    viewChangeHeardview = view;
    // DebouncingOnClickListener drops further clicks until it is re-enabled on the next frame, so
    // two clicks dispatched in the same frame call onMLlChangeHeardviewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLlChangeHeardviewClicked();
      }
    });
    // Display-only field with no listener, so no view* field keeps it; the same holds for every
    // findRequiredViewAsType line below.
    target.mTvPersionId = Utils.findRequiredViewAsType(source, R.id.tv_persionId, "field 'mTvPersionId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_persionID, "field 'mLlPersionID' and method 'onMLlPersionIDClicked'");
    target.mLlPersionID = Utils.castView(view, R.id.ll_persionID, "field 'mLlPersionID'", LinearLayout.class);
    viewPersionID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLlPersionIDClicked();
      }
    });
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_persionNickname, "field 'mLlPersionNickname' and method 'onMLlPersionNicknameClicked'");
    target.mLlPersionNickname = Utils.castView(view, R.id.ll_persionNickname, "field 'mLlPersionNickname'", LinearLayout.class);
    viewPersionNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLlPersionNicknameClicked();
      }
    });
    target.mTvPersionGender = Utils.findRequiredViewAsType(source, R.id.tv_persionGender, "field 'mTvPersionGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_persionGender, "field 'mLlPersionGender' and method 'onMLlPersionGenderClicked'");
    target.mLlPersionGender = Utils.castView(view, R.id.ll_persionGender, "field 'mLlPersionGender'", LinearLayout.class);
    viewPersionGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLlPersionGenderClicked();
      }
    });
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'mLlBirthday' and method 'onMLlBirthdayClicked'");
    target.mLlBirthday = Utils.castView(view, R.id.ll_birthday, "field 'mLlBirthday'", LinearLayout.class);
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLlBirthdayClicked();
      }
    });
    // The remaining fields, from the root layout through the Weixin arrow icon, are looked up only
    // for display and get no click handling here.
    target.mActivityPersionData = Utils.findRequiredViewAsType(source, R.id.activity_persion_data, "field 'mActivityPersionData'", FrameLayout.class);
    target.mHeardImage = Utils.findRequiredViewAsType(source, R.id.heard_image, "field 'mHeardImage'", CircleImageView.class);
    target.mPersionDataToolbar = Utils.findRequiredViewAsType(source, R.id.persionData_toolbar, "field 'mPersionDataToolbar'", Toolbar.class);
    target.mAvi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'mAvi'", AVLoadingIndicatorView.class);
    target.tvPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tvPhonenum'", TextView.class);
    target.llPersionphone = Utils.findRequiredViewAsType(source, R.id.ll_persionphone, "field 'llPersionphone'", LinearLayout.class);
    target.tvAlipaynum = Utils.findRequiredViewAsType(source, R.id.tv_alipaynum, "field 'tvAlipaynum'", TextView.class);
    target.llAlipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    target.tvWeixinnum = Utils.findRequiredViewAsType(source, R.id.tv_weixinnum, "field 'tvWeixinnum'", TextView.class);
    target.llWeixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    target.tvAddressdetail = Utils.findRequiredViewAsType(source, R.id.tv_addressdetail, "field 'tvAddressdetail'", TextView.class);
    target.llAdress = Utils.findRequiredViewAsType(source, R.id.ll_adress, "field 'llAdress'", LinearLayout.class);
    target.ivWeixinNext = Utils.findRequiredViewAsType(source, R.id.iv_weixin_next, "field 'ivWeixinNext'", ImageView.class);
  }

  /**
   * Pairs with the constructor: it clears the activity's view references so the views can be
   * released, and it throws if called a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersionDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later call hits the IllegalStateException above.
    this.target = null;

    target.mLlChangeHeardview = null;
    target.mTvPersionId = null;
    target.mLlPersionID = null;
    target.mTvNickname = null;
    target.mLlPersionNickname = null;
    target.mTvPersionGender = null;
    target.mLlPersionGender = null;
    target.mTvBirthday = null;
    target.mLlBirthday = null;
    target.mActivityPersionData = null;
    target.mHeardImage = null;
    target.mPersionDataToolbar = null;
    target.mAvi = null;
    target.tvPhonenum = null;
    target.llPersionphone = null;
    target.tvAlipaynum = null;
    target.llAlipay = null;
    target.tvWeixinnum = null;
    target.llWeixin = null;
    target.tvAddressdetail = null;
    target.llAdress = null;
    target.ivWeixinNext = null;

    // Listeners are removed through the saved row views, not through target's fields, because
    // those were just set to null. Each view* reference is then dropped too.
    viewChangeHeardview.setOnClickListener(null);
    viewChangeHeardview = null;
    viewPersionID.setOnClickListener(null);
    viewPersionID = null;
    viewPersionNickname.setOnClickListener(null);
    viewPersionNickname = null;
    viewPersionGender.setOnClickListener(null);
    viewPersionGender = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
  }
}
