/*
 * Connects the view fields of a HomeDouQuanGoodsAdapter.ViewHolder to the child views of an
 * inflated goods item, and later detaches them. The constructor looks up each id in the source
 * view and assigns the result, typed as the field expects, to the holder. unbind sets every one of
 * those fields back to null and can run only once per binding.
 */
package com.renbelix.qmtk.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

import pl.droidsonroids.gif.GifImageView;

public class HomeDouQuanGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Stays set from construction until unbind, and null afterwards. That null is what makes a
     * second unbind call fail.
     */
    private HomeDouQuanGoodsAdapter.ViewHolder target;

    @UiThread
    public HomeDouQuanGoodsAdapter$ViewHolder_ViewBinding(HomeDouQuanGoodsAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the source view or the view
        // has a different class. The quoted field description appears in its error message.
        target.hotgoodsImg = Utils.findRequiredViewAsType(source, R.id.hotgoods_img, "field 'hotgoodsImg'", ImageView.class);
        target.clGoodimg = Utils.findRequiredViewAsType(source, R.id.cl_goodimg, "field 'clGoodimg'", ConstraintLayout.class);
        target.tvDqgoodsName = Utils.findRequiredViewAsType(source, R.id.tv_dqgoods_name, "field 'tvDqgoodsName'", TextView.class);
        target.tvDqgoodsZz = Utils.findRequiredViewAsType(source, R.id.tv_dqgoods_zz, "field 'tvDqgoodsZz'", TextView.class);
        target.tvDqgoodsYj = Utils.findRequiredViewAsType(source, R.id.tv_dqgoods_yj, "field 'tvDqgoodsYj'", TextView.class);
        target.tvDqgoodsKzyj = Utils.findRequiredViewAsType(source, R.id.tv_dqgoods_kzyj, "field 'tvDqgoodsKzyj'", TextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        target.clHotAll = Utils.findRequiredViewAsType(source, R.id.cl_hot_all, "field 'clHotAll'", ConstraintLayout.class);
        target.gifHomedq = Utils.findRequiredViewAsType(source, R.id.gif_homedq, "field 'gifHomedq'", GifImageView.class);
        target.tvLooknum = Utils.findRequiredViewAsType(source, R.id.tv_looknum, "field 'tvLooknum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeDouQuanGoodsAdapter.ViewHolder target = this.target;
        // The holder is copied to a local variable and this.target is cleared before the views are
        // nulled. Any later unbind call therefore reaches this check and throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hotgoodsImg = null;
        target.clGoodimg = null;
        target.tvDqgoodsName = null;
        target.tvDqgoodsZz = null;
        target.tvDqgoodsYj = null;
        target.tvDqgoodsKzyj = null;
        target.llPrice = null;
        target.clHotAll = null;
        target.gifHomedq = null;
        target.tvLooknum = null;
    }
}
