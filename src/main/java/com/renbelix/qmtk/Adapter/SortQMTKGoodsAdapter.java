/*
 * Binds product search results into list rows and handles each row's share button.
 * bindDataToHolder fills a row with a picture whose height varies by position, a title with an
 * icon, coupon, price, estimated earnings and sales count, and it wires two click handlers. A tap
 * on the row passes the bean to itemOnClickListener. A tap on the share area needs a login; it
 * then asks PrivilegePresenter for the user's share privilege and stores the bean in
 * toShareBodyBean. The presenter answers through userHadPrivilege, which copies that stored bean
 * into a detail bean and opens CreatShareActivity, either at once or after the privilege dialog is
 * confirmed.
 */
package com.renbelix.qmtk.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.HadPrivilegeBean;
import com.renbelix.qmtk.Bean.SearchQMTKGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.VPTransForm.PrivilegeDialog;
import com.renbelix.qmtk.View.Activity.CreatShareActivity;
import com.renbelix.qmtk.presenter.PrivilegePresenter;
import com.renbelix.qmtk.contract.GoodsDetailView;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

import java.util.Random;
import com.renbelix.qmtk.Tools.StringHelper;

/**
 * Implements GoodsDetailView so the presenter built in the constructor can report the privilege
 * result back through userHadPrivilege.
 */
public class SortQMTKGoodsAdapter extends HFSingleTypeRecyAdapter<SearchQMTKGoodsBean.ResultBean.BodyBean,SortQMTKGoodsAdapter.SortGoodsViewHolder> implements GoodsDetailView {
    public  OnItemClickListener itemOnClickListener;
    private Context context;
    private Activity activity;

    /**
     * Screen height and width are read once in the constructor; only windowWidth is used, to size
     * the images.
     */
    int windowHeight = 0;
    /**
     * The bean of the row whose share button was last tapped; userHadPrivilege and the dialog's
     * confirm read it. It starts as an empty bean.
     */
    SearchQMTKGoodsBean.ResultBean.BodyBean toShareBodyBean=new SearchQMTKGoodsBean.ResultBean.BodyBean();
    int windowWidth = 0;
    private PrivilegePresenter privilegePresenter;

    /**
     * @param context      上下文
     * @param resId        item资源ID
     */
    public SortQMTKGoodsAdapter(Context context, int resId , Activity activity) {
        super(resId);
        this.context = context;
        this.activity = activity;

        // Values are taken at construction time, so later screen size changes do not reach the
        // image heights.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowHeight = wm.getDefaultDisplay().getHeight();
        windowWidth = wm.getDefaultDisplay().getWidth();

        // The presenter keeps this adapter as its view, so requestPrivilege results arrive in
        // userHadPrivilege.
        privilegePresenter = new PrivilegePresenter(this);

    }

