/*
 * Renders the signed-in user's account screen (avatar, name, invitation code, balance, four income
 * figures, a scrolling notice, withdraw buttons and a grid menu) and routes taps to other
 * activities. When there is no login, most taps show a toast and open LoginActivity instead.
 * onCreateView binds the views, then initView wires listeners, creates both presenters, sets
 * visibility from the user's agent flags and fires the first requests. The presenters answer
 * through the view callbacks below, which fill the bound views. onResume and pull-to-refresh
 * re-issue the requests. isToTKSendToOrder and member_txLow carry state from a tap or callback to
 * a later callback or tap.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Adapter.MeButtomMenuRlvAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.EstunateIntegralBean;
import com.renbelix.qmtk.Bean.GetIntegralBean;
import com.renbelix.qmtk.Bean.HadPrivilegeBean;
import com.renbelix.qmtk.Bean.MemberIsCanPForward;
import com.renbelix.qmtk.Bean.NewPersionSomeNumBean;
import com.renbelix.qmtk.Bean.NoticeTextBean;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.Bean.UserLevelBean;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Ui.MarqueeTextView;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.NumRuningTV.NumberRunningTextView;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.NoticePopup;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.View.Activity.BusRegisActivity;
import com.renbelix.qmtk.View.Activity.CommissionDetailActivity;
import com.renbelix.qmtk.View.Activity.CustomerActivity;
import com.renbelix.qmtk.View.Activity.DataCenterActivity;
import com.renbelix.qmtk.View.Activity.DaySignActivity;
import com.renbelix.qmtk.View.Activity.ExtensionMaterielActivity;
import com.renbelix.qmtk.View.Activity.InComeListActivity;
import com.renbelix.qmtk.View.Activity.LoginActivity;
import com.renbelix.qmtk.View.Activity.MyCollectionActivity;
import com.renbelix.qmtk.View.Activity.MyFootPrintActivity;
import com.renbelix.qmtk.View.Activity.MyOrderActivity;
import com.renbelix.qmtk.View.Activity.MyTeamActivity;
import com.renbelix.qmtk.View.Activity.NewCommissionDetailActivity;
import com.renbelix.qmtk.View.Activity.NewInvitationFriendActivity;
import com.renbelix.qmtk.View.Activity.NewUserHelpActivity;
import com.renbelix.qmtk.View.Activity.NewWebViewActivity;
import com.renbelix.qmtk.View.Activity.PartnerDetailActivity;
import com.renbelix.qmtk.View.Activity.PersionDataActivity;
import com.renbelix.qmtk.View.Activity.PromotionRulesActivity;
import com.renbelix.qmtk.View.Activity.SetActivity;
import com.renbelix.qmtk.View.Activity.SuperPartnerIntroduceActivity;
import com.renbelix.qmtk.View.Activity.TKHelperMainActivity;
import com.renbelix.qmtk.View.Activity.WithdrawalsActivity;
import com.renbelix.qmtk.presenter.PrivilegePresenter;
import com.renbelix.qmtk.presenter.MePresenter;
import com.renbelix.qmtk.contract.GoodsDetailView;
import com.renbelix.qmtk.contract.PrivilegeView;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.loopeer.shadow.ShadowView;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.NetworkUtil;
import com.renbelix.qmtk.Tools.PrefsHelper;

/**
 * 我的Fragmetn实现类
 */

