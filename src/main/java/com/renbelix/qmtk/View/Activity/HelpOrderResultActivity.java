/*
 * Shows the progress of one help order for a single goods item and lets the user share it or pick
 * other goods. initView fills the header, the helper slots and either a countdown or a failure
 * state from the parcelable extra. It then asks FreeOrderPresenter for that item's status and for
 * a goods list; the results come back through the FreeOrderView2 callbacks.
 * getFreeOrderGoodsStatusData redraws the same views from the first server row, and
 * getFreeOrderListGoodsData fills a two-column grid. helpToShareBean holds whichever data was
 * applied last and goes to the share screen, while one CountDownTimer field is replaced by each
 * getRemainTime call and cancelled in onDestroy.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Adapter.FreeOrderResultHeardViewAdapter;
import com.renbelix.qmtk.Adapter.FreeOrderShareButtomListAdapter;
import com.renbelix.qmtk.Adapter.HelpListDialogAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.FreeOrderGoodsStatusBean;
import com.renbelix.qmtk.Bean.FreeOrderListBean;
import com.renbelix.qmtk.Bean.HelpOrderToShareBean;
import com.renbelix.qmtk.Bean.MyHelpOrderPeopleDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.HelpCountUtils;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.TimeFormatUtils;
import com.renbelix.qmtk.Ui.GridDecoration;
import com.renbelix.qmtk.Ui.NewListView;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.presenter.FreeOrderPresenter;
import com.renbelix.qmtk.contract.FreeOrderView2;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.TimeUtil;

public class HelpOrderResultActivity extends BaseActivity implements FreeOrderView2 {
    @BindView(R.id.helpresult_toolbar)
    Toolbar helpresultToolbar;
    @BindView(R.id.iv_result_item)
    ImageView ivResultItem;
    @BindView(R.id.tv_result_name)
    TextView tvResultName;
    @BindView(R.id.tv_after_num)
    TextView tvAfterNum;
    @BindView(R.id.iv_hua_top)
    ImageView ivHuaTop;
    @BindView(R.id.tv_help_hintone)
    TextView tvHelpHintone;
    @BindView(R.id.tv_item_pernum)
    TextView tvItemPernum;
    @BindView(R.id.tv_order_result_hinttwo)
    TextView tvOrderResultHinttwo;
    @BindView(R.id.tv_btn_one)
    TextView tvBtnOne;
    @BindView(R.id.tv_btn_two)
    TextView tvBtnTwo;
    @BindView(R.id.cl_white_bottom)
    ConstraintLayout clWhiteBottom;
    @BindView(R.id.tv_after_hint)
    TextView tvAfterHint;
    @BindView(R.id.tv_after_time_hint)
    TextView tvAfterTimeHint;
    @BindView(R.id.tv_remain_hour)
    TextView tvRemainHour;
    @BindView(R.id.tv_remain_minute)
    TextView tvRemainMinute;
    @BindView(R.id.tv_remain_second)
    TextView tvRemainSecond;
    @BindView(R.id.tv_white_hint)
    TextView tvWhiteHint;
    @BindView(R.id.ll_black_time)
    LinearLayout llBlackTime;
    @BindView(R.id.ll_time_black)
    LinearLayout llTimeBlack;
    @BindView(R.id.rlv_help_user)
    RecyclerView rlvHelpUser;
    @BindView(R.id.gv_help_goods)
    RecyclerView gvHelpGoods;
    @BindView(R.id.cl_item_goods)
    ConstraintLayout clItemGoods;
    @BindView(R.id.lv_help_user)
    NewListView lvHelpUser;
    @BindView(R.id.cl_nobody_hint)
    ConstraintLayout clNobodyHint;
    /**
     * Order_Status becomes Order_Playing or Order_Fail only when fewer helpers than needed have
     * joined, and it stays 0 when the target is met. Its one use is deciding whether
     * helpToShareBean gets a creation time.
     */
    private int Order_Status = 0;
    private int Order_Playing = 1;
    private int Order_Fail = 2;
    private FreeOrderResultHeardViewAdapter heardViewAdapter;
    private FreeOrderPresenter presenter;
    /**
     * Milliseconds left until the chosen deadline, set by getRemainTime and used as the timer's
     * length.
     */
    private long Remain_Time = 0;

    /**
     * Static, so one value is shared by every instance of this activity. initView overwrites it
     * from the intent extra before reading it.
     */
    private static HelpOrderToShareBean getAllData = new HelpOrderToShareBean();
    /**
     * Filled at the end of initView and refilled on each successful status response, so the later
     * response wins. The first button reads it at click time.
     */
    private HelpOrderToShareBean helpToShareBean = new HelpOrderToShareBean();

    /**
     * Posts the global help-order member's activity id, the logged-in user id and the given goods
     * id as JSON. Helper details from the response go into lvHelpUser. Callers have already made
     * the list visible and hidden the nobody hint before calling this.
     */
    private void getGoodeUserDetail(int goodsId) {
        com.alibaba.fastjson.JSONObject jsonObject = new JSONObject();
        jsonObject.put("activity_id", MyApplication.getHelpOrderMember().getActivity_id());
        jsonObject.put("terminal_user_id", MyApplication.getMyloginBean().getTerminalUserId());
        jsonObject.put("qmtk_goods_id", goodsId);
        Log.e("QMTK_LOG", jsonObject.toJSONString());

        OkHttpUtils.postString()//
                .url("http://api.example/app/getAcQrRecordList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toJSONString())
                .build()
                .execute(new StringCallback() {
                    // Nothing happens on failure, so the list stays visible with whatever adapter
                    // it already had.
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String o, int id) {
                        showHelpUsers(o, id);
                    }

                    // An empty response is ignored. Otherwise the adapter is set only when
                    // result_code equals "8888" and the body holds at least one entry; any other
                    // parsed result hides the list and shows the nobody hint instead.
                    public void showHelpUsers(String response, int id) {
                        if (StringUtils.isNotEmpty(response)) {
                            Log.e("QMTK_LOG", response);
                            MyHelpOrderPeopleDetailBean memberMessageBean = JSON.parseObject(response, MyHelpOrderPeopleDetailBean.class);
                            if (memberMessageBean != null && memberMessageBean.getResult().getResult_code().equals("8888") && memberMessageBean.getResult().getBody().size() > 0) {
                                HelpListDialogAdapter helpListDialogAdapter = new HelpListDialogAdapter(HelpOrderResultActivity.this, memberMessageBean.getResult().getBody());
                                lvHelpUser.setAdapter(helpListDialogAdapter);
                            } else {
                                lvHelpUser.setVisibility(View.GONE);
                                clNobodyHint.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        // Created first because both load calls below report back to this activity through
        // FreeOrderView2.
        presenter = new FreeOrderPresenter(this);
        helpresultToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // When the extra is missing, a toast is shown and no loads or view setup happen. onCreate
        // still calls initData afterwards, so the buttons get their listeners with an empty
        // helpToShareBean.
        getAllData = getIntent().getParcelableExtra("helpGoodsShareResult");
        if (getAllData == null) {
            Toast.makeText(this, "未获取到商品详情，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }

        // page 1 with pageSize 1 asks for a single row, which matches getFreeOrderGoodsStatusData
        // reading only row 0.
        com.alibaba.fastjson.JSONObject jsonObject = new JSONObject();
        jsonObject.put("activity_id", getAllData.getActivity_id());
        jsonObject.put("terminal_user_id", MyApplication.getMyloginBean().getTerminalUserId());
        jsonObject.put("qmtk_goods_id", getAllData.getQmtk_goods_id());
        jsonObject.put("page", 1);
        jsonObject.put("pageSize", 1);
        presenter.loadGoodsStatus(jsonObject);

        // This list request takes the activity id from the global help-order member, not from the
        // intent data used just above.
        int activityId = MyApplication.getHelpOrderMember().getActivity_id();
        presenter.loadFreeOrderList(1, activityId);

        if (StringUtils.isNotEmpty(getAllData.getImg())) {
            Glide.with(this).load(getAllData.getImg()).into(ivResultItem);
        }

        // The leading "图 " gives the span one character to cover. Covering range 0 to 1 swaps that
        // character for an icon and keeps the space before the name. good_type 1 picks one
        // drawable and every other value picks the other.
        if (StringHelper.hasText(getAllData.getGood_name(), false)) {

            SpannableString ss;
            ImageSpan span;
            if (getAllData.getGood_type() == 1) {
                ss = new SpannableString("图 " + getAllData.getGood_name());
                span = new ImageSpan(this, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE); // 设置图片
            } else {
                ss = new SpannableString("图 " + getAllData.getGood_name());
                span = new ImageSpan(this, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE); // 设置图片
            }
            ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvResultName.setText(ss);
        }

        tvAfterNum.setText("￥" + getAllData.getZk_price_money());
        String now_time = DateUtils.getNowTime();
        // randomNum comes from the goods creation time and volume, and is shown as the count of
        // people who got the order free.
        long randomNum = HelpCountUtils.getFreeCount(getAllData.getAc_goods_creatTime(), getAllData.getVolume());
        // In this path the deadline is the current time plus help_time, so it moves forward each
        // time the screen opens.
        String end_time = DateUtils.getEndTime(now_time, getAllData.getHelp_time());

        int totalNumOrigion = getAllData.getNeed_allNum();
        int partnerNumOrigion = getAllData.getShould_num();

        // Clamped to zero, so total 3 with 5 partners shows 0 instead of -2. This branch only
        // displays the value when total exceeds partners anyway.
        int differNum = totalNumOrigion - partnerNumOrigion;

        differNum = differNum < 0 ? 0 : differNum;

        // The activity's end date is extended to the last second of that day to compare with
        // end_time.
        final String expire_time = MyApplication.getHelpOrderMember().getEnd_time() + " 23:59:59";

        // When partners already meet or exceed the total, neither branch runs. The hints, buttons
        // and timer keep their layout defaults, and Order_Status stays 0.
        if (totalNumOrigion > partnerNumOrigion) {
            // The countdown runs to whichever deadline comes first. If isBefore reports the
            // activity expiry ahead of end_time, the expiry is used; otherwise end_time is.
            if (DateUtils.isBefore(now_time, end_time)) {
                boolean timeAfter = DateUtils.isBefore(expire_time, end_time);
                if (timeAfter) {
                    getRemainTime(expire_time);
                } else {
                    getRemainTime(end_time);
                }

                Order_Status = Order_Playing;
                tvAfterTimeHint.setText("助力将失效");
                tvItemPernum.setText(randomNum + "人已免单");
                tvOrderResultHinttwo.setText("再邀请" + differNum + "位好友助力即可免费领取");
                tvBtnTwo.setVisibility(View.GONE);
                tvBtnOne.setText("去邀请");
                llBlackTime.setVisibility(View.VISIBLE);
                tvAfterTimeHint.setVisibility(View.VISIBLE);
            } else {

                // The failure state starts no timer, hides the countdown row and shows the second
                // button for choosing other goods.
                Order_Status = Order_Fail;
                llBlackTime.setVisibility(View.GONE);
                tvAfterTimeHint.setVisibility(View.GONE);
                tvItemPernum.setText(randomNum + "人已免单");
                tvOrderResultHinttwo.setText("免单失败，下次邀请更多好友助力！");
                tvBtnTwo.setVisibility(View.VISIBLE);
                tvBtnOne.setText("重新抢");
            }
        }

        // One slot per needed helper, and the first partnerNumOrigion slots are filled. For
        // example, total 5 and partner 2 give [heard, heard, no, no, no]. Helpers beyond total
        // get no slot.
        List<Integer> heardViewList = new ArrayList<>();
        for (int i = 0; i < totalNumOrigion; i++) {
            heardViewList.add(i, R.drawable.no_heardview);
        }

        for (int i = 0; i < partnerNumOrigion && i < totalNumOrigion; i++) {
            heardViewList.set(i, R.drawable.heard_icon);
        }

        heardViewAdapter = new FreeOrderResultHeardViewAdapter(this, heardViewList);
        RecyclerViewHelper.setLinear(rlvHelpUser, heardViewAdapter, 0);

        // With no helpers, the nobody hint is shown without any network call. Otherwise the list
        // is made visible before getGoodeUserDetail can fill it or hide it again.
        if (partnerNumOrigion == 0) {
            lvHelpUser.setVisibility(View.GONE);
            clNobodyHint.setVisibility(View.VISIBLE);

        } else {

            lvHelpUser.setVisibility(View.VISIBLE);
            clNobodyHint.setVisibility(View.GONE);
            getGoodeUserDetail(getAllData.getQmtk_goods_id());
        }

        // The count is stored as a string, matching what the share screen receives.
        helpToShareBean.setRandom_num(String.valueOf(randomNum));
        helpToShareBean.setGood_name(getAllData.getGood_name());
        helpToShareBean.setGood_type(getAllData.getGood_type());
        helpToShareBean.setImg(getAllData.getImg());
        helpToShareBean.setNeed_allNum(getAllData.getNeed_allNum());
        helpToShareBean.setZk_price_money(getAllData.getZk_price_money());
        helpToShareBean.setActivity_id(getAllData.getActivity_id());
        helpToShareBean.setQmtk_goods_id(getAllData.getQmtk_goods_id());
        // In the fail state the creation time is set to null, so the share screen gets no start
        // time for an order that already failed.
        helpToShareBean.setCreat_time(Order_Status == Order_Fail ? null : getAllData.getCreat_time());
        helpToShareBean.setShould_num(getAllData.getShould_num());
        helpToShareBean.setHelp_time(getAllData.getHelp_time());
        helpToShareBean.setAc_goods_creatTime(getAllData.getAc_goods_creatTime());
        helpToShareBean.setVolume(getAllData.getVolume());

    }

    @Override
    protected void initData() {
        // Opens the share screen with the current helpToShareBean and then finishes this screen.
        // The button reads "去邀请" while running and "重新抢" after failure, but the action is the same
        // in both states.
        tvBtnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpOrderResultActivity.this, HelpTGListShareActivity.class);
                intent.putExtra("helpGoodsToShare", helpToShareBean);
                startActivity(intent);
                finish();
            }
        });

        // The second button is shown only in the failure state; it opens the goods list and closes
        // this screen.
        tvBtnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivityforClass(HelpOrderResultActivity.this, HelpFreeOrderGoodsActivity.class, null);
                finish();
            }
        });
    }

    /**
     * Converts the deadline string to the milliseconds left, then replaces any running timer so
     * only one ever ticks. The new timer ticks every second and writes hours, minutes and seconds
     * into their own views.
     */
    private void getRemainTime(String s) {
        Remain_Time = DateUtils.getRemainMillis(s);

        if (timer != null) {
            timer.cancel();
        }

        timer = new CountDownTimer(Remain_Time, 1000) {


            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are formatted and split on ':'; the three indexes below need at
                // least three fields. For example, 3 725 000 ms gives 3725 s, which is 1 h 2 min 5
                // s, spread over the hour, minute and second views.
                String[] split = TimeUtil.formatDuration(millisUntilFinished / 1000).split(":");
                if (split == null) {
                    return;
                }

                // Each field is written only when it has text, so an empty field keeps that view's
                // previous digits.
                if (StringHelper.hasText(split[0], false) && StringHelper.hasText(split[0], false)) {
                    tvRemainHour.setText(split[0]);
                }

                if (StringHelper.hasText(split[1], false) && StringHelper.hasText(split[1], false)) {
                    tvRemainMinute.setText(split[1]);
                }
                if (StringHelper.hasText(split[2], false) && StringHelper.hasText(split[2], false)) {
                    tvRemainSecond.setText(split[2]);
                }

            }

            // On finish the views keep the last tick's values, and the screen does not switch to
            // the failure state.
            @Override
            public void onFinish() {

            }
        };

        if (timer != null) {
            timer.start();
        }
    }

    /**
     * Redraws the screen from the first status row, in the same way as initView. It runs only when
     * result_code equals "8888" and at least one row exists; otherwise the intent-based display
     * stays.
     */
    @Override
    public void getFreeOrderGoodsStatusData(FreeOrderGoodsStatusBean bean) {
        if (bean != null) {

            if (bean.getResult().getResult_code().equals("8888") && bean.getResult().getBody().getRows().size() > 0) {

                FreeOrderGoodsStatusBean.ResultBean.BodyBean.RowsBean resultItemData = bean.getResult().getBody().getRows().get(0);


                if (StringUtils.isNotEmpty(resultItemData.getPict_url())) {
                    Glide.with(this).load(resultItemData.getPict_url()).into(ivResultItem);
                }

                if (StringHelper.hasText(resultItemData.getTitle(), false)) {

                    SpannableString ss;
                    ImageSpan span;
                    if (resultItemData.getUser_type() == 1) {
                        ss = new SpannableString("图 " + resultItemData.getTitle());
                        span = new ImageSpan(this, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE); // 设置图片
                    } else {
                        ss = new SpannableString("图 " + resultItemData.getTitle());
                        span = new ImageSpan(this, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE); // 设置图片
                    }
                    ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvResultName.setText(ss);
                }

                tvAfterNum.setText("￥" + resultItemData.getZk_final_price());
                long randomNum = HelpCountUtils.getFreeCount(resultItemData.getAc_goods_create_time(), resultItemData.getVolume());
                String now_time = DateUtils.getNowTime();
                // Here the deadline is the server's create time plus complete_time. This makes it
                // fixed, unlike initView's, which counts from now.
                String end_time = DateUtils.getEndTime(resultItemData.getCreate_time(), resultItemData.getComplete_time());

                // complete_sum is the number of helpers needed and completed is how many have
                // joined, matching need_allNum and should_num in the intent data.
                int totalNumOrigion = bean.getResult().getBody().getRows().get(0).getComplete_sum();
                int partnerNumOrigion = bean.getResult().getBody().getRows().get(0).getCompleted();

                int differNum = totalNumOrigion - partnerNumOrigion;
                differNum = differNum < 0 ? 0 : differNum;
                final String expire_time = MyApplication.getHelpOrderMember().getEnd_time() + " 23:59:59";

                if (totalNumOrigion > partnerNumOrigion) {
                    if (DateUtils.isBefore(now_time, end_time)) {

                        boolean timeAfter = DateUtils.isBefore(expire_time, end_time);
                        if (timeAfter) {
                            getRemainTime(expire_time);
                        } else {
                            getRemainTime(end_time);
                        }
                        Order_Status = Order_Playing;
                        tvAfterTimeHint.setText("助力将失效");
                        tvItemPernum.setText(randomNum + "人已免单");
                        tvOrderResultHinttwo.setText("再邀请" + differNum + "位好友助力即可免费领取");
                        tvBtnTwo.setVisibility(View.GONE);
                        // Unlike initView, this path also shows or hides the white bottom area
                        // depending on the state.
                        clWhiteBottom.setVisibility(View.VISIBLE);
                        tvBtnOne.setText("去邀请");
                        llBlackTime.setVisibility(View.VISIBLE);
                        tvAfterTimeHint.setVisibility(View.VISIBLE);
                    } else {
                        Order_Status = Order_Fail;
                        llBlackTime.setVisibility(View.GONE);
                        tvAfterTimeHint.setVisibility(View.GONE);
                        clWhiteBottom.setVisibility(View.GONE);
                        tvItemPernum.setText(randomNum + "人已免单");
                        tvOrderResultHinttwo.setText("免单失败，下次邀请更多好友助力！");
                        tvBtnTwo.setVisibility(View.VISIBLE);
                        tvBtnOne.setText("重新抢");
                    }
                }

                // Builds the same slot list as initView, from the server counts.
                List<Integer> heardViewList = new ArrayList<>();
                for (int i = 0; i < totalNumOrigion; i++) {
                    heardViewList.add(i, R.drawable.no_heardview);
                }

                for (int i = 0; i < partnerNumOrigion && i < totalNumOrigion; i++) {
                    heardViewList.set(i, R.drawable.heard_icon);
                }

                heardViewAdapter = new FreeOrderResultHeardViewAdapter(this, heardViewList);
                RecyclerViewHelper.setLinear(rlvHelpUser, heardViewAdapter, 0);

                if (partnerNumOrigion == 0) {
                    lvHelpUser.setVisibility(View.GONE);
                    clNobodyHint.setVisibility(View.VISIBLE);

                } else {

                    lvHelpUser.setVisibility(View.VISIBLE);
                    clNobodyHint.setVisibility(View.GONE);
                    // Uses the server row's goods id, which can differ from the id in the intent
                    // extra.
                    getGoodeUserDetail(resultItemData.getQmtk_goods_id());
                }

                // Overwrites the share data with server values. ac_goods_creatTime and volume are
                // not set here, so they keep the values from the intent data.
                helpToShareBean.setRandom_num(String.valueOf(randomNum));
                helpToShareBean.setGood_name(resultItemData.getTitle());
                helpToShareBean.setGood_type(resultItemData.getUser_type());
                helpToShareBean.setImg(resultItemData.getPict_url());
                helpToShareBean.setNeed_allNum(resultItemData.getComplete_sum());
                helpToShareBean.setZk_price_money(resultItemData.getZk_final_price());
                helpToShareBean.setActivity_id(resultItemData.getActivity_id());
                helpToShareBean.setQmtk_goods_id(resultItemData.getQmtk_goods_id());
                helpToShareBean.setCreat_time(Order_Status == Order_Fail ? null : resultItemData.getCreate_time());
                helpToShareBean.setShould_num(resultItemData.getCompleted());
                helpToShareBean.setHelp_time(resultItemData.getComplete_time());

            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife must bind before initView, because initView uses the bound views; initData
        // then attaches the button listeners.
        setContentView(R.layout.activity_help_order_result);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Needs result_code "8888" and at least one row. subList(0, 2) gives a view of the first two
     * rows, so the two-column grid shows at most one row of goods.
     */
    @Override
    public void getFreeOrderListGoodsData(FreeOrderListBean bean) {
        if (bean != null) {
            if (bean.getResult().getResult_code().equals("8888") && bean.getResult().getBody().getRows().size() > 0) {
                FreeOrderShareButtomListAdapter freeOrderGoodListAdapter = null;
                GridDecoration gridDecoration = null;
                if (bean.getResult().getBody().getRows().size() > 2) {
                    List<FreeOrderListBean.ResultBean.BodyBean.RowsBean> rows = bean.getResult().getBody().getRows().subList(0, 2);
                    freeOrderGoodListAdapter = new FreeOrderShareButtomListAdapter(this, rows);
                    gridDecoration = new GridDecoration(this);
                } else {
                    freeOrderGoodListAdapter = new FreeOrderShareButtomListAdapter(this, bean.getResult().getBody().getRows());
                    gridDecoration = new GridDecoration(this);
                }
                // Each call adds one more GridDecoration to the same RecyclerView before the grid
                // adapter is set.
                gvHelpGoods.addItemDecoration(gridDecoration);
                RecyclerViewHelper.setGrid(gvHelpGoods, freeOrderGoodListAdapter, 2);
            }
        }
    }


    /**
     * Null until the first getRemainTime call. Only one timer is kept at a time.
     */
    CountDownTimer timer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing into this activity's views after it is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

}
