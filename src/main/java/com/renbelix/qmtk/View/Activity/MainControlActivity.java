/*
 * Hosts the bottom tab bar and swaps one of five fragments into the content container as tabs are
 * tapped. onCreate sets the layout, binds views and runs initView, which looks up the tab views,
 * selects home through showFragment, creates a MainControlPresenter and asks it for update
 * information. An intent extra "To_Classify" then switches to tab 1. The callback methods
 * getUserData, applyAgentData and getAppUpData handle the responses, storing user and agent state
 * in PrefsHelper and MyApplication or offering an APK download. onResume requests fresh user data
 * and agent status while logged in, and two back presses within two seconds leave the app.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.UpDataAppBean;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.ApkDownloader;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.PrefsHelper;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ConfirmDialog;
import com.renbelix.qmtk.Ui.StatusBarUtils;
import android.widget.Toast;
import com.renbelix.qmtk.View.Fragment.NewCabbagePriceFragment;
import com.renbelix.qmtk.View.Fragment.NewClassifyFragment;
import com.renbelix.qmtk.View.Fragment.NewHomeFragment;
import com.renbelix.qmtk.View.Fragment.PersionalFragment;
import com.renbelix.qmtk.View.Fragment.RebateFragment;
import com.renbelix.qmtk.contract.AgentUserCallback;
import com.renbelix.qmtk.presenter.MainControlPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class MainControlActivity extends BaseActivity implements View.OnClickListener, AgentUserCallback {

    /**
     * Container whose content every tab switch replaces; only the ButterKnife binding assigns it.
     */
    @BindView(R.id.contentFragment)
    FrameLayout mContentFragment;
    private NewHomeFragment homeFragment;
    private NewClassifyFragment classifyFragment;
    private NewCabbagePriceFragment cabbagePriceFragment;
    private RebateFragment rebateFragment;
    private PersionalFragment persionalFragment;
    /**
     * Transaction shared by setselect and setTab: setselect opens a fresh one before each setTab
     * call, and setTab commits it, because a FragmentTransaction can be committed only once.
     */
    private FragmentTransaction ftran;
    private List<Fragment> mFragments;
    private FragmentManager fManager;
    private static int Choose_Frag = 0;
    private MainControlPresenter presenter;
    private ImageView iv_cabbage;
    private TextView tv_cabbage;
    private LinearLayout ll_cabbage;
    @BindView(R.id.im_home)
    ImageView mImHome;
    @BindView(R.id.iv_classif)
    ImageView mIvClassif;
    @BindView(R.id.iv_rebate)
    ImageView mIvRebate;
    @BindView(R.id.im_persion)
    ImageView mImPersion;
    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.tv_bottom_classif)
    TextView mTvBottomClassif;
    @BindView(R.id.tv_bottom_rebate)
    TextView mTvBottomRebate;
    @BindView(R.id.tv_persion)
    TextView mTvPersion;
    @BindView(R.id.ll_home)
    LinearLayout mLlHome;
    @BindView(R.id.ll_image_classif)
    LinearLayout mLlImageClassif;
    @BindView(R.id.ll_image_rebate)
    LinearLayout mLlImageRebate;
    @BindView(R.id.ll_persion)
    LinearLayout mLlPersion;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always prompt.
     */
    private long firstTime = 0;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Runs after ButterKnife.bind in onCreate; these lookups assign the bound ids again and
        // also pick up the cabbage views the binding does not cover.
        mImHome = (ImageView) findViewById(R.id.im_home);
        mIvClassif = (ImageView) findViewById(R.id.iv_classif);
        mIvRebate = (ImageView) findViewById(R.id.iv_rebate);
        mImPersion = (ImageView) findViewById(R.id.im_persion);
        mTvHome = (TextView) findViewById(R.id.tv_home);
        mTvBottomClassif = (TextView) findViewById(R.id.tv_bottom_classif);
        mTvBottomRebate = (TextView) findViewById(R.id.tv_bottom_rebate);
        mTvPersion = (TextView) findViewById(R.id.tv_persion);
        mLlHome = (LinearLayout) findViewById(R.id.ll_home);
        mLlImageClassif = (LinearLayout) findViewById(R.id.ll_image_classif);
        mLlImageRebate = (LinearLayout) findViewById(R.id.ll_image_rebate);
        mLlPersion = (LinearLayout) findViewById(R.id.ll_persion);
        ll_cabbage = (LinearLayout) findViewById(R.id.ll_image_cabbage);
        tv_cabbage = (TextView) findViewById(R.id.tv_bottom_cabbage);
        iv_cabbage = (ImageView) findViewById(R.id.iv_cabbage);

        // Home must be committed before the To_Classify check so that a switch to tab 1 replaces
        // it rather than being replaced.
        showFragment();
        presenter = new MainControlPresenter(this);
        // getAppUpData handles the response to this request.
        presenter.loadAppUpdate(1);

        // When StringHelper.hasText accepts the To_Classify extra, the classify tab (index 1)
        // replaces home; the extra's value is not otherwise read.
        String to_bottomclassif = getIntent().getStringExtra("To_Classify");
        if (StringHelper.hasText(to_bottomclassif, false)) {
            setselect(1);
        }
    }


    //设置按钮图片未被选中
    private void setAllImage() {
        // Clears the highlight on all five tabs, cabbage included, so that setTab can then
        // highlight exactly one.
        mImHome.setImageDrawable(getResources().getDrawable(R.drawable.main_buttom_home_unclick));
        mTvHome.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        mIvClassif.setImageDrawable(getResources().getDrawable(R.drawable.main_buttom_classification_unclick));
        mTvBottomClassif.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        mIvRebate.setImageDrawable(getResources().getDrawable(R.drawable.main_buttom_rebate_unclick));
        mTvBottomRebate.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        mImPersion.setImageDrawable(getResources().getDrawable(R.drawable.main_buttom_persion_unclick));
        mTvPersion.setTextColor(getResources().getColor(R.color.buttom_text_blace));

        iv_cabbage.setImageDrawable(getResources().getDrawable(R.drawable.main_buttom_cabbageprice_unclick));
        tv_cabbage.setTextColor(getResources().getColor(R.color.buttom_text_blace));

    }

    /**
     * Highlights tab type (0 home, 1 classify, 2 rebate, 3 personal, 4 cabbage price) and replaces
     * the container with a new fragment of that kind, so the tab's earlier fragment state is
     * dropped on every switch. A type outside 0 to 4 only clears the highlights and commits an
     * empty transaction.
     */
    private void setTab(int type) {
        setAllImage();
        switch (type) {
            case 0:
                mImHome.setImageDrawable(getResources().getDrawable(R.drawable.main_buttom_home_clicked));
                mTvHome.setTextColor(getResources().getColor(R.color.buttom_text_red));
                ftran.replace(R.id.contentFragment, new NewHomeFragment());
                break;
            case 1:
                mIvClassif.setImageDrawable(getResources().getDrawable(R.drawable.main_buttom_classif_clicked));
                mTvBottomClassif.setTextColor(getResources().getColor(R.color.buttom_text_red));
                ftran.replace(R.id.contentFragment, new NewClassifyFragment());
                break;
            case 2:
                mIvRebate.setImageDrawable(getResources().getDrawable(R.drawable.main_buttom_rebate_clicked));
                mTvBottomRebate.setTextColor(getResources().getColor(R.color.buttom_text_red));
                ftran.replace(R.id.contentFragment, new RebateFragment());
                break;
            case 3:
                mImPersion.setImageDrawable(getResources().getDrawable(R.drawable.main_buttom_persion_clicked));
                mTvPersion.setTextColor(getResources().getColor(R.color.buttom_text_red));
                ftran.replace(R.id.contentFragment, new PersionalFragment());
                break;
            case 4:
                iv_cabbage.setImageDrawable(getResources().getDrawable(R.drawable.main_buttom_cabbageprice_clicked));
                tv_cabbage.setTextColor(getResources().getColor(R.color.buttom_text_red));
                ftran.replace(R.id.contentFragment, new NewCabbagePriceFragment());
                break;
        }
        ftran.commit();
    }

    // 设置底部按钮某一个被选中状态
    private void setselect(int i) {
        // A new transaction is taken for every switch because setTab commits the one in ftran.
        fManager = getSupportFragmentManager();
        ftran = fManager.beginTransaction();
        setTab(i);

    }

    /**
     * Creates one instance of each fragment, selects home, then attaches this activity as the
     * click listener on the five tab containers.
     */
    private void showFragment() {
        mFragments = new ArrayList<>();
        homeFragment = new NewHomeFragment();
        classifyFragment = new NewClassifyFragment();
        rebateFragment = new RebateFragment();
        persionalFragment = new PersionalFragment();
        cabbagePriceFragment = new NewCabbagePriceFragment();

        // The list order is home, classify, cabbage, rebate, personal; setTab and onClick number
        // the tabs differently, with cabbage as 4.
        mFragments.add(homeFragment);
        mFragments.add(classifyFragment);
        mFragments.add(cabbagePriceFragment);
        mFragments.add(rebateFragment);
        mFragments.add(persionalFragment);

        // Home is committed before the listeners are attached, so the first screen shows the home
        // tab.
        setselect(0);

        mLlHome.setOnClickListener(this);
        mLlImageClassif.setOnClickListener(this);
        mLlImageRebate.setOnClickListener(this);
        mLlPersion.setOnClickListener(this);
        ll_cabbage.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is passed to VdsAgent before handling. Each tab container id maps to a
        // setselect index; for example, ll_image_cabbage gives setselect(4). Other ids are
        // ignored.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.ll_home:
                setselect(0);
                break;
            case R.id.ll_image_classif:
                setselect(1);
                break;
            case R.id.ll_image_rebate:
                setselect(2);
                break;
            case R.id.ll_persion:
                setselect(3);
                break;
            case R.id.ll_image_cabbage:
                setselect(4);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and the lookups in initView can resolve
        // views. initView also creates the presenter that onResume uses.
        setContentView(R.layout.activity_main_control);
        StatusBarUtils.setTranslucent(this, 0);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key up, and returning true keeps super.onKeyUp from running the
        // default back handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();
                // A press more than 2000 ms after the last prompted one shows a centred toast and
                // records its time. A press sooner than that, for example 1500 ms later, moves the
                // task to the back and ends the process with System.exit(0).
                if (secondTime - firstTime > 2000) {
                    Toast toast = Toast.makeText(MainControlActivity.this, "再按一次，返回桌面", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    firstTime = secondTime;
                } else {
                    moveTaskToBack(false);
                    System.exit(0);
                }
                return true;
            default:
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void getUserData(UserDataBean bean) {
        // Acts only on a non-null bean whose result code equals "8888". The qmtk_login entry in
        // the UserData preferences is replaced with the JSON of the response body, and the same
        // body becomes MyApplication's login bean, so the stored and in-memory login data match.
        if (bean != null && bean.getResult().getResult_code().equals("8888")) {
            PrefsHelper prefsHelper = new PrefsHelper(this, "UserData");
            if (StringHelper.hasText(prefsHelper.getValue("qmtk_login"), false)) {
                prefsHelper.remove("qmtk_login");
            }
            prefsHelper.putValue("qmtk_login", JSON.toJSONString(bean.getResult().getBody()));
            MyApplication.setMyloginBean(bean.getResult().getBody());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, after onCreate has created the presenter. While
        // logged in, it refreshes user data for getUserData and sends a JSON object holding
        // terminal_user_id to the agent check, whose reply goes to applyAgentData.
        if (MyApplication.isLogin()) {
            if (MyApplication.getMyloginBean() != null) {
                presenter.loadUserData(MyApplication.getMyloginBean().getTerminal_user_id());
            }

            JSONObject object = new JSONObject();
            int user_id = MyApplication.getMyloginBean().getTerminal_user_id();
            object.put("terminal_user_id", user_id);
            presenter.checkUserIsAgent(object);

        }
    }

    @Override
    protected void requestPermission(String... permission) {
        super.requestPermission(permission);
    }

    @Override
    public void applyAgentData(JSONObject data) {
        // Continues only when result.result_code is "8888". The integer body.status is turned into
        // a string and compared with userAgentState in the AgentState preferences. When nothing is
        // stored yet, the status is saved and nothing opens. Later, a status that differs from the
        // stored one and equals "2" opens ApplicationAgentResultActivity. The stored value is
        // written only in the empty case, so later statuses are always compared with the first one
        // saved.
        if (data != null) {
            JSONObject object = data.getJSONObject("result");
            String result_code = object.getString("result_code");
            if (result_code.equals("8888")) {
                JSONObject jsonObject = object.getJSONObject("body");
                PrefsHelper prefsHelper = new PrefsHelper(this, "AgentState");
                String userAgentState = prefsHelper.getValue("userAgentState");
                String agentState = String.valueOf(jsonObject.getIntValue("status"));
                if (StringHelper.hasText(userAgentState, false)) {
                    if (!userAgentState.equals(String.valueOf(agentState))) {
                        if (agentState.equals("2")) {
                            skipActivityforClass(this, ApplicationAgentResultActivity.class, null);
                        }
                    }
                } else {
                    prefsHelper.putValue("userAgentState", agentState);
                }
                if (jsonObject.getIntValue("state") == 1) {

                } else if (jsonObject.getIntValue("state") == 2) {

                } else if (jsonObject.getIntValue("state") == 3) {

                }
            }
        }
    }

    @Override
    public void getAppUpData(UpDataAppBean bean) {
        // Offers an update only when the result code is "8888" and app_version has text and is not
        // string-equal to CommonUtils.getVersionName. Any difference counts: "1.0.2" against an
        // installed "1.0.1" prompts, and so would the reverse.
        if (bean != null && bean.getResult().getResult_code().equals("8888")) {
            String app_version = bean.getResult().getBody().getApp_version();
            if (StringHelper.hasText(app_version, false) && !app_version.equals(CommonUtils.getVersionName(this))) {
                ConfirmDialog dialog = new ConfirmDialog(this, "升级提示", "新版本发布啦，是否需要升级");
                dialog.show();
                dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void DialogListener(boolean isconfirm) {
                        // Confirming dismisses the dialog and hands app_url and this activity to
                        // ApkDownloader.downloadAndInstall; declining only dismisses it.
                        if (isconfirm) {
                            dialog.dismiss();
                            ApkDownloader downloader = new ApkDownloader();
                            downloader.downloadAndInstall(bean.getResult().getBody().getApp_url(), MainControlActivity.this);

                        } else {
                            dialog.dismiss();
                        }
                    }
                });
            }
        }
    }
}
