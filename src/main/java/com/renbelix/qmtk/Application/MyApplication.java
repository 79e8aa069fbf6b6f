/*
 * Keeps process-wide session state in static fields and starts the app's libraries once per
 * process. attachBaseContext installs multidex first. onCreate then stores the instance, sets up
 * image loading and a shared OkHttp client, and starts the Alibaba trade, push, crash-report and
 * analytics SDKs. Other classes read and write the login flag, user bean, activity beans, menu
 * data, share URL and overlay flags through static getters and setters; BaseActivity.onResume is
 * one writer of the login state. Nothing here saves these fields, so they reset whenever the
 * process restarts.
 */
package com.renbelix.qmtk.Application;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.Bean.ListClassifyDataBean;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.tencent.bugly.crashreport.CrashReport;
import com.zenmeno.wechat.helpers.WechatManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.renbelix.qmtk.network.ServerSetting;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.OkHttpClient;

public class MyApplication extends MultiDexApplication {

    private static final String TAG = "MyApplication";
    /**
     * Assigned in onCreate and never cleared; getAppContext and getWechatManager see null if they
     * are called before that.
     */
    public static MyApplication application = null;
    /**
     * Changed only through setIsLogin. BaseActivity.onResume sets it true when stored login JSON
     * is found, and that path never sets it back to false.
     */
    private static boolean isLogin = false; //当前用户是否登录

    /**
     * Parsed with Gson from the stored login JSON in BaseActivity.onResume; stays null until a
     * login is restored or set.
     */
    private static UserDataBean.ResultBean.BodyBean MyloginBean; //登录的用户对象

    /**
     * Public and also reached through getAppPid and setAppPid, so direct writes and setter writes
     * change the same field.
     */
    public static String APP_PID=null;// 阿里百川

    private static ExemptionActivityBean.ResultBean.BodyBean helpOrderMember; //助力免单活动
    private static ExemptionActivityBean.ResultBean.BodyBean newMember; //新人免单活动
    private static ListClassifyDataBean listClassifyDataBean; //分类菜单
    private static WechatManager wechatManager; //TK助手的微信
    private static String getOneShareUrl;
    /**
     * Starts as an empty mutable list. The getter hands out this same list, so callers that add to
     * it change the shared state, and the setter may replace it, even with null.
     */
    private static List<Integer> mc_state_ls = new ArrayList<>(); //蒙层已显示的标识
    private static boolean hadProOpenDZP = false; //大转盘是否开启

    /**
     * 当前用户是否登录
     */
    public static boolean isLogin() {
        return isLogin;
    }

    public static void setIsLogin(boolean islogin) {
        isLogin = islogin;
    }


    /**
     * 登录成功用户数据封装
     */
    public static UserDataBean.ResultBean.BodyBean getMyloginBean() {
        return MyloginBean;
    }

    public static void setMyloginBean(UserDataBean.ResultBean.BodyBean myloginBean) {
        MyloginBean = myloginBean;
    }

    /**
     * 阿里百川
     */
    public static String getAppPid() {
        return APP_PID;
    }

    public static void setAppPid(String appPid) {
        APP_PID = appPid;
    }

    public static Context getAppContext() {
        return application;
    }

    public static ExemptionActivityBean.ResultBean.BodyBean getHelpOrderMember() {
        return helpOrderMember;
    }

    public static void setHelpOrderMember(ExemptionActivityBean.ResultBean.BodyBean helpOrderMember) {
        MyApplication.helpOrderMember = helpOrderMember;
    }

    public static ExemptionActivityBean.ResultBean.BodyBean getNewMember() {
        return newMember;
    }

    public static void setNewMember(ExemptionActivityBean.ResultBean.BodyBean newMember) {
        MyApplication.newMember = newMember;
    }

    public static ListClassifyDataBean getListClassifyDataBean() {
        return listClassifyDataBean;
    }

    public static void setListClassifyDataBean(ListClassifyDataBean listClassifyDataBean) {
        MyApplication.listClassifyDataBean = listClassifyDataBean;
    }

    /**
     * Created on first use, with the application context.
     */
    public static WechatManager getWechatManager() {
        // The first call builds the instance and later calls reuse it; a call made before onCreate
        // would pass a null application.
        if (wechatManager == null) {
            wechatManager = new WechatManager(application);
        }
        return wechatManager;
    }

    public static String getGetOneShareUrl() {
        return getOneShareUrl;
    }

    public static void setGetOneShareUrl(String getOneShareUrl) {
        MyApplication.getOneShareUrl = getOneShareUrl;
    }

    public static List<Integer> getMc_state_ls() {
        return mc_state_ls;
    }

    public static void setMc_state_ls(List<Integer> mc_state_ls) {
        MyApplication.mc_state_ls = mc_state_ls;
    }

    public static boolean isHadProOpenDZP() {
        return hadProOpenDZP;
    }

    public static void setHadProOpenDZP(boolean hadProOpenDZP) {
        MyApplication.hadProOpenDZP = hadProOpenDZP;
    }

    /**
     * 分包
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs during attachBaseContext, before onCreate, so classes in secondary dex files can
        // load during the rest of startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getAppContext and getWechatManager already work for anything the
        // following initializers trigger.
        application = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // Every request made through OkHttpUtils shares this client and passes through
        // ServerSetting's interceptor.
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor()).build());

        /**
         * 初始化阿里百川
         */
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            // Initialization is asynchronous. On failure only a log line is written, and the trade
            // options in onSuccess are not applied.
            @Override
            public void onFailure(int code, String msg) {
                Log.e(TAG, "淘宝登录初始化失败错误码" + code + "错误提示" + msg);
            }

            @Override
            public void onSuccess() {
                // The four trade options are set only on this path, so they are never applied when
                // init fails.
                Log.e(TAG, "淘宝登录初始化成功");
                AlibcTradeSDK.setForceH5(true); //设置是否强制走手淘无线的h5版本
                AlibcTradeSDK.setIsAuthVip(true);//设置是否强制走手淘vip权限版本
                AlibcTradeSDK.setShouldUseAlipay(true);//设置是否使用支付宝支付
                AlibcTradeSDK.setSyncForTaoke(true); //同步淘客

            }
        });

        /**
         * 极光推送 - 开启调试模式
         */
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this); //初始化sdk

        /**
         * bugly 奔溃上报
         */
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        /**
         * GrowingIO 初始化
         */
        GrowingIO.startWithConfiguration(this, new Configuration()
                .useID()
                .trackAllFragments().setChannel("应用宝"));
    }
}