public class MyFragment extends BaseFragment implements View.OnClickListener, GoodsDetailView, PrivilegeView {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound view
     * fields are only usable between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.civ_login_heard)
    CircleImageView civLoginHeard;
    @BindView(R.id.mtv_me_notice)
    MarqueeTextView mtvMeNotice;
    @BindView(R.id.ll_me_top_notice)
    LinearLayout llMeTopNotice;
    @BindView(R.id.cl_me_level)
    ConstraintLayout clMeLevel;
    @BindView(R.id.tv_me_myallmoney)
    NumberRunningTextView tvMeMyallmoney;
    @BindView(R.id.tv_me_yqm)
    TextView tvMeYqm;
    @BindView(R.id.tv_copy_btn)
    TextView tvCopyBtn;
    @BindView(R.id.iv_level_bg)
    ImageView ivLevelBg;
    @BindView(R.id.cl_sign_all)
    ConstraintLayout clSignAll;
    @BindView(R.id.rlv_buttom_menu)
    RecyclerView rlvButtomMenu;
    @BindView(R.id.ll_today_yg)
    LinearLayout llTodayYg;
    @BindView(R.id.ll_tomonth_yg)
    LinearLayout llTomonthYg;
    @BindView(R.id.ll_lastmonth_js)
    LinearLayout llLastmonthJs;
    @BindView(R.id.ll_lastmonth_yg)
    LinearLayout llLastmonthYg;
    @BindView(R.id.tv_btn_withdraw)
    TextView tvBtnWithdraw;
    @BindView(R.id.ll_me_myorder)
    LinearLayout llMeMyorder;
    @BindView(R.id.ll_me_datacenter)
    LinearLayout llMeDatacenter;
    @BindView(R.id.ll_me_poster)
    LinearLayout llMePoster;
    @BindView(R.id.ll_me_myfans)
    LinearLayout llMeMyfans;
    @BindView(R.id.ll_apply_hhr)
    LinearLayout llApplyHhr;
    @BindView(R.id.tv_today_yg_num)
    TextView tvTodayYgNum;
    @BindView(R.id.tv_month_yg_num)
    TextView tvMonthYgNum;
    @BindView(R.id.tv_beforemonth_js_num)
    TextView tvBeforemonthJsNum;
    @BindView(R.id.tv_beforemonth_yg_num)
    TextView tvBeforemonthYgNum;
    @BindView(R.id.iv_sign_icon)
    ImageView ivSignIcon;
    @BindView(R.id.cv_choose)
    ShadowView cvChoose;
    @BindView(R.id.cv_helpmenu)
    ShadowView cvHelpmenu;
    @BindView(R.id.iv_melevel)
    ImageView ivMelevel;
    @BindView(R.id.ssr_my)
    SuperSwipeRefreshLayout ssrMy;
    /**
     * Set just before a privilege check that came from the TKHelperMainActivity entry points.
     * userHadPrivilege reads and clears it to decide whether to open that activity.
     * onHiddenChanged clears it so a check made on re-show never navigates.
     */
    private boolean isToTKSendToOrder = false;
    /**
     * Created in initView, so any call from onResume or the refresh listener relies on
     * onCreateView having run first, which the fragment lifecycle provides.
     */
    private MePresenter presenter;
    //登录方式
    private static int Login_Type = -1;
    /**
     * Labels for the bottom grid, one cell per entry in append order. The click listener switches
     * on these exact strings, so a renamed label must be renamed in both places.
     */
    private List<String> buttomMenus = new ArrayList<>();
    @BindView(R.id.ll_money_all)
    LinearLayout llMoneyAll;
    @BindView(R.id.tv_looknotice)
    TextView tvLooknotice;
    @BindView(R.id.ll_top_detail)
    LinearLayout llTopDetail;
    @BindView(R.id.tv_persion_name)
    TextView tvPersionName;
    @BindView(R.id.cv_tx)
    ShadowView cvTx;
    @BindView(R.id.tv_me_level)
    TextView tvMeLevel;
    /**
     * Header view placed inside ssrMy. The pull listener drives its pull, release and refreshing
     * states.
     */
    private NewListRefreshView refreshView;
    @BindView(R.id.ll_metop_fdzs)
    LinearLayout llMetopFdzs;
    @BindView(R.id.ll_metop_mycoll)
    LinearLayout llMetopMycoll;
    @BindView(R.id.tv_notxbtn)
    TextView tvNotxbtn;
    @BindView(R.id.ll_me_income)
    LinearLayout llMeIncome;
    @BindView(R.id.ll_apply_suphhr)
    LinearLayout llApplySuphhr;
    @BindView(R.id.ll_makemoney)
    LinearLayout llMakemoney;

    /**
     * Stays null until userIsCanPutForward receives a non-empty open flag. onClick passes it to
     * WithdrawalsActivity under "memberzxMoney", but only for users whose agent flag is 2.
     */
    private String member_txLow;

    /**
     * Adds nothing to the base behaviour. All setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout and binds it before initView and initData run, because both dereference
     * bound fields and would throw if the binding came later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    /**
     * 加载下拉刷新
     */
    private void initData() {
        //设置下拉刷新监听
        ssrMy.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            // Each refresh waits 1000 ms on a new main-thread Handler. It then re-requests
            // balance, income, fans, notice and header info for the logged-in user and closes both
            // refresh indicators, even when no one is logged in.
            @Override
            public void onRefresh() {
                refreshView.startRefresh();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed Runnable can run after onDestroyView has unbound the views,
                        // and ButterKnife then nulls the fields. Skipping on a null ssrMy avoids
                        // touching dead views.
                        if (ssrMy != null) {
                            if (MyApplication.isLogin()) {
                                int div_user_id = MyApplication.getMyloginBean().getTerminalUserId();
                                presenter.requestBalance(div_user_id);
                                presenter.requestMonthIncome(div_user_id);
                                presenter.requestFansInfo(div_user_id);
                                presenter.requestNotice(div_user_id);
                                // requestHeaderInfo takes the id read fresh from the login bean
                                // instead of div_user_id, but both read the same getter.
                                presenter.requestHeaderInfo(MyApplication.getMyloginBean().getTerminalUserId());

                            }
                            // Runs whether or not the requests were sent. The presenter replies
                            // arrive later through the callbacks, not within this Runnable.
                            refreshView.finishRefresh();
                            ssrMy.setRefreshing(false);
                        }
                    }
                }, 1000);

            }

            // enable is true once the pull has passed the layout's trigger distance. The header
            // then switches between its release-to-refresh and pull-to-refresh prompts.
            @Override
            public void onPullEnable(boolean enable) {
                if (enable) {
                    refreshView.showReleaseToRefresh();
                } else {
                    refreshView.showPullToRefresh();
                }
            }

            @Override
            public void onPullDistance(int distance) {
                // Forwards the raw pull distance to the header view so it can animate. The second
                // argument is always 0f here.
                refreshView.setPullDistance(distance, 0f);
            }
        });
    }

    /**
     * Each time the fragment becomes visible again for a logged-in user with a non-zero id, it
     * re-checks privilege. The flag is cleared first, so the reply can at most show the privilege
     * dialog and never opens TKHelperMainActivity.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (MyApplication.isLogin()) {
                int div = MyApplication.getMyloginBean().getTerminalUserId();
                if (div != 0) {
                    isToTKSendToOrder = false;
                    privilegePresenter.checkPrivilege(div);
                }
            }
        }
    }

    /**
     * Refreshes income, fans, notice and header info on every resume, but not the balance, which
     * only initView and pull-to-refresh request. It also redraws the avatar and name from the
     * cached login bean, so edits made on another screen appear on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MyApplication.isLogin()) {
            int div_user_id = MyApplication.getMyloginBean().getTerminalUserId();
            presenter.requestMonthIncome(div_user_id);
            presenter.requestFansInfo(div_user_id);
            presenter.requestNotice(div_user_id);
            presenter.requestHeaderInfo(MyApplication.getMyloginBean().getTerminalUserId());

            UserDataBean.ResultBean.BodyBean userDataBean = MyApplication.getMyloginBean();
            // A head URL of "/0" is treated the same as a missing one, so the bundled heard_icon
            // drawable is shown instead.
            if (StringHelper.hasText(userDataBean.getHeadImgUrl(), true) && !userDataBean.getHeadImgUrl().equals("/0")) {
                Glide.with(this)
                        .load(userDataBean.getHeadImgUrl())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                // Glide delivers the decoded bitmap asynchronously. Disk caching
                                // is off, so each resume downloads the avatar again.
                                if (bitmap != null) {
                                    civLoginHeard.setImageBitmap(bitmap);
                                }
                            }
                        });
            } else {
                Glide.with(this)
                        .load(R.drawable.heard_icon)
                        .into(civLoginHeard);

            }
            // Prefers the nickname and falls back to the mobile number. When both are empty the
            // previously shown text stays.
            if (StringHelper.hasText(userDataBean.getNickName(), false)) {
                tvPersionName.setText(userDataBean.getNickName());

            } else if (StringHelper.hasText(userDataBean.getMobileNum(), false)) {
                tvPersionName.setText(userDataBean.getMobileNum());
            }

        }
    }


    /**
     * One-time setup for a new view. It registers this fragment as the click listener for every
     * tappable view, installs the refresh header and creates the presenters. For a logged-in user
     * it also configures the visible sections and builds the grid menu, and for a logged-out user
     * it does neither, so the grid stays empty.
     */
    private void initView() {
        civLoginHeard.setOnClickListener(this);
        llMeTopNotice.setOnClickListener(this);
        tvCopyBtn.setOnClickListener(this);
        tvMeMyallmoney.setOnClickListener(this);
        clSignAll.setOnClickListener(this);
        llTodayYg.setOnClickListener(this);
        llTomonthYg.setOnClickListener(this);
        llLastmonthJs.setOnClickListener(this);
        llLastmonthYg.setOnClickListener(this);
        tvBtnWithdraw.setOnClickListener(this);
        llMeMyorder.setOnClickListener(this);
        llMeDatacenter.setOnClickListener(this);
        llMePoster.setOnClickListener(this);
        llMeMyfans.setOnClickListener(this);
        llMeIncome.setOnClickListener(this);
        llMakemoney.setOnClickListener(this);
        llApplyHhr.setOnClickListener(this);
        llApplySuphhr.setOnClickListener(this);
        llMetopFdzs.setOnClickListener(this);
        llMetopMycoll.setOnClickListener(this);
        tvNotxbtn.setOnClickListener(this);

        refreshView = new NewListRefreshView(getContext());
        ssrMy.setHeaderView(refreshView);//添加头布局
        presenter = new MePresenter(this);
        // userHadPrivilege answers this presenter, which the menu, the ll_metop_fdzs tap and
        // onHiddenChanged all trigger.
        privilegePresenter = new PrivilegePresenter(this);
        //检查网络
        if (!NetworkUtil.isNetworkAvailable()) {
            // Only warns. Setup and requests continue even without a network.
            CustomToast.makeText(getActivity(), "暂无网络，请检查网络", Toast.LENGTH_SHORT, false).show();
        }
        //判断是否是登录状态
        if (MyApplication.isLogin()) {
            //登录状态
            //设置至登陆方式
            PrefsHelper prefsCache = new PrefsHelper(getActivity(), "MyloginType");
            // Reads the stored login type from the "MyloginType" preferences. When present it must
            // be a decimal integer, since Integer.parseInt throws NumberFormatException otherwise.
            String loginType = prefsCache.getValue("LoginType");
            if (StringHelper.hasText(loginType, false)) {
                Login_Type = Integer.parseInt(loginType);
            }
            // Cached login bean. Its agent flags below decide which sections appear.
            UserDataBean.ResultBean.BodyBean userDataBean = MyApplication.getMyloginBean();
            // Agent flag 1 hides the level panel and sign-in entry and picks a background by
            // getSuperAgent. Any other flag shows the sign-in entry and ll_apply_hhr and asks for
            // the user level, whose reply fills the level views.
            if (userDataBean.getAgentFlag() == 1) {//（有值代表是vip用户）:不显示用户等级，显示合伙人背景
                //超级合伙人低权益渲染
                if (userDataBean.getSuperAgent() == 1) {
                    // getSuperAgent == 1 shows ll_apply_suphhr, hides the top collection shortcut
                    // and adds the collection entry to the grid instead.
                    clMeLevel.setVisibility(View.GONE);
                    ivLevelBg.setImageResource(R.drawable.me_hhr_icon);
                    clSignAll.setVisibility(View.GONE);
                    llApplyHhr.setVisibility(View.GONE);
                    llApplySuphhr.setVisibility(View.VISIBLE);
                    llMetopMycoll.setVisibility(View.GONE);
                    buttomMenus.add("我的收藏");
                } else {//超级合伙人渲染
                    // Any other getSuperAgent value hides both apply rows and shows the top
                    // collection shortcut. The grid then gets no collection cell, so this user
                    // sees 6 cells instead of 7.
                    clMeLevel.setVisibility(View.GONE);
                    clSignAll.setVisibility(View.GONE);
                    ivLevelBg.setImageResource(R.drawable.me_superhhr_icon);
                    llApplyHhr.setVisibility(View.GONE);
                    llApplySuphhr.setVisibility(View.GONE);
                    llMetopMycoll.setVisibility(View.VISIBLE);
                }

            } else {//普通用户处理
                // Users without agent flag 1 keep the level panel and get the collection entry in
                // the grid.
                clSignAll.setVisibility(View.VISIBLE);
                llApplyHhr.setVisibility(View.VISIBLE);
                llApplySuphhr.setVisibility(View.GONE);
                llMetopMycoll.setVisibility(View.GONE);
                buttomMenus.add("我的收藏");
                // Only these users request a level, so getUserLevelData only fires for them.
                presenter.requestUserLevel(MyApplication.getMyloginBean().getTerminalUserId());//获取会员最新等级
            }

            // Same "/0" and empty-URL fallback as in onResume. This first load has no null check
            // on the delivered bitmap.
            if (StringHelper.hasText(userDataBean.getHeadImgUrl(), true) && !userDataBean.getHeadImgUrl().equals("/0")) {
                if (StringUtils.isNotEmpty(userDataBean.getHeadImgUrl())) {
                    Glide.with(this)
                            .load(userDataBean.getHeadImgUrl())
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                    civLoginHeard.setImageBitmap(bitmap);
                                }
                            });
                }
            } else {
                Glide.with(this)
                        .load(R.drawable.heard_icon)
                        .into(civLoginHeard);

            }
            // Nickname first, otherwise the mobile number, even when that is empty too.
            if (StringUtils.isNotEmpty(MyApplication.getMyloginBean().getNickName())) {
                tvPersionName.setText(MyApplication.getMyloginBean().getNickName());
            } else {
                tvPersionName.setText(MyApplication.getMyloginBean().getMobileNum());
            }
            // Shows the invitation code that the tv_copy_btn tap copies to the clipboard.
            tvMeYqm.setText("激活码: " + userDataBean.getInvitationCode());
            // The balance request is sent once here. Its reply is expected at getTodayYGNum, which
            // fills the running balance counter and the four income figures.
            presenter.requestBalance(MyApplication.getMyloginBean().getTerminalUserId());

            // These six entries are appended after any collection entry. With 7 entries the
            // 4-column grid lays out as 4 cells then 3.
            buttomMenus.add("我的足迹");
            buttomMenus.add("地推物料");
            buttomMenus.add("新手教程");
            buttomMenus.add("联系客服");
            buttomMenus.add("关于我们");
            buttomMenus.add("推广规则");
            //为底部功能菜单设置适配器
            MeButtomMenuRlvAdapter adapter = new MeButtomMenuRlvAdapter(getContext(), buttomMenus);
            // Lays the adapter out as a 4-column grid on rlvButtomMenu.
            RecyclerViewHelper.setGrid(rlvButtomMenu, adapter, 4);
            // The listener receives the tapped label string, not a position, and dispatches on its
            // text.
            adapter.setItemOnClick(new MeButtomMenuRlvAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String item) {
                    if (StringUtils.isNotEmpty(item)) {
                        // The login state is checked again at tap time, because it may have
                        // changed since the grid was built.
                        if (MyApplication.isLogin()) {//登录状态
                            // An unmatched label falls through without any action.
                            switch (item) {
                                case "我的收藏":
                                    skipActivityforClass(getActivity(), MyCollectionActivity.class, null);
                                    break;
                                case "我的足迹":
                                    skipActivityforClass(getActivity(), MyFootPrintActivity.class, null);
                                    break;
                                case "联系客服":
                                    skipActivityforClass(getActivity(), CustomerActivity.class, null);
                                    break;
                                case "关于我们":
                                    skipActivityforClass(getActivity(), SetActivity.class, null);
                                    break;
                                case "新手教程":
                                    skipActivityforClass(getActivity(), NewUserHelpActivity.class, null);
                                    break;
                                case "商家报名":
                                    skipActivityforClass(getActivity(), BusRegisActivity.class, null);
                                    break;
                                case "地推物料":
                                    skipActivityforClass(getActivity(), ExtensionMaterielActivity.class, null);
                                    break;
                                // Sets the flag before the privilege request so that
                                // userHadPrivilege, on a non-privileged reply, opens
                                // TKHelperMainActivity.
                                case "发单助手":
                                    isToTKSendToOrder = true;
                                    int div2 = MyApplication.getMyloginBean().getTerminalUserId();
                                    privilegePresenter.checkPrivilege(div2);
                                    // Records the same analytics event id as the ll_metop_fdzs
                                    // tap, so both entry points are counted together.
                                    MobclickAgent.onEvent(getActivity(), "GroupSendHelper_Entrance");
                                    break;
                                case "推广规则":
                                    skipActivityforClass(getActivity(), PromotionRulesActivity.class, null);
                                    break;
                            }
                        } else {
                            Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                            skipActivityforClass(getActivity(), LoginActivity.class, null);

                        }
                    }

                }
            });

        }
    }

    /**
     * Releases the ButterKnife binding. Views must not be touched after this point, which is why
     * the delayed refresh Runnable checks for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Adds nothing to the base behaviour.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Presenter callback for requestNotice. A null bean hides the notice bar. Only result code
     * "8888" is processed, and any other code leaves the bar as it was.
     */
    @Override
    public void getNoticeText(NoticeTextBean bean) {
        if (bean != null) {
            if (bean.getResult().getResultCode().equals("8888")) {
                //否则代表返回是正确的
                //获取当前公告的相关信息
                String getNoticeText = bean.getResult().getBody();
                // An empty body hides the bar. A body of exactly "{}" is ignored and leaves the
                // bar unchanged.
                if (StringUtils.isNotEmpty(getNoticeText)) {
                    //不为空
                    if (!getNoticeText.equals("{}")) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // The length is measured in UTF-16 chars before padding starts.
                        int textCount = getNoticeText.length();
                        //代表不足 长度  补齐空格
                        stringBuilder.append(getNoticeText);
                        // Short notices are padded to 25 chars so the marquee scrolls a full-width
                        // line. Example: a 10-char body gets 25 - 10 = 15 padding chars, while a
                        // body of 25 or more chars gets none.
                        if (textCount < 25) {
                            for (int i = 0; i < (25 - textCount); i++) {
                                // Each pad is the full-width ideographic space, so it takes the
                                // width of one CJK character.
                                stringBuilder.append("　"); // 注意：这里是样式 空格用中文的空格  别看错了
                            }
                        }
                        // Shows the bar again in case an earlier empty reply had hidden it.
                        llMeTopNotice.setVisibility(View.VISIBLE);
                        // The padded text is what the notice popups later read back from
                        // mtvMeNotice.
                        mtvMeNotice.setText(stringBuilder.toString());
                    }
                } else {
                    //否则代表返回是正确的，但是没有数据
                    //隐藏起来
                    llMeTopNotice.setVisibility(View.GONE);

                }
            }
        } else {
            //没有返回数据，隐藏起来
            llMeTopNotice.setVisibility(View.GONE);
        }

    }

    /**
     * Presenter callback for requestBalance. All five amounts arrive as integers in hundredths and
     * are divided by 100.0 before formatting. Example: 12345 becomes 123.45. Replies with a code
     * other than "8888" change nothing.
     */
    @Override
    public void getTodayYGNum(NewPersionSomeNumBean bean) {
        if (bean != null) {
            if (bean.getResult().getResultCode().equals("8888")) {

                //可用积分
                double dUseIntegral =  bean.getResult().getBody().getUsableIntegral() / 100.0;


                    // Updates the running counter only when it already shows some text.
                    // String.valueOf of a double is never empty, so only the counter's current
                    // text decides.
                    if (StringUtils.isNotEmpty(tvMeMyallmoney.getText().toString()) && StringUtils.isNotEmpty(String.valueOf(dUseIntegral))) {
                        tvMeMyallmoney.setContent(PriceFormatter.format(dUseIntegral));
                    }

                //今日估算
                double dTodayEstimate =  bean.getResult().getBody().getToDayEstimateSum() / 100.0;
                // Today's estimate, the first of the four income tiles. Each tile opens
                // CommissionDetailActivity when tapped.
                tvTodayYgNum.setText(PriceFormatter.format(dTodayEstimate));
                //本月预估收益
                double dMonthEstimate =  bean.getResult().getBody().getThisMonthEstimateSum() / 100.0;
                tvMonthYgNum.setText(PriceFormatter.format(dMonthEstimate));
                //上月结算收益
                double dLastMonthSettlement =  bean.getResult().getBody().getLastMonthSettlementSum() / 100.0;
                tvBeforemonthJsNum.setText(PriceFormatter.format(dLastMonthSettlement));
                //上月预估结算
                double dLastMonthEstimate =  bean.getResult().getBody().getLastMonthEstimateSum() / 100.0;
                tvBeforemonthYgNum.setText(PriceFormatter.format(dLastMonthEstimate));//上月预估结算

            }
        }

    }

    /**
     * Required by GoodsDetailView, but does nothing on this screen.
     */
    @Override
    public void getEstimateIntegral(EstunateIntegralBean bean) {

    }

    /**
     * Required by GoodsDetailView, but does nothing on this screen.
     */
    @Override
    public void getCanUseIntegral(GetIntegralBean bean) {

    }


    /**
     * Dispatches taps on the views registered in initView by view id. Most branches re-check login
     * at tap time and otherwise toast and open LoginActivity. ll_makemoney, tv_copy_btn and
     * ll_me_top_notice skip that check.
     */
    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_makemoney:
                bundle = new Bundle();
                // Opens the web view with an empty Bundle, so no URL is passed from here.
                skipActivityforClass(getActivity(), NewWebViewActivity.class, bundle);
                break;
            case R.id.tv_notxbtn:
                if (MyApplication.isLogin()) {
                    //显示公告弹框
                    String getNoticeText = mtvMeNotice.getText().toString();
                    // Shows a popup under the notice bar holding the marquee text, including its
                    // padding. Nothing opens while the marquee is empty.
                    if (StringUtils.isNotEmpty(getNoticeText)) {
                        NoticePopup noticePopup = new NoticePopup(getActivity(), getNoticeText);
                        noticePopup.showAsDropDown(llMeTopNotice);
                    }

                } else {
                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                }
                break;

            case R.id.ll_metop_mycoll:
                if (MyApplication.isLogin()) {
                    skipActivityforClass(getActivity(), MyCollectionActivity.class, null);
                } else {
                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                }
                break;
            // Same path as the grid's "发单助手" entry: set the flag, check privilege, log the event.
            // The privilege reply decides whether TKHelperMainActivity opens.
            case R.id.ll_metop_fdzs:
                if (MyApplication.isLogin()) {
                    isToTKSendToOrder = true;
                    int div = MyApplication.getMyloginBean().getTerminalUserId();
                    privilegePresenter.checkPrivilege(div);
                    MobclickAgent.onEvent(getActivity(), "GroupSendHelper_Entrance");
                } else {
                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                }
                break;
            case R.id.ll_me_income://我的收入
                if (MyApplication.isLogin()) {
                    skipActivityforClass(getActivity(), InComeListActivity.class, null);
                } else {
                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                }
                break;

            case R.id.ll_apply_suphhr:
                if (MyApplication.isLogin()) {
                    skipActivityforClass(getActivity(), SuperPartnerIntroduceActivity.class, null);
                } else {
                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                }
                break;
            case R.id.civ_login_heard:
                if (MyApplication.isLogin()) {
                    skipActivityforClass(getActivity(), PersionDataActivity.class, null);
                } else {
                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                }
                break;
            case R.id.tv_me_myallmoney:
                if (MyApplication.isLogin()) {
                    skipActivityforClass(getActivity(), NewCommissionDetailActivity.class, null);
                } else {
                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                }
                break;
            case R.id.tv_copy_btn:
                //通过剪切板复制激活码
                //首先获取剪切板管理者
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                //将激活码复制到剪切板
                String totalYqm = MyApplication.getMyloginBean().getInvitationCode();
                // Copies whatever invitation code the cached login bean holds, without a login
                // check, and then confirms it with a custom toast.
                cm.setText(totalYqm);
                //封装toast
                CustomToast.makeText(getActivity(), "已复制激活码：" + totalYqm, Toast.LENGTH_SHORT, true).show();
                break;
            case R.id.cl_sign_all:
                if (MyApplication.isLogin()) {
                    skipActivityforClass(getActivity(), DaySignActivity.class, null);
                } else {
                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                }
                break;
            // The four income tiles (last month settled, last month estimated, today, this month)
            // all open the same CommissionDetailActivity.
            case R.id.ll_lastmonth_js://上月结算
                if (MyApplication.isLogin()) {
                    skipActivityforClass(getActivity(), CommissionDetailActivity.class, null);
                } else {
                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                }
                break;
            case R.id.ll_lastmonth_yg://上月预估
                if (MyApplication.isLogin()) {
                    skipActivityforClass(getActivity(), CommissionDetailActivity.class, null);
                } else {
                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                }
                break;
            case R.id.ll_today_yg:
                if (MyApplication.isLogin()) {
                    skipActivityforClass(getActivity(), CommissionDetailActivity.class, null);
                } else {
                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);

                }
                break;
            case R.id.ll_tomonth_yg:
                if (MyApplication.isLogin()) {
                    skipActivityforClass(getActivity(), CommissionDetailActivity.class, null);
                } else {
                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);

                }
                break;
            // With agent flag 2, the threshold held in member_txLow is passed as "memberzxMoney".
            // It may still be null if userIsCanPutForward has not answered yet. Any other flag
            // opens the screen with no extras.
            case R.id.tv_btn_withdraw:
                if (MyApplication.isLogin()) {
                    if (MyApplication.getMyloginBean().getAgentFlag() == 2) {
                        bundle = new Bundle();
                        bundle.putString("memberzxMoney", member_txLow);
                        skipActivityforClass(getActivity(), WithdrawalsActivity.class, bundle);
                    } else {
                        skipActivityforClass(getActivity(), WithdrawalsActivity.class, null);
                    }

                } else {
                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                }
                break;
            case R.id.ll_me_myorder:
                if (MyApplication.isLogin()) {
                    skipActivityforClass(getActivity(), MyOrderActivity.class, null);
                } else {
                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                }
                break;
            case R.id.ll_me_datacenter:
                if (MyApplication.isLogin()) {
                    skipActivityforClass(getActivity(), DataCenterActivity.class, null);
                } else {
                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                }
                break;
            case R.id.ll_me_poster://分享海报 查询邀请好友，  生成个人邀请好友的相关数据
                if (MyApplication.isLogin()) {
                    skipActivityforClass(getActivity(), NewInvitationFriendActivity.class, null);
                } else {
                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                }
                break;
            case R.id.ll_me_myfans:
                if (MyApplication.isLogin()) {
                    skipActivityforClass(getActivity(), MyTeamActivity.class, null);
                } else {
                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);
                }
                break;
            case R.id.ll_apply_hhr://申请合伙人
                if (MyApplication.isLogin()) {
                    skipActivityforClass(getActivity(), PartnerDetailActivity.class, null);
                } else {
                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    skipActivityforClass(getActivity(), LoginActivity.class, null);

                }
                break;
            case R.id.ll_me_top_notice:
                //显示公告弹框
                String getNoticeText = mtvMeNotice.getText().toString();
                if (StringUtils.isNotEmpty(getNoticeText)) {
                    NoticePopup noticePopup = new NoticePopup(getActivity(), getNoticeText);
                    noticePopup.showAsDropDown(llMeTopNotice);
                }

                break;
            default:
                break;
        }

    }


    //****************************进行相关数据的渲染********************************

    @Override
    public void getUserLevelData(UserLevelBean bean) {
        // Presenter callback for requestUserLevel, which only non-agent users send. On "8888" it
        // shows the sign-in entry and the level background, then draws the level icon and name
        // through PriceFormatter.setLevelIcon. Any other code changes nothing.
        if (bean != null) {
            // This response is read through getResult_code, not getResultCode like the other
            // beans.
            if (bean.getResult().getResult_code().equals("8888")) {
                clSignAll.setVisibility(View.VISIBLE);
                ivLevelBg.setImageResource(R.drawable.black_level_bg);
                if (StringHelper.hasText(bean.getResult().getBody().getLevelName(), false)) {
                    //直接查询出对应的等级 背景  和名称
                    PriceFormatter.setLevelIcon(ivMelevel, bean.getResult().getBody().getLevelName());
                    tvMeLevel.setText(bean.getResult().getBody().getLevelName());
                } else {
                    // Without a level name, the icon is left as is and a fixed default label is
                    // shown.
                    tvMeLevel.setText("青铜IV");
                }

            }
        }
    }

    /**
     * Created on the first privileged reply with that reply's URL and reused afterwards, so later
     * URLs never replace the first one.
     */
    private com.renbelix.qmtk.Ui.VPTransForm.PrivilegeDialog privilegeDialog;
    private PrivilegePresenter privilegePresenter;

    /**
     * Presenter callback for checkPrivilege. With isPrivilege "1" and a non-empty URL, it shows
     * the privilege dialog and leaves isToTKSendToOrder untouched. Otherwise, if a
     * TKHelperMainActivity tap set the flag, it clears the flag and opens that activity. An empty
     * isPrivilege or a non-"8888" code does nothing.
     */
    @Override
    public void userHadPrivilege(HadPrivilegeBean bean) {
        if (bean != null) {
            if (bean.getResult().getResultCode().equals("8888")) {
                if (StringUtils.isNotEmpty(bean.getResult().getBody().getIsPrivilege())) {
                    if (bean.getResult().getBody().getIsPrivilege().equals("1")) {//具备权益
                        if (StringUtils.isNotEmpty(bean.getResult().getBody().getPrivilegeUrl())) {
                            if (StringUtils.isNotEmpty(bean.getResult().getBody().getPrivilegeUrl())) {
                                if (privilegeDialog == null) {
                                    privilegeDialog = new com.renbelix.qmtk.Ui.VPTransForm.PrivilegeDialog(getActivity(),
                                            bean.getResult().getBody().getPrivilegeUrl(), false);
                                } else {
                                    // Returns early while the dialog is still showing, so repeated
                                    // checks never stack dialogs.
                                    if (privilegeDialog.isShowing()) {
                                        return;
                                    }
                                }
                                privilegeDialog.show();
                            }
                        } else {
                            // Privileged but without a URL, the reply is handled like a
                            // non-privileged one.
                            if (isToTKSendToOrder) {
                                isToTKSendToOrder = false;
                                skipActivityforClass(getActivity(), TKHelperMainActivity.class, null);
                            }
                        }
                    } else {
                        if (isToTKSendToOrder) {
                            isToTKSendToOrder = false;
                            skipActivityforClass(getActivity(), TKHelperMainActivity.class, null);
                        }
                    }
                }
            }
        }

    }

    /**
     * Presenter callback saying whether withdrawal is open. On "8888", an open flag of "1" shows
     * tvBtnWithdraw and hides tvNotxbtn, and any other non-empty value does the reverse.
     */
    @Override
    public void userIsCanPutForward(MemberIsCanPForward bean) {
        if (bean != null) {
            if (bean.getResult().getResult_code().equals("8888")) {
                //获取用户是否达标
                MemberIsCanPForward.ResultBean.BodyBean body = bean.getResult().getBody();
                // An empty open flag shows tvNotxbtn and leaves member_txLow as it was.
                if (StringUtils.isNotEmpty(body.getPut_forward_open())) {
                    if (body.getPut_forward_open().equals("1")) {
                        tvBtnWithdraw.setVisibility(View.VISIBLE);
                        tvNotxbtn.setVisibility(View.GONE);
                    } else {
                        tvBtnWithdraw.setVisibility(View.GONE);
                        tvNotxbtn.setVisibility(View.VISIBLE);
                    }
                    // Stored for the next withdraw tap whenever the open flag is non-empty,
                    // whether withdrawal is open or not.
                    member_txLow = body.getPut_forward();
                } else {
                    tvBtnWithdraw.setVisibility(View.GONE);
                    tvNotxbtn.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A null reply only hides tvBtnWithdraw and leaves tvNotxbtn as it was.
            tvBtnWithdraw.setVisibility(View.GONE);
        }

    }
}
