/*
 * Shows the logged-in user's team as a paged list that can be sorted by date, filtered by user
 * type and split into level tabs. It also shows a contact card with either the recommender's
 * details or a customer-service WeChat number. onCreate binds views, then initView creates the
 * presenters and starts the first loads, and initData wires the adapter, scroll paging,
 * pull-to-refresh and the copy button. The fields team_page, dateSortType, userType and userGrade
 * are shared by every request: each filter change resets the page to 1, clears the adapter and
 * reloads with all four, and getMyTeamData then fills or appends rows.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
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
import com.renbelix.qmtk.Adapter.MyTeamAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.Bean.CustomerDataBean;
import com.renbelix.qmtk.Bean.MyTeamBean;
import com.renbelix.qmtk.Bean.NewEditUserDataBean;
import com.renbelix.qmtk.Bean.RecommendDataBean;
import com.renbelix.qmtk.Bean.RemarkNameResultBean;
import com.renbelix.qmtk.Bean.TeamTypeNumBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.SortPopupWindow;
import com.renbelix.qmtk.Ui.StatusBarUtils;
import com.renbelix.qmtk.Ui.RemarkNameDialog;
import com.renbelix.qmtk.Ui.WechatInputDialog;
import com.renbelix.qmtk.presenter.MyTeamPresenter;
import com.renbelix.qmtk.presenter.UserInfoPresenter;
import com.renbelix.qmtk.presenter.CustomerPresenter;
import com.renbelix.qmtk.contract.MyTeamView;
import com.renbelix.qmtk.contract.UserInfoCallback;
import com.renbelix.qmtk.contract.CustomerCallback;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;
import okhttp3.MediaType;
import com.renbelix.qmtk.Tools.StringHelper;

/**
 * Implements click handling for the tabs, sort and invite views, plus the three callback
 * interfaces through which MyTeamPresenter, UserInfoPresenter and CustomerPresenter deliver their
 * results.
 */
public class MyTeamActivity extends BaseActivity implements View.OnClickListener, MyTeamView, UserInfoCallback, CustomerCallback {

