/*
 * Shows the user's address list, or an empty-state panel when there are none, and opens
 * SetAddressActivity to add an address. onCreate binds the views, then initView creates the
 * presenter with this activity as its callback. onResume asks the presenter to load the list each
 * time the screen comes to the foreground, so an address added on SetAddressActivity shows on
 * return. The presenter answers through getAddressList, which picks between the list and the empty
 * panel.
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
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.NewListView;
import com.renbelix.qmtk.presenter.AddressListPresenter;
import com.renbelix.qmtk.contract.AddressListCallback;

public class AddressListActivity extends BaseActivity implements AddressListCallback {

    @BindView(R.id.address_toolbar)
    Toolbar addressToolbar;
    @BindView(R.id.lv_address)
    NewListView lvAddress;
    @BindView(R.id.tv_addnewAddress)
    TextView tvAddnewAddress;
    @BindView(R.id.activity_address)
    LinearLayout activityAddress;
    @BindView(R.id.ll_noaddreee)
    LinearLayout llNoaddreee;
    /**
     * Created in initView; onResume depends on it to reload the list.
     */
    private AddressListPresenter presenter;
    private AddressListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initView() {
        // onCreate runs this before the first onResume, so the presenter already exists when
        // onResume checks it.
        presenter = new AddressListPresenter(this);
        //增加返回按钮
        addressToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.tv_addnewAddress)
    public void onViewClicked() {
        skipActivityforClass(this, SetAddressActivity.class, null);
    }

    /**
     * 获取地址列表
     */
    @Override
    public void getAddressList(AddressListBean addressListBean) {
        // A null bean leaves the screen unchanged, with no toast.
        if (addressListBean != null) {
            // Only the result code "8888" counts as success; any other code shows a
            // network-failure toast and leaves the current list as it is.
            if (addressListBean.getResult().getResultCode().equals("8888")) {
                if (addressListBean.getResult().getBody().size() > 0) {
                    // A new adapter is built on each successful load, so every resume replaces the
                    // list with fresh data rather than appending to it.
                    adapter = new AddressListAdapter(addressListBean.getResult().getBody(), AddressListActivity.this);
                    lvAddress.setAdapter(adapter);
                    llNoaddreee.setVisibility(View.GONE);
                    lvAddress.setVisibility(View.VISIBLE);
                } else {
                    // An empty body swaps in the no-address panel and hides the list.
                    llNoaddreee.setVisibility(View.VISIBLE);
                    lvAddress.setVisibility(View.GONE);
                }
            } else {
                CustomToast.makeText(AddressListActivity.this, "因网络问题，获取地址列表失败", Toast.LENGTH_SHORT, false).show();
            }
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The guard skips loading if initView has not created the presenter.
        if (presenter != null) {
            presenter.loadAddressList();
        }
    }
}
