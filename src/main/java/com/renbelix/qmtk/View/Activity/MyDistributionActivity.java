/*
 * Shows the user's distribution figures and usable integral, and opens the related screens from
 * five rows. onCreate inflates the layout, binds the views, and then calls initView. initView
 * sends the first of four chained summary requests and the integral request. Each summary response
 * arrives in getMyDistriData, which fills one text field and sends the next request, with the step
 * count kept in DATA_CHANGE_TYPE. The integral result arrives in getCanUseIntegral, and onResume
 * asks for it again each time the screen returns.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.EstunateIntegralBean;
import com.renbelix.qmtk.Bean.GetIntegralBean;
import com.renbelix.qmtk.Bean.MyDistributionBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Ui.DistributionOrderActivity;
import com.renbelix.qmtk.contract.MyDistributionCallback;
import com.renbelix.qmtk.contract.IntegralCallback;
import com.renbelix.qmtk.presenter.MyDistributionPresenter;
import com.renbelix.qmtk.presenter.PersonalFragmentPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.wang.avi.AVLoadingIndicatorView;

public class MyDistributionActivity extends BaseActivity implements View.OnClickListener ,MyDistributionCallback ,IntegralCallback{
    /**
     * These values go under different JSON keys, so ALL_TYPE and NO_SETTLEMENT can both be 1
     * without clashing: "agent_level" takes ALL_TYPE, "order_status" takes the settlement values,
     * and "sum_falg" takes the day values.
     */
    private static final int ALL_TYPE=1;
    private static final int NO_SETTLEMENT = 1;//未结算的
    private static final int HAD_SETTLEMENT = 2;//已结算
    private static final int GET_TODAY = 1;
    private static final int GET_YESTERDAY = 2;
    @BindView(R.id.mydistribution_toolbar)
    Toolbar mydistributionToolbar;
    @BindView(R.id.tv_todayEstimate)
    TextView tvTodayEstimate;
    @BindView(R.id.tv_todayarrivalnum)
    TextView tvTodayarrivalnum;
    @BindView(R.id.tv_tomorrowEstimatenum)
    TextView tvTomorrowEstimatenum;
    @BindView(R.id.tv_tomorrowarrival)
    TextView tvTomorrowarrival;
    @BindView(R.id.ll_commissionDetail)
    LinearLayout llCommissionDetail;
    @BindView(R.id.ll_deistriOrder)
    LinearLayout llDeistriOrder;
    @BindView(R.id.ll_myAlly)
    LinearLayout llMyAlly;
    @BindView(R.id.ll_poster)
    LinearLayout llPoster;
    @BindView(R.id.ll_withdraw)
    LinearLayout llWithdraw;
    @BindView(R.id.tv_top_canuserIntegral)
    TextView tvTopCanuserIntegral;
    private MyDistributionPresenter prestener;
    /**
     * Step of the summary chain: 0 to 3 says which text field the next successful response fills.
     * Only initView sets it back to 0.
     */
    public int DATA_CHANGE_TYPE=0;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    private PersonalFragmentPresenter persionalFragmentPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks up views in it, and initView needs
        // the bound fields.
        setContentView(R.layout.activity_my_distribution);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        mydistributionToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        llCommissionDetail.setOnClickListener(this);
        llDeistriOrder.setOnClickListener(this);
        llMyAlly.setOnClickListener(this);
        llPoster.setOnClickListener(this);
        llWithdraw.setOnClickListener(this);
        prestener = new MyDistributionPresenter(this);

        // First request of the chain asks for the unsettled sum for today, and its answer lands in
        // tvTodayEstimate while DATA_CHANGE_TYPE is 0.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id", MyApplication.getMyloginBean().getTerminal_user_id());
        jsonObject.put("order_status", NO_SETTLEMENT);
        jsonObject.put("agent_level", ALL_TYPE);
        jsonObject.put("sum_falg", GET_TODAY);

        prestener.loadMyDistribution(jsonObject);
        DATA_CHANGE_TYPE=0;
        persionalFragmentPresenter = new PersonalFragmentPresenter(this);
        // Unlike the summary request above, the integral request goes out only for a logged-in
        // user with a login bean.
        if (MyApplication.isLogin()&&MyApplication.getMyloginBean()!=null){
        persionalFragmentPresenter.loadCanUseIntegral(MyApplication.getMyloginBean().getTerminal_user_id());}
        // The indicator shown here is hidden in getCanUseIntegral once any non-null integral
        // response arrives.
        avi.smoothToShow();
    }

    @Override
    protected void initData() {
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Each row opens its own screen with no extras, and ids not listed here do nothing.
        switch (v.getId()){
            case R.id.ll_commissionDetail:
                skipActivityforClass(this, CommissionDetailActivity.class ,null);
                break;
            case R.id.ll_deistriOrder:
                    skipActivityforClass(this, DistributionOrderActivity.class ,null);

                break;
            case R.id.ll_myAlly:
                skipActivityforClass(this, AllyActivity.class ,null);
                break;
            case R.id.ll_poster:
                skipActivityforClass(this, InvitationFriendActivity.class ,null);
                break;
            case R.id.ll_withdraw:
                skipActivityforClass(this, WithdrawalsActivity.class ,null);
                break;
        }
    }

    /**
     * 获取分销数据的数据接口
     */
    @Override
    public void getMyDistriData(MyDistributionBean body) {
        //获取已结算的总额(今日预估)
        JSONObject jsonObject = new JSONObject();
        // A null body or a result code other than "8888" leaves the step unchanged and sends
        // nothing, so the chain stops and the remaining fields keep their layout text.
        if (body!=null&&body.getResult().getResult_code().equals("8888")){
            // Step 0 fills today's estimate and then asks for settled today. Step 1 fills today's
            // arrival and then asks for unsettled yesterday. Step 2 fills tvTomorrowEstimatenum
            // and then asks for settled yesterday. Step 3 fills tvTomorrowarrival and sends no
            // request.
            if (DATA_CHANGE_TYPE==0){
                tvTodayEstimate.setText(CommonUtils.roundToTwoDecimals(body.getResult().getBody())+"元");

                jsonObject.put("terminal_user_id", MyApplication.getMyloginBean().getTerminal_user_id());
                jsonObject.put("order_status", HAD_SETTLEMENT);
                jsonObject.put("agent_level", ALL_TYPE);
                jsonObject.put("sum_falg", GET_TODAY);
                prestener.loadMyDistribution(jsonObject);
                // The next request goes out only after this response is handled, so responses come
                // back in step order and the increment matches each answer to its field.
                DATA_CHANGE_TYPE++;
            }else if(DATA_CHANGE_TYPE==1){
                tvTodayarrivalnum.setText(CommonUtils.roundToTwoDecimals(body.getResult().getBody())+"元");
                jsonObject.put("terminal_user_id", MyApplication.getMyloginBean().getTerminal_user_id());
                jsonObject.put("order_status", NO_SETTLEMENT);
                jsonObject.put("agent_level", ALL_TYPE);
                jsonObject.put("sum_falg", GET_YESTERDAY);
                prestener.loadMyDistribution(jsonObject);
                DATA_CHANGE_TYPE++;
            }else if (DATA_CHANGE_TYPE==2){
                tvTomorrowEstimatenum.setText(CommonUtils.roundToTwoDecimals(body.getResult().getBody())+"元");
                jsonObject.put("terminal_user_id", MyApplication.getMyloginBean().getTerminal_user_id());
                jsonObject.put("order_status", HAD_SETTLEMENT);
                jsonObject.put("agent_level", ALL_TYPE);
                jsonObject.put("sum_falg", GET_YESTERDAY);
                prestener.loadMyDistribution(jsonObject);
                DATA_CHANGE_TYPE++;
            }else if (DATA_CHANGE_TYPE==3){
                // No request follows and the step stays at 3, so any later successful response
                // would overwrite this field again.
                tvTomorrowarrival.setText(CommonUtils.roundToTwoDecimals(body.getResult().getBody())+"元");
            }
        }

    }

    /**
     * 获取可用积分数据
     */
    @Override
    public void getCanUseIntegral(GetIntegralBean body) {
        if (body!=null){
            // The indicator hides for any non-null response, including one with a failing result
            // code.
            avi.smoothToHide();
            if (body.getResult().getResult_code().equals("8888")){
                // The cast makes the division fractional: a usable_integral of 12345 is shown as
                // 123.45 rather than 123.
                double canUseIntegral = CommonUtils.roundToTwoDecimals((double) body.getResult().getBody().getUsable_integral() / 100);
                tvTopCanuserIntegral.setText(String.valueOf(canUseIntegral));}
        }
    }


    /**
     * 获取积分数据为估算积分
     */
    @Override
    public void getEstimateIntegral(EstunateIntegralBean body) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first display the integral is requested a
        // second time after the request made in initView.
        if(persionalFragmentPresenter!=null)
        persionalFragmentPresenter.loadCanUseIntegral(MyApplication.getMyloginBean().getTerminal_user_id());
    }


}
