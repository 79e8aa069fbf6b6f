/*
 * Settings screen that shows the logged-in user's bound phone, payment account, social names and
 * app version, and sends taps to other screens. onCreate inflates the layout, binds views, creates
 * SetPresenter with this activity as its AppUpdateCallback, then initData opens the goods-detail
 * DAO and wires click listeners. onResume rereads the stored login JSON each time the screen
 * returns, so labels reflect the latest saved data. The update row asks the presenter, which
 * answers through upDataAppData. Logout and cache clearing both wait for a ConfirmDialog and then
 * delete all goods-detail rows through the DAO that initData set up.
 */
package com.renbelix.qmtk.View.Activity;

import android.database.sqlite.SQLiteDiskIOException;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.UpDataAppBean;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CacheUtils;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.DbManager;
import com.renbelix.qmtk.Tools.PrefsHelper;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ConfirmDialog;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.AppUpdateCallback;
import com.renbelix.qmtk.geendao.GoodsDetailBeanDao;
import com.renbelix.qmtk.presenter.SetPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;

public class SetActivity extends BaseActivity implements AppUpdateCallback {
    @BindView(R.id.tv_logout)
    TextView mTvLogout;
    @BindView(R.id.set_toolbar)
    Toolbar mSetToolbar;
    @BindView(R.id.ll_persionData)
    LinearLayout mLlPersionData;
    @BindView(R.id.ll_boundPhone)
    LinearLayout mLlBoundPhone;
    @BindView(R.id.ll_boundAlipyPay)
    LinearLayout mLlBoundAlipyPay;
    @BindView(R.id.ll_boundWx)
    LinearLayout mLlBoundWx;
    @BindView(R.id.ll_boundQQ)
    LinearLayout mLlBoundQQ;
    @BindView(R.id.ll_boundtaobao)
    LinearLayout mLlBoundtaobao;
    @BindView(R.id.ll_setDelivery_address)
    LinearLayout mLlSetDeliveryAddress;
    @BindView(R.id.ll_checkupdata)
    LinearLayout mLlCheckupdata;
    @BindView(R.id.tv_boundaddress)
    TextView mTvBoundaddress;
    @BindView(R.id.tv_boundPhone)
    TextView mTvBoundPhone;
    @BindView(R.id.tv_boundalipy)
    TextView mTvBoundalipy;
    @BindView(R.id.tv_boundwx)
    TextView mTvBoundwx;
    @BindView(R.id.tv_boundqq)
    TextView mTvBoundqq;
    @BindView(R.id.tv_boundtaobao)
    TextView mTvBoundtaobao;
    @BindView(R.id.tv_checkupdata)
    TextView mTvCheckupdata;
    @BindView(R.id.activity_set)
    LinearLayout mActivitySet;
    @BindView(R.id.ll_clearSP)
    LinearLayout mLlClearSP;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;
    /**
     * Created in initView; only the update-check row uses it.
     */
    private SetPresenter setPresenter;
    /**
     * Stays null until upUserData finds stored login data; the Alipay row guards against that.
     */
    private UserDataBean.ResultBean.BodyBean userDataBean;
    @BindView(R.id.ll_login_bg)
    LinearLayout mLlLoginBg;
    /**
     * Assigned in initData, which onCreate runs before any click can reach logout or cache
     * clearing, both of which call deleteAll on it.
     */
    GoodsDetailBeanDao goodsDetailBeanDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        // Binding must follow setContentView and precede initData, which dereferences mSetToolbar,
        // mLlBoundPhone and the help and customer rows.
        ButterKnife.bind(this);
        initView();
        initData();

    }

    @Override
    protected void initView() {
        setPresenter = new SetPresenter(this);


    }

    @Override
    protected void initData() {
        goodsDetailBeanDao = DbManager.getInstance().getDaoSession().getGoodsDetailBeanDao();
        mSetToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Each listener reports the click through VdsAgent.onClick before doing its own
                // work.
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        mLlBoundPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                skipActivityforClass(SetActivity.this, ChangeBoundPhoneActivity.class, null);
            }
        });

        llCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                skipActivityforClass(SetActivity.this, CustomerActivity.class, null);
            }
        });
        llHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                skipActivityforClass(SetActivity.this, CommonQuestionActivity.class,null);
            }
        });


    }

    private void upUserData() {
        // Login data is JSON under "qmtk_login" in the "UserData" preferences; when it is empty or
        // missing, no label is touched and the layout's own text stays.
        PrefsHelper prefsHelper=new PrefsHelper(this,"UserData");
        String userData= prefsHelper.getValue("qmtk_login");
        if(StringHelper.hasText(userData,false)){
            userDataBean= JSON.parseObject(userData, UserDataBean.ResultBean.BodyBean.class);
            if(StringHelper.hasText(userDataBean.getMobile_num(),false)){
                String tag2 = userDataBean.getMobile_num().substring(3,7);
                // Masks the middle four digits: "13812345678" gives "138" + "****" + "5678" =
                // "138****5678".
                String mobile_num = userDataBean.getMobile_num().substring(0,3) + "****" + userDataBean.getMobile_num().substring(7);
                mTvBoundPhone.setText(mobile_num);
            }else{
                mTvBoundPhone.setText("未绑定");
            }

            if(StringHelper.hasText(userDataBean.getAlipay_user(),false)){
                // Only accounts longer than 8 characters are masked, e.g. "abcdefghij" becomes
                // "abc****hij"; shorter or empty ones show "未绑定" (unbound).
                if(userDataBean.getAlipay_user().length()>8) {
                    String str = userDataBean.getAlipay_user();
                    String tag = str.substring(3, 7);
                    String str1 = str.substring(0, 3) + "****" + str.substring(7);
                    mTvBoundalipy.setText(str1);
                }
                else {
                    mTvBoundalipy.setText("未绑定");

                }

            }else{
                mTvBoundalipy.setText("未绑定");

            }
            // The version name gets a "V" prefix, e.g. "1.2.0" shows as "V1.2.0"; it is set only
            // when login data exists, since it sits inside this branch.
            String versionCode = CommonUtils.getVersionName(this);
            mTvCheckupdata.setText("V"+versionCode);

            CacheUtils.getCacheDirPath();
            // Any exception while sizing the external cache directory is caught and printed, so
            // the remaining labels are still filled.
            try {
                CacheUtils.getFormattedDirSize(getExternalCacheDir());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // QQ, WeChat and Taobao labels are set only when a value exists; otherwise they keep
            // their previous text.
            if(StringHelper.hasText(userDataBean.getQq_name(),false)){
                mTvBoundqq.setText(userDataBean.getQq_name());
            }
            if(StringHelper.hasText(userDataBean.getWechat_name(),false)){
                // The presence check reads userDataBean, but the shown WeChat name comes from
                // MyApplication.getMyloginBean() passed through StringHelper.decodeString.
                mTvBoundwx.setText(StringHelper.decodeString(MyApplication.getMyloginBean().getWechat_name()));
            }
            if(StringHelper.hasText(userDataBean.getTaobao_user_name(),false)){
                mTvBoundtaobao.setText(userDataBean.getTaobao_user_name());
            }

        }



    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes saved by screens opened from here.
        upUserData();
    }

    //检测更新
    @Override
    public void upDataAppData(UpDataAppBean bean) {
        // A null response is ignored silently; result code "8888" counts as success, and any other
        // code shows a "try again later" toast.
        if(bean!=null){
            if(bean.getResult().getResult_code().equals("8888")){
                String bean_version = bean.getResult().getBody().getApp_version();
                String currectVersion = CommonUtils.getVersionName(this);
                // Versions are compared as exact strings: "1.0.3" against "1.0.3" gives the
                // "already latest" toast, and any difference opens UpDataAppActivity; if either
                // string is empty, nothing is shown.
                if(StringHelper.hasText(bean_version,false)&&StringHelper.hasText(currectVersion,false)){
                    if(currectVersion.equals(bean_version)){
                        ToastBuilder.makeText(this,"目前是最新版本，无需更新",Toast.LENGTH_SHORT,false).show();
                    }else{
                        skipActivityforClass(SetActivity.this, UpDataAppActivity.class,null);
                    }
                }
            }else {
                ToastBuilder.makeText(this,"未获取到更新信息，请稍后再试",Toast.LENGTH_SHORT,false).show();
            }
        }
    }

    //退出登陆
    @OnClick(R.id.tv_logout)
    public void onViewClicked() {
        final ConfirmDialog dialog = new ConfirmDialog(this, "是否退出登录");
        dialog.show();
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void DialogListener(boolean actiontype) {
                // false means the user declined, so the dialog just closes with no data touched.
                if (actiontype == false) {
                    dialog.dismiss();
                } else {        //YES的操作-sp相关操作清除
                    dialog.dismiss();
                    // Four preference files are emptied, each by removing its known key and then
                    // clearing the whole file.
                    PrefsHelper prefsHelper = new PrefsHelper(SetActivity.this, "UserData");
                    prefsHelper.remove("qmtk_login");
                    prefsHelper.clear();
                    PrefsHelper prefsHelper2 = new PrefsHelper(SetActivity.this, "search_history");
                    prefsHelper2.remove("search_key");
                    prefsHelper2.clear();
                    PrefsHelper prefsHelper3 = new PrefsHelper(SetActivity.this, "MyloginType");
                    prefsHelper3.remove("LoginType");
                    prefsHelper3.clear();
                    PrefsHelper prefsHelper4 = new PrefsHelper(SetActivity.this, "AgentState");
                    prefsHelper4.remove("userAgentState");
                    prefsHelper4.clear();
                    // The in-memory login flag and bean are reset as well, so other screens do not
                    // treat the user as still signed in.
                    MyApplication.setIsLogin(false);
                    MyApplication.setMyloginBean(null);
                    ToastBuilder.makeText(SetActivity.this, "退出成功", Toast.LENGTH_SHORT, true).show();
                    // Cached goods-detail rows are deleted before LoginActivity is opened.
                    goodsDetailBeanDao.deleteAll();
                    skipActivityforClassClose(SetActivity.this, LoginActivity.class,null);

                }
            }
        });
    }

    @OnClick(R.id.ll_persionData)
    public void onMLlPersionDataClicked() {
        skipActivityforClass(this, PersionDataActivity.class,null);
    }

    @OnClick(R.id.ll_setDelivery_address)
    public void onMLlSetDeliveryAddressClicked() {
        skipActivityforClass(this, AddressActivity.class,null);
    }

    @OnClick(R.id.ll_boundtaobao)
    public void onMLlBoundtaobaoClicked() {

    }

    @OnClick(R.id.ll_boundWx)
    public void onMLlBoundWxClicked() {
    }

    @OnClick(R.id.ll_boundQQ)
    public void onMLlBoundQQClicked() {
    }

    @OnClick(R.id.ll_checkupdata)
    public void onMLlCheckupdataClicked() {
        // The result comes back asynchronously through upDataAppData.
        setPresenter.loadUpdateApp(1);
    }

    @OnClick(R.id.ll_boundAlipyPay)
    public void onMLlBoundAlipyPayClicked() {
        Bundle bundle = new Bundle();
        // Hands the current Alipay account to BoundAlipayActivity under "BoundAlipay"; it is null
        // when no login data has been loaded.
        bundle.putString("BoundAlipay",userDataBean == null ? null : userDataBean.getAlipay_user());
        skipActivityforClass(this, BoundAlipayActivity.class,bundle);
    }

    //清除本地的保存数据参数

    @OnClick(R.id.ll_clearSP)
    public void onMLlClearSPClicked() {
        final ConfirmDialog dialog = new ConfirmDialog(this, "是否清除缓存");
        dialog.show();
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void DialogListener(boolean actiontype) {
                if (actiontype == false) {
                    dialog.dismiss();
                } else {
                    // The SQLiteDiskIOException is caught so the external cache is still cleared
                    // if the database delete fails.
                    try {
                        goodsDetailBeanDao.deleteAll();
                    }catch (SQLiteDiskIOException e){
                        e.printStackTrace();
                    }
                    // After clearing, the cache directory path is read and its size formatted; any
                    // exception there is caught and printed.
                    CacheUtils.clearExternalCache(SetActivity.this);
                    String cacheDirPath = CacheUtils.getCacheDirPath();
                    try {
                        CacheUtils.getFormattedDirSize(new File(cacheDirPath));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The success toast follows both steps, whether or not the DAO delete threw.
                    ToastBuilder.makeText(SetActivity.this, "清除成功", Toast.LENGTH_SHORT, true).show();
                    dialog.dismiss();
                }
            }
        });
    }
}
