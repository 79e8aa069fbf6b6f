/*
 * Binds a sort and filter bar with default, sales and price tabs plus a filter button. Each tap
 * highlights a tab and posts a HomeGoodsCenMenuTypeBean on RxBus with a type code, fromTopMenu and
 * categoryId. The codes are 0 for default, 2 for sales, 6 and 3 alternating for price, and 8 for
 * filter. Each bind also subscribes to HomeGoodsTypeTopMenuBean events, so sort changes made
 * elsewhere are shown here, and code 7 ends that subscription. setup must run before binding,
 * because the highlighting reads colours and drawables through the stored context.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.Bean.HomeGoodsCenMenuTypeBean;
import com.renbelix.qmtk.Bean.HomeGoodsTypeTopMenuBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.RxBus;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;

import rx.Subscription;
import rx.functions.Action1;

public class HomeGoodsTypeCenterMenu extends com.igeek.hfrecyleviewlib.ItemTypeBinder<BaseTypeBean, HomeGoodsTypeCenterMenu.ViewHolder> {

    private String categoryId;
    private boolean fromTopMenu;
    private Context context;
    /**
     * Static, so the price toggle state is shared by every instance of this binder and survives
     * across screens. The first price tap in the process posts code 6.
     */
    private static boolean priceAscending = true;
    /**
     * Holds one subscription per binder instance. It is replaced on every bind and ended by an
     * incoming code 7.
     */
    private Subscription menuSubscription;

    /**
     * 根据不同的条件高亮显示相关内容
     */
    private void highlightSortTab(int conditionType,ViewHolder holder) {
        // Every tab and the price icon are reset to their defaults first, so at most one tab is
        // highlighted afterwards. A code with no case, such as 8, leaves the whole bar
        // unhighlighted.
        holder.tv_default_sort.setTextColor(context.getResources().getColor(R.color.address_detail_tx_color));
        holder.tv_sale_sort.setTextColor(context.getResources().getColor(R.color.address_detail_tx_color));
        holder.tv_price_sort.setTextColor(context.getResources().getColor(R.color.address_detail_tx_color));
        holder.iv_pric_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.classifty_price_default));

        switch (conditionType) {
            case 0:
                holder.tv_default_sort.setTextColor(context.getResources().getColor(R.color.address_bechoose_tx_color));
                break;
            case 2:
                holder.tv_sale_sort.setTextColor(context.getResources().getColor(R.color.address_bechoose_tx_color));
                break;
            case 3:
                holder.tv_price_sort.setTextColor(context.getResources().getColor(R.color.address_bechoose_tx_color));
                holder.iv_pric_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.classifty_price_high));
                break;
            case 6:
                holder.tv_price_sort.setTextColor(context.getResources().getColor(R.color.address_bechoose_tx_color));
                holder.iv_pric_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.classifty_price_low));
                break;
        }
    }

    @Override
    public int getType(BaseTypeBean item) {
        return item.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hometype_centermenu_layout, parent, false));
    }

    /**
     * The click handlers read categoryId and fromTopMenu when a tap happens, so a later setup call
     * changes what the next tap posts.
     */
    public void setup(Context context, String categoryId, boolean fromTopMenu) {
        this.context = context;
        this.categoryId = categoryId;
        this.fromTopMenu = fromTopMenu;
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, BaseTypeBean bean, int position) {
        // Every bind replaces the click listeners, and each one captures the holder it was bound
        // with.
        holder.tv_default_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightSortTab(0,holder);
                RxBus.getInstance().post(new HomeGoodsCenMenuTypeBean(0, fromTopMenu, categoryId));
            }
        });
        holder.tv_sale_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightSortTab(2,holder);
                RxBus.getInstance().post(new HomeGoodsCenMenuTypeBean(2, fromTopMenu, categoryId));
            }
        });
        holder.tv_price_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price tab alternates on each tap. When the flag is true it shows the low
                // icon, posts 6 and clears the flag; the next tap shows the high icon, posts 3 and
                // sets the flag again.
                if(priceAscending){
                    highlightSortTab(6,holder);
                    priceAscending = false;
                    RxBus.getInstance().post(new HomeGoodsCenMenuTypeBean(6, fromTopMenu, categoryId));
                }else{
                    highlightSortTab(3,holder);
                    priceAscending = true;
                    RxBus.getInstance().post(new HomeGoodsCenMenuTypeBean(3, fromTopMenu, categoryId));
                }
            }
        });
        //点击筛选按钮
        holder.ll_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter button posts code 8 without changing any highlight.
                RxBus.getInstance().post(new HomeGoodsCenMenuTypeBean(8, fromTopMenu, categoryId));
            }
        });
        // Mirrors top-menu sort changes onto this bar. Each bind releases the previous
        // subscription, subscribes again and replaces menuSubscription.
        if (menuSubscription != null) {
            menuSubscription.unsubscribe();
        }
        // The raw Action1 receives Object and casts it, which relies on this observable emitting
        // only HomeGoodsTypeTopMenuBean values.
        menuSubscription = RxBus.getInstance().toObservable(HomeGoodsTypeTopMenuBean.class)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onTopMenuBean((HomeGoodsTypeTopMenuBean) o);
                    }

                    public void onTopMenuBean(HomeGoodsTypeTopMenuBean bean) {
                        if (bean != null) {
                            // Code 7 ends this binder's subscription, and no further top-menu
                            // changes are mirrored until the next bind subscribes again. Any other
                            // code goes straight to highlightSortTab, so the top menu's codes
                            // share the 0, 2, 3 and 6 meanings.
                            if (bean.getType()==7) {
                                menuSubscription.unsubscribe();
                            } else {
                                highlightSortTab(bean.getType(),holder);
                            }
                        }
                    }
                });
    }

    /**
     * Looks up the three sort tabs, the price icon and the filter button once, when the holder is
     * built.
     */
    public static class ViewHolder extends BasicRecyViewHolder {
        private TextView tv_default_sort, tv_sale_sort, tv_price_sort;
        private ImageView iv_pric_icon;
        private LinearLayout ll_screen;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_default_sort = (TextView) itemView.findViewById(R.id.tv_default_sort);
            tv_sale_sort = (TextView) itemView.findViewById(R.id.tv_sale_sort);
            tv_price_sort = (TextView) itemView.findViewById(R.id.tv_price_sort);
            iv_pric_icon = (ImageView) itemView.findViewById(R.id.iv_pric_icon);

            ll_screen = (LinearLayout) itemView.findViewById(R.id.ll_screen);
        }
    }
}
