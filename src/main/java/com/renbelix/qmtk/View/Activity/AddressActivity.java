/*
 * Loads the user's address list through AddressPresenter and shows it, or an empty-state layout
 * when it is empty. The presenter is created in initView and asked for the list on every onResume,
 * so the list also reloads after returning from SetAddressActivity. The result comes back through
 * getAddressList, which either fills a new adapter or switches to the empty layout. Tapping the
 * add row opens SetAddressActivity.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbelix.qmtk.Adapter.AddressListAdapter;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.AddressListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.NewListView;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.AddressListCallback;
import com.renbelix.qmtk.presenter.AddressPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class AddressActivity extends BaseActivity implements AddressListCallback {

    @BindView(R.id.address_toolbar)
    Toolbar mAddressToolbar;
    @BindView(R.id.lv_address)
    NewListView mLvAddress;
    @BindView(R.id.tv_add_address_btn)
    TextView mTvAddAddressBtn;
    @BindView(R.id.activity_address)
    LinearLayout mActivityAddress;
    @BindView(R.id.ll_add_newAddress)
    LinearLayout mLlAddNewAddress;
    @BindView(R.id.ll_noaddreee)
    LinearLayout llNoaddreee;
    private AddressListAdapter adapter;
    /**
     * Null until initView runs; onResume checks for null before using it.
     */
    AddressPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // Binding must happen before initView, because initView sets a listener on
        // mAddressToolbar, which is still null until bind runs.
        ButterKnife.bind(this);
        initView();
        initData();


    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        //创建对象
        presenter = new AddressPresenter(this);
        mAddressToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                AddressActivity.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, so the list is refetched each
        // time the activity comes back to the front.
        if (presenter != null) {
            presenter.loadAddressList();
        }
    }

    @Override
    public void getAddressList(AddressListBean bean) {

        // A null bean is ignored and the current views stay as they are.
        if (bean != null) {
            // "8888" is treated as success; any other code only shows the network-failure toast
            // and leaves the list unchanged.
            if (bean.getResult().getResult_code().equals("8888")) {
                if (bean.getResult().getBody().size() > 0) {
                    // A new adapter is built on every successful non-empty response rather than
                    // updating the old one.
                    adapter = new AddressListAdapter(bean.getResult().getBody(), this);
                    mLvAddress.setAdapter(adapter);
                    llNoaddreee.setVisibility(View.GONE);
                    mLvAddress.setVisibility(View.VISIBLE);
                } else {
                    // Zero addresses hide the list and show the no-address layout instead.
                    llNoaddreee.setVisibility(View.VISIBLE);
                    mLvAddress.setVisibility(View.GONE);
                }

            } else {
                ToastBuilder.make(this, "因网络问题，获取地址列表失败", Toast.LENGTH_SHORT, false).show();
            }

        }
    }

    @OnClick(R.id.ll_add_newAddress)
    public void onViewClicked() {
        // Passes null as the extras for the new screen.
        skipActivityforClass(this, SetAddressActivity.class, null);
    }
}
