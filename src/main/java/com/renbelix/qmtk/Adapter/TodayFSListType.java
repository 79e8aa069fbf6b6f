/*
 * Binds one recommended-goods card per bean and handles two click paths from it. Binding loads the
 * picture with Glide, puts a shop icon span before the title, fills the price, earnings, coupon
 * and sales text, and attaches both listeners. A card click opens the goods detail screen with a
 * ToGoodsDetailBean, or the login screen when the user is logged out. A share click stores the
 * bean in selectedGood and asks the PrivilegePresenter to check the user. userHadPrivilege, the
 * GoodsDetailView method implemented here, then reads selectedGood and opens the share screen,
 * either at once or after the privilege dialog is confirmed. appContext, selectedGood and
 * privilegeDialog are shared by every card this binder binds.
 */
package com.renbelix.qmtk.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.HadPrivilegeBean;
import com.renbelix.qmtk.Bean.ToGoodsDetailBean;
import com.renbelix.qmtk.Bean.YestardayRecommendBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.VPTransForm.PrivilegeDialog;
import com.renbelix.qmtk.View.Activity.CreatShareActivity;
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.presenter.PrivilegePresenter;
import com.renbelix.qmtk.contract.GoodsDetailView;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;
import com.umeng.analytics.MobclickAgent;
import com.renbelix.qmtk.Tools.StringHelper;

public class TodayFSListType extends ItemTypeBinder<YestardayRecommendBean.ResultBean.BodyBean, TodayFSListType.ViewHolder> implements GoodsDetailView{

    /**
     * Set from the first bound item view and reused for every later bind, click and reply. The
     * click handlers fall back to the application context only while it is still null.
     */
    private Context appContext;
    /**
     * Built by the first reply that needs it and then kept. Later replies only re-show it and swap
     * its listener, so it keeps the URL it was first built with.
     */
    private PrivilegeDialog privilegeDialog;
    /**
     * Given this binder as its GoodsDetailView, so the presenter is tied to this binder's shared
     * state rather than to any one card.
     */
    private PrivilegePresenter privilegeChecker = new PrivilegePresenter(this);
    private Activity activity;
    /**
     * Goods whose share button was tapped last. The confirm callback reads it when confirm runs,
     * not when the reply arrives, so a later share tap changes what a pending confirm shares.
     */
    private YestardayRecommendBean.ResultBean.BodyBean selectedGood;

