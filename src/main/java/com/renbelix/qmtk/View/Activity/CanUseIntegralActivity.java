/*
 * Shows the user's usable growth points and links to three related screens. Each onResume posts
 * the terminal user id as JSON to the getIntegral endpoint. Result code 8888 writes
 * usable_integral into the text view; any other code, or a network error, shows a failure toast.
 * The bill and points-package screens receive the text the view holds at click time under
 * canUseNum, so they see the last fetched value, or the view's earlier text if no fetch has
 * succeeded.
 */
package com.renbelix.qmtk.View.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.GetIntegralBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.StatusBarUtils;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class CanUseIntegralActivity extends BaseActivity {


    @BindView(R.id.canuse_toolbar)
    Toolbar mCanuseToolbar;
    @BindView(R.id.tv_canuseIntegral)
    TextView mTvCanuseIntegral;
    @BindView(R.id.ll_Bill)
    LinearLayout mLlBill;
    @BindView(R.id.ll_goods)
    LinearLayout mLlGoods;
    @BindView(R.id.ll_integralbaby)
    LinearLayout mLlIntegralbaby;

    /**
     * The body is a one-field object, e.g. {"terminal_user_id":42} for user 42; the login bean is
     * dereferenced directly, so a logged-in user is required.
     */
    private void getCanUseIntegral() {
        JSONObject object = new JSONObject();
        object.put("terminal_user_id", MyApplication.getMyloginBean().getTerminal_user_id());
        Log.d("QMTK_LOG", object.toString());

        OkHttpUtils
                .postString()
                .url("http://wechat.app.example/app/getIntegral")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toJSONString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("QMTK_LOG", e.toString());
                        ToastBuilder.make(CanUseIntegralActivity.this, "因网络问题,获取可用成长值失败", Toast.LENGTH_SHORT, false).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("QMTK_LOG", response.toString());

                        // fastjson maps the raw body onto GetIntegralBean; result and result_code
                        // are read without null checks, so the response must contain them.
                        GetIntegralBean getIntegralBean = JSON.parseObject(response, GetIntegralBean.class);

                        if (getIntegralBean.getResult().getResult_code().equals("8888")) {
                            // The numeric balance becomes text, e.g. 120 becomes "120", which the
                            // click handlers later forward unchanged.
                            mTvCanuseIntegral.setText(String.valueOf(getIntegralBean.getResult().getBody().getUsable_integral()));

                        } else {
                            ToastBuilder.make(CanUseIntegralActivity.this, "因网络问题,获取可用成长值失败", Toast.LENGTH_SHORT, false).show();

                        }


                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);

        mCanuseToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_can_use_integral);
        ButterKnife.bind(CanUseIntegralActivity.this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in initData refetches the balance whenever the screen comes
        // back to the foreground, e.g. after an exchange on a child screen.
        super.onResume();
        getCanUseIntegral();
    }

    @OnClick(R.id.ll_Bill)
    public void onMLlBillClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("canUseNum", mTvCanuseIntegral.getText().toString());
        skipActivityforClass(this, ExChangeBillActivity.class, bundle);
    }

    @OnClick(R.id.ll_goods)
    public void onMLlGoodsClicked() {
        // The mall is opened with no extras.
        skipActivityforClass(this, IntegralMallActivity.class, null);
    }

    @OnClick(R.id.ll_integralbaby)
    public void onMLlIntegralbabyClicked() {
        Bundle bundle1 = new Bundle();
        bundle1.putString("canUseNum", mTvCanuseIntegral.getText().toString());
        skipActivityforClass(this, ExchangeJiBaoActivity.class, bundle1);
    }
}
