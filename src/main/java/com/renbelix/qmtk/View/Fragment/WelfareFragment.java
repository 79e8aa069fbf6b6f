/*
 * Shows a welfare activity screen: a countdown to the current activity's end time, a grid of
 * participant head images with a usage count, a strip of up to four current participants, and
 * shortcut tiles that open pages once the user is logged in. onCreateView binds the views,
 * initView creates the presenter and wires clicks, and initData asks the presenter for the head
 * list and the activity times. Results come back through the WelfareView callbacks further down.
 * getWelfStartTime starts the countdown and requests the current participants, and when a
 * countdown finishes it reloads the times, so the timer restarts itself for each new activity.
 * Pull-to-refresh repeats the same requests, and the timer is cancelled when the view or fragment
 * is destroyed.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Adapter.WelfareHeardViewAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.NewBaseBean;
import com.renbelix.qmtk.Bean.NowWelfInToUserNumBean;
import com.renbelix.qmtk.Bean.ToShopWVBean;
import com.renbelix.qmtk.Bean.WelfStartTimeBean;
import com.renbelix.qmtk.Bean.WelfUserHeardListBean;
import com.renbelix.qmtk.Bean.WelfWebBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.TimeFormatUtils;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.GridDecoration;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.View.Activity.LifeSkillsActivity;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.TBShopsWebActivity;
import com.renbelix.qmtk.View.Activity.WelfareWebActivity;
import com.renbelix.qmtk.presenter.WelfarePresenter;
import com.renbelix.qmtk.contract.WelfareView;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.TimeUtil;

public class WelfareFragment extends BaseFragment implements View.OnClickListener, WelfareView {

    /**
     * Returned by ButterKnife.bind and released in onDestroyView; the bound view fields are only
     * valid between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_top_countDownTime)
    TextView tvTopCountDownTime;
    @BindView(R.id.ll_toxyb)
    LinearLayout llToxyb;
    @BindView(R.id.ll_czzx)
    LinearLayout llCzzx;
    @BindView(R.id.ll_shjq)
    LinearLayout llShjq;
    @BindView(R.id.ll_tpp)
    LinearLayout llTpp;
    @BindView(R.id.rlv_welfare_heard)
    RecyclerView rlvWelfareHeard;
    @BindView(R.id.ssl_welfrefresh)
    SuperSwipeRefreshLayout sslWelfrefresh;
    @BindView(R.id.giv_btn_tocj)
    GifImageView givBtnTocj;
    @BindView(R.id.tv_joinUserNum)
    TextView tvJoinUserNum;
    @BindView(R.id.iv_djs_bg)
    ImageView ivDjsBg;
    @BindView(R.id.tv_nowcy_num)
    TextView tvNowcyNum;
    @BindView(R.id.iv_nowcy_heardone)
    CircleImageView ivNowcyHeardone;
    @BindView(R.id.iv_nowcy_heardtwo)
    CircleImageView ivNowcyHeardtwo;
    @BindView(R.id.iv_nowcy_heardthree)
    CircleImageView ivNowcyHeardthree;
    @BindView(R.id.iv_nowcy_heardfour)
    CircleImageView ivNowcyHeardfour;
    @BindView(R.id.tv_nowcy_hint)
    TextView tvNowcyHint;
    @BindView(R.id.cl_welf_dm)
    ConstraintLayout clWelfDm;
    @BindView(R.id.iv_welf_bg)
    ImageView ivWelfBg;
    /**
     * Created in initView, which must run before initData because every request goes through this
     * presenter.
     */
    private WelfarePresenter presenter;
    NewListRefreshView HeardView;
    /**
     * The one countdown in use; replaced in tosetLastTime and cancelled before each new activity
     * time is applied and on teardown.
     */
    CountDownTimer timer;
    /**
     * Seconds left until the activity end time, set in setTopCountDownTime and counted down by the
     * timer's ticks rather than derived from millisUntilFinished.
     */
    private long Remain_Time = 0;
    /**
     * Set by pull-to-refresh and cleared in getWelfStartTime, which cancels a still-running timer.
     */
    private boolean isRefresh = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View 福利页 = inflater.inflate(R.layout.fragment_welfare, container, false);
        // Binding must happen before initView and initData, because both use the bound fields.
        unbinder = ButterKnife.bind(this, 福利页);
        initView();
        initData();
        return 福利页;
    }

    /**
     * If a logged-in user has a non-empty head image, it is sent to the presenter first; then the
     * head list is requested from page 1 and the activity times are loaded.
     */
    private void initData() {
        setButtomHeardView();
        if (MyApplication.isLogin()) {
            int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
            String headImgUrl = MyApplication.getMyloginBean().getHeadImgUrl();
            if (StringUtils.isNotEmpty(headImgUrl)) {
                presenter.updateUserHeard(String.valueOf(terminalUserId), headImgUrl);
            }
        }
        presenter.loadUserHeardList(1);
        presenter.loadWelfStartTime();
        // A pull reruns the same three requests; the spinner is stopped only in getUserHeardList,
        // when a non-null reply arrives.
        sslWelfrefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {

            // Repeats the initial load and also marks it as a refresh.
            @Override
            public void onRefresh() {
                if (MyApplication.isLogin()) {
                    int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                    String headImgUrl = MyApplication.getMyloginBean().getHeadImgUrl();
                    if (StringUtils.isNotEmpty(headImgUrl)) {
                        presenter.updateUserHeard(String.valueOf(terminalUserId), headImgUrl);
                    }
                }
                isRefresh = true;
                presenter.loadUserHeardList(1);
                presenter.loadWelfStartTime();

            }

            @Override
            public void onPullEnable(boolean b) {

            }

            @Override
            public void onPullDistance(int i) {

            }
        });
    }

    private void initView() {
        // All five listeners route to onClick, which switches on the view id.
        givBtnTocj.setOnClickListener(this);
        llToxyb.setOnClickListener(this);
        llCzzx.setOnClickListener(this);
        llShjq.setOnClickListener(this);
        llTpp.setOnClickListener(this);
        presenter = new WelfarePresenter(this);
        HeardView = new NewListRefreshView(getActivity());
        sslWelfrefresh.setHeaderView(HeardView);
        givBtnTocj.setBackgroundResource(R.drawable.welf_intoact_btn);
        //设置顶部计时器背景
        Glide.with(getActivity()).load("http://images.app.example/InViteFriend/time_countdown_bg.png").into(ivDjsBg);
        // Stretches the background image to the full screen size in pixels, as reported by the
        // default display's metrics.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        ViewGroup.LayoutParams layoutParams = ivWelfBg.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        ivWelfBg.setLayoutParams(layoutParams);
    }


    private void setButtomHeardView() {
        // Eight head images per row, filled top to bottom.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 8);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlvWelfareHeard.setLayoutManager(gridLayoutManager);
        // Lets the RecyclerView skip measuring itself again when only its item contents change.
        rlvWelfareHeard.setHasFixedSize(true);
        //设置分隔线
        GridDecoration divider = new GridDecoration(getContext());
        //添加分隔线
        rlvWelfareHeard.addItemDecoration(divider);
        rlvWelfareHeard.setLayoutManager(gridLayoutManager);
    }


    /**
     * Each tile first checks login; without it a short toast is shown and the login activity opens
     * instead of the target page.
     */
    @Override
    public void onClick(View v) {
        Intent skipIntent;
        switch (v.getId()) {
            case R.id.ll_toxyb:
                if (MyApplication.isLogin()) {
                    String invitationCode = MyApplication.getMyloginBean().getInvitationCode();
                    int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                    String terminalUserIdString = String.valueOf(terminalUserId);
                    // Fills the ICode and UserID placeholders of the template, so a user id of 42
                    // becomes terminalUserId=42; invitationCode must not be null, since
                    // String.replace throws NullPointerException for a null replacement.
                    String welf_url = "http://portal.example/Welfare?invitationCode=ICode&i=0&terminalUserId=UserID".replace("ICode", invitationCode).replace("UserID", terminalUserIdString);
                    WelfWebBean welfWebBean = new WelfWebBean();
                    welfWebBean.setTitle("幸运豹");
                    welfWebBean.setUrl(welf_url);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("welfUrl", welfWebBean);
                    skipActivityforClass(getActivity(), WelfareWebActivity.class, bundle);
                } else {
                    CustomToast.makeText(getContext(), "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    skipActivityforClass(getActivity(), MainLoginActivity.class, null);
                }
                break;
            case R.id.ll_czzx:
                if (MyApplication.isLogin()) {
                    // Opens the web activity with a bean carrying the tile's title and page
                    // address under the "ToShopWV" extra.
                    skipIntent = new Intent(getActivity(), TBShopsWebActivity.class);
                    ToShopWVBean toShopWVBean = new ToShopWVBean();
                    toShopWVBean.setShopName("充值中心");
                    String taiguoshopUrl = "https://m.fenxianglife.com/m/pay.html";
                    toShopWVBean.setShopUrl(taiguoshopUrl);
                    skipIntent.putExtra("ToShopWV", toShopWVBean);
                    getActivity().startActivity(skipIntent);
                } else {
                    CustomToast.makeText(getContext(), "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    skipActivityforClass(getActivity(), MainLoginActivity.class, null);
                }
                break;
            case R.id.ll_shjq:
                if (MyApplication.isLogin()) {
                    skipActivityforClass(getActivity(), LifeSkillsActivity.class, null);
                } else {
                    CustomToast.makeText(getContext(), "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    skipActivityforClass(getActivity(), MainLoginActivity.class, null);
                }
                break;
            case R.id.ll_tpp:
                if (MyApplication.isLogin()) {
                    skipIntent = new Intent(getActivity(), TBShopsWebActivity.class);
                    ToShopWVBean toShopWVBean = new ToShopWVBean();
                    toShopWVBean.setShopName("淘票票");
                    String taiguoshopUrl = "https://taopiaopiao.tmall.com/shop/view_shop.htm";
                    toShopWVBean.setShopUrl(taiguoshopUrl);
                    skipIntent.putExtra("ToShopWV", toShopWVBean);
                    getActivity().startActivity(skipIntent);
                } else {
                    CustomToast.makeText(getContext(), "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    skipActivityforClass(getActivity(), MainLoginActivity.class, null);
                }
                break;
            // Opens the same page, with the same title and URL, as the ll_toxyb tile.
            case R.id.giv_btn_tocj:
                if (MyApplication.isLogin()) {
                    String invitationCode = MyApplication.getMyloginBean().getInvitationCode();
                    int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                    String terminalUserIdString = String.valueOf(terminalUserId);
                    String welf_url = "http://portal.example/Welfare?invitationCode=ICode&i=0&terminalUserId=UserID".replace("ICode", invitationCode).replace("UserID", terminalUserIdString);
                    WelfWebBean welfWebBean = new WelfWebBean();
                    welfWebBean.setTitle("幸运豹");
                    welfWebBean.setUrl(welf_url);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("welfUrl", welfWebBean);
                    skipActivityforClass(getActivity(), WelfareWebActivity.class, bundle);
                } else {
                    CustomToast.makeText(getContext(), "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    skipActivityforClass(getActivity(), MainLoginActivity.class, null);
                }
                break;
        }
    }

    /**
     * Counts whole seconds between now and the end time; both sides are truncated to seconds
     * before subtracting, so an end time 90.4 s away gives 90 and a timer of 90000 ms.
     */
    private void setTopCountDownTime(String actTime) {
        Date date1 = DateUtils.parseDate(actTime);
        Remain_Time = date1.getTime() / 1000 - System.currentTimeMillis() / 1000;
        // An end time already past stops any countdown and leaves the label text as it was; no
        // reload is scheduled in this case.
        if (Remain_Time < 0) {
            if (timer != null) {
                timer.cancel();
            }
            Remain_Time = 0;
        } else {
            tosetLastTime();
        }
    }

    /**
     * Counts Remain_Time down once per second and shows it through TimeUtil.formatDuration; on
     * finish it shows zeros and reloads the activity times after 5000 ms.
     */
    private void tosetLastTime() {
        timer = new CountDownTimer(Remain_Time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // At zero the timer is cancelled, and the decrement below is clamped so the value
                // never goes below 0: a tick at 0 goes to -1 and back to 0.
                if (Remain_Time == 0) {
                    timer.cancel();
                }
                Remain_Time--;
                if (Remain_Time < 0) {
                    Remain_Time = 0;
                }
                String last_time = TimeUtil.formatDuration(Remain_Time);
                if (StringHelper.hasText(last_time, false)) {
                    tvTopCountDownTime.setText(last_time);
                }

            }

            @Override
            public void onFinish() {
                if (timer != null) {
                    tvTopCountDownTime.setText("00:00:00");
                    //倒计时结束后稍等再重新获取活动时间
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.loadWelfStartTime();
                        }
                    }, 5000);

                }

            }
        };
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks from reaching the label and presenter after the fragment is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void getNowWelfInToUserNumData(NowWelfInToUserNumBean userNumBean) {
        // The strip is shown only for a result code of "8888" and a positive total; a literal "0"
        // is appended to the total, so a total of 12 is shown as 120.
        if (userNumBean != null) {
            if (userNumBean.getResult().getResultCode().equals("8888")) {
                if (userNumBean.getResult().getBody().getTotal() > 0) {
                    clWelfDm.setVisibility(View.VISIBLE);
                    tvNowcyNum.setText(userNumBean.getResult().getBody().getTotal() + "0");
                    // Only the first four list entries are drawn, one per head view, with the
                    // default icon when an entry's URL is empty; a shorter list leaves the
                    // remaining views showing what they had before.
                    for (int i = 0; i < userNumBean.getResult().getBody().getList().size(); i++) {
                        DrawableTypeRequest requestBuilderi;
                        if (i == 0) {
                            if (StringUtils.isNotEmpty(userNumBean.getResult().getBody().getList().get(i).getHeadImgUrl())) {
                                requestBuilderi = Glide.with(getActivity()).load(userNumBean.getResult().getBody().getList().get(i).getHeadImgUrl());
                            } else {
                                requestBuilderi = Glide.with(getActivity()).load(R.drawable.heard_icon);
                            }
                            requestBuilderi.into(ivNowcyHeardone);
                        } else if (i == 1) {
                            if (StringUtils.isNotEmpty(userNumBean.getResult().getBody().getList().get(i).getHeadImgUrl())) {
                                requestBuilderi = Glide.with(getActivity()).load(userNumBean.getResult().getBody().getList().get(i).getHeadImgUrl());
                            } else {
                                requestBuilderi = Glide.with(getActivity()).load(R.drawable.heard_icon);
                            }
                            requestBuilderi.into(ivNowcyHeardtwo);
                        } else if (i == 2) {
                            if (StringUtils.isNotEmpty(userNumBean.getResult().getBody().getList().get(i).getHeadImgUrl())) {
                                requestBuilderi = Glide.with(getActivity()).load(userNumBean.getResult().getBody().getList().get(i).getHeadImgUrl());
                            } else {
                                requestBuilderi = Glide.with(getActivity()).load(R.drawable.heard_icon);
                            }
                            requestBuilderi.into(ivNowcyHeardthree);
                        } else if (i == 3) {
                            if (StringUtils.isNotEmpty(userNumBean.getResult().getBody().getList().get(i).getHeadImgUrl())) {
                                requestBuilderi = Glide.with(getActivity()).load(userNumBean.getResult().getBody().getList().get(i).getHeadImgUrl());
                            } else {
                                requestBuilderi = Glide.with(getActivity()).load(R.drawable.heard_icon);
                            }
                            requestBuilderi.into(ivNowcyHeardfour);
                        }


                    }
                }
            }
        }
    }

    @Override
    public void getWelfStartTime(WelfStartTimeBean bean) {
        // A null reply changes nothing, including a running timer.
        if (bean != null) {
            // Any running timer is cancelled here. That prevents two timers from
            // both decrementing Remain_Time.
            if (timer != null) {
                timer.cancel();
                isRefresh=false;
            }
            if (bean.getResult().getResultCode().equals("8888")) {
                // Picks the first entry with activityStatus 1; if none matches, the freshly built
                // bean is used, and the countdown starts only if its end time is non-empty.
                if (bean.getResult().getBody().size() > 0) {
                    //取出执行中动态
                    WelfStartTimeBean.ResultBean.BodyBean mBodyBean = new WelfStartTimeBean.ResultBean.BodyBean();
                    if (bean.getResult().getBody().size() > 0) {
                        for (int i = 0; i < bean.getResult().getBody().size(); i++) {
                            if (bean.getResult().getBody().get(i).getActivityStatus() == 1) {
                                mBodyBean = bean.getResult().getBody().get(i);
                                break;
                            }
                        }
                    }
                    String actTime = mBodyBean.getActivityEndTime();//取结束时间
                    if (StringUtils.isNotEmpty(actTime)) {
                        setTopCountDownTime(actTime);
                        // Participants are requested for the same activity whose end time drives
                        // the countdown.
                        presenter.loadNowWelfInToUserNum(String.valueOf(mBodyBean.getActivityId()));
                    }

                }
            }
        }
    }

    @Override
    public void getUserHeardList(WelfUserHeardListBean userHeardList) {
        if (userHeardList != null) {
            // Any non-null reply ends the pull-to-refresh spinner, even if its result code is not
            // "8888".
            sslWelfrefresh.setRefreshing(false);
            if (userHeardList.getResult().getResultCode().equals("8888")) {
                if (userHeardList.getResult().getBody().getList().size() > 0) {
                    // Appends one extra entry with a fixed image to the server list, so the grid
                    // shows one more item than the server returned.
                    WelfUserHeardListBean.ResultBean.BodyBean.ListBean listBean = new WelfUserHeardListBean.ResultBean.BodyBean.ListBean();
                    listBean.setHeadImgUrl("http://images.app.example/UserHeardView/moreImage.png");
                    userHeardList.getResult().getBody().getList().add(listBean);
                    WelfareHeardViewAdapter mBusHeardViewAdapter = new WelfareHeardViewAdapter(getContext(), userHeardList.getResult().getBody().getList());
                    rlvWelfareHeard.setAdapter(mBusHeardViewAdapter);
                }
                // The shown count is 1000 plus ten per reported user: a total of 50 gives 1500
                // shown as is; a total of 1000 gives 11000, which is above 10000, so 1.1 is
                // formatted in units of ten thousand; a total of 900 gives exactly 10000 and stays
                // in plain form.
                int UserNum = 1000 + userHeardList.getResult().getBody().getTotal() * 10;
                if (UserNum > 10000) {
                    tvJoinUserNum.setText("已有" + PriceFormatter.format(UserNum / 10000.0) + "万人使用");
                } else {
                    tvJoinUserNum.setText("已有" + UserNum + "人使用");
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown is started again by initData when the view is recreated.
        if (timer != null) {
            timer.cancel();
        }
        // Unbinding nulls every bound view field, so nothing after this point may use them.
        unbinder.unbind();
    }

    /**
     * The reply to the head-image update is not used.
     */
    @Override
    public void upDateUserHeard(NewBaseBean requestMyCourierBean) {

    }
}
