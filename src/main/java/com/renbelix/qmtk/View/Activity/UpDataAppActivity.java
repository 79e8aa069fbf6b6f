/*
 * Shows the latest app version fetched through SetPresenter and, when the user taps the background
 * area, hands the download address to ApkDownloader. onCreate binds the views, sets the click
 * handlers, then starts the request. The presenter receives this activity, which implements
 * AppUpdateCallback, and upDataAppData stores the address that the tap handler later reads.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.UpDataAppBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.ApkDownloader;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.AppUpdateCallback;
import com.renbelix.qmtk.presenter.SetPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;

/**
 * app 更新页面
 */
public class UpDataAppActivity extends BaseActivity implements AppUpdateCallback {


    @BindView(R.id.shopcart_toolbar)
    Toolbar mShopcartToolbar;
    @BindView(R.id.tv_updataCode)
    TextView mTvUpdataCode;
    @BindView(R.id.tv_btn)
    TextView mTvBtn;
    @BindView(R.id.ll_updata_bg)
    LinearLayout mLlUpdataBg;

    private SetPresenter presenter;
    /**
     * Static, so an address stored by one instance stays visible to later instances of this
     * screen; it is null until some successful response sets it.
     */
    private static String up_Url;

    @Override
    protected void initData() {
        presenter = new SetPresenter(this);
        // Starts the update lookup in the presenter, which holds this activity as its callback.
        presenter.loadUpdateApp(1);

    }

    @Override
    protected void initView() {
        mShopcartToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        mLlUpdataBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // A tap before any address has arrived does nothing, since the download only
                // starts when up_Url has text.
                if (StringHelper.hasText(up_Url, false)) {
                    new ApkDownloader().downloadAndInstall(up_Url, UpDataAppActivity.this);
                }
            }
        });
    }

    /**
     * 安装apk
     */
    protected void installApk(File file) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        //在新任务中启动
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_data_app);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void upDataAppData(UpDataAppBean appBean) {
        // A null bean is ignored silently. Only a result_code of "8888" fills in the version label
        // and the address; any other code shows a toast and leaves up_Url as it was.
        if (appBean != null) {
            if (appBean.getResult().getResult_code().equals("8888")) {

                String app_Version = appBean.getResult().getBody().getApp_version();
                mTvUpdataCode.setText("版本 : " + app_Version);
                up_Url = appBean.getResult().getBody().getApp_url();

            } else {
                ToastBuilder.makeText(this, "未获取到更新信息，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }

        }

    }
}
