/*
 * Looks up the eight row views that HomeButtomListRlvAdapter.ViewHolder needs by id in the
 * inflated row, casts each to its declared type and stores it in the holder's field. unbind
 * reverses this by clearing those fields.
 */
package com.renbelix.qmtk.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NewRoundImageView;

public class HomeButtomListRlvAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeButtomListRlvAdapter.ViewHolder target;

    @UiThread
    public HomeButtomListRlvAdapter$ViewHolder_ViewBinding(HomeButtomListRlvAdapter.ViewHolder target, View source) {
        // Kept so unbind knows which holder to clear; setting it to null afterwards marks the
        // bindings as cleared.
        this.target = target;

        // Each lookup throws if the row lacks the id or the view has another type, and the quoted
        // field name appears in the message.
        target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", NewRoundImageView.class);
        target.tvGoodsItemname = Utils.findRequiredViewAsType(source, R.id.tv_goods_itemname, "field 'tvGoodsItemname'", TextView.class);
        target.tvShowpaynum = Utils.findRequiredViewAsType(source, R.id.tv_showpaynum, "field 'tvShowpaynum'", TextView.class);
        target.tvReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'tvReturnNum'", TextView.class);
        target.llHomeReturn = Utils.findRequiredViewAsType(source, R.id.ll_home_return, "field 'llHomeReturn'", LinearLayout.class);
        target.tvRandomnum = Utils.findRequiredViewAsType(source, R.id.tv_randomnum, "field 'tvRandomnum'", TextView.class);
        target.llToshareItem = Utils.findRequiredViewAsType(source, R.id.ll_toshare_item, "field 'llToshareItem'", LinearLayout.class);
        target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeButtomListRlvAdapter.ViewHolder target = this.target;
        // A second unbind call fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.ivGoodsImg = null;
        target.tvGoodsItemname = null;
        target.tvShowpaynum = null;
        target.tvReturnNum = null;
        target.llHomeReturn = null;
        target.tvRandomnum = null;
        target.llToshareItem = null;
        target.tvCouponNum = null;
    }
}