    @Override
    public int getType(YestardayRecommendBean.ResultBean.BodyBean homeGoodsTypeBean) {
        return homeGoodsTypeBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_goods_item, parent, false));
    }

    @Override
    public void bindDataToHolder(final ViewHolder viewHolder,final YestardayRecommendBean.ResultBean.BodyBean bean, final int position) {
        // Only the first bind sets it, so every card uses the context of whichever view was bound
        // first.
        if (appContext==null)
            appContext = viewHolder.itemView.getContext();

        // When hasText rejects the URL nothing is loaded, and a recycled view keeps whatever image
        // it already had.
        if (StringHelper.hasText(bean.getPictUrl(),false)) {
            // A URL that begins with "/" gets "http:" put in front, so a value starting with "//"
            // becomes a full http URL. Any other value is loaded as given.
            if (bean.getPictUrl().substring(0,1).equals("/"))
                Glide.with(appContext)
                        .load("http:"+bean.getPictUrl())
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.image_loading_icon)
                        .into(viewHolder.goods_img);
            else
                Glide.with(appContext)
                        .load(bean.getPictUrl())
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.image_loading_icon)
                        .into(viewHolder.goods_img);
        }
        if (StringHelper.hasText(bean.getTitle(),false)&&StringHelper.hasText(bean.getTitle(),false)) {
            // the first character is replaced by the shop platform icon
            SpannableString ss;
            ImageSpan imageSpan;
            // User type 1 picks one platform icon and every other value picks the second. The text
            // is the same in both branches.
            if (bean.getUserType()==1) {
                // The leading character only reserves the slot the icon span covers, and the space
                // keeps the icon apart from the title.
                ss=new SpannableString("图 "+bean.getTitle());
                imageSpan=new ImageSpan(appContext, R.drawable.tmall_icon,DynamicDrawableSpan.ALIGN_BASELINE );
            }else {
                ss=new SpannableString("图 "+bean.getTitle());
                imageSpan=new ImageSpan(appContext, R.drawable.taobao_icon,DynamicDrawableSpan.ALIGN_BASELINE );
            }
            // The span runs from index 0 to 1, so only the placeholder character is drawn as the
            // icon and the title stays plain text.
            ss.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.goods_name.setText(ss);
        }
        viewHolder.shouldPay.setText(String.valueOf(PriceFormatter.format(bean.getZkFinalPrice())));
        // A growth value of zero hides the earnings row. Any other value, negative included, shows
        // the row with formatCents output after a fixed prefix.
        if (bean.getGrowthValue()==0)
            viewHolder.ll_home_return.setVisibility(View.GONE);
        else {
            viewHolder.ll_home_return.setVisibility(View.VISIBLE);
            int growth=bean.getGrowthValue();
            viewHolder.returnnum.setText("约赚"+PriceFormatter.formatCents(growth));
        }
        // The coupon price is shown raw after a currency sign and does not go through
        // PriceFormatter.
        viewHolder.coupon_num.setText("¥ "+String.valueOf(bean.getCouponPrice()));

        // The listener captures this bind's bean, so a click acts on the goods bound to this
        // holder most recently.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appContext==null)
                    appContext = MyApplication.getAppContext();
                // Logged-out users get a toast and are sent to the login screen instead of the
                // detail screen.
                if (! MyApplication.isLogin()){
                    CustomToast.makeText(appContext,"尚未登录，请先登录",Toast.LENGTH_SHORT,false).show();
                    Intent intent=new Intent(appContext, MainLoginActivity.class);
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (!(appContext instanceof Activity))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appContext.startActivity(intent);
                }else {
                    if (bean!=null){
                        Intent intent=new Intent(appContext,GoodsDetailsActivity.class);
                        // Login is checked again here. If it now reads false, the same intent is
                        // retargeted to the login screen by setClass and carries no extras.
                        if (MyApplication.isLogin()){
                            Bundle bundle=new Bundle();
                            ToGoodsDetailBean toGoodsDetailBean=new ToGoodsDetailBean();
                            toGoodsDetailBean.setLater(false);
                            // The goods id is sent as a string. Image, title and both prices let
                            // the detail screen show the card's data straight away.
                            toGoodsDetailBean.setQmtk_good_id(String.valueOf(bean.getQmtkGoodId()));
                            toGoodsDetailBean.setGoodImg(bean.getPictUrl());
                            toGoodsDetailBean.setGoodTitle(bean.getTitle());
                            toGoodsDetailBean.setYj_price(bean.getReservePrice());
                            toGoodsDetailBean.setZz_price(bean.getZkFinalPrice());
                            // The bean is stored under the key "istoDetail", and the receiving
                            // screen has to read the same key.
                            bundle.putSerializable("istoDetail", toGoodsDetailBean);

                            intent.putExtras(bundle);
                        }
                        else {
                            intent.setClass(appContext, MainLoginActivity.class);
                        }
                        if (!(appContext instanceof Activity))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        appContext.startActivity(intent);
                        // The analytics event is recorded only after a detail or login screen has
                        // been started from this branch.
                        MobclickAgent.onEvent(appContext, "People_Recommend_Goods_Click");
                    }else {
                        CustomToast.makeText(appContext,"未获取到产品详情，请稍后再试",Toast.LENGTH_SHORT,false).show();
                    }
                }
            }
        });
        long randomNum=PriceFormatter.randomInt(1000, 3000);
        // The sales text comes from the bean's volume.
        viewHolder.tv_random.setText(String.valueOf(bean.getVolume())+"人已买");
        viewHolder.ll_share_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appContext==null) {
                    appContext= MyApplication.getAppContext();
                }
                // Logged-out users are sent to login and no privilege check starts.
                if (! MyApplication.isLogin()){
                    CustomToast.makeText(appContext,"尚未登录，请先登录",Toast.LENGTH_SHORT,false).show();
                    Intent intent=new Intent(appContext, MainLoginActivity.class);
                    appContext.startActivity(intent);
                }else {
                    // Stored before the check so the reply handler knows which goods to share. It
                    // stays set until the next share tap on any card.
                    selectedGood = bean;

                    // The check is keyed by the logged-in user's terminal id, not by the goods.
                    int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                    privilegeChecker.checkPrivilege(terminalUserId);

                }
            }


        });


    }

    /**
     * Handles the privilege-check reply. Only result code "8888" continues; any other code, or a
     * null result, does nothing. If isPrivilege is "1" and the privilege URL is non-empty, the
     * dialog is shown and the share screen opens on confirm. If that URL then fails isUrl,
     * nothing opens. Any other valid isPrivilege value, or "1" with an empty URL, opens the share
     * screen directly. An isPrivilege that fails isNotEmpty does nothing.
     */
    @Override
    public void userHadPrivilege(final HadPrivilegeBean result) {

        if (result!=null) {
            if (result.getResult().getResultCode().equals("8888")) {
                // The intent, bundle and bodyBean are made fresh for each reply and captured by
                // the confirm listener below.
                final Intent intent = new Intent(appContext, CreatShareActivity.class);
                final Bundle bundle = new Bundle();
                final GoodsDetailsBean.ResultBean.BodyBean bodyBean = new GoodsDetailsBean.ResultBean.BodyBean();
                if (StringUtils.isNotEmpty(result.getResult().getBody().getIsPrivilege())) {
                    if (result.getResult().getBody().getIsPrivilege().equals("1") && StringUtils.isNotEmpty(result.getResult().getBody().getPrivilegeUrl())) {
                        if (StringUtils.isUrl(result.getResult().getBody().getPrivilegeUrl())) {
                            // The dialog is built once with this reply's URL and then shown. If it
                            // already exists it is only re-shown when hidden, and its URL is not
                            // replaced.
                            if (privilegeDialog == null) {
                                privilegeDialog = new PrivilegeDialog(appContext, result.getResult().getBody().getPrivilegeUrl(), true);
                                privilegeDialog.show();
                            } else if (!privilegeDialog.isShowing()) {
                                privilegeDialog.show();
                            }
                            // The listener is replaced on every such reply, so confirm uses the
                            // intent and bundle made for the latest reply.
                            privilegeDialog.setListener(new PrivilegeDialog.PrivilegeDialogListener() {
                                @Override
                                public void onConfirm() {
                                    // Copies sixteen fields from the selected goods into the
                                    // detail bean that the share screen receives.
                                    bodyBean.setQmtkGoodId(selectedGood.getQmtkGoodId());
                                    bodyBean.setCategory(selectedGood.getCategory());
                                    bodyBean.setCouponClickUrl(selectedGood.getCouponClickUrl());
                                    bodyBean.setCouponEndTime(selectedGood.getCouponEndTime());
                                    bodyBean.setCouponPrice(selectedGood.getCouponPrice());
                                    bodyBean.setCouponRemainCount(selectedGood.getCouponRemainCount());
                                    bodyBean.setCouponTotalCount(selectedGood.getCouponTotalCount());
                                    bodyBean.setCreateTime(selectedGood.getCreateTime());
                                    bodyBean.setGoodPlanUrl(selectedGood.getGoodPlanUrl());
                                    bodyBean.setMarketingWord(selectedGood.getMarketingWord());
                                    bodyBean.setPictUrl(selectedGood.getPictUrl());
                                    bodyBean.setReservePrice(selectedGood.getReservePrice());
                                    bodyBean.setGrowthValue(selectedGood.getGrowthValue());
                                    bodyBean.setTitle(selectedGood.getTitle());
                                    // The final price is passed through PriceFormatter.format and
                                    // parsed back to a double, so the share screen gets the same
                                    // value the card shows as text. parseDouble throws
                                    // NumberFormatException if that text is not a number.
                                    bodyBean.setZkFinalPrice(Double.parseDouble(PriceFormatter.format(selectedGood.getZkFinalPrice())));
                                    bodyBean.setTaobaoGoodId(selectedGood.getTaobaoGoodId());
                                    // Stored under the same key as in the direct branch below.
                                    bundle.putSerializable("taobaoId", bodyBean);
                                    intent.putExtras(bundle);
                                    appContext.startActivity(intent);
                                }
                            });
                        }
                    } else {
                        // Reached when isPrivilege is not "1" or the privilege URL is empty. The
                        // same sixteen fields are copied and the share screen opens at once, with
                        // no dialog.
                        bodyBean.setQmtkGoodId(selectedGood.getQmtkGoodId());
                        bodyBean.setCategory(selectedGood.getCategory());
                        bodyBean.setCouponClickUrl(selectedGood.getCouponClickUrl());
                        bodyBean.setCouponEndTime(selectedGood.getCouponEndTime());
                        bodyBean.setCouponPrice(selectedGood.getCouponPrice());
                        bodyBean.setCouponRemainCount(selectedGood.getCouponRemainCount());
                        bodyBean.setCouponTotalCount(selectedGood.getCouponTotalCount());
                        bodyBean.setCreateTime(selectedGood.getCreateTime());
                        bodyBean.setGoodPlanUrl(selectedGood.getGoodPlanUrl());
                        bodyBean.setMarketingWord(selectedGood.getMarketingWord());
                        bodyBean.setPictUrl(selectedGood.getPictUrl());
                        bodyBean.setReservePrice(selectedGood.getReservePrice());
                        bodyBean.setGrowthValue(selectedGood.getGrowthValue());
                        bodyBean.setTitle(selectedGood.getTitle());
                        bodyBean.setZkFinalPrice(Double.parseDouble(PriceFormatter.format(selectedGood.getZkFinalPrice())));
                        bodyBean.setTaobaoGoodId(selectedGood.getTaobaoGoodId());
                        bundle.putSerializable("taobaoId", bodyBean);
                        intent.putExtras(bundle);
                        appContext.startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Holds the card's views. Both constructors look them up once by id, so binding never searches
     * the view tree.
     */
    public static class ViewHolder extends BasicRecyViewHolder {

        public NewRoundImageView goods_img;

        public TextView goods_name;

        public TextView shouldPay;

        public TextView returnnum;


        public TextView coupon_num;

        public LinearLayout ll_home_return;

        public TextView tv_random;

        public LinearLayout ll_share_item;
        public ViewHolder(View itemView) {
            // Passes no click or long-click listener, because card clicks are attached in
            // bindDataToHolder instead.
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, BasicRecyViewHolder.OnItemClickListener clickListener,
                          BasicRecyViewHolder.OnItemLongClickListener longClickListener) {
            super(itemView, clickListener, longClickListener);
            goods_img = (NewRoundImageView) itemView
                    .findViewById(R.id.iv_goods_img);
            goods_name = (TextView) itemView
                    .findViewById(R.id.tv_goods_itemname);
            shouldPay = (TextView) itemView.findViewById(R.id.tv_showpaynum);
            returnnum = (TextView) itemView.findViewById(R.id.tv_return_num);
            coupon_num = (TextView) itemView.findViewById(R.id.tv_coupon_num);
            ll_home_return= (LinearLayout) itemView.findViewById(R.id.ll_home_return);
            tv_random= (TextView) itemView.findViewById(R.id.tv_randomnum);
            ll_share_item= (LinearLayout) itemView.findViewById(R.id.ll_toshare_item);
        }
    }

}
