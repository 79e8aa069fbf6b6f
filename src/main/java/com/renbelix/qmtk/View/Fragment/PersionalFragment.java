/*
 * Builds the personal-center screen, whose content depends on whether the user is logged in and on
 * the login bean's agent flag. onCreateView binds the views, then initView fills the header, name,
 * level, invitation number and bottom menu, and initData creates the presenter and wires click and
 * pull-to-refresh listeners. Each onResume refreshes the header from the login bean and, when
 * logged in, asks the presenter for the two balances shown in the centre row. The presenter is
 * handed this fragment as its IntegralCallback, and getCanUseIntegral and getEstimateIntegral
 * write those balances into the centre text views. CanUserNum carries the first balance into the
 * intent bundle built by the centre click listeners.
 */
package com.renbelix.qmtk.View.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Adapter.PersionButtomAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.EstunateIntegralBean;
import com.renbelix.qmtk.Bean.GetIntegralBean;
import com.renbelix.qmtk.Bean.PersionTypeBean;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.SpacesItemDecoration;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.PrefsHelper;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.NetworkUtil;
import com.renbelix.qmtk.Ui.NewTopRefreshView;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.View.Activity.ApplicationAgentActivity;
import com.renbelix.qmtk.View.Activity.CommissionDetailActivity;
import com.renbelix.qmtk.View.Activity.CustomerActivity;
import com.renbelix.qmtk.View.Activity.DaySignActivity;
import com.renbelix.qmtk.View.Activity.FansListActivity;
import com.renbelix.qmtk.View.Activity.IntegralMallActivity;
import com.renbelix.qmtk.View.Activity.InvitationFriendActivity;
import com.renbelix.qmtk.View.Activity.LoginActivity;
import com.renbelix.qmtk.View.Activity.MyCollectionActivity;
import com.renbelix.qmtk.View.Activity.MyDistributionActivity;
import com.renbelix.qmtk.View.Activity.MyFootPrintActivity;
import com.renbelix.qmtk.View.Activity.MyOrderActivity;
import com.renbelix.qmtk.View.Activity.PersionDataActivity;
import com.renbelix.qmtk.View.Activity.SetActivity;
import com.renbelix.qmtk.View.Activity.ShopIntegralActivity;
import com.renbelix.qmtk.contract.IntegralCallback;
import com.renbelix.qmtk.presenter.PersonalFragmentPresenter;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PersionalFragment extends BaseFragment implements IntegralCallback {

    @BindView(R.id.persion_heardview)
    CircleImageView mPersionHeardview;//头像
    @BindView(R.id.ll_persion_hadLogin_top)
    LinearLayout mLlPersionHadLoginTop;
    @BindView(R.id.iv_username)
    TextView ivUsername;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so bound views are
     * only valid between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.persion_ssrl)
    SuperSwipeRefreshLayout persionSsrl;
    @BindView(R.id.tv_persion_center_one_num)
    TextView tvPersionCenterOneNum;
    @BindView(R.id.tv_persion_center_onename)
    TextView tvPersionCenterOnename;
    @BindView(R.id.tv_persion_center_two_num)
    TextView tvPersionCenterTwoNum;
    @BindView(R.id.tv_persion_center_twoname)
    TextView tvPersionCenterTwoname;
    @BindView(R.id.rlv_persion_buttom)
    RecyclerView rlvPersionButtom;
    @BindView(R.id.ll_center_one)
    LinearLayout llCenterOne;
    @BindView(R.id.ll_center_two)
    LinearLayout llCenterTwo;
    @BindView(R.id.avi)
    AVLoadingIndicatorView mAvi;
    @BindView(R.id.ll_top)
    FrameLayout llTop;
    @BindView(R.id.headZoomSv)
    ScrollView headZoomSv;
    @BindView(R.id.ll_InvitationCode)
    LinearLayout llInvitationCode;
    @BindView(R.id.tv_invite_num)
    TextView tvInviteNum;
    @BindView(R.id.ll_change_identity)
    LinearLayout llChangeIdentity;
    @BindView(R.id.tv_persion_level)
    TextView tvPersionLevel;
    @BindView(R.id.ll_persion_level)
    LinearLayout llPersionLevel;

    /**
     * Created in initData, which onCreateView runs before onResume, so onResume can call it
     * without a null check.
     */
    private PersonalFragmentPresenter presenter;
    private int CumulativeIntegral = 0;
    /**
     * One list instance is reused: setButtomTypeData clears and refills it, then hands it to a new
     * adapter.
     */
    private List<PersionTypeBean> persionTypeList = new ArrayList<>();
    /**
     * 登录方式，用于显示对应文字
     */
    private static int Login_Type = -1;
    /**
     * Stays empty until getCanUseIntegral gets a matching result code, and is then a copy of the
     * first centre number's text, e.g. "123.45" for an agent.
     */
    private String CanUserNum = "";//可提现余额

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_persional, container, false);

        // Binding must come before initView and initData because both read the bound views
        // straight away.
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        initData();
        return inflate;
    }

    /**
     * Built in initView and set as the refresh layout's header; the pull listener in initData
     * drives its animation states.
     */
    NewTopRefreshView HeardView;
    LinearLayout mLlInvitfriends;

    private void initData() {
        presenter = new PersonalFragmentPresenter(this);

        // Both centre cells route by login state and agent flag: flag 2 opens ShopIntegralActivity
        // with a JSON string, flag 1 opens CommissionDetailActivity, and any other flag value does
        // nothing.
        llCenterOne.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //判断是否已经登录
                if (MyApplication.isLogin()) {
                    if (MyApplication.getMyloginBean().getAgent_flag() == 2) {
                        // 目前是普通用户身份
                        Bundle bundle = new Bundle();
                        JSONObject jsonObject = new JSONObject();
                        // The bundle's "integral_type" entry is a JSON string such as
                        // {"canuserNum":"120","type":"oneType"}, so the target screen receives the
                        // last loaded balance along with which cell was tapped.
                        jsonObject.put("canuserNum", CanUserNum);
                        jsonObject.put("type", "oneType");
                        bundle.putString("integral_type", jsonObject.toJSONString());
                        skipActivityforClass(getActivity(), ShopIntegralActivity.class, bundle);
                    } else if (MyApplication.getMyloginBean().getAgent_flag() == 1) {
                        // 目前是代理用户身份
                        skipActivityforClass(getActivity(), CommissionDetailActivity.class, null);
                    }

                } else {
                    //跳转到登录
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                }
            }
        });

        llCenterTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //判断是否已经登录
                if (MyApplication.isLogin()) {
                    if (MyApplication.getMyloginBean().getAgent_flag() == 2) {
                        // 目前是普通用户身份
                        Bundle bundle = new Bundle();
                        // Same payload as the first cell except for the "twoType" marker, which is
                        // the only thing telling the target which cell opened it.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("canuserNum", CanUserNum);
                        jsonObject.put("type", "twoType");
                        bundle.putString("integral_type", jsonObject.toJSONString());
                        skipActivityforClass(getActivity(), ShopIntegralActivity.class, bundle);
                    } else if (MyApplication.getMyloginBean().getAgent_flag() == 1) {
                        // 目前是代理用户身份
                        skipActivityforClass(getActivity(), CommissionDetailActivity.class, null);
                    }

                } else {
                    //跳转到登录
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                }
            }
        });


        // 用户登录后可以跳转到用户资料界面
        mLlPersionHadLoginTop.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!MyApplication.isLogin()) {
                    //跳转到登录
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                } else {
                    skipActivityforClass(getActivity(), PersionDataActivity.class, null);
                }

            }
        });

        // The refresh is only visual: no data is reloaded, and the header is reset and the spinner
        // stopped one second after the pull.
        persionSsrl.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                HeardView.onPullRefresh();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // ButterKnife clears bound fields on unbind, so this check skips finishing
                        // the refresh if the view was destroyed during the one-second delay.
                        if (persionSsrl != null) {
                            HeardView.onPullFinished();
                            persionSsrl.setRefreshing(false);
                        }
                    }
                }, 1000);
            }

            @Override
            public void onPullDistance(int i) {
                // The pull distance is passed with 0 as the second argument on every move.
                HeardView.onPullProgress(i, 0);
            }

            @Override
            public void onPullEnable(boolean b) {
                // true switches the header to its release-to-refresh state, false back to its
                // still-pulling state.
                if (b) {
                    HeardView.onPullFreeHand();
                } else {
                    HeardView.onPullDowning();
                }
            }

        });

        // 身份切换
        llChangeIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Logged-out users go to login; logged-in users go to ApplicationAgentActivity,
                // although initView hides this row for agent-flag 1 users.
                if (!MyApplication.isLogin()) {
                    //跳转到登录
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                } else {
                    skipActivityforClass(getActivity(), ApplicationAgentActivity.class, null);
                }
            }
        });


    }

    /**
     * Sets up the header and bottom menu once per created view; onResume later overwrites much of
     * the header for logged-in users.
     */
    private void initView() {

        HeardView = new NewTopRefreshView(getActivity());
        persionSsrl.setHeaderView(HeardView);


        // Only warns with a toast; setup carries on without a network.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastBuilder.create(getActivity(), "暂无网络，请检查网络", Toast.LENGTH_SHORT, false).show();
        }


        if (MyApplication.isLogin()) {
            // The stored login type is kept in the static Login_Type, so the value survives across
            // fragment instances; if the preference has no text, the previous value, initially -1,
            // is used.
            String strloginType = new PrefsHelper(getActivity(), "MyloginType").getValue("LoginType");
            if (StringHelper.hasText(strloginType, false)) {
                Login_Type = Integer.parseInt(strloginType);
            }

            //显示用户头像、昵称
            mLlPersionHadLoginTop.setVisibility(View.VISIBLE);

            UserDataBean.ResultBean.BodyBean mybody = MyApplication.getMyloginBean();
            // The identity-switch row is hidden only for agent flag 1; every other flag shows it.
            if (mybody.getAgent_flag() == 1) {
                llChangeIdentity.setVisibility(View.GONE);
            } else {
                llChangeIdentity.setVisibility(View.VISIBLE);
            }

            // An avatar URL equal to "/0" is treated like a missing URL and loads the bundled
            // drawable; other URLs fall back to the same drawable on load error.
            if (StringHelper.hasText(mybody.getHead_img_url(), true)) {
                if (mybody.getHead_img_url().equals("/0")) {
                    Glide.with(this).load(Integer.valueOf(R.drawable.heard_icon)).into(mPersionHeardview);
                } else {
                    Glide.with(this).load(mybody.getHead_img_url()).error(R.drawable.heard_icon).into(mPersionHeardview);
                }
            } else {
                Glide.with(this).load(Integer.valueOf(R.drawable.heard_icon)).into(mPersionHeardview);
            }

            //  显示用户登录信息
            if (StringHelper.hasText(CommonUtils.getUserInfoByType(Login_Type), false)) {
                ivUsername.setText(CommonUtils.getUserInfoByType(Login_Type));
            } else {
                ivUsername.setText("全网优惠券");
            }

            // An empty level name hides the whole level row rather than showing a blank label.
            String levelName = CommonUtils.getMedalLevelName(mybody.getAgent_flag(), mybody.getTerminal_user_level(), mybody.getAgent_aptitude());
            if (StringHelper.hasText(levelName, false)) {
                tvPersionLevel.setText(levelName);
                llPersionLevel.setVisibility(View.VISIBLE);
            } else {
                llPersionLevel.setVisibility(View.GONE);
            }
            llInvitationCode.setVisibility(View.VISIBLE);//显示邀请码
            // The loading indicator is hidden here, and getCanUseIntegral also hides it when a
            // balance result arrives.
            mAvi.smoothToHide();
            mAvi.setIndicatorColor(getResources().getColor(R.color.home_top_color));

            // The invitation number is the user id with the text "100" appended, e.g. id 42 is
            // shown as "42100".
            tvInviteNum.setText(String.valueOf(MyApplication.getMyloginBean().getTerminal_user_id()) + "100");

            setButtomTypeData();

        } else {
            // Logged-out state shows the default avatar and the login prompt, and hides the
            // invitation row.
            mAvi.smoothToHide();
            llInvitationCode.setVisibility(View.GONE);//邀请码隐藏
            mPersionHeardview.setImageResource(R.drawable.heard_icon);
            ivUsername.setText("立即登录");

            setButtomTypeData();
        }

    }

    /**
     * Chooses the centre-row labels and bottom-menu entries for the current user, then attaches a
     * fresh three-column grid and adapter.
     */
    private void setButtomTypeData() {
        UserDataBean.ResultBean.BodyBean myloginBean = MyApplication.getMyloginBean();
        boolean isLogin = MyApplication.isLogin();
        // Clearing first keeps entries from an earlier call from piling up in the shared list.
        persionTypeList.clear();
        // Only logged-in users with agent flag 1 get the commission labels and seven-entry menu;
        // everyone else, logged out included, gets the nine-entry menu.
        if (isLogin && MyApplication.getMyloginBean().getAgent_flag() == 1) {
            tvPersionCenterOnename.setText("可提佣金");
            tvPersionCenterTwoname.setText("待返佣金");

            persionTypeList.add(new PersionTypeBean("我的订单"));
            persionTypeList.add(new PersionTypeBean("我的分销"));
            persionTypeList.add(new PersionTypeBean("推广海报"));
            persionTypeList.add(new PersionTypeBean("我的收藏"));
            persionTypeList.add(new PersionTypeBean("我的足迹"));
            persionTypeList.add(new PersionTypeBean("客服中心"));
            persionTypeList.add(new PersionTypeBean("设置"));
        } else {
            tvPersionCenterOnename.setText("成长值");
            tvPersionCenterTwoname.setText("待到账");
            persionTypeList.add(new PersionTypeBean("我的订单"));
            persionTypeList.add(new PersionTypeBean("我的奖品"));
            persionTypeList.add(new PersionTypeBean("每日签到"));
            persionTypeList.add(new PersionTypeBean("我的粉丝"));
            persionTypeList.add(new PersionTypeBean("邀请好友"));
            persionTypeList.add(new PersionTypeBean("客服中心"));
            persionTypeList.add(new PersionTypeBean("我的收藏"));
            persionTypeList.add(new PersionTypeBean("我的足迹"));
            persionTypeList.add(new PersionTypeBean("设置"));

        }
        // With three columns, the nine-entry menu fills three rows and the seven-entry menu leaves
        // two cells empty in its last row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // Each call adds another decoration to the same RecyclerView.
        rlvPersionButtom.addItemDecoration(new SpacesItemDecoration(getContext()));
        rlvPersionButtom.setLayoutManager(gridLayoutManager);
        PersionButtomAdapter persionButtomAdapter = new PersionButtomAdapter(getContext(), persionTypeList);
        rlvPersionButtom.setAdapter(persionButtomAdapter);

        // The click handler receives the entry's label text, so labels must match the switch cases
        // below exactly.
        persionButtomAdapter.setOnItemClickListener(new PersionButtomAdapter.onItemClickListener() {
            @Override
            public void itemClickListener(String strName) {

                // Stays -1 for any label not listed below, so the second switch matches no case
                // and the tap does nothing.
                int clickPostion = -1;
                if (MyApplication.isLogin()) {


                    // The label is first turned into a fixed position number and then the number
                    // picks the screen, so a new entry needs a case in both switches.
                    switch (strName) {
                        case "我的奖品":
                            clickPostion = 1;
                            break;
                        case "我的订单":
                            clickPostion = 0;
                            break;
                        case "我的粉丝":
                            clickPostion = 3;
                            break;
                        case "我的收藏":
                            clickPostion = 6;
                            break;
                        case "我的足迹":
                            clickPostion = 7;
                            break;
                        case "邀请好友":
                            clickPostion = 4;
                            break;
                        case "每日签到":
                            clickPostion = 2;
                            break;
                        case "客服中心":
                            clickPostion = 5;
                            break;
                        case "设置":
                            clickPostion = 8;
                            break;
                        case "我的分销":
                            clickPostion = 9;
                            break;
                        case "推广海报":
                            clickPostion = 10;
                            break;
                    }

                    switch (clickPostion) {
                        case 0://我的订单
                            skipActivityforClass(getActivity(), MyOrderActivity.class, null);
                            break;
                        case 1://我的奖品
                            skipActivityforClass(getActivity(), IntegralMallActivity.class, null);
                            break;
                        case 2://每日签到
                            skipActivityforClass(getActivity(), DaySignActivity.class, null);
                            break;
                        case 3://我的粉丝
                            skipActivityforClass(getActivity(), FansListActivity.class, null);
                            break;
                        case 4://邀请好友
                            skipActivityforClass(getActivity(), InvitationFriendActivity.class, null);
                            break;
                        case 5://客服中心
                            skipActivityforClass(getActivity(), CustomerActivity.class, null);
                            break;
                        case 6://我的收藏
                            skipActivityforClass(getActivity(), MyCollectionActivity.class, null);
                            break;
                        case 7://我的足迹
                            skipActivityforClass(getActivity(), MyFootPrintActivity.class, null);
                            break;
                        case 8://设置
                            skipActivityforClass(getActivity(), SetActivity.class, null);
                            break;
                        case 9://我的分销
                            skipActivityforClass(getActivity(), MyDistributionActivity.class, null);
                            break;
                        // This entry opens the same screen as the invite-friends entry.
                        case 10://推广海报
                            // 跳转到邀请好友界面
                            skipActivityforClass(getActivity(), InvitationFriendActivity.class, null);
                            break;
                    }

                } else {
                    // Logged-out taps show a toast and go to login regardless of which entry was
                    // tapped.
                    ToastBuilder.create(getContext(), "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                }

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; later code that touches a bound field, such as the
        // delayed refresh task, sees null.
        unbinder.unbind();
    }

    @Override
    public void getEstimateIntegral(EstunateIntegralBean estunateIntegralBean) {
        // The result is used only when its result code equals the string "8888"; any other code
        // leaves the second number unchanged.
        if (estunateIntegralBean.getResult().getResult_code().equals("8888")) {

            // Flag 2 shows the raw body value, flag 1 shows it divided by 100.00 and passed
            // through CommonUtils.roundToTwoDecimals, e.g. 12345 becomes 123.45.
            if (MyApplication.getMyloginBean().getAgent_flag() == 2) {
                // 判断可提现、待返佣金的入口

                tvPersionCenterTwoNum.setText(String.valueOf(estunateIntegralBean.getResult().getBody()));

            } else if (MyApplication.getMyloginBean().getAgent_flag() == 1) {
                double re_usableBalance = CommonUtils.roundToTwoDecimals(estunateIntegralBean.getResult().getBody() / 100.00);
                tvPersionCenterTwoNum.setText(String.valueOf(re_usableBalance));

            }

        }
    }

    @Override
    public void getCanUseIntegral(GetIntegralBean getIntegralBean) {
        // The indicator is hidden before the result is checked, so it also stops on a null or
        // non-matching result.
        mAvi.smoothToHide();
        // A null bean or a result code other than "8888" leaves the first number and CanUserNum
        // unchanged.
        if (getIntegralBean != null && getIntegralBean.getResult().getResult_code().equals("8888")) {
            if (MyApplication.getMyloginBean().getAgent_flag() == 2) {
                // 判断可提现、待返佣金的入口

                tvPersionCenterOneNum.setText(String.valueOf(getIntegralBean.getResult().getBody().getUsable_integral()));
                // CanUserNum is read back from the text view so it holds exactly the text shown,
                // which the centre click listeners then send on.
                CanUserNum = tvPersionCenterOneNum.getText().toString();
            } else if (MyApplication.getMyloginBean().getAgent_flag() == 1) {
                // Agent balances are scaled like the estimate: usable_integral 2050 becomes 2050 /
                // 100.00 = 20.5 after rounding.
                double re_usableBalance = CommonUtils.roundToTwoDecimals(getIntegralBean.getResult().getBody().getUsable_integral() / 100.00);
                tvPersionCenterOneNum.setText(String.valueOf(re_usableBalance));
                CanUserNum = tvPersionCenterOneNum.getText().toString();

            }
        }
    }

    /**
     * Runs on every return to the screen, so changes made elsewhere, such as login, logout or
     * profile edits, show up here.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Logged-out users get the header reset and both centre numbers set to "0", clearing
        // balances left from an earlier session.
        if (!MyApplication.isLogin()) {
            mPersionHeardview.setImageResource(R.drawable.heard_icon);
            ivUsername.setText("立即登录");
            tvPersionCenterOneNum.setText("0");
            tvPersionCenterTwoNum.setText("0");

            llInvitationCode.setVisibility(View.GONE);//邀请码隐藏
            llPersionLevel.setVisibility(View.GONE);

        }

        boolean isLogins = MyApplication.isLogin();
        if (isLogins) {
            // Both balance requests use the terminal user id from the login bean.
            int regId = MyApplication.getMyloginBean().getTerminal_user_id();


            // 每一次界面返回都请求可提现余额和待入账金额
            presenter.loadCanUseIntegral(regId);
            // Each resume issues both requests again, without waiting for earlier ones.
            presenter.loadEstimateIntegral(regId);

            UserDataBean.ResultBean.BodyBean mybody = MyApplication.getMyloginBean();

            // Repeats the level and invitation-number logic from initView so they follow changes
            // to the login bean.
            String levelName = CommonUtils.getMedalLevelName(mybody.getAgent_flag(), mybody.getTerminal_user_level(), mybody.getAgent_aptitude());
            if (StringHelper.hasText(levelName, false)) {
                tvPersionLevel.setText(levelName);
                llPersionLevel.setVisibility(View.VISIBLE);
            } else {
                llPersionLevel.setVisibility(View.GONE);
            }
            llInvitationCode.setVisibility(View.VISIBLE);//显示邀请码
            tvInviteNum.setText(String.valueOf(mybody.getTerminal_user_id()) + "100");

            // Same avatar rules as initView: a missing URL or "/0" gives the default drawable, and
            // a failed load falls back to it.
            if (StringHelper.hasText(mybody.getHead_img_url(), true)) {
                if (mybody.getHead_img_url().equals("/0")) {
                    Glide.with(this).load(Integer.valueOf(R.drawable.heard_icon)).into(mPersionHeardview);
                } else {
                    Glide.with(this).load(mybody.getHead_img_url()).error(R.drawable.heard_icon).into(mPersionHeardview);
                }
            } else {
                Glide.with(this).load(Integer.valueOf(R.drawable.heard_icon)).into(mPersionHeardview);
            }

            // 显示用户名称
            if (StringHelper.hasText(mybody.getWechat_name(), false) && StringHelper.hasText(mybody.getNick_name(), false)) {
                if (mybody.getWechat_name().equals(mybody.getNick_name())) {
                    ivUsername.setText(StringHelper.decodeString(MyApplication.getMyloginBean().getWechat_name()));
                } else {
                    ivUsername.setText(mybody.getNick_name());
                }

            } else {
                // Without both names, the nick name is used, then the mobile number; if neither
                // has text, the name set earlier stays.
                if (StringHelper.hasText(mybody.getNick_name(), false)) {
                    ivUsername.setText(mybody.getNick_name());
                } else {
                    if (StringHelper.hasText(mybody.getMobile_num(), false)) {
                        ivUsername.setText(mybody.getMobile_num());
                    }
                }
            }


        }
    }
}
