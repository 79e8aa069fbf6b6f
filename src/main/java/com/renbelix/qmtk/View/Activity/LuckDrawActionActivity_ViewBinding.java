/*
 * Wires the prize wheel screen's views into fields of a LuckDrawActionActivity and later clears
 * them. The constructor looks up each view under the root view back by resource id, checks its
 * class and assigns it to the matching activity field. That covers the toolbar, the count and rule
 * labels, twelve prize slots, twelve overlays, the buttons and the loader. unbind drops the stored
 * activity and nulls every field it set. The constructor must run before the activity touches
 * those fields, and unbind may run only once.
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
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LuckDrawActionActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity whose fields were filled. It becomes null in unbind, and that null is
     * what marks the bindings as already cleared.
     */
    private LuckDrawActionActivity activity;

    @UiThread
    public LuckDrawActionActivity_ViewBinding(LuckDrawActionActivity activity, View back) {
        this.activity = activity;

        // Utils.findRequiredViewAsType throws an exception naming the quoted field when back lacks
        // this id or the view has another class. The activity layout must hold all thirty-three
        // ids bound here.
        activity.luckdrawToolbar = Utils.findRequiredViewAsType(back, R.id.luckdraw_toolbar, "field 'luckdrawToolbar'", Toolbar.class);
        activity.tvLuckNum = Utils.findRequiredViewAsType(back, R.id.tv_luck_num, "field 'tvLuckNum'", TextView.class);
        // The twelve prize slots are bound one field at a time; the activity later gathers them
        // into a list in slot order.
        activity.ivLuckOne = Utils.findRequiredViewAsType(back, R.id.iv_luck_one, "field 'ivLuckOne'", ImageView.class);
        activity.ivLuckTwo = Utils.findRequiredViewAsType(back, R.id.iv_luck_two, "field 'ivLuckTwo'", ImageView.class);
        activity.ivLuckThree = Utils.findRequiredViewAsType(back, R.id.iv_luck_three, "field 'ivLuckThree'", ImageView.class);
        activity.ivLuckFour = Utils.findRequiredViewAsType(back, R.id.iv_luck_four, "field 'ivLuckFour'", ImageView.class);
        activity.ivLuckFive = Utils.findRequiredViewAsType(back, R.id.iv_luck_five, "field 'ivLuckFive'", ImageView.class);
        activity.ivLuckSix = Utils.findRequiredViewAsType(back, R.id.iv_luck_six, "field 'ivLuckSix'", ImageView.class);
        activity.ivLuckSeven = Utils.findRequiredViewAsType(back, R.id.iv_luck_seven, "field 'ivLuckSeven'", ImageView.class);
        activity.ivLuckEight = Utils.findRequiredViewAsType(back, R.id.iv_luck_eight, "field 'ivLuckEight'", ImageView.class);
        activity.ivLuckNine = Utils.findRequiredViewAsType(back, R.id.iv_luck_nine, "field 'ivLuckNine'", ImageView.class);
        activity.ivLuckTen = Utils.findRequiredViewAsType(back, R.id.iv_luck_ten, "field 'ivLuckTen'", ImageView.class);
        activity.ivLuckEleven = Utils.findRequiredViewAsType(back, R.id.iv_luck_eleven, "field 'ivLuckEleven'", ImageView.class);
        activity.ivLuckTwelve = Utils.findRequiredViewAsType(back, R.id.iv_luck_twelve, "field 'ivLuckTwelve'", ImageView.class);
        activity.llLuckCenterBtn = Utils.findRequiredViewAsType(back, R.id.ll_luck_center_btn, "field 'llLuckCenterBtn'", LinearLayout.class);
        activity.llLookPrize = Utils.findRequiredViewAsType(back, R.id.ll_look_prize, "field 'llLookPrize'", LinearLayout.class);
        activity.tvLuckInform = Utils.findRequiredViewAsType(back, R.id.tv_luck_inform, "field 'tvLuckInform'", TextView.class);
        // The overlay views drawn over each slot are bound here. The activity marks the current
        // position of the wheel by changing the drawable of one of them.
        activity.ivLuckoneTop = Utils.findRequiredViewAsType(back, R.id.iv_luckone_top, "field 'ivLuckoneTop'", ImageView.class);
        activity.ivLucktwoTop = Utils.findRequiredViewAsType(back, R.id.iv_lucktwo_top, "field 'ivLucktwoTop'", ImageView.class);
        activity.ivLuckthreeTop = Utils.findRequiredViewAsType(back, R.id.iv_luckthree_top, "field 'ivLuckthreeTop'", ImageView.class);
        activity.ivLuckfourTop = Utils.findRequiredViewAsType(back, R.id.iv_luckfour_top, "field 'ivLuckfourTop'", ImageView.class);
        // Each lookup is independent of the others, so the order of these lines does not affect
        // which view a field receives.
        activity.ivLucktwelveTop = Utils.findRequiredViewAsType(back, R.id.iv_lucktwelve_top, "field 'ivLucktwelveTop'", ImageView.class);
        activity.ivLuckfiveTop = Utils.findRequiredViewAsType(back, R.id.iv_luckfive_top, "field 'ivLuckfiveTop'", ImageView.class);
        activity.ivLuckelevenTop = Utils.findRequiredViewAsType(back, R.id.iv_luckeleven_top, "field 'ivLuckelevenTop'", ImageView.class);
        activity.ivLucksixTop = Utils.findRequiredViewAsType(back, R.id.iv_lucksix_top, "field 'ivLucksixTop'", ImageView.class);
        activity.ivLucktenTop = Utils.findRequiredViewAsType(back, R.id.iv_luckten_top, "field 'ivLucktenTop'", ImageView.class);
        activity.ivLucknineTop = Utils.findRequiredViewAsType(back, R.id.iv_lucknine_top, "field 'ivLucknineTop'", ImageView.class);
        activity.ivLuckeightTop = Utils.findRequiredViewAsType(back, R.id.iv_luckeight_top, "field 'ivLuckeightTop'", ImageView.class);
        activity.ivLucksevenTop = Utils.findRequiredViewAsType(back, R.id.iv_luckseven_top, "field 'ivLucksevenTop'", ImageView.class);
        // The loader and its container are shown while the prize list is being fetched.
        activity.loadingAvi = Utils.findRequiredViewAsType(back, R.id.loading_avi, "field 'loadingAvi'", AVLoadingIndicatorView.class);
        activity.llAvi = Utils.findRequiredViewAsType(back, R.id.ll_avi, "field 'llAvi'", LinearLayout.class);
        activity.flLuckCenter = Utils.findRequiredViewAsType(back, R.id.fl_luck_center, "field 'flLuckCenter'", FrameLayout.class);
        activity.ivCenterPrizeBg = Utils.findRequiredViewAsType(back, R.id.iv_center_prize_bg, "field 'ivCenterPrizeBg'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LuckDrawActionActivity activity = this.activity;
        // A second call finds the reference null and throws rather than clearing the fields again.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped first, so the binding stops holding the activity even as the
        // fields below are cleared.
        this.activity = null;
        activity.luckdrawToolbar = null;
        activity.tvLuckNum = null;
        activity.ivLuckOne = null;
        activity.ivLuckTwo = null;
        activity.ivLuckThree = null;
        activity.ivLuckFour = null;
        activity.ivLuckFive = null;
        activity.ivLuckSix = null;
        activity.ivLuckSeven = null;
        activity.ivLuckEight = null;
        activity.ivLuckNine = null;
        activity.ivLuckTen = null;
        activity.ivLuckEleven = null;
        activity.ivLuckTwelve = null;
        activity.llLuckCenterBtn = null;
        activity.llLookPrize = null;
        activity.tvLuckInform = null;
        activity.ivLuckoneTop = null;
        activity.ivLucktwoTop = null;
        activity.ivLuckthreeTop = null;
        activity.ivLuckfourTop = null;
        activity.ivLucktwelveTop = null;
        activity.ivLuckfiveTop = null;
        activity.ivLuckelevenTop = null;
        activity.ivLucksixTop = null;
        activity.ivLucktenTop = null;
        activity.ivLucknineTop = null;
        activity.ivLuckeightTop = null;
        activity.ivLucksevenTop = null;
        activity.loadingAvi = null;
        activity.llAvi = null;
        activity.flLuckCenter = null;
        activity.ivCenterPrizeBg = null;
    }
}
