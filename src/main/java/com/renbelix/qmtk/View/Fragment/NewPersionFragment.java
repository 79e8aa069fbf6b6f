/*
 * Runs the account page: it picks a logged-in or logged-out header, fills profile details from
 * `MyApplication.getMyloginBean()`, and sends one tap handler to many destination activities, most
 * of which need a login. Data requests go to `MePresenter` and `PrivilegePresenter`. The responses
 * come back through the overridden callbacks below, which write to the bound views. The layout is
 * set once in `initView` and partly re-applied in `onResume`. `onResume` also requests balance,
 * earnings and withdrawal data again each time the page returns to the foreground. The
 * `isToTKSendToOrder` flag tells a privilege check started by a tap apart from one started when
 * the fragment is shown, because both end in `userHadPrivilege`.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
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
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.MarqueeTextView;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.NumRuningTV.NumberRunningTextView;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.NoticePopup;
import com.renbelix.qmtk.Ui.VPTransForm.PrivilegeDialog;
import com.renbelix.qmtk.View.Activity.CommissionDetailActivity;
import com.renbelix.qmtk.View.Activity.CommonQuestionActivity;
import com.renbelix.qmtk.View.Activity.CustomerActivity;
import com.renbelix.qmtk.View.Activity.DataCenterActivity;
import com.renbelix.qmtk.View.Activity.DaySignActivity;
import com.renbelix.qmtk.View.Activity.InComeListActivity;
import com.renbelix.qmtk.View.Activity.LoginActivity;
import com.renbelix.qmtk.View.Activity.MyCollectionActivity;
import com.renbelix.qmtk.View.Activity.MyFootPrintActivity;
import com.renbelix.qmtk.View.Activity.MyOrderActivity;
import com.renbelix.qmtk.View.Activity.MyTeamActivity;
import com.renbelix.qmtk.View.Activity.NewCommissionDetailActivity;
import com.renbelix.qmtk.View.Activity.NewInvitationFriendActivity;
import com.renbelix.qmtk.View.Activity.NewWebViewActivity;
import com.renbelix.qmtk.View.Activity.PartnerDetailActivity;
import com.renbelix.qmtk.View.Activity.PersionDataActivity;
import com.renbelix.qmtk.View.Activity.SetActivity;
import com.renbelix.qmtk.View.Activity.SuperPartnerIntroduceActivity;
import com.renbelix.qmtk.View.Activity.TKHelperMainActivity;
import com.renbelix.qmtk.View.Activity.WithdrawalsActivity;
import com.renbelix.qmtk.presenter.PrivilegePresenter;
import com.renbelix.qmtk.presenter.MePresenter;
import com.renbelix.qmtk.contract.GoodsDetailView;
import com.renbelix.qmtk.contract.PrivilegeView;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.NetworkUtil;
import com.renbelix.qmtk.Tools.PrefsHelper;

/**
 * The request methods called on `MePresenter` share their names with the overridden callbacks in
 * this class. Each callback only touches views when the response's result code equals "8888".
 */
