/*
 * Offers two ways to locate an order. Tapping the manual option opens HandFindOrderActivity.
 * Tapping the automatic option reveals a loading indicator, which starts hidden, and shows a
 * tracking hint. onCreate inflates the layout, binds the fields, and then runs initView before
 * initData. A FindOrderPresenter is created with this activity as its AutomaticOrderCallback.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.AutomaticBean;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.contract.AutomaticOrderCallback;
import com.renbelix.qmtk.presenter.FindOrderPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.wang.avi.AVLoadingIndicatorView;

public class FindOrderActivity extends BaseActivity implements AutomaticOrderCallback {


    @BindView(R.id.findorder_toolbar)
    Toolbar mFindorderToolbar;
    @BindView(R.id.tv_automatic_find)
    TextView mTvAutomaticFind;
    @BindView(R.id.tv_handfind)
    TextView mTvHandfind;
    @BindView(R.id.avi)
    AVLoadingIndicatorView mAvi;
    @BindView(R.id.tv_autohint)
    TextView mTvAutohint;
    /**
     * Created in initView with this activity as its callback receiver.
     */
    private FindOrderPresenter presenter;



    @Override
    protected void initData() {
        mTvHandfind.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Passes the click to the GrowingIO agent before the screen's own handling runs.
                VdsAgent.onClick(this, v);
                // A null bundle starts HandFindOrderActivity with no extras.
                skipActivityforClass(FindOrderActivity.this, HandFindOrderActivity.class, null);
            }
        });
        mTvAutomaticFind.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Brings back the indicator that initData hid at startup.
                mAvi.smoothToShow();
                mTvAutohint.setText("正在为您追踪订单...，具体详情请查看订单列表");
                // Replaces the home_top_color set in initView, so the indicator is white from the
                // first automatic tap onward.
                mAvi.setIndicatorColor(getResources().getColor(R.color.white));
            }
        });
        // Hidden at startup, so the indicator appears only after the automatic option is tapped.
        mAvi.smoothToHide();

    }

    @Override
    protected void initView() {
        mFindorderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        presenter = new FindOrderPresenter(this);

        mAvi.setIndicatorColor(getResources().getColor(R.color.home_top_color));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_order);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. initView and initData dereference these fields, so calling them before this line
        // would fail.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void GetAutomaticOrderData(AutomaticBean bean) {

    }

    @Override
    public void HandFindOrderData(BaseBean bean) {

    }



}
