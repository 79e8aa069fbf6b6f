/*
 * Shows a flash-sale screen: a horizontal strip of sale time slots above a two-column goods grid,
 * with a countdown for the slot that is running now. Creating the activity asks the presenter for
 * the slots. getFlashSaleTimeData then picks the selected slot, starts the countdown, fills the
 * strip and requests that slot's goods, which arrive in getFlashSaleData and fill the grid.
 * Tapping another slot or pulling to refresh sends a new goods request for page 1 with up to 1000
 * items. The selected slot's full start and end are kept in sortbean for refreshes, and isLater,
 * derived from the slot's time type, is passed to the detail screen with each goods click.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.FlashSaleActListAdapter;
import com.renbelix.qmtk.Adapter.FlashSaleTimeActAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.FlaseSaleBlackTimeBean;
import com.renbelix.qmtk.Bean.FlashSaleGoodsBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Bean.ToGoodsDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.TimeFormatUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.presenter.FlashSalePresenter;
import com.renbelix.qmtk.contract.FlashSaleView;
import com.igeek.hfrecyleviewlib.HFGridSpanSizeLookup;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.TimeUtil;

public class FlashSaleActivity extends BaseActivity implements FlashSaleView {
    @BindView(R.id.flashsale_toolbar)
    Toolbar flashsaleToolbar;
    @BindView(R.id.rlv_activity_fs_time)
    RecyclerView rlvActivityFsTime;
    @BindView(R.id.tv_activit_flash_time)
    TextView tvActivitFlashTime;
    @BindView(R.id.rlv_flashsale_data)
    RecyclerView rlvFlashsaleData;
    @BindView(R.id.nrl_falshsale)
    NestedRefreshLayout nrlFalshsale;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    private FlashSalePresenter presenter;
    private FlashSaleActListAdapter newHomeAdapter;
    /**
     * Seconds left until the running slot ends. It is set in getFlashSaleTimeData and counted down
     * by the timer.
     */
    private long Remain_Time = 0;
    /**
     * Holds the selected slot's full start and end date-times. The pull-to-refresh callback reads
     * them back, so it always requests whichever slot was set here last.
     */
    private SortSendDataBean sortbean = new SortSendDataBean();
    private NewListRefreshView refreshView;
    private boolean isCanRefresh = false;
    /**
     * Index of the selected slot in the time list. NULL_DATA means no slot was passed in, and the
     * running slot is used instead.
     */
    int clickPos = 0;
    private FlashSaleTimeActAdapter actAdapter;
    View nodataView;
    View loadingView;
    private static final int NULL_DATA = -1;
    @BindView(R.id.ll_lasttime)
    LinearLayout llLasttime;
    /**
     * True when goods of the selected slot cannot be bought yet.
     */
    private boolean isLater = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_sale);
        //绑定初始化控件
        ButterKnife.bind(this);
        initView();
        initData();


    }

    @Override
    protected void initView() {
        flashsaleToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlashSaleActivity.this.finish();
            }
        });

        presenter = new FlashSalePresenter(this);
        //先获取秒杀时间
        clickPos = getIntent().getIntExtra("clickPos", 0);
        // Slots are loaded first because the goods request needs the start and end of a chosen
        // slot.
        presenter.loadTimeData();
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        refreshView = new NewListRefreshView(this);
        nrlFalshsale.setPullView(refreshView);
    }

    @Override
    protected void initData() {
        if (newHomeAdapter == null) {
            newHomeAdapter = new FlashSaleActListAdapter(this, R.layout.goods_item);
            // The footer is set only when the adapter is first created.
            newHomeAdapter.setFootView(nodataView);

        }
        rlvFlashsaleData.setAdapter(newHomeAdapter);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        HFGridSpanSizeLookup spanSizeLookup = new HFGridSpanSizeLookup();
        spanSizeLookup.setAdapter(newHomeAdapter);
        spanSizeLookup.setLayoutManager(manager);
        manager.setSpanSizeLookup(spanSizeLookup);
        rlvFlashsaleData.setLayoutManager(manager);

        //下拉刷新
        nrlFalshsale.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {

                //获取数据
                JSONObject params = new JSONObject();
                if (MyApplication.isLogin()) {
                    params.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                }
                params.put("timeStart", sortbean.getTime_start());
                params.put("timeEnd", sortbean.getTime_end());
                params.put("currentPage", 1);
                params.put("pageSize", 1000);
                presenter.loadGoodsData(params);
            }
        });
        llNodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("QMTK_LOG", "");
            }
        });
    }

    CountDownTimer timer;

    @Override
    public void getFlashSaleTimeData(JSONObject goodsdata) {
        if (goodsdata == null) {
            return;
        }
        FlaseSaleBlackTimeBean goodsBean = JSONObject.parseObject(goodsdata.toJSONString(), FlaseSaleBlackTimeBean.class);
        // Only a response with result code "8888" is handled. Any other code leaves the strip and
        // the grid unchanged.
        if (goodsBean.getResult().getResult_code().equals("8888")) {
            // Stays 0 when no running slot is found, so the first slot then serves as the fallback
            // selection.
            int isNowTimePos = 0;
            final List<FlaseSaleBlackTimeBean.ResultBean.BodyBean> list = goodsBean.getResult().getBody();
            //现在时间
            for (int i = 0; i < list.size(); i++) {
                // The loop flags the first slot of type 2 whose end time, joined to the date from
                // getDateByType(2), is still after now, and then stops.
                if (list.get(i).getTime_type() == 2) {
                    //需要拼接年月日 第一个参数为后台的时间类型
                    //正在执行的类型为2
                    String truetime = TimeFormatUtils.getDateByType(2) + " " + list.get(i).getTime_end();
                    if (DateUtils.isBefore(DateUtils.getNowTime(), truetime)) {
                        isNowTimePos = i;
                        list.get(i).setNewisnowtime(true);
                        //设置秒杀倒计时间隔
                        Remain_Time = DateUtils.parseDate(truetime).getTime() / 1000 - System.currentTimeMillis() / 1000;
                        // A negative gap stops any earlier timer and leaves Remain_Time at 0, so
                        // no countdown starts.
                        if (Remain_Time < 0) {
                            //时间间隔有问题
                            if (timer != null) {
                                timer.cancel();
                            }
                            Remain_Time = 0;
                            break;
                        }
                        tosetLastTime();
                        break;
                    }

                }
            }
            // When no slot was passed in, the running slot becomes the selection and the countdown
            // row is shown. Otherwise the row is hidden.
            if (clickPos == NULL_DATA) {
                llLasttime.setVisibility(View.VISIBLE);
                clickPos = isNowTimePos;
            } else {
                llLasttime.setVisibility(View.GONE);
            }
            //设置现在时间
            list.get(clickPos).setIsnowtime(true);
            // getDateByType maps the slot's time type to the date that is prefixed to its clock
            // times.
            String sendtime = TimeFormatUtils.getDateByType(list.get(clickPos).getTime_type());
            sortbean.setTime_start(sendtime + " " + list.get(clickPos).getTime_start());
            sortbean.setTime_end(sendtime + " " + list.get(clickPos).getTime_end());
            sortbean.setOrigin(2);
            sortbean.setPage(1);
            sortbean.setUser_type(-1);
            sortbean.setPageSize(1000);
            int userId = MyApplication.getMyloginBean().getTerminalUserId();
            sortbean.setUser_id(userId);
            JSONObject params = new JSONObject();
            if (MyApplication.isLogin()) {
                params.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());

            }
            params.put("timeStart", sendtime + " " + list.get(clickPos).getTime_start());
            params.put("timeEnd", sendtime + " " + list.get(clickPos).getTime_end());

            params.put("currentPage", 1);
            params.put("pageSize", 1000);
            presenter.loadGoodsData(params);

            //更换活动和时间
            actAdapter = new FlashSaleTimeActAdapter(this, list);
            RecyclerViewHelper.setLinear(rlvActivityFsTime, actAdapter, 0);

            //定位三个时间段到中间
            rlvActivityFsTime.scrollToPosition(clickPos - 2);
            FlaseSaleBlackTimeBean.ResultBean.BodyBean bean = list.get(clickPos);
            // Type 1 is never later and type 3 is always later. Type 2 is later only while now is
            // before its start. Any other type keeps the previous value.
            if (bean.getTime_type() == 1) {
                isLater = false;
            } else if (bean.getTime_type() == 2) {

                String truetime = TimeFormatUtils.getDateByType(2) + " " + bean.getTime_start();
                if (DateUtils.isBefore(DateUtils.getNowTime(), truetime)) {
                    //还未到开抢时间
                    isLater = true;
                } else {
                    isLater = false;
                }
            } else if (bean.getTime_type() == 3) {
                isLater = true;
            }
            actAdapter.setOnItemClickListener(new FlashSaleTimeActAdapter.TimeItemClickListener() {
                @Override
                public void onItemClick(int clickPosition, FlaseSaleBlackTimeBean.ResultBean.BodyBean model) {
                    // Only the tapped slot keeps isnowtime. The countdown row shows only if that
                    // slot is the running one flagged earlier.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIsnowtime(false);
                        if (i == clickPosition) {
                            list.get(i).setIsnowtime(true);
                            if (list.get(i).isNewisnowtime()) {
                                llLasttime.setVisibility(View.VISIBLE);
                            } else {
                                llLasttime.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Scrolls two items past the tapped slot in the direction of travel so its
                    // neighbours stay in view. For example, moving from 3 to 5 scrolls to 7, and
                    // moving from 5 to 3 scrolls to 1.
                    if (clickPos < clickPosition) {
                        rlvActivityFsTime.scrollToPosition(clickPosition + 2);
                    } else {
                        rlvActivityFsTime.scrollToPosition(clickPosition - 2);
                    }
                    // Updated after the comparison above, which needs the old selection.
                    clickPos = clickPosition;
                    actAdapter.notifiData(list);
                    // The loading overlay stays up until getFlashSaleData hides it.
                    llLoading.setVisibility(View.VISIBLE);
                    avi.smoothToShow();
                    String sendtime = TimeFormatUtils.getDateByType(model.getTime_type());
                    sortbean.setTime_start(sendtime + " " + model.getTime_start());
                    sortbean.setTime_end(sendtime + " " + model.getTime_end());
                    sortbean.setOrigin(2);
                    sortbean.setPage(1);
                    sortbean.setUser_type(-1);
                    sortbean.setPageSize(1000);


                    JSONObject params = new JSONObject();
                    if (MyApplication.isLogin()) {
                        params.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                    }
                    params.put("timeStart", sendtime + " " + model.getTime_start());
                    params.put("timeEnd", sendtime + " " + model.getTime_end());
                    params.put("currentPage", 1);
                    params.put("pageSize", 1000);
                    presenter.loadGoodsData(params);

                    // Same isLater rule as for the initial selection, applied to the tapped slot.
                    if (model.getTime_type() == 1) {
                        isLater = false;
                    } else if (model.getTime_type() == 2) {
                        String truetime = TimeFormatUtils.getDateByType(2) + " " + model.getTime_start();
                        if (DateUtils.isBefore(DateUtils.getNowTime(), truetime)) {
                            //还未到开抢时间
                            isLater = true;
                        } else {
                            isLater = false;
                        }

                    } else if (model.getTime_type() == 3) {
                        isLater = true;
                    }
                }
            });
        }
    }

    @Override
    public void getFlashSaleData(JSONObject goodsdata) {
        // The loading overlay and refresh spinner are stopped before the null check, so they end
        // even when the request returned nothing.
        llLoading.setVisibility(View.GONE);
        avi.smoothToHide();
        nrlFalshsale.refreshFinish();
        if (goodsdata == null) {
            return;
        }

        FlashSaleGoodsBean goodsBean = JSONObject.parseObject(goodsdata.toJSONString(), FlashSaleGoodsBean.class);
        if (goodsBean.getResult().getResultCode().equals("8888")) {
            // Old items are cleared only on success. An empty body then shows the no-data view
            // instead of goods.
            newHomeAdapter.clear();
            if (goodsBean.getResult().getBody().size() > 0) {
                llNodata.setVisibility(View.GONE);
                newHomeAdapter.refreshDatas(goodsBean.getResult().getBody());
            } else {
                llNodata.setVisibility(View.VISIBLE);
            }
        }

        // A new listener is set on each response. It reads isLater at click time, so it follows
        // the slot selected at that moment.
        newHomeAdapter.setItemOnClickListener(new FlashSaleActListAdapter.SortGoodsItemClickListener() {
            @Override
            public void onItemClick(FlashSaleGoodsBean.ResultBean.BodyBean model) {
                if (model == null) {
                    CustomToast.make(FlashSaleActivity.this, "未获取到产品详情，请稍后再试", Toast.LENGTH_SHORT, false).show();
                } else {
                    Intent intent = new Intent(FlashSaleActivity.this, GoodsDetailsActivity.class);

                    if (MyApplication.isLogin()) {
                        Bundle bundle = new Bundle();
                        ToGoodsDetailBean istoDetail = new ToGoodsDetailBean();
                        istoDetail.setLater(isLater);
                        istoDetail.setQmtk_good_id(String.valueOf(model.getQmtkGoodId()));
                        istoDetail.setGoodImg(model.getPictUrl());
                        istoDetail.setGoodTitle(model.getTitle());
                        istoDetail.setYj_price(model.getReservePrice());
                        istoDetail.setZz_price(model.getZkFinalPrice());
                        bundle.putSerializable("istoDetail", istoDetail);
                        intent.putExtras(bundle);

                    } else {
                        // Logged-out users are sent to the login screen instead, with no goods
                        // extras.
                        intent.setClass(FlashSaleActivity.this, MainLoginActivity.class);
                    }
                    startActivity(intent);

                    MobclickAgent.onEvent(FlashSaleActivity.this, "FlashSale_Goods_Click");
                }
            }
        });
    }

    public void getToDayFlashSaleData(JSONObject data) {
    }

    private void tosetLastTime() {

        // Ticks once a second for Remain_Time seconds.
        timer = new CountDownTimer(Remain_Time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick decrements Remain_Time and shows it formatted. The text is set only
                // when formatting gives non-empty text.
                if (Remain_Time == 0) {
                    timer.cancel();
                }
                Remain_Time--;
                String timesurplus = TimeUtil.formatDuration(Remain_Time);
                if (StringHelper.hasText(timesurplus, false)) {
                    tvActivitFlashTime.setText(timesurplus);
                }
            }

            @Override
            public void onFinish() {
                // If seconds remain when the timer ends, it is started again for its original
                // length.
                if (timer != null) {
                    if (Remain_Time != 0) {
                        timer.start();
                    }
                }
            }
        };
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public void getYesDayGoodsData(JSONObject goodsdata) {
    }

    @Override
    public void finish() {
        super.finish();
        // Cancelling here and in onDestroy stops ticks from updating views after the screen
        // closes.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