public class NewPersionFragment extends BaseFragment implements View.OnClickListener, GoodsDetailView, PrivilegeView {
    @BindView(R.id.iv_newpersion_top_bg)
    ImageView ivNewpersionTopBg;
    @BindView(R.id.ll_top_hadlogin)
    ConstraintLayout llTopHadlogin;
    @BindView(R.id.iv_tomoneyschool)
    ImageView ivTomoneyschool;
    @BindView(R.id.headZoomSv)
    ScrollView headZoomSv;
    @BindView(R.id.tv_persion_level)
    TextView tvPersionLevel;
    @BindView(R.id.tv_persion_name)
    TextView tvPersionName;
    @BindView(R.id.civ_login_heard)
    CircleImageView civLoginHeard;
    @BindView(R.id.tv_copy_btn)
    TextView tvCopyBtn;
    @BindView(R.id.tv_newpersion_yqm)
    TextView tvNewpersionYqm;
    @BindView(R.id.ll_phone_sendorder)
    LinearLayout llPhoneSendorder;
    @BindView(R.id.ll_apply_suphhr)
    LinearLayout llApplySuphhr;
    @BindView(R.id.ll_income)
    LinearLayout llIncome;
    @BindView(R.id.ll_myposter)
    LinearLayout llMyposter;
    @BindView(R.id.ll_dataCenter)
    LinearLayout llDataCenter;
    @BindView(R.id.ll_myteam)
    LinearLayout llMyteam;
    @BindView(R.id.ll_mycollect)
    LinearLayout llMycollect;
    @BindView(R.id.ll_my_foot)
    LinearLayout llMyFoot;
    @BindView(R.id.ll_myorder)
    LinearLayout llMyorder;
    @BindView(R.id.ll_help_us)
    LinearLayout llHelpUs;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_nologin)
    LinearLayout llNologin;
    @BindView(R.id.tv_ye_hint)
    TextView tvYeHint;
    @BindView(R.id.tv_ye_num)
    NumberRunningTextView tvYeNum;
    @BindView(R.id.tv_white_line)
    TextView tvWhiteLine;
    @BindView(R.id.tv_today_yg_hint)
    TextView tvTodayYgHint;
    @BindView(R.id.tv_today_yg_num)
    TextView tvTodayYgNum;
    @BindView(R.id.tv_month_yg_hint)
    TextView tvMonthYgHint;
    @BindView(R.id.tv_month_yg_num)
    TextView tvMonthYgNum;
    @BindView(R.id.ll_today_toyj)
    LinearLayout llTodayToyj;
    @BindView(R.id.ll_month_toyj)
    LinearLayout llMonthToyj;
    @BindView(R.id.tv_beforemonth_js_hint)
    TextView tvBeforemonthJsHint;
    @BindView(R.id.tv_beforemonth_js_num)
    TextView tvBeforemonthJsNum;
    @BindView(R.id.tv_beforemonth_yj_hint)
    TextView tvBeforemonthYjHint;
    @BindView(R.id.tv_beforemonth_yg_num)
    TextView tvBeforemonthYgNum;
    @BindView(R.id.ll_tonewCommission)
    LinearLayout llTonewCommission;
    @BindView(R.id.cl_top_all)
    ConstraintLayout clTopAll;
    @BindView(R.id.newpersion_ssrl)
    SuperSwipeRefreshLayout newpersionSsrl;
    @BindView(R.id.iv_level_icon)
    ImageView ivLevelIcon;
    @BindView(R.id.ll_apply_hhr)
    LinearLayout llApplyHhr;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.ll_Customer_Service)
    LinearLayout llCustomerService;
    @BindView(R.id.iv_totx_btn)
    ImageView ivTotxBtn;
    @BindView(R.id.mtv_persion_notice)
    MarqueeTextView mtvPersionNotice;
    @BindView(R.id.ll_persion_top_notice)
    LinearLayout llPersionTopNotice;
    @BindView(R.id.tv_looknotice)
    TextView tvLooknotice;
    @BindView(R.id.ll_persion_black)
    LinearLayout llPersionBlack;
    /**
     * Holds the ButterKnife binding created in `onCreateView`; `onDestroyView` releases it, so
     * bound views should not be touched after that.
     */
    Unbinder unbinder;
    /**
     * Static, so its value is shared by every instance of this fragment and outlives any one of
     * them. It stays -1 until a non-empty stored "LoginType" is parsed in `initView`.
     */
    private static int Login_Type = -1;
    NewListRefreshView HeardView;
    private String CanUserNum = "";
    private MePresenter presenter;
    /**
     * Withdrawal amount taken from `put_forward` in `userIsCanPutForward`. It stays null until
     * that response arrives, and `onClick` passes it on only for `agentFlag` 2.
     */
    private String member_txLow;
    private PrivilegePresenter privilegePresenter;
    /**
     * Built lazily on the first qualifying privilege response and then reused. Later responses can
     * show it again but never change the URL it was built with.
     */
    private PrivilegeDialog privilegeDialog;
    /**
     * True only between a tap on the send-order entry and the privilege response that either opens
     * `TKHelperMainActivity` or shows the privilege dialog.
     */
    private boolean isToTKSendToOrder = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_new_persion, container, false);
        // Binding must happen before `initView`, because `initView` reads and changes the bound
        // views straight away.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initData() {

        tvCopyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invitation code is read from the login bean at tap time, so the copied value
                // always matches the current session.
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                String mycopy = MyApplication.getMyloginBean().getInvitationCode();
                cmb.setText(mycopy);
                CustomToast.makeText(getActivity(), "已复制激活码：" + mycopy, Toast.LENGTH_SHORT, true).show();
            }
        });
    }

    private void initView() {

        // Both presenters are created here, before any request in this method is sent. The
        // privilege presenter reports straight to `userHadPrivilege` through the method reference.
        presenter = new MePresenter(this);
        privilegePresenter = new PrivilegePresenter(this::userHadPrivilege);
        HeardView = new NewListRefreshView(getActivity());
        newpersionSsrl.setHeaderView(HeardView);

        // Having no network only shows a toast; the rest of the setup still runs and sends its
        // requests anyway.
        if (!NetworkUtil.isNetworkAvailable()) {
            CustomToast.makeText(getActivity(), "暂无网络，请检查网络", Toast.LENGTH_SHORT, false).show();
        }

        if (MyApplication.isLogin()) {

            PrefsHelper prefsCache = new PrefsHelper(getActivity(), "MyloginType");
            String LoginTypeStr = prefsCache.getValue("LoginType");
            // `hasText(..., false)` guards against an empty preference. Non-numeric text would
            // still make `parseInt` throw `NumberFormatException`.
            if (StringHelper.hasText(LoginTypeStr, false)) {
                Login_Type = Integer.parseInt(LoginTypeStr);
            }
            //设置已登录头部背景
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) clTopAll.getLayoutParams();
            // The logged-in header is 270dp tall against 220dp when logged out. `dp2px` converts
            // this to pixels for the screen density before the layout params are written back.
            mLayoutParams.height = CommonUtils.dp2px(getActivity(), 270);
            clTopAll.setLayoutParams(mLayoutParams);
            ivNewpersionTopBg.setImageResource(R.drawable.persion_top_hadlogin);
            llNologin.setVisibility(View.GONE);
            llTopHadlogin.setVisibility(View.VISIBLE);
            llPersionBlack.setVisibility(View.VISIBLE);

            UserDataBean.ResultBean.BodyBean bean = MyApplication.getMyloginBean();
            // Agents (`agentFlag` 1) get the send-order entry and no sign-in or apply-partner
            // entry. Their level label and icon are fixed here rather than fetched.
            if (bean.getAgentFlag() == 1) {

                //判断是不是超级合伙人或者合伙人
                if (bean.getSuperAgent() == 1) {
                    // With `superAgent` equal to 1, the apply-super-partner entry stays visible
                    // and the label reads partner. Any other value hides that entry and sets the
                    // super-partner label.
                    llApplyHhr.setVisibility(View.GONE);
                    llPhoneSendorder.setVisibility(View.VISIBLE);
                    llApplySuphhr.setVisibility(View.VISIBLE);
                    llSign.setVisibility(View.GONE);

                    ivLevelIcon.setImageResource(R.drawable.partner_home_icon);
                    tvPersionLevel.setText("合伙人");
                } else {
                    llApplyHhr.setVisibility(View.GONE);
                    llPhoneSendorder.setVisibility(View.VISIBLE);
                    llApplySuphhr.setVisibility(View.GONE);
                    llSign.setVisibility(View.GONE);

                    ivLevelIcon.setImageResource(R.drawable.superpartner_icon);
                    tvPersionLevel.setText("超级合伙人");
                }

            } else {
                // Ordinary members get sign-in and apply-partner instead. Their label and icon are
                // filled in later by `getUserLevelData`, once the level request answers.
                llApplySuphhr.setVisibility(View.GONE);
                llPhoneSendorder.setVisibility(View.GONE);
                llApplyHhr.setVisibility(View.VISIBLE);
                llSign.setVisibility(View.VISIBLE);
                //获取等级数据(给普通会员使用)
                int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.getUserLevelData(terminalUserId);
            }

            // An empty URL or the literal "/0" both fall back to the bundled default avatar.
            if (!StringHelper.hasText(bean.getHeadImgUrl(), true) || bean.getHeadImgUrl().equals("/0")) {
                Glide.with(this).load(R.drawable.heard_icon).into(civLoginHeard);
            } else {
                if (StringUtils.isNotEmpty(bean.getHeadImgUrl())) {
                    // `DiskCacheStrategy.NONE` keeps the avatar out of Glide's disk cache, so a
                    // changed picture at the same URL is fetched again. The `SimpleTarget` sets
                    // the bitmap only once it has loaded.
                    Glide.with(this)
                            .load(bean.getHeadImgUrl())
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            civLoginHeard.setImageBitmap(resource);
                        }
                    });

                }
            }

            // The mobile number stands in when no nickname is set.
            if (StringUtils.isNotEmpty(MyApplication.getMyloginBean().getNickName())) {
                tvPersionName.setText(MyApplication.getMyloginBean().getNickName());
            } else {
                tvPersionName.setText(MyApplication.getMyloginBean().getMobileNum());
            }
            tvNewpersionYqm.setVisibility(View.VISIBLE);
            tvNewpersionYqm.setText("激活码： " + bean.getInvitationCode());


            // The notice is requested only when logged in at view creation; `getNoticeText`
            // decides whether the notice bar shows.
            presenter.getNoticeText(MyApplication.getMyloginBean().getTerminalUserId());

        } else {

            // The logged-out header hides the profile block and the lower section. `onResume`
            // repeats this state, so logging out elsewhere is reflected on return.
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) clTopAll.getLayoutParams();
            mLayoutParams.height = CommonUtils.dp2px(getActivity(), 220);
            clTopAll.setLayoutParams(mLayoutParams);
            ivNewpersionTopBg.setImageResource(R.drawable.persion_top_nologin);
            llNologin.setVisibility(View.VISIBLE);
            llTopHadlogin.setVisibility(View.GONE);
            llPersionBlack.setVisibility(View.GONE);

        }

        //页面点击
        ivTotxBtn.setOnClickListener(this::onClick);
        // Every listed view shares `onClick`. A tap on `llTopHadlogin` matches no branch there, so
        // it reaches the final else and does nothing.
        llTopHadlogin.setOnClickListener(this::onClick);
        llDataCenter.setOnClickListener(this::onClick);
        llMyorder.setOnClickListener(this::onClick);
        llMyteam.setOnClickListener(this::onClick);
        llMyposter.setOnClickListener(this::onClick);
        llPhoneSendorder.setOnClickListener(this::onClick);
        llApplyHhr.setOnClickListener(this::onClick);
        llApplySuphhr.setOnClickListener(this::onClick);
        llMycollect.setOnClickListener(this::onClick);
        llMyFoot.setOnClickListener(this::onClick);
        llHelpUs.setOnClickListener(this::onClick);
        llAboutUs.setOnClickListener(this::onClick);
        llNologin.setOnClickListener(this::onClick);
        llTodayToyj.setOnClickListener(this::onClick);
        llMonthToyj.setOnClickListener(this::onClick);
        llTonewCommission.setOnClickListener(this::onClick);
        civLoginHeard.setOnClickListener(this::onClick);
        llSign.setOnClickListener(this::onClick);
        llCustomerService.setOnClickListener(this::onClick);
        ivTomoneyschool.setOnClickListener(this::onClick);
        llPersionTopNotice.setOnClickListener(this::onClick);
        llIncome.setOnClickListener(this::onClick);

    }

    @Override
    public void onClick(View v) {
        //页面点击
        Class targetClass = null;
        Bundle bundle = null;
        // The popup shows the marquee's current text, including any padding spaces added in
        // `getNoticeText`. It only opens when that text is non-empty.
        if (v.getId() == R.id.ll_persion_top_notice) {
            //打开通知
            String noticeStr = mtvPersionNotice.getText().toString();
            if (StringUtils.isNotEmpty(noticeStr)) {
                NoticePopup popup = new NoticePopup(getActivity(), noticeStr);
                popup.showAsDropDown(llPersionTopNotice);
            }

            return;
        } else if (v.getId() == R.id.iv_tomoneyschool) {

            // An empty bundle is passed, so `NewWebViewActivity` gets no extras from here.
            bundle = new Bundle();
            skipActivityforClass(getActivity(), NewWebViewActivity.class, bundle);
            return;

        } else if (v.getId() == R.id.iv_totx_btn) {
            // Both agent types go to the withdrawal page. Only `agentFlag` 2 adds "memberzxMoney",
            // which may be null if `userIsCanPutForward` has not answered yet.
            if (MyApplication.isLogin()) {
                if (MyApplication.getMyloginBean().getAgentFlag() == 2) {
                    bundle = new Bundle();
                    bundle.putString("memberzxMoney", member_txLow);
                    targetClass = WithdrawalsActivity.class;
                } else {
                    targetClass = WithdrawalsActivity.class;
                }
            } else {
                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                targetClass = LoginActivity.class;
            }
        } else if (v.getId() == R.id.ll_myposter) {
            // The same gate repeats in most branches below: when not logged in, a toast is shown
            // and the target becomes `LoginActivity` instead.
            if (MyApplication.isLogin()) {
                targetClass = NewInvitationFriendActivity.class;
            } else {
                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                targetClass = LoginActivity.class;
            }
        } else if (v.getId() == R.id.ll_myteam) {
            if (MyApplication.isLogin()) {
                targetClass = MyTeamActivity.class;
            } else {
                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                targetClass = LoginActivity.class;
            }
        } else if (v.getId() == R.id.ll_myorder) {
            if (MyApplication.isLogin()) {
                targetClass = MyOrderActivity.class;
            } else {
                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                targetClass = LoginActivity.class;
            }
        } else if (v.getId() == R.id.ll_dataCenter) {
            if (MyApplication.isLogin()) {
                targetClass = DataCenterActivity.class;
            } else {
                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                targetClass = LoginActivity.class;
            }
        } else if (v.getId() == R.id.civ_login_heard) {
            if (MyApplication.isLogin()) {
                targetClass = PersionDataActivity.class;
            } else {
                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                targetClass = LoginActivity.class;
            }
        } else if (v.getId() == R.id.ll_tonewCommission) {
            if (MyApplication.isLogin()) {
                targetClass = NewCommissionDetailActivity.class;
            } else {
                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                targetClass = LoginActivity.class;
            }
        } else if (v.getId() == R.id.ll_income) {
            if (MyApplication.isLogin()) {
                targetClass = InComeListActivity.class;
            } else {
                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                targetClass = LoginActivity.class;
            }
        } else if (v.getId() == R.id.ll_phone_sendorder) {
            if (MyApplication.isLogin()) {

                // The flag is set before the check, so that `userHadPrivilege` knows this response
                // comes from a tap and may open the send-order helper.
                isToTKSendToOrder = true;
                int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                privilegePresenter.checkUserPrivilege(terminalUserId);

                // This branch returns before the shared navigation step, because navigation is
                // decided later by the privilege response. The Umeng event is logged on every
                // logged-in tap.
                MobclickAgent.onEvent(getActivity(), "GroupSendHelper_Entrance");
                return;

            } else {
                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                targetClass = LoginActivity.class;
            }

        } else if (v.getId() == R.id.ll_apply_suphhr) {
            if (MyApplication.isLogin()) {
                targetClass = SuperPartnerIntroduceActivity.class;
            } else {
                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                targetClass = LoginActivity.class;
            }

        } else if (v.getId() == R.id.ll_apply_hhr) {
            if (MyApplication.isLogin()) {
                targetClass = PartnerDetailActivity.class;
            } else {
                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                targetClass = LoginActivity.class;
            }
        } else if (v.getId() == R.id.ll_sign) {
            if (MyApplication.isLogin()) {
                targetClass = DaySignActivity.class;
            } else {
                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                targetClass = LoginActivity.class;
            }
        } else if (v.getId() == R.id.ll_Customer_Service) {
            if (MyApplication.isLogin()) {
                targetClass = CustomerActivity.class;
            } else {
                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                targetClass = LoginActivity.class;
            }

        } else if (v.getId() == R.id.ll_mycollect) {
            if (MyApplication.isLogin()) {
                targetClass = MyCollectionActivity.class;
            } else {
                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                targetClass = LoginActivity.class;
            }
        } else if (v.getId() == R.id.ll_my_foot) {

            if (MyApplication.isLogin()) {
                targetClass = MyFootPrintActivity.class;
            } else {
                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                targetClass = LoginActivity.class;
            }
        } else if (v.getId() == R.id.ll_help_us) {
            // Help, about and the login prompt are the only page targets that open without the
            // login gate.
            targetClass = CommonQuestionActivity.class;
        } else if (v.getId() == R.id.ll_today_toyj) {

            if (MyApplication.isLogin()) {
                // Today's and this month's earnings entries both open the same
                // `CommissionDetailActivity` with no bundle, so the two entries lead to identical
                // pages.
                targetClass = CommissionDetailActivity.class;
            } else {
                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                targetClass = LoginActivity.class;
            }

        } else if (v.getId() == R.id.ll_month_toyj) {

            if (MyApplication.isLogin()) {
                targetClass = CommissionDetailActivity.class;

            } else {
                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                targetClass = LoginActivity.class;
            }

        } else if (v.getId() == R.id.ll_about_us) {
            targetClass = SetActivity.class;
        } else if (v.getId() == R.id.ll_nologin) {
            targetClass = LoginActivity.class;
        } else {
            // Unknown view ids return here, so the shared call below never receives a null class.
            return;
        }

        // `bundle` is null for every branch except the withdrawal one for `agentFlag` 2.
        skipActivityforClass(getActivity(), targetClass, bundle);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // This runs only when the fragment becomes visible again and a user with a non-zero id is
        // logged in.
        if (!hidden) {
            if (MyApplication.isLogin()) {//登录
                int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                if (terminalUserId != 0) {
                    // Clearing the flag first means this background check can show the privilege
                    // dialog but never open the send-order helper. A pending tap is dropped if one
                    // was still waiting.
                    isToTKSendToOrder = false;
                    privilegePresenter.checkUserPrivilege(terminalUserId);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When logged out, the header is reset and every feature entry is made visible, including
        // the agent-only and member-only ones. Tapping any gated entry then leads to login.
        if (!MyApplication.isLogin()) {
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) clTopAll.getLayoutParams();
            mLayoutParams.height = CommonUtils.dp2px(getActivity(), 220);
            clTopAll.setLayoutParams(mLayoutParams);
            ivNewpersionTopBg.setImageResource(R.drawable.persion_top_nologin);
            llNologin.setVisibility(View.VISIBLE);
            llTopHadlogin.setVisibility(View.GONE);
            llPersionBlack.setVisibility(View.GONE);

            llSign.setVisibility(View.VISIBLE);
            llPhoneSendorder.setVisibility(View.VISIBLE);
            llApplyHhr.setVisibility(View.VISIBLE);
            llApplySuphhr.setVisibility(View.VISIBLE);

            llMycollect.setVisibility(View.VISIBLE);
            llMyFoot.setVisibility(View.VISIBLE);
            llHelpUs.setVisibility(View.VISIBLE);
            llAboutUs.setVisibility(View.VISIBLE);


        } else {
            // The logged-in branch does not touch the header height or the role-based entry
            // visibility; those are set only in `initView`.
            ivNewpersionTopBg.setImageResource(R.drawable.persion_top_hadlogin);
            llNologin.setVisibility(View.GONE);
            llTopHadlogin.setVisibility(View.VISIBLE);
            llPersionBlack.setVisibility(View.VISIBLE);
            UserDataBean.ResultBean.BodyBean BodyBean = MyApplication.getMyloginBean();
            int terminalUserId = BodyBean.getTerminalUserId();
            // These four requests run on each resume, so the balance, earnings and withdrawal
            // button refresh whenever the page returns to the foreground.
            presenter.getCanUseIntegral(terminalUserId);
            presenter.getTodayYGNum(terminalUserId);
            presenter.getEstimateIntegral(terminalUserId);
            presenter.getIsCanPutForward(MyApplication.getMyloginBean().getTerminalUserId());

            UserDataBean.ResultBean.BodyBean bean = MyApplication.getMyloginBean();
            if (!StringHelper.hasText(bean.getHeadImgUrl(), true) || bean.getHeadImgUrl().equals("/0")) {
                Glide.with(this).load(R.drawable.heard_icon).into(civLoginHeard);
            } else {
                Glide.with(this)
                        .load(bean.getHeadImgUrl())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // Unlike the load in `initView`, this target ignores a null
                                // bitmap, so the current avatar stays in place.
                                if (resource != null) {
                                    civLoginHeard.setImageBitmap(resource);
                                }
                            }
                        });
            }
            // When both nickname and mobile number are empty, the name view keeps whatever it
            // showed before.
            if (StringHelper.hasText(bean.getNickName(), false)) {
                tvPersionName.setText(bean.getNickName());
            } else if (StringHelper.hasText(bean.getMobileNum(), false)) {
                tvPersionName.setText(bean.getMobileNum());
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void userIsCanPutForward(MemberIsCanPForward mIsCanPForwardBean) {
        // A null response, or one with an empty `put_forward_open`, hides the button. Any result
        // code other than "8888" returns early and leaves the button as it was.
        if (mIsCanPForwardBean != null) {
            if (!mIsCanPForwardBean.getResult().getResult_code().equals("8888")) {
                return;
            }

            MemberIsCanPForward.ResultBean.BodyBean bean = mIsCanPForwardBean.getResult().getBody();
            if (StringUtils.isNotEmpty(bean.getPut_forward_open())) {
                // For example, `put_forward_open` "1" shows the button, while "0" or any other
                // non-empty text hides it. Either way, `member_txLow` is refreshed.
                if (bean.getPut_forward_open().equals("1")) {
                    ivTotxBtn.setVisibility(View.VISIBLE);
                } else {
                    ivTotxBtn.setVisibility(View.GONE);
                }
                member_txLow = bean.getPut_forward();
                return;
            }
        }

        // Reached for a null response or an empty `put_forward_open`, so any doubt about
        // permission ends with the button hidden.
        ivTotxBtn.setVisibility(View.GONE);

    }

    @Override
    public void getUserLevelData(UserLevelBean userLevelBean) {
        if (userLevelBean != null) {
            // The level name drives both the icon, chosen by `PriceFormatter.setLevelIcon`, and
            // the label text.
            if (userLevelBean.getResult().getResult_code().equals("8888")) {
                if (StringHelper.hasText(userLevelBean.getResult().getBody().getLevelName(), false)) {
                    PriceFormatter.setLevelIcon(ivLevelIcon, userLevelBean.getResult().getBody().getLevelName());
                    tvPersionLevel.setText(userLevelBean.getResult().getBody().getLevelName());

                } else {
                    // An empty level name gets this fixed default label, and the icon is left
                    // unchanged.
                    tvPersionLevel.setText("青铜IV");
                }
            }
        }
    }

    @Override
    public void getCanUseIntegral(GetIntegralBean canUseIntegralBean) {
    }

    @Override
    public void getEstimateIntegral(EstunateIntegralBean estunateIntegralBean) {

    }

    @Override
    public void getTodayYGNum(NewPersionSomeNumBean canUseIntegralBean) {

        if (canUseIntegralBean != null) {
            if (canUseIntegralBean.getResult().getResultCode().equals("8888")) {
                //可用余额
                double canhaveIntegral = ((double) canUseIntegralBean.getResult().getBody().getUsableIntegral()) / 100;
                // `String.valueOf` of a double is never empty, so the balance is only updated when
                // the running-number view already shows some text.
                if (StringUtils.isNotEmpty(tvYeNum.getText().toString()) && StringUtils.isNotEmpty(String.valueOf(canhaveIntegral))) {
                    tvYeNum.setContent(PriceFormatter.format(canhaveIntegral));
                }

                //今日预估
                double todayintegral = ((double) canUseIntegralBean.getResult().getBody().getToDayEstimateSum()) / 100;
                tvTodayYgNum.setText(PriceFormatter.format(todayintegral));

                //本月预估(tv_month_yg_num)
                double monthintegral = ((double) canUseIntegralBean.getResult().getBody().getThisMonthEstimateSum()) / 100;
                tvMonthYgNum.setText(PriceFormatter.format(monthintegral));

                //上月结算
                double lastMontbintegral = ((double) canUseIntegralBean.getResult().getBody().getLastMonthSettlementSum()) / 100;
                // Only the two last-month figures get the "¥ " prefix; today's and this month's
                // figures are shown as plain numbers.
                tvBeforemonthJsNum.setText("\u00a5 " + PriceFormatter.format(lastMontbintegral));

                //上月预估
                double lastintegral = ((double) canUseIntegralBean.getResult().getBody().getLastMonthEstimateSum()) / 100;
                tvBeforemonthYgNum.setText("\u00a5 " + PriceFormatter.format(lastintegral));
            }
        }
    }

    @Override
    public void getNoticeText(NoticeTextBean noticeTextBean) {
        if (noticeTextBean != null) {

            // Any result code other than "8888" returns early, leaving the notice bar as it was
            // rather than hiding it.
            if (!noticeTextBean.getResult().getResultCode().equals("8888")) {
                return;
            }
            String body = noticeTextBean.getResult().getBody();
            if (StringUtils.isNotEmpty(body)) {
                // A body of exactly "{}" also returns early without changing the bar's visibility.
                if (!body.equals("{}")) {
                    llPersionTopNotice.setVisibility(View.VISIBLE);
                    StringBuilder bl = new StringBuilder();
                    int len = body.length();
                    bl.append(body);
                    // pad short notices with full-width spaces so the marquee scrolls
                    if (len < 25) {
                        // Example: a 10-character notice gets 25 − 10 = 15 ideographic spaces
                        // (U+3000), giving 25 characters. Notices of 25 characters or more are
                        // left as they are.
                        for (int i = 0; i < (25 - len); i++) {
                            bl.append("\u3000");
                        }
                    }
                    mtvPersionNotice.setText(bl.toString());
                    return;
                }
                return;
            }
        }

        // Reached for a null response or an empty body, both of which hide the notice bar.
        llPersionTopNotice.setVisibility(View.GONE);

    }

    @Override
    public void userHadPrivilege(HadPrivilegeBean hadPrivilegeBean) {

        // Only a non-null response with result code "8888" and a non-empty `isPrivilege` leads to
        // any action; anything else leaves the UI and `isToTKSendToOrder` unchanged.
        if (hadPrivilegeBean != null && hadPrivilegeBean.getResult().getResultCode().equals("8888")) {

            if (StringUtils.isNotEmpty(hadPrivilegeBean.getResult().getBody().getIsPrivilege())) {

                if (hadPrivilegeBean.getResult().getBody().getIsPrivilege().equals("1")) {

                    if (StringUtils.isNotEmpty(hadPrivilegeBean.getResult().getBody().getPrivilegeUrl())) {
                        if (StringUtils.isUrl(hadPrivilegeBean.getResult().getBody().getPrivilegeUrl())) {
                            // The dialog takes priority over opening the helper and leaves
                            // `isToTKSendToOrder` unchanged. If the dialog is already showing, the
                            // response is ignored rather than stacking a second one.
                            if (privilegeDialog == null) {
                                privilegeDialog = new PrivilegeDialog(getActivity(), hadPrivilegeBean.getResult().getBody().getPrivilegeUrl(), false);
                            } else if (privilegeDialog.isShowing()) {
                                return;
                            }
                            privilegeDialog.show();
                            return;
                        }
                    } else if (isToTKSendToOrder) {
                        isToTKSendToOrder = false;
                        skipActivityforClass(getActivity(), TKHelperMainActivity.class, null);
                        return;

                    } else {
                        return;
                    }
                } else if (isToTKSendToOrder) {
                    isToTKSendToOrder = false;
                    skipActivityforClass(getActivity(), TKHelperMainActivity.class, null);
                    return;

                } else {
                    return;
                }
            }
        }
    }
}
