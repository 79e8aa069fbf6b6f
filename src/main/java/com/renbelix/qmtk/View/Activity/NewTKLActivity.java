/*
 * Shows the result of a lookup passed in as a TaoKouLinBean under the tklData extra. On a match it
 * shows a product card with coupon and after-coupon price; otherwise it shows a not-found message.
 * In both cases it may fetch a small related-goods list over HTTP. initView reads the extra, picks
 * the branch and calls getListData, which posts a query and fills rlvTkl with at most one returned
 * row. initData then wires the click handlers, which later read taoKouLinBean and searchContent,
 * so initView must run first. Each handler that leaves the screen goes through the overridden
 * finish, which also blanks the clipboard.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Adapter.TBTKLRlvAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.TaoKouLinBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CouponUtils;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class NewTKLActivity extends AppCompatActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate through NewTKLActivity_ViewBinding.
     * They are package-private because that class assigns them directly.
     */
    @BindView(R.id.iv_diss)
    ImageView ivDiss;
    @BindView(R.id.iv_good_img)
    ImageView ivGoodImg;
    @BindView(R.id.tv_dia_goods_name)
    TextView tvDiaGoodsName;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.fl_coupon_lay)
    FrameLayout flCouponLay;
    @BindView(R.id.tv_after_price)
    TextView tvAfterPrice;
    @BindView(R.id.tv_todetail)
    TextView tvTodetail;
    @BindView(R.id.ll_dia_content)
    LinearLayout llDiaContent;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.ll_notkldata)
    LinearLayout llNotkldata;
    @BindView(R.id.tv_tklhintone)
    TextView tvTklhintone;
    @BindView(R.id.rlv_tkl)
    RecyclerView rlvTkl;
    @BindView(R.id.ll_tb_btn)
    LinearLayout llTbBtn;
    @BindView(R.id.ll_pdd_btn)
    LinearLayout llPddBtn;
    @BindView(R.id.ll_jd_btn)
    LinearLayout llJdBtn;
    @BindView(R.id.ll_tkl_all)
    LinearLayout llTklAll;
    /**
     * The lookup result read from the intent in initView. The llDiaContent click handler reads it
     * again later, so it must be set before any click.
     */
    private TaoKouLinBean taoKouLinBean;
    /**
     * Set true in the matched branch of initView and false in the not-found branch.
     */
    private boolean isResult= false;//是否查询到商品
    /**
     * The text to search for on the other goods screens. It is taken from the body's search text
     * and stays null when the body or that text is missing. The llPddBtn handler may shorten it in
     * place.
     */
    private String searchContent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_tkl);
        // Binding must come before initView and initData, because both use the @BindView fields
        // that ButterKnife.bind fills.
        ButterKnife.bind(this);
        initView();
        initData();
    }


    /**
     * Each close of this screen passes through here, including the early exit in initView and
     * every navigation handler. After finishing, the primary clip is replaced with an empty
     * plain-text clip labelled Label, so whatever the clipboard held is gone.
     */
    @Override
    public void finish() {
        super.finish();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label","");
        clipboard.setPrimaryClip(clip);

    }
    /**
     * Registers all click handlers. Tapping llTklAll or ivDiss only closes the screen. The three
     * platform buttons forward searchContent to a search screen, and tapping the card opens the
     * detail screen for the matched item.
     */
    private void initData() {
        llTklAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivDiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        llJdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This search is gated by a flag on the login bean from MyApplication. When the
                // flag is false, only a toast is shown and the screen stays open.
                if (!MyApplication.getMyloginBean().isJdIsOpen()) {
                    Toast.makeText(NewTKLActivity.this, "未开启京东查询权限，无法查询", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(NewTKLActivity.this, SearchJDGoodListActivity.class);
                // The target screen receives one string extra, search_key, holding JSON with the
                // search text and a type label. The llPddBtn and llTbBtn handlers build the same
                // shape with their own labels.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("search_goods_key", searchContent);
                jsonObject.put("search_goods_type", "搜京东");
                intent.putExtra("search_key", jsonObject.toJSONString());
                startActivity(intent);
                finish();
            }
        });
        llPddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!MyApplication.getMyloginBean().isPDDIsOpen()) {
                    Toast.makeText(NewTKLActivity.this, "未开启拼多多查询权限，无法查询", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(NewTKLActivity.this, SearchPddGoodsListActivity.class);
                JSONObject jsonObject = new JSONObject();
                // Text longer than 20 characters is cut to its first 19 and written back to
                // searchContent. For example, a 25-character text becomes characters 0 to 18,
                // while a text of exactly 20 stays whole.
                if (searchContent != null && searchContent.length() > 20)
                    searchContent = searchContent.substring(0, 19);
                jsonObject.put("search_goods_key", searchContent);
                jsonObject.put("search_goods_type", "拼多多");
                intent.putExtra("search_key", jsonObject.toJSONString());
                startActivity(intent);
                finish();
            }
        });
        llTbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other two buttons, llTbBtn has no permission check and always opens
                // SearchGoodsListActivity.
                Intent intent = new Intent(NewTKLActivity.this, SearchGoodsListActivity.class);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("search_goods_key", searchContent);
                jsonObject.put("search_goods_type", "搜淘宝");
                intent.putExtra("search_key", jsonObject.toJSONString());
                startActivity(intent);
                finish();
            }
        });
        llDiaContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the matched item from taoKouLinBean into the bean that
                // NewGoodsDetailActivity receives under newGoodsDetail. This reads the result body
                // without a null check; initView hides llDiaContent whenever the lookup did not
                // match.
                NewGoodsClassifyBean.ResultBean.BodyBean newGoodsDetailBean = new NewGoodsClassifyBean.ResultBean.BodyBean();
                newGoodsDetailBean.setTitle(taoKouLinBean.getResult().getBody().getTitle());
                newGoodsDetailBean.setVolume(taoKouLinBean.getResult().getBody().getVolume());
                newGoodsDetailBean.setCoupon_click_url(taoKouLinBean.getResult().getBody().getCouponClickUrl());
                newGoodsDetailBean.setItem_id(taoKouLinBean.getResult().getBody().getTaobaoGoodId());
                newGoodsDetailBean.setPict_url(taoKouLinBean.getResult().getBody().getPictUrl());
                newGoodsDetailBean.setReserve_price(String.valueOf(taoKouLinBean.getResult().getBody().getReservePrice()));
                // Uses the same coupon priority as initView: a non-zero coupon price wins, and
                // otherwise CouponUtils derives the amount from non-empty coupon info. With
                // neither, no coupon amount is set on the bean.
                if (taoKouLinBean.getResult().getBody().getCouponPrice() != 0) {
                    int couponPrice = taoKouLinBean.getResult().getBody().getCouponPrice();
                    newGoodsDetailBean.setCoupon_amount(couponPrice);
                } else if (StringUtils.isNotEmpty(taoKouLinBean.getResult().getBody().getCouponInfo())) {
                    int couponAmount = CouponUtils.getCouponAmount(taoKouLinBean.getResult().getBody().getCouponInfo());
                    newGoodsDetailBean.setCoupon_amount(couponAmount);
                }
                newGoodsDetailBean.setGrowthValue((int) taoKouLinBean.getResult().getBody().getGrowthValue());
                Intent intent = new Intent();
                intent.putExtra("newGoodsDetail", newGoodsDetailBean);
                intent.setClass(NewTKLActivity.this, NewGoodsDetailActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Decides which of the two layouts to show. A missing extra closes the screen at once.
     * Otherwise the matched branch fills the card and queries related goods by title, and the
     * not-found branch shows the search text and queries by a shortened form of it.
     */
    private void initView() {

        // getParcelableExtra returns null when the tklData extra is absent, which triggers the
        // early close below.
        taoKouLinBean = getIntent().getParcelableExtra("tklData");
        if (taoKouLinBean == null) {
            Toast.makeText(this, "未获取到淘口令信息", Toast.LENGTH_SHORT).show();
            finish();
            return;
        } else {
            // searchContent is set only when the body exists and its search text is non-empty.
            // Otherwise it stays null for the search buttons.
            if (taoKouLinBean.getResult().getBody() != null && StringUtils.isNotEmpty(taoKouLinBean.getResult().getBody().getSearchBody())) {
                searchContent = taoKouLinBean.getResult().getBody().getSearchBody();
            }
        }
        /**
         * 查询到了商品的情况
         */
        if (taoKouLinBean != null && taoKouLinBean.getResult().getResultCode().equals("8888")&&taoKouLinBean.getResult().getBody() != null) {

            // This branch runs only when the result code equals the string 8888 and a body is
            // present. Anything else, including a null body, falls to the not-found branch.
            llDiaContent.setVisibility(View.VISIBLE);
            llNotkldata.setVisibility(View.GONE);
            //优惠券价格
            int couponPrice = 0;

            // couponPrice stays 0 unless set here, so the later subtraction leaves the reserve
            // price unchanged when there is no coupon. flCouponLay is shown whenever either coupon
            // source applies, but tvCouponNum is written only for amounts above 0.
            if (taoKouLinBean.getResult().getBody().getCouponPrice() != 0) {
                couponPrice = taoKouLinBean.getResult().getBody().getCouponPrice();
                flCouponLay.setVisibility(View.VISIBLE);
                if (couponPrice > 0) {
                    tvCouponNum.setText("￥" + String.valueOf(couponPrice));
                }
            } else if (StringUtils.isNotEmpty(taoKouLinBean.getResult().getBody().getCouponInfo())) {
                couponPrice = CouponUtils.getCouponAmount(taoKouLinBean.getResult().getBody().getCouponInfo());
                flCouponLay.setVisibility(View.VISIBLE);
                if (couponPrice > 0) {
                    tvCouponNum.setText("￥" + String.valueOf(couponPrice));
                }
            } else {
                // With neither a coupon price nor coupon info, the badge is hidden and couponPrice
                // stays 0.
                flCouponLay.setVisibility(View.GONE);
            }
            //商品图片
            if (StringUtils.isNotEmpty(taoKouLinBean.getResult().getBody().getPictUrl())) {
                Glide.with(this).load(taoKouLinBean.getResult().getBody().getPictUrl()).into(ivGoodImg);
            }
            if(StringUtils.isNotEmpty(taoKouLinBean.getResult().getBody().getTitle())){
                tvDiaGoodsName.setText(taoKouLinBean.getResult().getBody().getTitle());
            }
            // For example, a reserve price of 59.9 and a coupon of 10 give 49.9, shown as ￥
            // followed by PriceFormatter's rendering of 49.9. With no coupon, the full reserve
            // price is shown.
            double afterCouponPrice = taoKouLinBean.getResult().getBody().getReservePrice() - couponPrice;
            tvAfterPrice.setText("￥" + PriceFormatter.format(afterCouponPrice));
            // Related goods are searched by the item title. The title can still be null or empty
            // here, because the check above only guards the text view.
            getListData(taoKouLinBean.getResult().getBody().getTitle());
            isResult = true;
        } else {
            /**
             * 未查询到商品的情况
             */
            llDiaContent.setVisibility(View.GONE);
            llNotkldata.setVisibility(View.VISIBLE);
            // When the body is null, only the fixed prefix is shown, with no search text after it.
            tvNodata.setText("未查询到" + (taoKouLinBean.getResult().getBody() != null ? taoKouLinBean.getResult().getBody().getSearchBody() : ""));
            isResult = false;
            // The fallback query runs only for search text longer than 3 characters, and it drops
            // the last 3. For example, a 10-character text is queried by its first 7. With 3
            // characters or fewer, no request is sent and this code never makes rlvTkl or
            // tvTklhintone visible.
            if(taoKouLinBean.getResult().getBody() != null && StringUtils.isNotEmpty(taoKouLinBean.getResult().getBody().getSearchBody())&&taoKouLinBean.getResult().getBody().getSearchBody().length()>3){
                getListData(taoKouLinBean.getResult().getBody().getSearchBody().substring(0,taoKouLinBean.getResult().getBody().getSearchBody().length()-3));
            }



        }
    }

    /**
     * Posts a JSON body asking for page 1 with 2 items for queryText and the current user's
     * terminal id, then shows one returned row in rlvTkl. A failed request is only logged, and the
     * list area is left unchanged.
     */
    private void getListData(String queryText) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("categoryName", queryText);
        jsonObject.put("user_id", Integer.valueOf(MyApplication.getMyloginBean().getTerminalUserId()));
        jsonObject.put("pageNo", 1);
        jsonObject.put("pageSize", 2);
        OkHttpUtils
                .postString()
                .url("http://shop-api.example/app/getAliMateriel")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toJSONString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("QMTK_LOG", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        handleGoodsResponse(response, id);
                    }

                    private void handleGoodsResponse(String response, int id) {
                        // Empty responses and a null parse result are ignored. A reply without a
                        // body, or with no rows, also leaves the list untouched.
                        if (StringUtils.isNotEmpty(response)) {
                            Log.d("QMTK_LOG", "获取的两个商品的参数" + response);
                            SearchAllGoodsBean searchAllGoodsBean = JSON.parseObject(response, SearchAllGoodsBean.class); //转换Json对象
                            if (searchAllGoodsBean != null) {
                                if (searchAllGoodsBean.getResult().getBody() != null && searchAllGoodsBean.getResult().getBody().getRows() != null && searchAllGoodsBean.getResult().getBody().getRows().size() > 0) {
                                    List<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean> mGoodList = new ArrayList<>();
                                    // Although two rows are requested, only one is shown. With two
                                    // or more rows the one at index 1 is used, so rows [A, B] show
                                    // only B; a single row is shown as is.
                                    if (searchAllGoodsBean.getResult().getBody().getRows().size() > 1) {
                                        mGoodList.add(searchAllGoodsBean.getResult().getBody().getRows().get(1));
                                    } else {
                                        mGoodList.addAll(searchAllGoodsBean.getResult().getBody().getRows());
                                    }
                                    // A new adapter is built on each successful response,
                                    // replacing whatever rlvTkl held. The list and its hint are
                                    // made visible only on this path.
                                    TBTKLRlvAdapter tbtklRlvAdapter = new TBTKLRlvAdapter(mGoodList,NewTKLActivity.this);
                                    RecyclerViewHelper.setLinear(rlvTkl, tbtklRlvAdapter);
                                    rlvTkl.setVisibility(View.VISIBLE);
                                    tvTklhintone.setVisibility(View.VISIBLE);

                                    tbtklRlvAdapter.setItemOnClick(new TBTKLRlvAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(SearchAllGoodsBean.ResultBean.BodyBean.RowsBean thisGoodBean) {

                                            // Maps a list row to the detail bean. zk_final_price
                                            // is passed as the reserve price and coupon_share_url
                                            // as the coupon click URL.
                                            NewGoodsClassifyBean.ResultBean.BodyBean newGoodsDetailBean = new NewGoodsClassifyBean.ResultBean.BodyBean();
                                            newGoodsDetailBean.setTitle(thisGoodBean.getTitle());
                                            newGoodsDetailBean.setVolume(thisGoodBean.getVolume());
                                            newGoodsDetailBean.setCoupon_click_url(thisGoodBean.getCoupon_share_url());
                                            newGoodsDetailBean.setItem_id(thisGoodBean.getNum_iid());
                                            newGoodsDetailBean.setPict_url(thisGoodBean.getPict_url());
                                            newGoodsDetailBean.setReserve_price(thisGoodBean.getZk_final_price());
                                            // coupon_info is parsed as an integer only when
                                            // StringUtils.isNumber accepts it. Otherwise the bean
                                            // gets no coupon amount.
                                            if (StringUtils.isNumber(thisGoodBean.getCoupon_info())) {
                                                int couponAmount = Integer.parseInt(thisGoodBean.getCoupon_info());
                                                newGoodsDetailBean.setCoupon_amount(couponAmount);
                                            }
                                            Intent intent = new Intent(NewTKLActivity.this, NewGoodsDetailActivity.class);
                                            intent.putExtra("newGoodsDetail", newGoodsDetailBean);
                                            startActivity(intent);
                              // Opening the detail screen closes this one, which also clears the
                              // clipboard through the overridden finish.
                              finish();
                                        }
                                    });

                                }
                            }
                        }
                    }

                });
    }
}
