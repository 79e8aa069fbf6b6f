/*
 * Shows the outcome screen for an approved agent and lets the user log out from it. The toolbar's
 * navigation button and the logout text both run the same steps. They remove the stored login
 * data, search history, login type and agent state from preferences, reset the login flag and bean
 * held in MyApplication, and delete every stored goods detail row. Then they move to LoginActivity
 * through skipActivityforClassClose.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DbManager;
import com.renbelix.qmtk.Tools.PrefsHelper;
import com.renbelix.qmtk.geendao.GoodsDetailBeanDao;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ApplicationAgentResultActivity extends BaseActivity {

    @BindView(R.id.result_toolbar)
    Toolbar resultToolbar;
    @BindView(R.id.tv_aget_loginout)
    TextView tvAgetLoginout;
    /**
     * Set in initView before either listener is registered, so both logout handlers can use it.
     */
    GoodsDetailBeanDao goodsDetailBeanDao;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_agent_result);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        // Taken from the shared DbManager session; here it is used only to empty the goods detail
        // table on logout.
        goodsDetailBeanDao = DbManager.getInstance().getDaoSession().getGoodsDetailBeanDao();

        resultToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The cached login JSON is removed by key, and then the whole UserData file is
                // cleared.
                PrefsHelper prefsHelper3 = new PrefsHelper(ApplicationAgentResultActivity.this, "UserData");
                prefsHelper3.remove("qmtk_login");
                prefsHelper3.clear();
                PrefsHelper prefsHelper2 = new PrefsHelper(ApplicationAgentResultActivity.this, "search_history");
                prefsHelper3.remove("search_key");
                prefsHelper2.clear();
                PrefsHelper prefsHelper4 = new PrefsHelper(ApplicationAgentResultActivity.this, "MyloginType");
                prefsHelper4.remove("LoginType");
                //清除代理商状态
                PrefsHelper prefsHelper5 = new PrefsHelper(ApplicationAgentResultActivity.this, "AgentState");
                // Only the agent state key is removed here; the AgentState file itself is not
                // cleared.
                prefsHelper5.remove("userAgentState");

                // Clears the MyloginType file after its LoginType key was already removed above.
                prefsHelper4.clear();

                // The in-memory login flag and bean are reset alongside the stored copies before
                // the screen moves to login.
                MyApplication.setIsLogin(false);
                MyApplication.setMyloginBean(null);
                goodsDetailBeanDao.deleteAll();
                skipActivityforClassClose(ApplicationAgentResultActivity.this,LoginActivity.class,null);
            }
        });
        tvAgetLoginout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Same steps as the navigation handler above; any change to logout has to be made
                // in both handlers.
                PrefsHelper prefsHelper3 = new PrefsHelper(ApplicationAgentResultActivity.this, "UserData");
                prefsHelper3.remove("qmtk_login");
                prefsHelper3.clear();
                PrefsHelper prefsHelper2 = new PrefsHelper(ApplicationAgentResultActivity.this, "search_history");
                prefsHelper3.remove("search_key");
                prefsHelper2.clear();
                PrefsHelper prefsHelper4 = new PrefsHelper(ApplicationAgentResultActivity.this, "MyloginType");
                prefsHelper4.remove("LoginType");
                //清除代理商状态
                PrefsHelper prefsHelper5 = new PrefsHelper(ApplicationAgentResultActivity.this, "AgentState");
                prefsHelper5.remove("userAgentState");

                prefsHelper4.clear();

                MyApplication.setIsLogin(false);
                MyApplication.setMyloginBean(null);
                goodsDetailBeanDao.deleteAll();
                skipActivityforClassClose(ApplicationAgentResultActivity.this,LoginActivity.class,null);
            }
        });
    }

    @Override
    protected void initData() {

    }
}
