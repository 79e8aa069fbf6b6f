/*
 * Lets a logged-in user link a WeChat account through a chain of callbacks. Tapping the background
 * layout sends a WeChat auth request. An auth code then arrives as a broadcast with the action
 * registered here, and the receiver passes it to the presenter. The presenter answers through the
 * WeChatBindCallback methods in turn: getwechat_id keeps the profile and asks whether its unionid
 * is already bound, JudgeWeChatIsRegister either rejects it or calls bindWx, and BoundWxResultData
 * clears local login state on success and sends the user to login.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.BoundWxResultBean;
import com.renbelix.qmtk.Bean.JudgeWeChatBean;
import com.renbelix.qmtk.Bean.WxCodeBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DbManager;
import com.renbelix.qmtk.Tools.PrefsHelper;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.WeChatAuth;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.WeChatBindCallback;
import com.renbelix.qmtk.geendao.GoodsDetailBeanDao;
import com.renbelix.qmtk.presenter.BoundWxPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class BoundWXActivity extends BaseActivity implements WeChatBindCallback {


    @BindView(R.id.boundwx_toolbar)
    Toolbar boundwxToolbar;
    @BindView(R.id.ll_boundwx_bg)
    LinearLayout llBoundwxBg;
    /**
     * Created in initView before the receiver is registered, because onReceive and the callbacks
     * call it directly.
     */
    private BoundWxPresenter presenter;
    /**
     * Looked up in initData; used only to delete every cached goods row after a successful bind.
     */
    GoodsDetailBeanDao goodsDetailBeanDao;

    /**
     * Intents with any other action are ignored, and only a code accepted by StringHelper.hasText
     * starts requestWxId.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("绑定微信号")) {
                String bound_wxcode = intent.getStringExtra("bound_wxcode");
                if (StringHelper.hasText(bound_wxcode, true)) {
                    presenter.requestWxId(bound_wxcode);
                }
            }
        }
    };


    /**
     * The action added here must match the string compared in onReceive; the registration is
     * released in onDestroy.
     */
    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("绑定微信号");
        //注册广播
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    @Override
    public void BoundWxResultData(BoundWxResultBean boundWxResultBean) {
        if (boundWxResultBean != null) {
            if (boundWxResultBean.getResult().getResult_code().equals("8888")) {
                //清本地登录数据
                //绑定微信成功,需要重新登录
                ToastBuilder.make(this, "绑定微信成功,需要重新登录", Toast.LENGTH_SHORT, true).show();
                PrefsHelper spf = new PrefsHelper(this, "UserData");
                spf.remove("qmtk_login");
                spf.clear();
                PrefsHelper search_history = new PrefsHelper(this, "search_history");
                search_history.remove("search_key");
                search_history.clear();
                PrefsHelper loginShf = new PrefsHelper(this, "MyloginType");
                loginShf.remove("LoginType");
                loginShf.clear();
                PrefsHelper agentPrefsHelper = new PrefsHelper(this, "AgentState");
                agentPrefsHelper.remove("userAgentState");
                agentPrefsHelper.clear();
                // Process-wide login state is reset so other screens read the user as logged out.
                MyApplication.setIsLogin(false);
                MyApplication.setMyloginBean(null);
                //清空数据库
                goodsDetailBeanDao.deleteAll();

                skipActivityforClassClose(BoundWXActivity.this, LoginActivity.class, null);

            } else {
                ToastBuilder.make(this, "绑定微信失败,请稍后再试", Toast.LENGTH_SHORT, true).show();
            }
        }

    }

    @Override
    public void JudgeWeChatIsRegister(JudgeWeChatBean judgeWeChatBean) {
        if (judgeWeChatBean != null) {
            if (judgeWeChatBean.getResult().getResult_code().equals("4061")) {
                //该微信号已绑定，请使用其他微信号
                ToastBuilder.make(this, "该微信号已绑定，请使用其他微信号", Toast.LENGTH_SHORT, false).show();
            } else if (judgeWeChatBean.getResult().getResult_code().equals("8004")) {
                // The profile fields come from allbean, so getwechat_id must have stored a
                // successful response before this branch runs.
                String mobile_num = MyApplication.getMyloginBean().getMobile_num();
                String unionid = allbean.getResult().getBody().getUnionid();
                String nickname = allbean.getResult().getBody().getNickname();
                String openid = allbean.getResult().getBody().getOpenid();
                String headimgurl = allbean.getResult().getBody().getHeadimgurl();

                if (StringHelper.hasText(unionid, false)) {
                    int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                    presenter.bindWx(unionid,mobile_num,terminal_user_id,nickname,openid,headimgurl);

                } else {
                    ToastBuilder.make(this, "为获取到微信id", Toast.LENGTH_SHORT, false).show();
                }

            }
        }

    }

    /**
     * Last WeChat profile response with code 8888; it carries unionid, nickname, openid and avatar
     * URL from the auth step to the bind step.
     */
    private WxCodeBean allbean;

    @Override
    public void getwechat_id(WxCodeBean wxCodeBean) {

        if (wxCodeBean != null && wxCodeBean.getResult().getResult_code().equals("8888")) {
            presenter.judgeWxBound(wxCodeBean.getResult().getBody().getUnionid());
            allbean = wxCodeBean;
        }

    }


    @Override
    protected void initData() {
        goodsDetailBeanDao = DbManager.getInstance().getDaoSession().getGoodsDetailBeanDao();

        llBoundwxBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Scope snsapi_userinfo asks for the user's profile, and state carries a fixed tag
                // with the request.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "bound_wechat";
                WeChatAuth.sendAuthRequest(req);
            }
        });

    }

    @Override
    protected void initView() {
        boundwxToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        presenter = new BoundWxPresenter(this);
        //注册广播
        registerBoradcastReceiver();

        //申请微信api
        WeChatAuth.initApi(BoundWXActivity.this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bound_wx);
        // Views must be bound before initView uses the toolbar and initData uses the background
        // layout.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; Android throws IllegalArgumentException when
        // unregistering a receiver that is not registered.
        unregisterReceiver(mBroadcastReceiver);
    }

}