    @Override
    public void bindDataToHolder(SortQMTKGoodsAdapter.SortGoodsViewHolder holder, final SearchQMTKGoodsBean.ResultBean.BodyBean bodyBean, final int position) {
        // 标题无效就不绑定
        if (!StringHelper.hasText(bodyBean.getTitle(), false)) {
            // A recycled holder is hidden here so it shows nothing from the row it last bound.
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        //设置图片
        ViewGroup.LayoutParams layoutParams = holder.goods_img.getLayoutParams();
        // A new Random on each bind means a row can get a different height every time it is
        // rebound.
        Random r = new Random();
        int imgHeight;
        // Even rows get a shorter base height than odd rows, giving a staggered look. For a
        // 1080-pixel width, even rows get 410 to 459 pixels and odd rows 460 to 509 after the
        // random 0 to 49 is added.
        if (position%2==0){
            imgHeight = windowWidth/2-130;
        }else {
            imgHeight = windowWidth/2-80;
        }
        layoutParams.height = imgHeight + r.nextInt(50);
        holder.goods_img.setLayoutParams(layoutParams);

        if (StringHelper.hasText(bodyBean.getPictUrl(), false) ) {
            // The hasText check above makes substring(0, 1) safe. A URL that begins with "/", such
            // as "//host/pic.jpg", gets the "http:" scheme added in front.
            if (bodyBean.getPictUrl().substring(0, 1).equals("/")) {
                Glide.with(context).load("http:" + bodyBean.getPictUrl()).thumbnail(0.1f).into(holder.goods_img);
            } else {
                Glide.with(context).load(bodyBean.getPictUrl()).thumbnail(0.1f).placeholder(R.drawable.image_loading_icon).into(holder.goods_img);
            }
        }

        // 文字描述设置
        if (StringHelper.hasText(bodyBean.getTitle(), false)) {
            // "图" is a placeholder character at index 0 that the ImageSpan draws over. getUserType
            // 1 picks one platform icon, and any other value picks the other.
            SpannableString simpleSpanString;
            if (bodyBean.getUserType()==1){
                simpleSpanString = new SpannableString("图"+" "+bodyBean.getTitle());
                ImageSpan imageSpan = new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                simpleSpanString.setSpan(imageSpan,0,1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }else {
                simpleSpanString = new SpannableString("图"+" "+bodyBean.getTitle());
                ImageSpan imageSpan = new ImageSpan(context, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
                simpleSpanString.setSpan(imageSpan,0,1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }



            holder.goods_name.setText(simpleSpanString); //商品名称
        }

        holder.couponNum.setText("券 " + bodyBean.getCouponPrice() + "元");

        // 设置现价
        double price = bodyBean.getZkFinalPrice();
        // Only the currency sign at index 0 is set to 12dip, so it stays smaller than the price
        // digits.
        SpannableString sp = new SpannableString("￥" + PriceFormatter.format(price));
        sp.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.shouldPay.setText(sp);

        // A growthValue of 0 hides the earnings label. Any other value is shown after passing
        // through PriceFormatter.formatCents.
        if (bodyBean.getGrowthValue()==0){
            holder.returnnum.setVisibility(View.GONE);
        }else {
            holder.returnnum.setVisibility(View.VISIBLE);
            TextView returnnum = holder.returnnum;
            returnnum.setText("约赚 " + PriceFormatter.formatCents(bodyBean.getGrowthValue()) + "元");
        }

        // The listener is set again on every bind so that it captures the bean now in this holder,
        // not the one from an earlier row.
        holder.ll_search_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemOnClickListener!=null){

                    itemOnClickListener.onItemClick(bodyBean);
                }
            }
        });

        int goodsSaleNum = bodyBean.getVolume();
        // Counts above 10000 are shown in units of 万: 25000 becomes 2.5 before
        // PriceFormatter.format. A count of exactly 10000 shows the raw number.
        if (goodsSaleNum>10000){
            holder.tv_sort_randomnum.setText("已售"+ PriceFormatter.format((double)goodsSaleNum/10000)+"万");
        }else {
            holder.tv_sort_randomnum.setText("已售"+goodsSaleNum);
        }
        holder.ll_sort_toshare_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Falls back to the application context so that the Toast and the later
                // startActivity have a context.
                if (context==null){
                    context = MyApplication.getAppContext();
                }
                // Without a login the tap only shows a message, and no privilege request is made.
                if (!MyApplication.isLogin()){
                    Toast.makeText(context,"尚未登录，请先登录",Toast.LENGTH_SHORT).show();
                    return;
                }
                // getMyloginBean is read only after isLogin has passed.
                int terminalUserId =MyApplication.getMyloginBean().getTerminalUserId();

                privilegePresenter.requestPrivilege(terminalUserId);

                // Remembers which product the privilege result belongs to; userHadPrivilege reads
                // this field, not the bean captured here.
                toShareBodyBean=bodyBean;
            }
        });

    }

    @Override
    public SortGoodsViewHolder buildViewHolder(View itemView) {
        return new SortGoodsViewHolder(itemView);
    }

    /**
     * Looks up each child view once when the holder is built, and bindDataToHolder reuses them.
     */
    public static class SortGoodsViewHolder extends BasicRecyViewHolder{
        private NewRoundImageView goods_img;
        private TextView goods_name;
        private TextView shouldPay;
        private TextView tv_sort_randomnum;
        private TextView couponNum;
        private TextView returnnum;
        private FrameLayout ll_search_all;
        private LinearLayout ll_sort_toshare_item;

        public SortGoodsViewHolder(View itemView) {
            super(itemView);
            goods_img = (NewRoundImageView) itemView.findViewById(R.id.iv_goods_img);
            goods_name = (TextView) itemView.findViewById(R.id.tv_goods_itemname);
            shouldPay = (TextView) itemView.findViewById(R.id.tv_showpaynum);
            ll_search_all = (FrameLayout) itemView.findViewById(R.id.fl_goods_item_all);
            couponNum = (TextView) itemView.findViewById(R.id.tv_coupon_num);
            returnnum = (TextView) itemView.findViewById(R.id.tv_return_num);
            tv_sort_randomnum = (TextView) itemView.findViewById(R.id.tv_sort_randomnum);
            ll_sort_toshare_item = (LinearLayout) itemView.findViewById(R.id.ll_sort_toshare_item);
        }
    }

    /**
     * A null listener is allowed, because the row click checks for null before calling it.
     */
    public void setItemOnClickListener(OnItemClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    //item 点击事件
    public interface OnItemClickListener {
        void onItemClick(SearchQMTKGoodsBean.ResultBean.BodyBean qmtkGoodBody);

    }

    /**
     * Created on the first privileged result and reused afterwards. Its listener is replaced on
     * every result.
     */
    private PrivilegeDialog privilegeDialog;


    /**
     * 根据分享权限结果，弹出权限对话框或直接跳到分享页
     */
    @Override
    public void userHadPrivilege(final HadPrivilegeBean hadPrivilegeBean) {

        // Only result code "8888" leads anywhere; a null bean or any other code does nothing.
        if (hadPrivilegeBean != null && hadPrivilegeBean.getResult().getResultCode().equals("8888")) {
            final Intent intent = new Intent(context, CreatShareActivity.class);
            final Bundle bundle = new Bundle();
            final GoodsDetailsBean.ResultBean.BodyBean detailBody = new GoodsDetailsBean.ResultBean.BodyBean();
            // An empty isPrivilege value does nothing. If it is "1" with a non-empty URL, the
            // dialog is shown, but only when StringUtils.isUrl accepts the URL. Any other value
            // opens the share page directly.
            if (StringUtils.isNotEmpty(hadPrivilegeBean.getResult().getBody().getIsPrivilege())) {
                if (hadPrivilegeBean.getResult().getBody().getIsPrivilege().equals("1") &&
                        StringUtils.isNotEmpty(hadPrivilegeBean.getResult().getBody().getPrivilegeUrl())) {
                    if (StringUtils.isUrl(hadPrivilegeBean.getResult().getBody().getPrivilegeUrl())) {
                        if (privilegeDialog == null) {
                            // The dialog is built with the URL from the first result that creates
                            // it. Later results reuse that dialog and show it again if it is
                            // hidden.
                            privilegeDialog = new PrivilegeDialog(activity, hadPrivilegeBean.getResult().getBody().getPrivilegeUrl(), true);
                            privilegeDialog.show();
                        } else {
                            if (!privilegeDialog.isShowing()) {
                                privilegeDialog.show();
                            }
                        }
                        // Setting the listener on each result ties confirm to this call's intent
                        // and detailBody. toShareBodyBean is read when the user confirms, not when
                        // the result arrives.
                        privilegeDialog.setListener(new PrivilegeDialog.PrivilegeDialogListener() {
                            @Override
                            public void onConfirm() {
                                detailBody.setQmtkGoodId(toShareBodyBean.getQmtkGoodId());
                                detailBody.setCategory(toShareBodyBean.getCategory());
                                detailBody.setCouponClickUrl(toShareBodyBean.getCouponClickUrl());
                                detailBody.setCouponEndTime(toShareBodyBean.getCouponEndTime());
                                detailBody.setCouponPrice(toShareBodyBean.getCouponPrice());
                                detailBody.setCouponRemainCount(toShareBodyBean.getCouponRemainCount());
                                detailBody.setCouponTotalCount(toShareBodyBean.getCouponTotalCount());
                                detailBody.setCreateTime(toShareBodyBean.getCreateTime());
                                detailBody.setMarketingWord(toShareBodyBean.getMarketingWord());
                                detailBody.setPictUrl(toShareBodyBean.getPictUrl());
                                detailBody.setReservePrice(toShareBodyBean.getReservePrice());
                                detailBody.setTitle(toShareBodyBean.getTitle());
                                // The price is formatted and parsed back, so the detail bean
                                // carries the formatter's rounded value.
                                detailBody.setZkFinalPrice(Double.parseDouble(PriceFormatter.format(toShareBodyBean.getZkFinalPrice())));
                                detailBody.setTaobaoGoodId(toShareBodyBean.getTaobaoGoodId());//淘宝ID
                                // The whole detail bean goes into the Bundle as a Serializable
                                // under the key "taobaoId".
                                bundle.putSerializable("taobaoId", detailBody);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            }
                        });
                    }
                } else {
                    // Same field copy as in onConfirm, done at once because no privilege dialog is
                    // needed.
                    detailBody.setQmtkGoodId(toShareBodyBean.getQmtkGoodId());
                    detailBody.setCategory(toShareBodyBean.getCategory());
                    detailBody.setCouponClickUrl(toShareBodyBean.getCouponClickUrl());
                    detailBody.setCouponEndTime(toShareBodyBean.getCouponEndTime());
                    detailBody.setCouponPrice(toShareBodyBean.getCouponPrice());
                    detailBody.setCouponRemainCount(toShareBodyBean.getCouponRemainCount());
                    detailBody.setCouponTotalCount(toShareBodyBean.getCouponTotalCount());
                    detailBody.setCreateTime(toShareBodyBean.getCreateTime());
                    detailBody.setMarketingWord(toShareBodyBean.getMarketingWord());
                    detailBody.setPictUrl(toShareBodyBean.getPictUrl());
                    detailBody.setReservePrice(toShareBodyBean.getReservePrice());
                    detailBody.setTitle(toShareBodyBean.getTitle());
                    detailBody.setZkFinalPrice(Double.parseDouble(PriceFormatter.format(toShareBodyBean.getZkFinalPrice())));
                    detailBody.setTaobaoGoodId(toShareBodyBean.getTaobaoGoodId());//淘宝ID
                    bundle.putSerializable("taobaoId", detailBody);
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                }

            }
        }
    }
}
