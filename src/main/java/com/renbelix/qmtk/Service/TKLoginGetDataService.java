/*
 * Runs the chat login check in the background and reports its outcome to the UI over RxBus.
 * onCreate takes the login helper and URL manager from the application's WechatManager and starts
 * a HandlerThread. A start command whose startLogin extra has text queues message 1 there. That
 * message runs syncCheck: a live session posts the success text, and otherwise a new login starts,
 * which posts either the QR code URL to scan or the failure text.
 */
package com.renbelix.qmtk.Service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;

import com.zenmeno.wechat.helpers.LoginHelper;
import com.zenmeno.wechat.helpers.UrlManager;
import com.zenmeno.wechat.helpers.WechatManager;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.TKWxLoginRxBean;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Tools.StringHelper;

/**
 * 用于后台获取淘客登录之后的微信数据
 */

public class TKLoginGetDataService extends Service {
    private WechatManager wechatManager;
    private LoginHelper loginHelper;
    private UrlManager urlManager;
    /**
     * Kept so onDestroy can quit the background thread.
     */
    private Looper looper;
    private LoginHandler handler;


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is driven only through start
        // commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        wechatManager = MyApplication.getWechatManager();
        loginHelper = wechatManager.getLoginHelper();
        urlManager = wechatManager.getUrlManager();
        // Login calls run on this thread, not the main thread; the handler is bound to its looper,
        // so it can only be built after start.
        HandlerThread handlerThread = new HandlerThread("getLoginData");
        handlerThread.start();
        looper = handlerThread.getLooper();
        handler = new LoginHandler(looper);
    }

    /**
     * 开始请求登录
     */
    private void startLogin() {

        // Events are reported on RxBus instead of returned. A QR code URL means the user must scan
        // it on the phone, the success text means the session is ready, and the failure text that
        // the request failed.
        loginHelper.login(new LoginHelper.LoginListener() {
            // Nothing is done on a refetch request and no event is posted.
            @Override
            public void onRefetchUUid() {    //重新登录扫描二维码
            }

            @Override
            public void onUUid(String uuid) {    //uuid登陆二维码，需要微信手机再次扫描
            RxBus.getInstance().post(new TKWxLoginRxBean(urlManager.qrCodeUrl(uuid)));
            }

            @Override
            public void onSuccess() {    //建立连接登陆成功
                // Posts the same success event as a live session found by syncCheck.
                onLoginSucceeded();
            }

            @Override
            public void onError(Throwable e) {    //登录请求失败，告知界面结束等待
                RxBus.getInstance().post(new TKWxLoginRxBean("获取登录数据失败"));
            }
        });
    }

    /**
     * 处理登录成功的后续实现
     */
    private void onLoginSucceeded() {

        RxBus.getInstance().post(new TKWxLoginRxBean("获取登录数据成功"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A check is queued only when the startLogin extra passes StringHelper.hasText. Other
        // start requests do nothing.
        boolean startLogin = intent != null && StringHelper.hasText(intent.getStringExtra("startLogin"), false);
        if (startLogin) {
            Log.e("QMTK_LOG", "开始请求");
            handler.sendEmptyMessage(1);
        }
        // Returns the default start mode of Service.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Quitting the looper ends the HandlerThread, and messages still queued there are dropped.
        looper.quit();
        super.onDestroy();
    }

    public class LoginHandler extends Handler{
        public LoginHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // An exception thrown while starting the check is printed and dropped, which keeps the
            // thread alive, but nothing is posted on RxBus, so the UI gets no event for that
            // start.
            try {
                switch (msg.what){
                    // Message 1 is the only one handled; any other value does nothing.
                    case 1:
                        //查询登录状态，未登录则重新请求登录
                        loginHelper.syncCheck(new LoginHelper.SyncCheckListener() {
                            @Override
                            public void onReturn(boolean success, String errMessage) {
                                Log.e("QMTK_LOG","获取的结果"+success);
                                if (success) {
                                    onLoginSucceeded();
                                } else {
                                    startLogin();
                                }
                            }
                        });
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