    @BindView(R.id.iv_myteam_back)
    ImageView ivMyteamBack;
    @BindView(R.id.rlv_myteam)
    RecyclerView rlvMyteam;
    @BindView(R.id.nrf_myteam)
    NestedRefreshLayout nrfMyteam;
    @BindView(R.id.civ_recomm_team)
    CircleImageView civRecommTeam;
    @BindView(R.id.iv_wx_icon)
    ImageView ivWxIcon;
    @BindView(R.id.cl_mytem_top)
    ConstraintLayout clMytemTop;
    @BindView(R.id.tv_wx_num)
    TextView tvWxNum;
    @BindView(R.id.tv_recommend_phone)
    TextView tvRecommendPhone;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.tv_all_btn)
    TextView tvAllBtn;
    @BindView(R.id.tv_onelevel_btn)
    TextView tvOnelevelBtn;
    @BindView(R.id.tv_twolevel_btn)
    TextView tvTwolevelBtn;
    @BindView(R.id.ll_team_type)
    LinearLayout llTeamType;
    @BindView(R.id.tv_noteam_toinvite)
    TextView tvNoteamToinvite;
    @BindView(R.id.to_yq_btn)
    TextView toYqBtn;
    @BindView(R.id.ll_noteam_all)
    LinearLayout llNoteamAll;
    @BindView(R.id.iv_time_status)
    ImageView ivTimeStatus;
    @BindView(R.id.ll_addtime_btn)
    LinearLayout llAddtimeBtn;
    @BindView(R.id.ll_sx_btn)
    LinearLayout llSxBtn;
    @BindView(R.id.ll_timesx_btn)
    LinearLayout llTimesxBtn;
    @BindView(R.id.tv_copywxnum)
    TextView tvCopywxnum;
    @BindView(R.id.iv_white_bg)
    ImageView ivWhiteBg;
    @BindView(R.id.ll_top_view)
    LinearLayout llTopView;
    @BindView(R.id.ll_havedate)
    LinearLayout llHavedate;
    @BindView(R.id.cl_top_recommend_all)
    ConstraintLayout clTopRecommendAll;
    @BindView(R.id.cl_wxnum_all)
    ConstraintLayout clWxnumAll;

    /**
     * Used only when the recommender response reports no recommender, to fetch the
     * customer-service WeChat number instead.
     */
    private CustomerPresenter customerPresenter;
    /**
     * Created once in initData; its footer is switched between loadingView and nodataView
     * depending on whether more pages can load.
     */
    private MyTeamAdapter adapter;

    private MyTeamPresenter presenter;
    private NewListRefreshView refreshView;
    /**
     * One-based page number sent with every team request; loadMore increments it, and every reload
     * path sets it back to 1.
     */
    private int team_page = 1;
    /**
     * Toggled between 1 and 2 by the time button; 1 pairs with the down-arrow icon and 2 with the
     * up-arrow icon.
     */
    private int dateSortType = 1;
    /**
     * Set to 0, 1 or 2 by the sort popup; it is also passed to loadTeamTypeNum, so the tab counts
     * follow the type filter.
     */
    private int userType = 0;//用户类型
    private int userGrade = 0;//用户等级 0 全部 1 一级用户 2 二级用户

    /**
     * Inflated in initData and shown as the list footer once the server has returned a short page.
     */
    View nodataView;

    /**
     * Starts true so the first scroll to the bottom can request page 2; getMyTeamData recomputes
     * it from each response's size.
     */
    private boolean isShouldPull = true;
    View loadingView;
    private UserInfoPresenter userInfopresenter;
    /**
     * Written by the recommender response or by getCustomerData, whichever supplies a number; the
     * copy button copies whatever value is here at click time.
     */
    private String recommend_WxNum;///推荐人微信号


    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            // When the last page held fewer than 20 rows, only the no-more-data footer is shown
            // and no request is sent.
            if (!isShouldPull) {
                adapter.updateFootView(nodataView);
                return;
            }
            // The page is advanced before the request, so getMyTeamData sees team_page != 1 and
            // appends rather than replacing.
            team_page = team_page + 1;
            presenter.loadTeamData(MyApplication.getMyloginBean().getTerminalUserId(),
                    team_page,
                    dateSortType,
                    userType,
                    userGrade);
            adapter.updateFootView(loadingView);
            // The spinner stays visible until a non-null team response arrives in getMyTeamData.
            avi.smoothToShow();
        }

        // Left empty because pull-to-refresh is handled by the NestedRefreshLayout callback set in
        // initData.
        @Override
        public void refresh() {
        }
    };


    /**
     * 请求推荐人信息
     */
    private void getRecommendData() {
        // The request body is a JSON object whose terminalUserId is sent as a string.
        JSONObject object = new JSONObject();
        object.put("terminalUserId", String.valueOf(MyApplication.getMyloginBean().getTerminalUserId()));
        OkHttpUtils.postString()
                .content(object.toJSONString())
                .url("http://customer.example/user/v6/getRecommendUserInfo")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are only logged, so the contact card keeps its layout defaults.
                        Log.d("QMTK_LOG", "获取的推荐人错误信息" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("QMTK_LOG", "获取的推荐人信息" + response);
                        if (StringUtils.isNotEmpty(response)) {
                            RecommendDataBean bean = JSON.parseObject(response, RecommendDataBean.class);
                            if (bean != null) {
                                // Anything other than the "8888" result code, which every callback
                                // in this class checks, leaves the card unchanged.
                                if (bean.getResult().getResultCode().equals("8888")) {
                                    // A terminal user id of 0 in the body is treated as "no
                                    // recommender": the else branch shows the raw mobileNum and
                                    // asks customerPresenter for a customer-service WeChat number
                                    // instead.
                                    if (bean.getResult().getBody().getTerminalUserId() != 0) {
                                        // The avatar load is skipped when there is no URL or when
                                        // PriceFormatter reports the activity as destroyed,
                                        // because Glide.with cannot start a load for a destroyed
                                        // activity.
                                        if (StringUtils.isNotEmpty(bean.getResult().getBody().getHeadImgUrl()) && !PriceFormatter.isActivityDestroyed(MyTeamActivity.this)) {
                                            Glide.with(MyTeamActivity.this)
                                                    .load(bean.getResult().getBody().getHeadImgUrl())
                                                    .into(civRecommTeam);
                                        }
                                        // Both the copy button and the WeChat row are hidden when
                                        // the recommender has no WeChat number, so the copy button
                                        // is only visible with a number to copy.
                                        if (StringUtils.isNotEmpty(bean.getResult().getBody().getWechatNo())) {
                                            //有微信号就将控件显示出来
                                            recommend_WxNum = bean.getResult().getBody().getWechatNo();
                                            tvWxNum.setText(recommend_WxNum);
                                            tvCopywxnum.setVisibility(View.VISIBLE);
                                            clWxnumAll.setVisibility(View.VISIBLE);
                                        } else {
                                            tvCopywxnum.setVisibility(View.GONE);
                                            clWxnumAll.setVisibility(View.GONE);
                                        }

                                        String mobileNum = bean.getResult().getBody().getMobileNum();
                                        // Masks characters 2 through 7 with six asterisks, so
                                        // "13812345678" becomes "13******678". The number must be
                                        // at least 8 characters long, or substring throws.
                                        String newPhoneNum = mobileNum.substring(0, 2) + "******" + mobileNum.substring(8);
                                        tvRecommendPhone.setText(newPhoneNum);
                                    } else {
                                        // The number is shown unmasked here, and the WeChat row is
                                        // then decided by getCustomerData.
                                        tvRecommendPhone.setText(bean.getResult().getBody().getMobileNum());
                                        customerPresenter.loadCustomerData(MyApplication.getMyloginBean().getTerminalUserId());
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 设置几个标签的文字颜色
     */
    private void setTextBg(int i) {
        // All three tabs are reset to the default colour first, so exactly one tab is highlighted;
        // for example, setTextBg(1) highlights only the level-one tab. Any value outside 0 to 2
        // leaves all three unhighlighted.
        tvAllBtn.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        tvOnelevelBtn.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        tvTwolevelBtn.setTextColor(getResources().getColor(R.color.buttom_text_blace));

        if (i == 0) {
            tvAllBtn.setTextColor(getResources().getColor(R.color.cancel_text_color));
        } else if (i == 1) {
            tvOnelevelBtn.setTextColor(getResources().getColor(R.color.cancel_text_color));
        } else if (i == 2) {
            tvTwolevelBtn.setTextColor(getResources().getColor(R.color.cancel_text_color));
        }
    }

    /**
     * 修改备注回调信息
     */
    @Override
    public void getChangeRemarkName(RemarkNameResultBean remarkNameBean) {
        // A null result is ignored without feedback.
        if (remarkNameBean != null) {
            if (remarkNameBean.getResult().getResultCode().equals("8888")) {
                Toast.makeText(this, "备案修改成功", Toast.LENGTH_SHORT).show();
                // On success the list is reloaded from page 1 with the current sort and filters,
                // so the edited remark shows up in place.
                team_page = 1;
                if (adapter != null) {
                    adapter.clear();//清空
                }
                presenter.loadTeamData(MyApplication.getMyloginBean().getTerminalUserId(),
                        team_page,
                        dateSortType,
                        userType,
                        userGrade);
            } else {
                Toast.makeText(this, "备案修改失败,请稍后再试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 客服微信号信息回调
     *
     * @param customerDataBean
     */
    @Override
    public void getCustomerData(CustomerDataBean customerDataBean) {
        // Only an "8888" result changes the card; other codes leave the WeChat row as the
        // recommender response left it.
        if (customerDataBean != null) {
            if (customerDataBean.getResult().getResult_code().equals("8888")) {
                if (StringHelper.hasText(customerDataBean.getResult().getBody().getCustomerServiceWechat(), false)) {
                    tvWxNum.setText(customerDataBean.getResult().getBody().getCustomerServiceWechat());
                    tvCopywxnum.setVisibility(View.VISIBLE);
                    clWxnumAll.setVisibility(View.VISIBLE);
                    // Overwriting recommend_WxNum makes the copy button copy the customer-service
                    // number rather than a recommender's.
                    recommend_WxNum = customerDataBean.getResult().getBody().getCustomerServiceWechat();
                } else {
                    tvCopywxnum.setVisibility(View.GONE);
                    clWxnumAll.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 我的团队列表信息回调
     *
     * @param myTeamBean
     */
    @Override
    public void getMyTeamData(MyTeamBean myTeamBean) {
        // A null response skips the spinner and refresh shutdown, so those indicators stay
        // showing.
        if (myTeamBean != null) {
            avi.smoothToHide();
            // Both the scroll listener's loading state and the pull-to-refresh header are ended
            // before the result is checked, so a failed result code still stops them.
            srcollListener.finished();
            nrfMyteam.refreshFinish();
            if (myTeamBean.getResult().getResultCode().equals("8888")) {

                //如果是第一页数据
                if (team_page == 1) {
                    // On page 1, a non-empty list replaces the adapter's rows and shows the list,
                    // while an empty or null list hides the list and shows the invite-a-friend
                    // layout.
                    if (myTeamBean.getResult().getBody().getList() != null && myTeamBean.getResult().getBody().getList().size() > 0) {
                        //如果返回的集合数据小于每页请求的固定参数，说明数据已经全部查询完成以后应该提示没有更过内容了
                        if (myTeamBean.getResult().getBody().getList().size() < 20) {
                            isShouldPull = false;
                            adapter.updateFootView(nodataView);
                        }
                        adapter.refreshDatas(myTeamBean.getResult().getBody().getList());
                        llNoteamAll.setVisibility(View.GONE);
                        llHavedate.setVisibility(View.VISIBLE);
                    } else {
                        llHavedate.setVisibility(View.GONE);
                        llNoteamAll.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Later pages only append, and the visibility of the list and the empty
                    // layouts is left as page 1 set it.
                    adapter.appendDatas(myTeamBean.getResult().getBody().getList());
                }


                //根据返回数量判断是否还能加载更多
                if (myTeamBean.getResult().getBody().getList() == null || myTeamBean.getResult().getBody().getList().size() < 20) {
                    isShouldPull = false;
                } else {
                    isShouldPull = true;
                }
            }
        }

        // This re-registers the remark listener on every team response, including a null one,
        // replacing the previous listener. The clicked member's terminal user id, which
        // MyTeamAdapter passes as position, is sent to changeRemarkName as a string.
        adapter.setRemarksListener(new MyTeamAdapter.RemarksListener() {
            @Override
            public void onRemarksClick(int position) {
                RemarkNameDialog remarkNameDialog = new RemarkNameDialog(MyTeamActivity.this);
                remarkNameDialog.show();
                remarkNameDialog.setRemarkNameListener(new RemarkNameDialog.RemarkNameListener() {
                    @Override
                    public void onConfirm(String text) {
                        if (StringUtils.isNotEmpty(text)) {
                            presenter.changeRemarkName(
                                    MyApplication.getMyloginBean().getTerminalUserId(),
                                    String.valueOf(position),
                                    text);
                            remarkNameDialog.dismiss();
                        } else {
                            Toast.makeText(MyTeamActivity.this, "备注不能为空", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });
    }

    /**
     * Required by one of the implemented callback interfaces; this screen takes no action on the
     * result.
     */
    @Override
    public void newEditTerminaUser(NewEditUserDataBean newEditUserDataBean) {

    }

    /**
     * 团队数量统计回调结果
     *
     * @param teamTypeNumBean
     */
    @Override
    public void getTeamTypeNumData(TeamTypeNumBean teamTypeNumBean) {
        // Fills the tab labels with counts; for example, totalNum 12, level1Num 8 and level2Num 4
        // give "全部(12)", "一级团队(8)" and "二级团队(4)".
        if (teamTypeNumBean != null) {
            if (teamTypeNumBean.getResult().getResultCode().equals("8888")) {
                tvAllBtn.setText("全部(" + teamTypeNumBean.getResult().getBody().getTotalNum() + ")");
                tvOnelevelBtn.setText("一级团队(" + teamTypeNumBean.getResult().getBody().getLevel1Num() + ")");
                tvTwolevelBtn.setText("二级团队(" + teamTypeNumBean.getResult().getBody().getLevel2Num() + ")");
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must happen before initView and initData, because both methods use the @BindView
        // fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        initView();
        initData();
    }

    @Override
    protected void initData() {
        // Footers are inflated without a parent so they can be handed to the adapter and swapped
        // freely.
        loadingView = getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getLayoutInflater().inflate(R.layout.layout_list_nodata, null);

        // The null check keeps any existing adapter and its rows if initData runs again; a new
        // adapter starts with the loading footer.
        if (adapter == null) {
            adapter = new MyTeamAdapter(this, R.layout.myteam_item_layout);
            adapter.setFootView(loadingView);
        }

        rlvMyteam.setAdapter(adapter);
        rlvMyteam.addOnScrollListener(srcollListener);
        rlvMyteam.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh reloads only page 1 of the list with the current filters; it does not
        // refresh the tab counts or the contact card.
        nrfMyteam.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                team_page = 1;
                if (adapter != null) {
                    adapter.clear();//清空
                }
                presenter.loadTeamData(MyApplication.getMyloginBean().getTerminalUserId(),
                        team_page,
                        dateSortType,
                        userType,
                        userGrade);
                avi.smoothToShow();
            }
        });

        tvCopywxnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty value means neither the recommender nor customer service supplied a
                // number, so the user gets a toast instead of a clipboard write.
                if (StringUtils.isNotEmpty(recommend_WxNum)) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", recommend_WxNum);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(MyTeamActivity.this, "微信号已复制", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyTeamActivity.this, "推荐人未填写微信号", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    protected void initView() {
        ivMyteamBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Supplies the header view that NestedRefreshLayout shows while it is being pulled.
        refreshView = new NewListRefreshView(this);
        nrfMyteam.setPullView(refreshView);

        // Both presenters receive this activity as their callback target, and their results come
        // back through the interface methods above.
        presenter = new MyTeamPresenter(this);
        userInfopresenter = new UserInfoPresenter(this);
        // Three loads start here: recommender info over direct HTTP, page 1 of the team with the
        // default sort 1, type 0 and grade 0, and the counts for type 0.
        int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
        getRecommendData();
        presenter.loadTeamData(terminalUserId,
                team_page,
                dateSortType,
                userType,
                userGrade);
        presenter.loadTeamTypeNum(terminalUserId, userType);
        avi.smoothToShow();

        //点击事件统一交给 onClick 处理
        tvAllBtn.setOnClickListener(view -> onClick(view));
        tvOnelevelBtn.setOnClickListener(view -> onClick(view));
        tvTwolevelBtn.setOnClickListener(view -> onClick(view));
        llSxBtn.setOnClickListener(view -> onClick(view));
        llTimesxBtn.setOnClickListener(view -> onClick(view));
        tvNoteamToinvite.setOnClickListener(view -> onClick(view));
        toYqBtn.setOnClickListener(view -> onClick(view));
        llAddtimeBtn.setOnClickListener(view -> onClick(view));

        // The recommender response's no-recommender branch calls this presenter.
        customerPresenter = new CustomerPresenter(this);

        // Adds a spacer to llTopView with the status bar's size, because the status bar was made
        // transparent in onCreate.
        View topView = StatusBarUtils.createStatusBarView(MyTeamActivity.this, getResources().getColor(R.color.no_transparent), 0);
        llTopView.addView(topView);

        // Setting the change duration to 0 turns off the cross-fade when items are updated in
        // place. The cast relies on the RecyclerView's default animator being a
        // SimpleItemAnimator.
        SimpleItemAnimator defaultItemAnimator = (SimpleItemAnimator) rlvMyteam.getItemAnimator();
        defaultItemAnimator.setChangeDuration(0);


        // If the logged-in user has no WeChat number, a dialog asks for one. A non-empty entry is
        // sent through updateWechatNo, and its result is shown by toUpDataUserInfo.
        if (StringUtils.isEmpty(MyApplication.getMyloginBean().getWechatNo())) {
            WechatInputDialog remarkNameDialog = new WechatInputDialog(MyTeamActivity.this);
            remarkNameDialog.show();
            remarkNameDialog.setWechatInputListener(new WechatInputDialog.WechatInputListener() {
                @Override
                public void onConfirm(String text) {
                    if (StringUtils.isNotEmpty(text)) {
                        userInfopresenter.updateWechatNo(String.valueOf(MyApplication.getMyloginBean().getTerminalUserId()), 2, text);
                        remarkNameDialog.dismiss();
                    } else {
                        Toast.makeText(MyTeamActivity.this, "微信号不能为空，请重试", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }

    @Override
    public void onClick(View view) {
        // The id is read once for the level-tab cases; the other branches fetch it again from the
        // login bean.
        int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
        switch (view.getId()) {
            //切换时间的升序降序
            case R.id.ll_addtime_btn:
                // Each press flips the order and resets to page 1; for example, 1 becomes 2 and
                // shows the up-arrow icon.
                if (dateSortType == 1) {
                    dateSortType = 2;
                    team_page = 1;
                    ivTimeStatus.setImageResource(R.drawable.time_up_icon);
                } else {
                    dateSortType = 1;
                    team_page = 1;
                    ivTimeStatus.setImageResource(R.drawable.time_down_icon);
                }
                if (adapter != null) {
                    adapter.clear();//清空
                }
                presenter.loadTeamData(MyApplication.getMyloginBean().getTerminalUserId(),
                        team_page,
                        dateSortType,
                        userType,
                        userGrade);
                // A break, unlike a return, falls through to the spinner call after the switch.
                break;
            //切换用户类型筛选
            case R.id.ll_sx_btn: {
                // The popup is anchored under llSxBtn and offset 40 pixels to the right; nothing
                // loads until an option is chosen in the listener.
                SortPopupWindow sortPopupWindow = new SortPopupWindow(this);
                sortPopupWindow.showAsDropDown(llSxBtn, 40, 0);
                sortPopupWindow.setSortListener(new SortPopupWindow.SortListener() {
                    @Override
                    public void onSortSelected(int sort) {
                        team_page = 1;
                        // A sort value outside 0 to 2 keeps the previous userType, but the list is
                        // still cleared and reloaded.
                        if (sort == 0) {
                            userType = 0;
                        } else if (sort == 1) {
                            userType = 1;
                        } else if (sort == 2) {
                            userType = 2;
                        }
                        if (adapter != null) {
                            adapter.clear();//清空
                        }
                        presenter.loadTeamData(MyApplication.getMyloginBean().getTerminalUserId(),
                                team_page,
                                dateSortType,
                                userType,
                                userGrade);
                        // The counts are reloaded here because they depend on userType.
                        presenter.loadTeamTypeNum(MyApplication.getMyloginBean().getTerminalUserId(), userType);
                        avi.smoothToShow();
                    }
                });
                // A return here skips the spinner after the switch, because nothing has been
                // requested yet.
                return;
            }
            //点击去邀请按钮
            case R.id.to_yq_btn:
            // Both invite views open the same screen, and the return skips the spinner.
            case R.id.tv_noteam_toinvite:
                skipActivityforClass(this, NewInvitationFriendActivity.class, null);
                return;
            //全部用户
            case R.id.tv_all_btn:
                team_page = 1;
                userGrade = 0;
                if (adapter != null) {
                    adapter.clear();//清空
                }
                presenter.loadTeamData(terminalUserId,
                        team_page,
                        dateSortType,
                        userType,
                        userGrade);
                setTextBg(0);
                break;
            //一级用户
            case R.id.tv_onelevel_btn:
                team_page = 1;
                userGrade = 1;
                if (adapter != null) {
                    adapter.clear();//清空
                }
                presenter.loadTeamData(terminalUserId,
                        team_page,
                        dateSortType,
                        userType,
                        userGrade);
                setTextBg(1);
                break;
            //二级用户
            case R.id.tv_twolevel_btn:
                team_page = 1;
                userGrade = 2;
                if (adapter != null) {
                    adapter.clear();//清空
                }
                presenter.loadTeamData(terminalUserId,
                        team_page,
                        dateSortType,
                        userType,
                        userGrade);
                setTextBg(2);
                break;
            default:
                // Clicks on any other view do nothing and show no spinner.
                return;
        }
        // Reached only by the time-sort case and the three level tabs, each of which has just sent
        // a page-1 request.
        avi.smoothToShow();
    }

    @Override
    public void toUpDataUserInfo(BaseBean baseBean) {
        if (baseBean != null) {
            // The toast reports success only for the "8888" result code; a null result shows
            // nothing.
            Toast.makeText(MyTeamActivity.this, baseBean.getResult().getResult_code().equals("8888") ? "添加微信号成功" : "添加微信号失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

}
